/*
 * Extends BitmapHolder with an integer timestamp, which release resets to 0.
 */
package com.tencent.liteav.frame;

import android.graphics.Bitmap;

import com.tencent.liteav.model.data.FrameSource;

public class TimedBitmapFrame extends BitmapHolder {
  public int timestamp;
  public final int timeoutMs = 3000;

  public TimedBitmapFrame(Bitmap bitmap, FrameSource source, int timestamp) {
    super(bitmap, source);
    this.timestamp = timestamp;
  }

  public int getTimestamp() {
    return this.timestamp;
  }

  /**
   * Calls super first, so the bitmap and source are released exactly as in BitmapHolder before the
   * timestamp is reset.
   */
  @Override
  public void release() {
    super.release();
    this.timestamp = 0;
  }
}
