// Stand-in for CropView (com.oginotihiro.cropview, not served): shows a picture and gives the centred part of it
// with the asked aspect, scaled to the asked output size, as `output`.
package com.oginotihiro.cropview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.util.AttributeSet;
import android.widget.ImageView;

import java.io.InputStream;

public class CropView extends ImageView {
    private Bitmap mSource;
    private int mAspectX = 1;
    private int mAspectY = 1;
    private int mOutputWidth;
    private int mOutputHeight;
    private Uri mUri;

    public CropView(Context context) {
        super(context);
    }

    public CropView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CropView of(Uri uri) {
        mUri = uri;
        return this;
    }

    public CropView asSquare() {
        return withAspect(1, 1);
    }

    public CropView withAspect(int x, int y) {
        mAspectX = x;
        mAspectY = y;
        return this;
    }

    public CropView withOutputSize(int width, int height) {
        mOutputWidth = width;
        mOutputHeight = height;
        return this;
    }

    /** Loads the picture from the uri and shows it. */
    public void initialize(Context context) {
        try (InputStream in = context.getContentResolver().openInputStream(mUri)) {
            mSource = BitmapFactory.decodeStream(in);
        } catch (Exception e) {
            mSource = null;
        }
        setScaleType(ScaleType.CENTER_CROP);
        setImageBitmap(mSource);
    }

    /** The centred crop at the aspect, scaled to the output size; null if no picture was loaded. */
    public Bitmap getOutput() {
        if (mSource == null) return null;
        int w = mSource.getWidth(), h = mSource.getHeight();
        int cw = w, ch = w * mAspectY / mAspectX;
        if (ch > h) {
            ch = h;
            cw = h * mAspectX / mAspectY;
        }
        Bitmap crop = Bitmap.createBitmap(mSource, (w - cw) / 2, (h - ch) / 2, cw, ch);
        if (mOutputWidth > 0 && mOutputHeight > 0) {
            crop = Bitmap.createScaledBitmap(crop, mOutputWidth, mOutputHeight, true);
        }
        return crop;
    }
}
