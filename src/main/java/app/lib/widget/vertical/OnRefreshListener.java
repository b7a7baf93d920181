/*
 * Each call gets the layout that fired it, so one listener can serve several layouts.
 */
package app.lib.widget.vertical;

import com.alteto.android.vrefresh.VerticalRefreshLayout;

/**
 * 竖向刷新回调
 */
public interface OnRefreshListener {

    void onRefresh(VerticalRefreshLayout refreshLayout);

    void onLoadMore(VerticalRefreshLayout refreshLayout);
}
