/*
 * Card-style pager animation: the centered page is full size and the side pages shrink toward
 * minScale. The pivot moves so a page scales toward the side nearest the center, and alpha is 1 at
 * the center but never below 0.8.
 */
package app.ui.transform;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.Log;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

public class CardPageTransformer extends BasePageTransformer {

    public static final float DEFAULT_MIN_SCALE = 0.85f;
    public float minScale = DEFAULT_MIN_SCALE;

    public CardPageTransformer() {
    }

    public CardPageTransformer(float minScale) {
        // Like the no-argument constructor, these keep MinimalPageTransformer as the delegate
        // unless one is passed.
        this(minScale, MinimalPageTransformer.INSTANCE);
    }

    public CardPageTransformer(ViewPager.PageTransformer delegate) {
        this(DEFAULT_MIN_SCALE, delegate);
    }
    /**
     * @param minScale 缩放最小的scale
     * @param delegate 在本动画之前执行的Transformer
     */
    public CardPageTransformer(float minScale, ViewPager.PageTransformer delegate) {
        this.minScale = minScale;
        this.delegate = delegate;
    }

    @Override
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public void applyTransform(View view, float position) {
        Log.d("pageTransForm", "view = " + view.hashCode() + ", position = " + position);
        /*将(-1,1)之间的view设置成可见状态*/
        if (-1 < position && position < 1) {
            // Alpha is 1 − |position| clamped to 0.8, e.g. 0.1 gives 0.9, while any |position| of
            // 0.2 or more gives 0.8.
            view.setAlpha(Math.max(1 - Math.abs(position), 0.8f));
        }else {
            view.setAlpha(0.8f);
        }

        int pageWidth = view.getWidth();
        int  centerY = view.getHeight() / 2 ;
        int centerX = pageWidth / 2;
        view.setPivotY(centerY);
        view.setPivotX(centerX);

        if (position < -1) { // [-Infinity,-1)
            // This page is way off-screen to the left.
            // 最左侧的View状态，scale = minScale
            view.setScaleX(minScale);
            view.setScaleY(minScale);
            // Far-left pages scale around their right edge, far-right ones around their left edge.
            view.setPivotX(pageWidth);

        } else if (position <= 1) { // [-1,1]
            if (position < 0) { // [-1,0)
               // 设置(-1,0)之间的视图结束位置
                float scaleFactor = (1 + position) * (1 - minScale) + minScale;
                view.setScaleX(scaleFactor);
                view.setScaleY(scaleFactor);
                /*pivotX:0.5f~1*/
                float pivotX = pageWidth * (-position * HALF_SCALE + HALF_SCALE);
                view.setPivotX(pivotX);
            } else { // [0,1]
                // 设置(0,1)之间的结束位置，该状态即右册状态、
                // position由0 到 1 scaleFactor 1~最小值
                float scaleFactor = (1 - position) * (1 - minScale) + minScale;
                view.setScaleX(scaleFactor);
                view.setScaleY(scaleFactor);
                // Mirror of the left side: position 0.5 gives scale 0.925 and pivotX at a quarter
                // of the width, moving to the left edge as position reaches 1.
                view.setPivotX(pageWidth * ((1 - position) * HALF_SCALE));

            }

        } else { // (1,+Infinity)
        /* This page is way off-screen to the right.*/
            view.setPivotX(0);
            view.setScaleX(minScale);
            view.setScaleY(minScale);
        }

    }
    
}
