/*
 * Vertical pull layout that takes over a drag once the content view can scroll no further that
 * way. While pulling down it shows the header and reports progress. On release, a pull down past
 * the header height starts a refresh, and a pull up past the bottom height starts a load more;
 * both are reported to the OnRefreshListener. The owner ends each with finishRefreshing or
 * finishLoadmore, and the two flags keep starts from overlapping.
 */
package com.alteto.android.vrefresh;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import app.lib.widget.vertical.OnRefreshListener;

/**
 * 竖向刷新布局：内容视图被拉到顶部再下拉则刷新，拉到底部再上拉则加载更多。
 * 头部与底部在刷新 / 加载时显示，完成后隐藏。
 */
public class VerticalRefreshLayout extends FrameLayout {

    private IHeaderView mHeaderView;
    private IBottomView mBottomView;
    private OnRefreshListener mRefreshListener;
    /**
     * Heights are in dp and converted to pixels through dp() each time they are used.
     */
    private int mHeaderHeight = 50; // dp
    private int mBottomHeight = 50; // dp
    private boolean mEnableRefresh = true;
    private boolean mEnableLoadmore = true;
    private boolean mAutoLoadMore;
    private boolean mRefreshing;
    private boolean mLoadingMore;
    private float mDownY;
    private final int mTouchSlop;

    public VerticalRefreshLayout(Context context) {
        this(context, null);
    }

    public VerticalRefreshLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VerticalRefreshLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    private int dp(int value) {
        // Example: 50 dp at density 3 gives 150 px; fractions are truncated.
        return (int) (value * getResources().getDisplayMetrics().density);
    }

    public void setHeaderHeight(int heightDp) {
        // This height is also the release threshold. A header that was already added keeps the
        // height it was added with.
        mHeaderHeight = heightDp;
    }

    public void setBottomHeight(int heightDp) {
        mBottomHeight = heightDp;
    }

    public void setHeaderView(IHeaderView headerView) {
        // The previous header is removed first, so only one stays among the children.
        if (mHeaderView != null) {
            removeView(mHeaderView.getView());
        }
        mHeaderView = headerView;
        if (headerView != null) {
            View view = headerView.getView();
            // Added hidden at the top; pulling or refreshing makes it visible.
            view.setVisibility(GONE);
            addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, dp(mHeaderHeight), Gravity.TOP));
        }
    }

    public void setBottomView(IBottomView bottomView) {
        if (mBottomView != null) {
            removeView(mBottomView.getView());
        }
        mBottomView = bottomView;
        if (bottomView != null) {
            View view = bottomView.getView();
            view.setVisibility(GONE);
            addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, dp(mBottomHeight), Gravity.BOTTOM));
        }
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        mRefreshListener = listener;
    }

    public void setEnableRefresh(boolean enableRefresh) {
        mEnableRefresh = enableRefresh;
    }

    public void setEnableLoadmore(boolean enableLoadmore) {
        mEnableLoadmore = enableLoadmore;
    }

    public void setAutoLoadMore(boolean autoLoadMore) {
        mAutoLoadMore = autoLoadMore;
    }

    public boolean isRefreshing() {
        return mRefreshing;
    }

    public boolean isLoadingMore() {
        return mLoadingMore;
    }

    public void startRefresh() {
        // A second call while refreshing is ignored, so onRefresh fires once per refresh.
        if (mRefreshing) {
            return;
        }
        mRefreshing = true;
        if (mHeaderView != null) {
            mHeaderView.getView().setVisibility(VISIBLE);
            // Animates the header from 0 to its full height in pixels.
            mHeaderView.startAnim(0, dp(mHeaderHeight));
        }
        if (mRefreshListener != null) {
            mRefreshListener.onRefresh(this);
        }
    }

    public void startLoadMore() {
        // Load more is skipped while it is disabled, already running, or while a refresh is in
        // progress.
        if (!mEnableLoadmore || mLoadingMore || mRefreshing) {
            return;
        }
        mLoadingMore = true;
        if (mBottomView != null) {
            mBottomView.getView().setVisibility(VISIBLE);
            mBottomView.startAnim(0, dp(mBottomHeight));
        }
        if (mRefreshListener != null) {
            mRefreshListener.onLoadMore(this);
        }
    }

    public void finishRefreshing() {
        // The flag clears at once, but the header hides only when its finish animation ends.
        mRefreshing = false;
        if (mHeaderView != null) {
            final View view = mHeaderView.getView();
            mHeaderView.onFinish(new OnAnimEndListener() {
                @Override
                public void onAnimEnd() {
                    view.setVisibility(GONE);
                }
            });
        }
    }

    public void finishLoadmore() {
        mLoadingMore = false;
        if (mBottomView != null) {
            // Unlike the header, the bottom view is hidden right away, with no end callback.
            mBottomView.onFinish();
            mBottomView.getView().setVisibility(GONE);
        }
    }

    /** 内容视图：第一个不是头部 / 底部的子视图 */
    private View getContentView() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if ((mHeaderView == null || child != mHeaderView.getView())
                    && (mBottomView == null || child != mBottomView.getView())) {
                return child;
            }
        }
        return null;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        View content = getContentView();
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownY = ev.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = ev.getY() - mDownY;
                // A downward drag is taken only when refresh is enabled and the content is at its
                // top or absent.
                if (dy > mTouchSlop && mEnableRefresh && (content == null || !content.canScrollVertically(-1))) {
                    return true;
                }
                // An upward drag is taken when load more is enabled and the content cannot scroll
                // further down.
                if (dy < -mTouchSlop && mEnableLoadmore && (content == null || !content.canScrollVertically(1))) {
                    return true;
                }
                break;
            default:
                break;
        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // Offset from the ACTION_DOWN saved in onInterceptTouchEvent; a positive value means
        // pulling down.
        float dy = ev.getY() - mDownY;
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Claiming DOWN keeps the later events of the gesture coming here when no child
                // takes them.
                return true;
            case MotionEvent.ACTION_MOVE:
                if (dy > 0 && mHeaderView != null && !mRefreshing) {
                    mHeaderView.getView().setVisibility(VISIBLE);
                    // Pull fraction; for example, 75 px against a 150 px header gives 0.5.
                    mHeaderView.onPullingDown(dy / dp(mHeaderHeight), 0, dy);
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dy >= dp(mHeaderHeight) && mEnableRefresh) {
                    startRefresh();
                } else if (-dy >= dp(mBottomHeight)) {
                    startLoadMore();
                } else if (!mRefreshing && mHeaderView != null) {
                    mHeaderView.reset();
                    mHeaderView.getView().setVisibility(GONE);
                }
                return true;
            default:
                return super.onTouchEvent(ev);
        }
    }
}
