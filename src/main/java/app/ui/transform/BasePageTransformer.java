/*
 * A ViewPager page transformer that first runs a delegate transformer and then the subclass's
 * applyTransform. Anything the subclass sets therefore overrides what the delegate set.
 */
package app.ui.transform;

import android.annotation.TargetApi;
import android.os.Build;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

/**
 * 动画基本类
 *
 */
public abstract class BasePageTransformer implements ViewPager.PageTransformer {


    public static final float HALF_SCALE = 0.5f;

    /**
     * Null is allowed; the delegate step is then skipped.
     */
    public ViewPager.PageTransformer delegate = MinimalPageTransformer.INSTANCE;

    @Override
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public void transformPage(View view, float position) {
        if (delegate != null) {
            delegate.transformPage(view, position);
        }

        applyTransform(view, position);
    }

    /**
     * 各个子类自行实现动画
     */
    public abstract void applyTransform(View view, float position);
    
}
