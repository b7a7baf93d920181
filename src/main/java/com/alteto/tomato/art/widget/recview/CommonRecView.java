/*
 * Wraps RecView so the pull-down listener and the refresh and load-more switches survive a change
 * of refresh mode. Each setter records its value in a field and passes it on. setVerRefreshMode
 * and setLandRefreshMode then push the recorded values to the layout of the new mode.
 * showCommonFootView adds or removes a single footer TextView on the HeaderFooterAdapter.
 */
package com.alteto.tomato.art.widget.recview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.adapter.HeaderFooterAdapter;

import com.alteto.android.recview.RecView;
import com.alteto.android.recview.listener.OnPullDownListener;

/**
 * 通用列表：下拉刷新、上拉（或滚到底部自动）加载更多。
 * 默认竖向；设置布局管理器时按其方向切换刷新视图，已设的监听与开关随之保留。
 */
public class CommonRecView extends RecView {

    private OnPullDownListener mPullDownListener;
    /**
     * Both switches default to on; these are the values applyRefreshSettings pushes down.
     */
    private boolean mEnableLoadMore = true;
    private boolean mEnableRefresh = true;

    public CommonRecView(Context context) {
        this(context, null);
    }

    public CommonRecView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Vertical is the starting mode, and the recorded settings are applied to it right away.
        setVerRefreshMode();
    }

    private void applyRefreshSettings() {
        // Applies nothing when the base class has no refresh layout for the current mode.
        if (mRefreshMode == REFRESH_MODE.VERTICAL && mVerRefreshLayout == null) {
            return;
        }
        if (mRefreshMode == REFRESH_MODE.LANDSCAPE && mLandRefreshLayout == null) {
            return;
        }
        // Calls go straight to super, so the recorded fields are passed down unchanged.
        super.setOnPullDownListener(mPullDownListener);
        super.setEnableRefresh(mEnableRefresh);
        super.setEnableLoadMore(mEnableLoadMore);
        if (mRefreshMode == REFRESH_MODE.VERTICAL) {
            // Auto load-more is turned on every time vertical mode is applied. This method does
            // not turn it off in landscape mode.
            setAutoLoadMore(true);
        }
    }

    @Override
    public void setVerRefreshMode() {
        super.setVerRefreshMode();
        applyRefreshSettings();
    }

    @Override
    public void setLandRefreshMode() {
        super.setLandRefreshMode();
        applyRefreshSettings();
    }

    @Override
    public void setOnPullDownListener(OnPullDownListener listener) {
        mPullDownListener = listener;
        super.setOnPullDownListener(listener);
    }

    public OnPullDownListener getOnPullDownListener() {
        return mPullDownListener;
    }

    @Override
    public void setEnableLoadMore(boolean enableLoad) {
        mEnableLoadMore = enableLoad;
        super.setEnableLoadMore(enableLoad);
    }

    public boolean getEnableLoadMore() {
        return mEnableLoadMore;
    }

    public boolean isEnableLoadMore() {
        return mEnableLoadMore;
    }

    @Override
    public void setEnableRefresh(boolean enableRefresh) {
        mEnableRefresh = enableRefresh;
        super.setEnableRefresh(enableRefresh);
    }

    public boolean getEnableRefresh() {
        return mEnableRefresh;
    }

    private TextView mCommonFootView;

    /** 列表大小不随内容变化（给的是列表所用的布局管理器） */
    public void setHasFixedSize(RecyclerView.LayoutManager layoutManager) {
        getRecyclerView().setHasFixedSize(true);
    }

    public void setHasFixedSize(boolean hasFixedSize) {
        getRecyclerView().setHasFixedSize(hasFixedSize);
    }

    /** 列表底部的通用提示：不再加载更多时显示“没有更多了” */
    public void showCommonFootView(boolean show) {
        HeaderFooterAdapter adapter = getAdapter();
        // Without an adapter nothing happens, not even creating the footer view.
        if (adapter == null) {
            return;
        }
        if (mCommonFootView == null) {
            mCommonFootView = new TextView(getContext());
            mCommonFootView.setGravity(Gravity.CENTER);
            // Converts 15 dp to pixels; at density 3.0 the padding is 45 px.
            int padding = (int) (15 * getResources().getDisplayMetrics().density);
            mCommonFootView.setPadding(0, padding, 0, padding);
            mCommonFootView.setText("没有更多了");
        }
        // The same TextView is reused every time, so this check tells whether it is already among
        // the footers.
        boolean shown = adapter.footers.contains(mCommonFootView);
        // The footer is shown only when requested and load-more is off. If show is true but
        // load-more is enabled, an existing footer is removed.
        boolean toShow = show && !mEnableLoadMore;
        // notifyDataSetChanged runs only when the footers actually change, so repeated calls in
        // the same state do no extra work.
        if (toShow != shown) {
            if (toShow) {
                adapter.footers.add(mCommonFootView);
            } else {
                adapter.footers.remove(mCommonFootView);
            }
            adapter.notifyDataSetChanged();
        }
    }
}
