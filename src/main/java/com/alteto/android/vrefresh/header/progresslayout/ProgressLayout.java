/*
 * Shows a centred spinner as a pull-to-refresh header whose opacity follows the pull. While
 * dragging down or springing back, the spinner's alpha is the pull ratio capped at 1. startAnim
 * makes it fully opaque and reset hides it with alpha 0. onFinish has no animation of its own and
 * reports the end to the listener at once.
 */
package com.alteto.android.vrefresh.header.progresslayout;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import com.alteto.android.vrefresh.IHeaderView;
import com.alteto.android.vrefresh.OnAnimEndListener;

/**
 * 默认刷新头部：一个转圈进度条
 */
public class ProgressLayout extends FrameLayout implements IHeaderView {

    private final ProgressBar mProgressBar;

    public ProgressLayout(Context context) {
        super(context);
        mProgressBar = new ProgressBar(context);
        addView(mProgressBar, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public void onPullingDown(float ratio, float offsetX, float offsetY) {
        // A ratio of 0.4 gives alpha 0.4; any ratio past 1 stays at 1.
        mProgressBar.setAlpha(Math.min(ratio, 1f));
    }

    @Override
    public void onPullReleasing(float ratio, float offsetX, float offsetY) {
        mProgressBar.setAlpha(Math.min(ratio, 1f));
    }

    @Override
    public void startAnim(float offsetX, float offsetY) {
        mProgressBar.setAlpha(1f);
    }

    @Override
    public void onFinish(OnAnimEndListener listener) {
        if (listener != null) {
            listener.onAnimEnd();
        }
    }

    @Override
    public void reset() {
        mProgressBar.setAlpha(0f);
    }
}
