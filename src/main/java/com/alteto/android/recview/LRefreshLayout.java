/*
 * Adapts the landscape refresh layout to the RefreshView and RefreshControl interfaces, so RecView
 * can drive horizontal pulls with the same calls it uses for vertical ones. Refresh maps to the
 * left edge and load-more to the right edge. The enable flags, the auto starts and the edge
 * callbacks are all translated that way. When an edge starts refreshing, the stored
 * OnPullDownListener receives onRefresh or onLoadMore. Every completion call ends in the same
 * onRefreshComplete.
 */
package com.alteto.android.recview;

import android.content.Context;
import android.util.AttributeSet;

import com.alteto.android.lrefresh.LandscapeRefreshLayout;

import app.lib.widget.landscape.RefreshControl;
import com.alteto.android.recview.listener.OnPullDownListener;
import app.lib.widget.ui.refresh.RefreshView;

public class LRefreshLayout extends LandscapeRefreshLayout implements RefreshView,RefreshControl {

    public static final String TAG = LRefreshLayout.class.getSimpleName();

    public Context mContext;
    /**
     * May stay null; the edge callbacks then do nothing, so a pull that starts before a listener
     * is set is not reported later.
     */
    public OnPullDownListener mListener;

    public LRefreshLayout(Context context) {
        super(context);
        init(context);
    }

    public LRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public LRefreshLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    private void init(Context context) {
        this.mContext = context;

        initRefreshView();
    }

    @Override
    public void setEnableRefresh(boolean enableRefresh) {
        super.setEnableLeftRefresh(enableRefresh);
    }

    @Override
    public void setEnableLoadMore(boolean enableLoad) {
        super.setEnableRightRefresh(enableLoad);
    }

    @Override
    public void enableRefreshLoad(boolean enableRefresh) {
        super.setEnableRefresh(enableRefresh);
    }

    @Override
    public void setOnPullDownListener(OnPullDownListener listener) {
        this.mListener = listener;
    }

    public void initRefreshView() {
        addDefaultRefreshHeader(this);
    }

    @Override
    public void startAutoRefresh() {
        // 0：左侧（刷新）
        super.startAutoRefresh(0);
    }

    @Override
    public void startAutoLoadMore() {
        // 1：右侧（加载更多）
        super.startAutoRefresh(1);
    }

    @Override
    public void onRightRefreshing() {
        if (mListener != null) {
            mListener.onLoadMore();
        }
    }

    @Override
    public void onLeftRefreshing() {
        if (mListener != null) {
            mListener.onRefresh();
        }
    }

    /**
     * Both edges share one completion state, so loadMoreComplete, refreshComplete and
     * handlerComplete have the same effect here.
     */
    @Override
    public void loadMoreComplete() {
        super.onRefreshComplete();
    }

    @Override
    public void refreshComplete() {
        super.onRefreshComplete();
    }

    @Override
    public void handlerComplete() {
        super.onRefreshComplete();
    }

    /**
     * Always throws. In landscape mode RecView does not call this; it starts load-more from its
     * own scroll listener instead.
     */
    @Override
    public void setAutoLoadMore(boolean autoLoadMore) {
        throw new UnsupportedOperationException(TAG + " 不支持自动加载更多！");
    }
}
