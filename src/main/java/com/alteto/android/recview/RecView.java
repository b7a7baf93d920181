/*
 * Wraps one RecyclerView inside either a vertical or a landscape refresh layout and exposes a
 * single API for both. The layout manager decides the mode: setLayoutManager rebuilds the child
 * views for a vertically or horizontally scrolling manager. Every refresh call is then routed by
 * mRefreshMode to whichever refresh layout exists. Each rebuild creates a new RecyclerView, so the
 * stored adapter and item decoration are reattached, while scroll listeners added earlier stay on
 * the discarded view. setLayoutManager therefore has to run before the listener, auto-load and
 * refresh calls, which use the views it creates.
 */
package com.alteto.android.recview;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import app.ui.adapter.HeaderFooterAdapter;
import app.ui.decoration.SpaceItemDecoration;
import com.alteto.android.recview.listener.OnPullDownListener;
import app.lib.widget.ui.refresh.RefreshScrollListener;

public class RecView extends FrameLayout {

    public static final String TAG = RecView.class.getSimpleName();

    public Context mContext;

    /**
     * At most one of the two refresh layouts is non-null, because each mode switch clears and
     * drops the other one; both are null until setLayoutManager runs.
     */
    public VRefreshLayout mVerRefreshLayout;
    public LRefreshLayout mLandRefreshLayout;
    /**
     * Replaced on every mode switch: taken from the inflated layout in vertical mode, built in
     * code in landscape mode.
     */
    public AbsRecyclerView mRecyclerView;
    /**
     * Kept so it can be attached again to the new RecyclerView after a mode switch.
     */
    public RecyclerView.ItemDecoration mItemDecoration;
    public HeaderFooterAdapter mAdapter;

    /**
     * Starts as VERTICAL although mVerRefreshLayout is still null, so the routed calls below need
     * setLayoutManager first.
     */
    public REFRESH_MODE mRefreshMode = REFRESH_MODE.VERTICAL;

    public RecView(Context context) {
        this(context, null);
    }

