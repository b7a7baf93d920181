/*
 * Controls a list with pull-down refresh and load-more: a switch for each action, a pull listener,
 * calls to start either action from code, and calls to end them.
 */
package app.lib.widget.ui.refresh;

import com.alteto.android.recview.listener.OnPullDownListener;

/**
 * 可刷新视图：下拉刷新与加载更多的控制
 */
public interface RefreshView {

    void setEnableRefresh(boolean enableRefresh);

    void setEnableLoadMore(boolean enableLoad);

    void enableRefreshLoad(boolean enableRefresh);

    void setOnPullDownListener(OnPullDownListener listener);

    void startAutoRefresh();

    void startAutoLoadMore();

    void setAutoLoadMore(boolean autoLoadMore);

    void loadMoreComplete();

    void refreshComplete();

    void handlerComplete();
}
