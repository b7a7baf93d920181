/*
 * Pull-to-refresh header: receives pull ratio and offsets while dragging and releasing, then
 * animates and reports when finishing ends.
 */
package com.alteto.android.vrefresh;

import android.view.View;

/**
 * 下拉刷新头部
 */
public interface IHeaderView {

    View getView();

    void onPullingDown(float ratio, float offsetX, float offsetY);

    void onPullReleasing(float ratio, float offsetX, float offsetY);

    void startAnim(float offsetX, float offsetY);

    void onFinish(OnAnimEndListener listener);

    void reset();
}
