// Stand-in for BGASwipeBackLayout's BGASwipeBackHelper (not served): keeps the swipe-back settings the activity
// makes and finishes the activity on back. There is no drag gesture here, so a swipe is never in progress.
package cn.bingoogolapple.swipebacklayout;

import android.app.Activity;

public class BGASwipeBackHelper {
    public interface Delegate {
        boolean isSupportSwipeBack();

        void onSwipeBackLayoutSlide(float slideOffset);

        void onSwipeBackLayoutCancel();

        void onSwipeBackLayoutExecuted();
    }

    private final Activity mActivity;
    private final Delegate mDelegate;
    private boolean mSwipeBackEnable = true;
    private boolean mOnlyTrackingLeftEdge;
    private boolean mWeChatStyle;
    private int mShadowResId;
    private boolean mNeedShowShadow;
    private boolean mShadowAlphaGradient;
    private float mThreshold = 0.3f;
    private boolean mNavigationBarOverlap;

    public BGASwipeBackHelper(Activity activity, Delegate delegate) {
        mActivity = activity;
        mDelegate = delegate;
        BGASwipeBackManager.getInstance().push(activity);
    }

    public BGASwipeBackHelper setSwipeBackEnable(boolean enable) {
        mSwipeBackEnable = enable;
        return this;
    }

    public BGASwipeBackHelper setIsOnlyTrackingLeftEdge(boolean only) {
        mOnlyTrackingLeftEdge = only;
        return this;
    }

    public BGASwipeBackHelper setIsWeChatStyle(boolean weChatStyle) {
        mWeChatStyle = weChatStyle;
        return this;
    }

    public BGASwipeBackHelper setShadowResId(int resId) {
        mShadowResId = resId;
        return this;
    }

    public BGASwipeBackHelper setIsNeedShowShadow(boolean show) {
        mNeedShowShadow = show;
        return this;
    }

    public BGASwipeBackHelper setIsShadowAlphaGradient(boolean gradient) {
        mShadowAlphaGradient = gradient;
        return this;
    }

    public BGASwipeBackHelper setSwipeBackThreshold(float threshold) {
        mThreshold = threshold;
        return this;
    }

    public BGASwipeBackHelper setIsNavigationBarOverlap(boolean overlap) {
        mNavigationBarOverlap = overlap;
        return this;
    }

    /** Whether a swipe is in progress: never, without the gesture. */
    public boolean isSliding() {
        return false;
    }

    /** A cancelled swipe leaves the page where it was. */
    public void cancelSwipe() {
    }

    /** Goes back: finishes the activity and takes it off the swipe-back stack. */
    public void backward() {
        BGASwipeBackManager.getInstance().remove(mActivity);
        mActivity.finish();
    }
}
