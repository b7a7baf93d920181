/*
 * Pairs a Bitmap with the FrameSource it came from; both fields are public and mutable, and the
 * getters return them as held.
 */
package com.tencent.liteav.frame;

import android.graphics.Bitmap;

import com.tencent.liteav.model.data.FrameSource;

public class BitmapHolder {
  public Bitmap bitmap;
  public FrameSource source;

  public BitmapHolder(Bitmap bitmap, FrameSource source) {
    this.bitmap = bitmap;
    this.source = source;
  }

  /**
   * Recycles and clears the bitmap only when it is non-null and not yet recycled; source is
   * cleared in every case.
   */
  public void release() {
    if (bitmap != null && !bitmap.isRecycled()) {
      bitmap.recycle();
      bitmap = null;
    }
    source = null;
  }

  public Bitmap getBitmap() {
    return bitmap;
  }

  public FrameSource getSource() {
    return source;
  }
}