    public RecView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public RecView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public RecView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context);
    }

    private void init(Context context) {
        this.mContext = context;
    }

    /**
     * 设置刷新事件监听器
     */
    public void setOnPullDownListener(OnPullDownListener listener) {

        // Only the layout of the current mode gets the listener; a later switch that builds a new
        // refresh layout leaves it without one until this is called again.
        if (mRefreshMode == REFRESH_MODE.VERTICAL) {
            mVerRefreshLayout.setOnPullDownListener(listener);
        } else if (mRefreshMode == REFRESH_MODE.LANDSCAPE) {
            mLandRefreshLayout.setOnPullDownListener(listener);
        }
    }

    /**
     * 设置刷新时，可能的滚动监听
     */
    public void setRefreshScrollListener(final RefreshScrollListener scrollListener) {

        // In landscape mode the listener also goes to the refresh layout. In either mode it is
        // wrapped as a RecyclerView scroll listener that forwards dx and dy with 0 as the third
        // argument.
        if (mRefreshMode == REFRESH_MODE.LANDSCAPE) {
            if (mLandRefreshLayout != null) {
                mLandRefreshLayout.setRefreshScrollListener(scrollListener);
            }
        }

        if (scrollListener != null) {
            addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);

                    if (scrollListener != null) {
                        scrollListener.onScrolled(dx, dy, 0);
                    }
                }
            });
        }
    }

    public void initRecyclerView() {
        if (mRecyclerView == null) {
            return;
        }

        // The inflated vertical layout already gives the list its params; the one built in code
        // for landscape mode has none and gets MATCH_PARENT in both directions here.
        mRecyclerView.setHasFixedSize(true);
        if (mRecyclerView.getLayoutParams() == null) {
            mRecyclerView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams
                    .MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
    }

    public void setAutoLoadMore(boolean autoLoadMore) {

        // Vertical mode turns on the layout's own auto load-more and also adds a bottom-edge
        // scroll listener. Landscape mode only adds the position-based listener, because
        // LRefreshLayout rejects setAutoLoadMore.
        if (mRefreshMode == REFRESH_MODE.VERTICAL) {
            mVerRefreshLayout.setAutoLoadMore(autoLoadMore);

            if (mRecyclerView != null) {
                if (autoLoadMore) {
                    mRecyclerView.addOnScrollListener(mRecVerOnScrollListener);
                } else {
                    mRecyclerView.removeOnScrollListener(mRecVerOnScrollListener);
                }
            }
        } else if (mRefreshMode == REFRESH_MODE.LANDSCAPE) {
            if (mRecyclerView != null) {
                if (autoLoadMore) {
                    mRecyclerView.addOnScrollListener(mRecOnScrollListener);
                } else {
                    mRecyclerView.removeOnScrollListener(mRecOnScrollListener);
                }
            }
        }
    }

    /**
     * Starts load-more when a downward scroll (dy > 0) reaches the point where
     * canScrollVertically(1) is false, meaning the list cannot move further toward its end.
     * stopScroll halts any fling before load-more starts.
     */
    public RecyclerView.OnScrollListener mRecVerOnScrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);

            if (dy > 0 && !recyclerView.canScrollVertically(1)) {
                recyclerView.stopScroll();
                startAutoLoadMore();
            }
        }
    };

    /**
     * Position-based end check used in landscape mode. It ignores dx and dy and compares
     * completely visible positions with the item count. Load-more starts when the last completely
     * visible item is the last item and the first completely visible item is not 0. Example: with
     * 20 items, first 16 and last 19 visible, it starts. With 4 items all on screen, first 0 and
     * last 3, it does not, so a list that fits on screen does not trigger loading. A first
     * position of -1, when no item is fully visible, also passes the != 0 test.
     */
    public RecyclerView.OnScrollListener mRecOnScrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);

            RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
            int totalItemCount = layoutManager.getItemCount();
            //判断是当前layoutManager是否为LinearLayoutManager
            if (layoutManager instanceof GridLayoutManager) {

                // GridLayoutManager extends LinearLayoutManager, so grids are caught by this
                // branch first; both branches apply the same rule.
                int gridLastItemPosition = ((GridLayoutManager) layoutManager)
                        .findLastCompletelyVisibleItemPosition();

                if (((GridLayoutManager) layoutManager).findFirstCompletelyVisibleItemPosition() != 0 &&
                        gridLastItemPosition == totalItemCount - 1) {
                    startAutoLoadMore();
                }


            } else if (layoutManager instanceof LinearLayoutManager) {
                int linearlastItemPosition = ((LinearLayoutManager) layoutManager)
                        .findLastCompletelyVisibleItemPosition();

                if (((LinearLayoutManager) layoutManager).findFirstCompletelyVisibleItemPosition() != 0 &&
                        linearlastItemPosition == totalItemCount - 1) {
                    startAutoLoadMore();
                }

            } else if (layoutManager instanceof StaggeredGridLayoutManager) {
                //因为StaggeredGridLayoutManager的特殊性可能导致最后显示的item存在多个，所以这里取到的是一个数组
                int[] lastPositions = ((StaggeredGridLayoutManager)
                        layoutManager).findLastCompletelyVisibleItemPositions((int[]) null);

                // Each span reports its own positions. The first span whose last position equals
                // the last item decides. Load-more starts if any span's first position is not 0,
                // and the method returns either way without checking the other spans.
                int[] staggeredGridFirstPositions = ((StaggeredGridLayoutManager) layoutManager)
                        .findFirstCompletelyVisibleItemPositions((int[]) null);

                int lastPosition = totalItemCount - 1;

                for (int position : lastPositions) {

                    if (position == lastPosition) {

                        for (int positionStart : staggeredGridFirstPositions) {
                            if (positionStart != 0) {
                                startAutoLoadMore();
                                return;
                            }
                        }
                        return;
                    }
                }
            }

        }
    };

    /**
     * This and the scroll helpers below forward to the current RecyclerView and do nothing before
     * one exists.
     */
    public void smoothScrollToPosition(int position) {
        if (mRecyclerView != null) {
            mRecyclerView.smoothScrollToPosition(position);
        }
    }

    /**
     * Overrides View.scrollBy so that scrolling this wrapper moves the list content instead of the
     * FrameLayout itself.
     */
    @Override
    public void scrollBy(int dx, int dy) {
        if (mRecyclerView != null) {
            mRecyclerView.scrollBy(dx, dy);
        }
    }

    public void scrollToPosition(int position) {
        if (mRecyclerView != null) {
            mRecyclerView.scrollToPosition(position);
        }
    }

    /**
     * Reads mRecyclerView directly, so it expects setLayoutManager to have created the list.
     */
    @Nullable
    public RecyclerView.LayoutManager getLayoutManager() {
        return mRecyclerView.getLayoutManager();
    }

    public void enableRefreshLoad(boolean enable) {
        if (mRefreshMode == REFRESH_MODE.VERTICAL) {
            mVerRefreshLayout.enableRefreshLoad(enable);
        } else if (mRefreshMode == REFRESH_MODE.LANDSCAPE) {
            mLandRefreshLayout.enableRefreshLoad(enable);
        }
    }

    /**
     * Null listeners are ignored. A listener attaches to the current RecyclerView only and stays
     * behind on it after the next mode switch.
     */
    public void addOnScrollListener(RecyclerView.OnScrollListener listener) {
        if (mRecyclerView == null) {
            return ;
        }

        if (listener != null) {
            mRecyclerView.addOnScrollListener(listener);
        }
    }

    public void removeOnScrollListener(RecyclerView.OnScrollListener listener) {

        if (mRecyclerView == null) {
            return;
        }

        if (listener != null) {
            mRecyclerView.removeOnScrollListener(listener);
        }
    }

    /**
     * Stores the decoration so it can be attached again later. A SpaceItemDecoration receives the
     * adapter either here or later in setAdapter, so the two calls may come in either order.
     */
    public void addItemDecoration(RecyclerView.ItemDecoration itemDecoration) {
        this.mItemDecoration = itemDecoration;
        if (mRecyclerView != null) {
            mRecyclerView.addItemDecoration(mItemDecoration);
        }

        if (mAdapter != null && mItemDecoration instanceof SpaceItemDecoration) {
            ((SpaceItemDecoration) mItemDecoration).setAdapter(mAdapter);
        }
    }

    public void setAdapter(HeaderFooterAdapter adapter) {
        this.mAdapter = adapter;

        if (mItemDecoration != null && mItemDecoration instanceof SpaceItemDecoration) {
            ((SpaceItemDecoration) mItemDecoration).setAdapter(mAdapter);
        }

        if (mRecyclerView != null) {
            mRecyclerView.setAdapter(mAdapter);
        }
    }

    @Nullable
    public HeaderFooterAdapter getAdapter() {
        return this.mAdapter;
    }

    @Nullable
    public RecyclerView getRecyclerView() {
        return this.mRecyclerView;
    }

    /**
     * A manager that scrolls vertically selects vertical mode even if it can also scroll
     * horizontally. Example: a LinearLayoutManager with HORIZONTAL orientation reports only
     * canScrollHorizontally() as true and selects landscape mode. A manager that scrolls neither
     * way keeps the current views. Every call that selects a mode builds fresh views, even when
     * the orientation has not changed.
     */
    public void setLayoutManager(RecyclerView.LayoutManager layout) {
        if (layout == null) {
            return;
        }

        if (layout.canScrollVertically()) {
            setVerRefreshMode();
        } else if (layout.canScrollHorizontally()) {
            setLandRefreshMode();
        }

        if (mRecyclerView != null) {
            mRecyclerView.setLayoutManager(layout);

            // 切换刷新视图后，重新绑定装饰和适配器
            if (mItemDecoration != null) {
                addItemDecoration(mItemDecoration);
            }
            if (mAdapter != null) {
                setAdapter(mAdapter);
            }
        }
    }

    /**
     * Inflates a fresh layout on each call and takes the refresh layout and list from it by id.
     * removeAllViews drops the old child before the refresh layout is added, so this view keeps a
     * single child.
     */
    public void setVerRefreshMode() {
        mRefreshMode = REFRESH_MODE.VERTICAL;
        if (mLandRefreshLayout != null) {
            // Clearing the landscape layout's children detaches the old RecyclerView before the
            // reference is dropped.
            mLandRefreshLayout.removeAllViews();
            mLandRefreshLayout = null;
        }

        View view = LayoutInflater.from(mContext).inflate(R.layout.recview_verrefesh_layout, null);
        mVerRefreshLayout = (VRefreshLayout) view.findViewById(R.id.gym_refresh_layout);
        mRecyclerView = (AbsRecyclerView) view.findViewById(R.id.gym_recycler_view);
        initRecyclerView();

        removeAllViews();

        this.addView(mVerRefreshLayout);
    }

    public void setLandRefreshMode() {
        mRefreshMode = REFRESH_MODE.LANDSCAPE;
        if (mVerRefreshLayout != null) {
            mVerRefreshLayout.removeAllViews();
            mVerRefreshLayout = null;
        }

        // Reuses an existing landscape layout after clearing its old list; otherwise it creates
        // one that fills this view.
        if (mLandRefreshLayout != null) {
            mLandRefreshLayout.removeAllViews();
        } else {
            mLandRefreshLayout = new LRefreshLayout(mContext);
            mLandRefreshLayout.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
        }

        // A new list is always built here and becomes the only child of the landscape layout.
        mRecyclerView = new AbsRecyclerView(mContext);
        initRecyclerView();
        mLandRefreshLayout.addView(mRecyclerView);

        removeAllViews();

        this.addView(mLandRefreshLayout);
    }

    // 刷新模式：竖向与横向
    public enum REFRESH_MODE {

        /**
         * Vertical refresh layout, with refresh from the header and load-more from the bottom
         * view.
         */
        VERTICAL,
        /**
         * Landscape refresh layout, with refresh from the left edge and load-more from the right
         * edge.
         */
        LANDSCAPE
    }

    /**
     * 设置加载更多允许状态改变
     */
    public void setEnableLoadMore(boolean enableLoad) {

        // Like the other routed calls below, this reaches only the layout of the current mode and
        // expects setLayoutManager to have created it.
        if (mRefreshMode == REFRESH_MODE.VERTICAL) {
            mVerRefreshLayout.setEnableLoadMore(enableLoad);
        } else if (mRefreshMode == REFRESH_MODE.LANDSCAPE) {
            mLandRefreshLayout.setEnableLoadMore(enableLoad);
        }
    }

    public void setEnableRefresh(boolean enableRefresh) {
        if (mRefreshMode == REFRESH_MODE.VERTICAL) {
            mVerRefreshLayout.setEnableRefresh(enableRefresh);
        } else if (mRefreshMode == REFRESH_MODE.LANDSCAPE) {
            mLandRefreshLayout.setEnableRefresh(enableRefresh);
        }
    }

    public void startAutoRefresh() {
        if (mRefreshMode == REFRESH_MODE.VERTICAL) {
            mVerRefreshLayout.startAutoRefresh();
        } else if (mRefreshMode == REFRESH_MODE.LANDSCAPE) {
            mLandRefreshLayout.startAutoRefresh();
        }
    }

    /**
     * 加载更多
     */
    public void startAutoLoadMore() {
        if (mRefreshMode == REFRESH_MODE.VERTICAL) {
            mVerRefreshLayout.startAutoLoadMore();
        } else if (mRefreshMode == REFRESH_MODE.LANDSCAPE) {
            mLandRefreshLayout.startAutoLoadMore();
        }
    }

    /**
     * 加载更多完成
     */
    public void loadMoreComplete() {
        if (mRefreshMode == REFRESH_MODE.VERTICAL) {
            mVerRefreshLayout.loadMoreComplete();
        } else if (mRefreshMode == REFRESH_MODE.LANDSCAPE) {
            mLandRefreshLayout.loadMoreComplete();
        }
    }

    public void refreshComplete() {
        if (mRefreshMode == REFRESH_MODE.VERTICAL) {
            mVerRefreshLayout.refreshComplete();
        } else if (mRefreshMode == REFRESH_MODE.LANDSCAPE) {
            mLandRefreshLayout.refreshComplete();
        }
    }

    /**
     * In vertical mode this finishes refresh and load-more separately; in landscape mode it ends
     * the single shared refresh state.
     */
    public void handlerComplete() {
        if (mRefreshMode == REFRESH_MODE.VERTICAL) {
            mVerRefreshLayout.handlerComplete();
        } else if (mRefreshMode == REFRESH_MODE.LANDSCAPE) {
            mLandRefreshLayout.handlerComplete();
        }
    }
}
