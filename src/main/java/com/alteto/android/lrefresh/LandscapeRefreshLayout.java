/*
 * Horizontal pull layout. It takes over a horizontal drag once the content can scroll no further
 * that way and reports the drag distance to a RefreshScrollListener. On release past a threshold
 * it starts the left or right side. mRefreshing blocks new starts until onRefreshComplete.
 */
package com.alteto.android.lrefresh;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import app.lib.widget.landscape.RefreshControl;
import app.lib.widget.ui.refresh.RefreshScrollListener;

/**
 * 横向刷新布局：内容拉到最左再右拉刷新（0：左侧），拉到最右再左拉加载更多（1：右侧）。
 * 回调交给实现了 {@link RefreshControl} 的子类。
 */
public class LandscapeRefreshLayout extends FrameLayout {

    private boolean mEnableLeft = true;
    private boolean mEnableRight = true;
    private boolean mEnableRefresh = true;
    /**
     * Set when a side starts, and cleared only by onRefreshComplete.
     */
    private boolean mRefreshing;
    private RefreshScrollListener mScrollListener;
    private View mLeftHeader;
    /**
     * X of the last ACTION_DOWN, saved in onInterceptTouchEvent and used by both touch methods.
     */
    private float mDownX;
    private final int mTouchSlop;

    public LandscapeRefreshLayout(Context context) {
        this(context, null);
    }

    public LandscapeRefreshLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LandscapeRefreshLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setEnableLeftRefresh(boolean enable) {
        mEnableLeft = enable;
    }

    public void setEnableRightRefresh(boolean enable) {
        mEnableRight = enable;
    }

    public void setEnableRefresh(boolean enable) {
        mEnableRefresh = enable;
    }

    public void setRefreshScrollListener(RefreshScrollListener listener) {
        mScrollListener = listener;
    }

    /** 左侧加一个默认的进度条头部 */
    public void addDefaultRefreshHeader(LandscapeRefreshLayout layout) {
        // The header is stored on this layout but added to the layout passed in, so passing this
        // keeps both the same.
        mLeftHeader = new ProgressBar(layout.getContext());
        mLeftHeader.setVisibility(GONE);
        layout.addView(mLeftHeader, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.START | Gravity.CENTER_VERTICAL));
    }

    /**
     * @param side 0：左侧（刷新）；1：右侧（加载更多）
     */
    public void startAutoRefresh(int side) {
        // Returns early when refreshing is disabled, a side is already running, or this layout is
        // not a RefreshControl.
        if (!mEnableRefresh || mRefreshing || !(this instanceof RefreshControl)) {
            return;
        }
        // A disabled side, or a side value other than 0 or 1, does nothing.
        if (side == 0 && mEnableLeft) {
            mRefreshing = true;
            if (mLeftHeader != null) {
                mLeftHeader.setVisibility(VISIBLE);
            }
            ((RefreshControl) this).onLeftRefreshing();
        } else if (side == 1 && mEnableRight) {
            mRefreshing = true;
            ((RefreshControl) this).onRightRefreshing();
        }
    }

    public void onRefreshComplete() {
        mRefreshing = false;
        if (mLeftHeader != null) {
            mLeftHeader.setVisibility(GONE);
        }
    }

    private View getContentView() {
        for (int i = 0; i < getChildCount(); i++) {
            if (getChildAt(i) != mLeftHeader) {
                return getChildAt(i);
            }
        }
        return null;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        View content = getContentView();
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            mDownX = ev.getX();
        } else if (ev.getActionMasked() == MotionEvent.ACTION_MOVE) {
            float dx = ev.getX() - mDownX;
            // A rightward drag past the slop is taken when the content is already at its left edge
            // or missing.
            if (dx > mTouchSlop && (content == null || !content.canScrollHorizontally(-1))) {
                return true;
            }
            // Likewise, a leftward drag is taken when the content cannot scroll further right.
            if (dx < -mTouchSlop && (content == null || !content.canScrollHorizontally(1))) {
                return true;
            }
        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        float dx = ev.getX() - mDownX;
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                if (mScrollListener != null) {
                    // Reports the raw horizontal offset; the vertical argument is always 0.
                    mScrollListener.onScrolled((int) dx, 0, (int) dx);
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // The release must pass three times the slop; for example, a slop of 8 px needs
                // more than 24 px in either direction.
                if (Math.abs(dx) > mTouchSlop * 3) {
                    // A positive dx, meaning a rightward drag, starts side 0; a negative one
                    // starts side 1.
                    startAutoRefresh(dx > 0 ? 0 : 1);
                }
                return true;
            default:
                // Every event is consumed, including ACTION_DOWN, so this layout keeps receiving
                // the gesture.
                return true;
        }
    }
}
