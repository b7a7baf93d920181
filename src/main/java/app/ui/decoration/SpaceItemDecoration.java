/*
 * Spaces items evenly in a RecyclerView whose adapter is a HeaderFooterAdapter. The adapter turns
 * each child's position into a data index, so headers and footers get no offsets and the first
 * data item counts as the start. getItemOffsets chooses a strategy by layout manager. Linear lists
 * put spacing after each item and optionally before the first. Grids and staggered grids split the
 * spacing by span index so that each inner gap equals spacing, and with includeEdge the outer
 * edges do too.
 */
package app.ui.decoration;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import app.ui.adapter.HeaderFooterAdapter;

/**
 * 设置统一间距
 */
public class SpaceItemDecoration extends RecyclerView.ItemDecoration {
    /**
     * LOG标记
     */
    public final String tag = "SpaceItemDecoration";
    /**
     * 间距
     */
    public int spacing;
    /**
     * 是否包含边缘
     */
    public boolean includeEdge;
    /**
     * 是否在第一项前留出间距
     */
    public boolean firstEdge;

    /**
     * 用于换算数据位置的适配器，可通过 {@link SpaceItemDecoration#setAdapter} 更换
     */
    public HeaderFooterAdapter adapter;

    /**
     * Edge variant: includeEdge is taken as given, and firstEdge is on, so linear lists also get
     * spacing before their first item.
     */
    public SpaceItemDecoration(int spacing, boolean includeEdge, HeaderFooterAdapter adapter) {
        this.spacing = spacing;
        this.includeEdge = includeEdge;
        this.adapter = adapter;
        this.firstEdge = true;
    }

    /**
     * Variant without side edges: includeEdge is false, and firstEdge alone decides whether a
     * linear list gets spacing before its first item.
     */
    public SpaceItemDecoration(int spacing, HeaderFooterAdapter adapter, boolean firstEdge) {
        this.spacing = spacing;
        this.includeEdge = false;
        this.firstEdge = firstEdge;
        this.adapter = adapter;
    }

    public void setAdapter(HeaderFooterAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Without an adapter, positions cannot be mapped, so the default ItemDecoration behaviour
        // of zero offsets applies.
        if (adapter == null) {
            super.getItemOffsets(outRect, view, parent, state);
            return;
        }

        // getChildAdapterPosition returns -1 for a view that has no adapter position.
        // toDataPosition keeps that negative (for example, -1 minus zero headers), so such a view
        // is skipped like headers and footers.
        int position = parent.getChildAdapterPosition(view);
        int dataPosition = adapter.toDataPosition(position);
        if (dataPosition < 0) {
            return;
        }

        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        // GridLayoutManager extends LinearLayoutManager, so the grid check must come before the
        // linear one, or grids would get list spacing.
        if (layoutManager instanceof StaggeredGridLayoutManager) {
            applyStaggeredOffsets((StaggeredGridLayoutManager) layoutManager, outRect, view, dataPosition, includeEdge, spacing);
        } else if (layoutManager instanceof GridLayoutManager) {
            applyGridOffsets((GridLayoutManager) (layoutManager), outRect, view, dataPosition, includeEdge, spacing);
        } else if (layoutManager instanceof LinearLayoutManager) {
            applyLinearOffsets((LinearLayoutManager) layoutManager, outRect, dataPosition, includeEdge, spacing);
        }
    }

    /**
     * 对线性布局应用偏移量
     *
     * @param layoutManager 布局管理器
     * @param outRect       偏移量
     * @param position      数据索引
     * @param includeEdge   对边缘也必须处理
     * @param spacing       间距
     *
     * @return 偏移量
     */
    private Rect applyLinearOffsets(LinearLayoutManager layoutManager,
                                    Rect outRect,
                                    int position,
                                    boolean includeEdge,
                                    int spacing) {
        // Spacing goes below every item and, only when firstEdge is set, above data item 0, so
        // each gap between items is exactly spacing rather than double. top is set to 0 explicitly
        // for every other item.
        if (layoutManager.canScrollVertically()) {
            // 竖直排列
            if (includeEdge) {
                outRect.left = spacing;
                outRect.right = spacing;
            }
            outRect.bottom = spacing;
            if (firstEdge && position == 0) {
                outRect.top = spacing;
            } else {
                outRect.top = 0;
            }
        } else if (layoutManager.canScrollHorizontally()) {
            // 水平排列
            if (includeEdge) {
                outRect.bottom = spacing;
                outRect.top = spacing;
            }
            // The horizontal case rotates the same scheme: spacing goes right of every item, and
            // left of the first only with firstEdge. includeEdge adds the top and bottom.
            outRect.right = spacing;
            if (firstEdge && position == 0) {
                outRect.left = spacing;
            } else {
                outRect.left = 0;
            }
        }
        return outRect;
    }

