/*
 * Load-more footer: supplies its view, animates, finishes and resets.
 */
package com.alteto.android.vrefresh;

import android.view.View;

/**
 * 上拉加载更多底部
 */
public interface IBottomView {

    View getView();

    void startAnim(float offsetX, float offsetY);

    void onFinish();

    void reset();
}
