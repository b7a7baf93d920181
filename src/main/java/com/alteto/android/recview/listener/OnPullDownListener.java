/*
 * Callbacks for a list's pull-to-refresh and load-more gestures.
 */
package com.alteto.android.recview.listener;

/**
 * 列表下拉刷新 / 上拉加载更多监听
 */
public interface OnPullDownListener {

    void onRefresh();

    void onLoadMore();
}