    /**
     * 瀑布流中间距
     *
     * @param layoutManager 布局管理器
     * @param outRect       偏移量
     * @param view          子视图
     * @param position      数据索引
     * @param includeEdge   对边缘也必须处理
     * @param spacing       间距
     *
     * @return 偏移量
     */
    private Rect applyStaggeredOffsets(StaggeredGridLayoutManager layoutManager,
                                       Rect outRect,
                                       View view,
                                       int position,
                                       boolean includeEdge,
                                       int spacing) {
        // Views whose params are not staggered-grid params get no offsets, because their span
        // index cannot be read.
        if (view.getLayoutParams() instanceof StaggeredGridLayoutManager.LayoutParams) {
            if (layoutManager.canScrollVertically()) {
                // 竖直排列
                // 所在的列
                int column = ((StaggeredGridLayoutManager.LayoutParams) view.getLayoutParams())
                        .getSpanIndex();
                // span:瀑布流的列数
                int span = layoutManager.getSpanCount();
                if (includeEdge) {
                    // Each column's left and right shares make every inner gap and both outer
                    // edges equal spacing. With spacing 12 and span 3: column 0 gets 12/4, column
                    // 1 gets 8/8, and column 2 gets 4/12, so each inner gap is 4 + 8 = 12.
                    outRect.left = spacing - column * spacing / span;
                    outRect.right = (column + 1) * spacing / span;
                    // Only the first span data items get top spacing, while every item gets bottom
                    // spacing, which forms the gap to the next row.
                    if (position < span) {
                        outRect.top = spacing;
                    }
                    // 底部间距
                    outRect.bottom = spacing;
                } else {
                    // Without edges, the outer sides get zero. With spacing 12 and span 3: column
                    // 0 gets 0/8, column 1 gets 4/4, and column 2 gets 8/0, so inner gaps are
                    // still 8 + 4 = 12.
                    outRect.left = column * spacing / span;
                    outRect.right = spacing - (column + 1) * spacing / span;
                    // Every item after the first span gets top spacing, so rows are separated, but
                    // nothing is added above the first row or below the last.
                    if (position >= span) {
                        outRect.top = spacing;
                    }
                }
            } else if (layoutManager.canScrollHorizontally()) {
                // 水平排列

                // 所在的行
                int column = ((StaggeredGridLayoutManager.LayoutParams) view.getLayoutParams())
                        .getSpanIndex();
                // span:瀑布流的行数
                int span = layoutManager.getSpanCount();
                // Horizontal scrolling uses the same arithmetic with rows in place of columns: top
                // and bottom are split by span index, and left and right carry the spacing along
                // the scroll direction.
                if (includeEdge) {
                    outRect.top = spacing - column * spacing / span;
                    outRect.bottom = (column + 1) * spacing / span;
                    if (position < span) {
                        outRect.left = spacing;
                    }
                    // 右侧间距
                    outRect.right = spacing;
                } else {
                    outRect.top = column * spacing / span;
                    outRect.bottom = spacing - (column + 1) * spacing / span;
                    if (position >= span) {
                        outRect.left = spacing;
                    }
                }
            }
        }
        return outRect;
    }

    /**
     * 网格中间距
     *
     * @param layoutManager 布局管理器
     * @param outRect       偏移量
     * @param view          子视图
     * @param position      数据索引
     * @param includeEdge   对边缘也必须处理
     * @param spacing       间距
     *
     * @return 偏移量
     */
    private Rect applyGridOffsets(GridLayoutManager layoutManager,
                                  Rect outRect,
                                  View view,
                                  int position,
                                  boolean includeEdge,
                                  int spacing) {
        // Uses the same formulas and worked numbers as applyStaggeredOffsets, but reads the span
        // index from GridLayoutManager params.
        if (view.getLayoutParams() instanceof GridLayoutManager.LayoutParams) {
            if (layoutManager.canScrollVertically()) {
                // 竖直排列
                // 所在的列
                int column = ((GridLayoutManager.LayoutParams) view.getLayoutParams())
                        .getSpanIndex();
                // span:网格的列数
                int span = layoutManager.getSpanCount();
                if (includeEdge) {
                    outRect.left = spacing - column * spacing / span;
                    outRect.right = (column + 1) * spacing / span;
                    // When the adapter's span lookup is in place, headers fill whole rows, so data
                    // index 0 starts a fresh row and data indices below span form the first data
                    // row.
                    if (position < span) {
                        outRect.top = spacing;
                    }
                    // 底部间距
                    outRect.bottom = spacing;
                } else {
                    outRect.left = column * spacing / span;
                    outRect.right = spacing - (column + 1) * spacing / span;
                    if (position >= span) {
                        outRect.top = spacing;
                    }
                }
            } else if (layoutManager.canScrollHorizontally()) {
                // 水平排列

                // 所在的行
                int column = ((GridLayoutManager.LayoutParams) view.getLayoutParams())
                        .getSpanIndex();
                // span:网格的行数
                int span = layoutManager.getSpanCount();
                if (includeEdge) {
                    outRect.top = spacing - column * spacing / span;
                    outRect.bottom = (column + 1) * spacing / span;
                    if (position < span) {
                        outRect.left = spacing;
                    }
                    // 右侧间距
                    outRect.right = spacing;
                } else {
                    outRect.top = column * spacing / span;
                    outRect.bottom = spacing - (column + 1) * spacing / span;
                    if (position >= span) {
                        outRect.left = spacing;
                    }
                }
            }
        }
        return outRect;
    }
}
