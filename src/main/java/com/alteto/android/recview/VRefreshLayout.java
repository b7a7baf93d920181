/*
 * Adapts the vertical refresh layout to RefreshView. It installs a progress header and a green
 * ball-pulse footer. It also turns the layout's onRefresh and onLoadMore callbacks into calls on
 * the stored OnPullDownListener. A refresh that fires with no listener is held back for
 * setOnPullDownListener, while a load-more that fires with no listener is dropped.
 */
package com.alteto.android.recview;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;

import com.alteto.android.vrefresh.VerticalRefreshLayout;
import com.alteto.android.vrefresh.footer.BallPulseView;
import com.alteto.android.vrefresh.header.progresslayout.ProgressLayout;

import com.alteto.android.recview.listener.OnPullDownListener;
import app.lib.widget.ui.refresh.RefreshView;
import app.lib.widget.vertical.OnRefreshListener;

public class VRefreshLayout extends VerticalRefreshLayout implements RefreshView {

    public Context mContext;
    public OnPullDownListener mListener;
    // an auto refresh started before the screen set its listener (the header animates first): it reaches the listener once set
    private boolean mRefreshPending;

    public VRefreshLayout(Context context) {
        super(context);
        init(context);
    }

    public VRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public VRefreshLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    /**
     * mContext must be set before initRefreshView, which builds the header and footer views from
     * it.
     */
    private void init(Context context) {
        this.mContext = context;

        initRefreshView();

        // Registered in init, before any caller can set mListener, so both callbacks read the
        // field each time instead of capturing a listener.
        setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onLoadMore(VerticalRefreshLayout mVerRefreshLayout) {
                if (mListener != null) {
                    mListener.onLoadMore();
                }
            }

            @Override
            public void onRefresh(VerticalRefreshLayout mVerRefreshLayout) {
                if (mListener != null) {
                    mListener.onRefresh();
                } else {
                    mRefreshPending = true;
                }
            }
        });
    }

    @Override
    public void setEnableRefresh(boolean enableRefresh) {
        super.setEnableRefresh(enableRefresh);
    }

    @Override
    public void setEnableLoadMore(boolean enableLoad) {
        super.setEnableLoadmore(enableLoad);
    }

    /**
     * One flag drives both directions: enableRefreshLoad(false) turns off pull-to-refresh and
     * load-more together.
     */
    @Override
    public void enableRefreshLoad(boolean enableRefresh) {
        setEnableRefresh(enableRefresh);
        setEnableLoadMore(enableRefresh);
    }

    @Override
    public void setOnPullDownListener(OnPullDownListener listener) {
        this.mListener = listener;
        // The flag is cleared before calling out, so the held refresh is delivered only once, even
        // if the listener sets itself again from inside onRefresh.
        if (listener != null && mRefreshPending) {
            mRefreshPending = false;
            listener.onRefresh();
        }
    }

    public void initRefreshView() {

        // Heights go to the layout itself. The header and footer objects are created afterwards
        // and handed over through setHeaderView and setBottomView.
        this.setHeaderHeight(50);
        this.setBottomHeight(50);

        ProgressLayout headerView = new ProgressLayout(mContext);
        this.setHeaderView(headerView);

        BallPulseView footerView = new BallPulseView(mContext);
        footerView.setNormalColor(Color.GREEN);  //设置球的正常颜色
        footerView.setAnimatingColor(Color.GREEN);
        this.setBottomView(footerView);
    }

    @Override
    public void startAutoRefresh() {
        super.startRefresh();
    }

    /**
     * 加载更多
     */
    @Override
    public void startAutoLoadMore() {
        super.startLoadMore();
    }

    /**
     * 设置是否可以自动加载更多
     */
    @Override
    public void setAutoLoadMore(boolean autoLoadMore) {
        super.setAutoLoadMore(autoLoadMore);
    }

    /**
     * 加载更多完成
     */
    @Override
    public void loadMoreComplete() {
        super.finishLoadmore();
    }

    @Override
    public void refreshComplete() {
        super.finishRefreshing();
    }

    @Override
    public void handlerComplete() {
        // Ends both refresh and load-more, so callers need not know which one was running.
        refreshComplete();
        loadMoreComplete();
    }
}
