/*
 * The default delegate: for every position it sets scaleX to 0.999 and changes nothing else, and
 * one shared INSTANCE serves all users.
 */
package app.ui.transform;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

/**
 * 默认的最小状态的Transformer
 *
 */
public class MinimalPageTransformer implements ViewPager.PageTransformer {

    public static final ViewPager.PageTransformer INSTANCE = new MinimalPageTransformer();

    @Override
    public void transformPage(View view, float position) {
        // 只做一个微小的缩放变化
        view.setScaleX(0.999f);
    }

}
