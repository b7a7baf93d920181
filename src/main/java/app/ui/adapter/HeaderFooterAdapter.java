package app.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import app.ui.holder.ItemHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * 可添加头容器和尾容器的适配器
 * <p>
 */
public abstract class HeaderFooterAdapter<T> extends ItemListAdapter<T> {
    public static final String TAG = "b";
    /**
     * 头容器类型
     */
    public static final int TYPE_HEADER = -1;
    /**
     * 尾容器类型
     */
    public static final int TYPE_FOOTER = -2;

    /**
     * 头容器列表
     */
    public List<View> headers = new ArrayList<>();
    /**
     * 尾容器列表
     */
    public List<View> footers = new ArrayList<>();

    public HeaderFooterAdapter(Context context) {
        super(context);
    }

    @Override
    public int getItemViewType(int position) {
        if (isHeaderPosition(position)) {
            return TYPE_HEADER * position;
        } else if (isFooterPosition(position)) {
            return TYPE_FOOTER * position;
        } else {
            int dataItemViewType = getDataViewType(toDataPosition(position));
            if (dataItemViewType <= 0) {
                throw new RuntimeException(TAG + " ItemViewType must > 0");
            }
            return dataItemViewType;
        }
    }

    @Override
    public int getItemCount() {
        return getDataCount() + getHeaderCount() + getFooterCount();
    }

    /**
     * 获取真实数据的个数（不包括头容器和尾容器）
     *
     * @return 真实数据的个数
     */
    public int getDataCount() {
        return super.getItemCount();
    }

    /**
     * 获取头容器个数
     *
     * @return 头容器个数
     */
    public int getHeaderCount() {
        if (null == headers) {
            return 0;
        }
        return headers.size();
    }

    /**
     * 获取尾容器个数
     *
     * @return 尾容器个数
     */
    public int getFooterCount() {
        if (null == footers) {
            return 0;
        }
        return footers.size();
    }

    /**
     * 将position转换为数据列表的索引
     *
     * @param position 适配器中的位置
     *
     * @return 数据列表索引：如果是头容器，返回 {@link #TYPE_HEADER}；
     * 如果是尾容器，返回 {@link #TYPE_FOOTER}；否则返回真实数据的索引。
     */
    public int toDataPosition(int position) {
        if (isHeaderPosition(position)) {
            return TYPE_HEADER;
        } else if (isFooterPosition(position)) {
            return TYPE_FOOTER;
        } else {
            return position - getHeaderCount();
        }
    }

    private boolean isHeaderPosition(int position) {
        return getHeaderCount() > 0 && position < getHeaderCount();
    }

    private boolean isFooterPosition(int position) {
        return getFooterCount() > 0 && position >= getFooterStart();
    }

    /**
     * 获取尾容器的开始索引
     *
     * @return 尾容器的开始索引
     */
    public int getFooterStart() {
        return getDataCount() + getHeaderCount();
    }

    /**
     * 将视图从其父容器中移除
     *
     * @return 传入的视图
     */
    public View detachFromParent(@NonNull View view) {
        ViewParent parent = view.getParent();
        if (parent instanceof ViewGroup) {
            ((ViewGroup) parent).removeView(view);
        }
        return view;
    }

    /**
     * 获取数据类型
     *
     * @param position 指定item位置
     *
     * @return 数据类型
     */
    public abstract int getDataViewType(int position);

    @Override
    public View createView(ViewGroup parent, int viewType) {
        if (viewType / TYPE_HEADER >= 0 && isHeaderPosition(viewType /
                TYPE_HEADER)) {
            return parent;
        } else if (viewType / TYPE_FOOTER >= 0 &&
                isFooterPosition(viewType / TYPE_FOOTER)) {
            return parent;
        } else {
            return createDataView(parent, viewType);
        }
    }

    /**
     * 创建与数据类型对应的视图
     *
     * @param parent   父容器视图
     * @param viewType 数据类型
     *
     * @return 与数据类型对应的视图
     */
    public abstract View createDataView(ViewGroup parent, int viewType);

    @Override
    public ItemHolder createHolder(View itemView, int dataViewType) {
        if (dataViewType / TYPE_HEADER >= 0 && isHeaderPosition(dataViewType /
                TYPE_HEADER)) {
            return new ItemHolder(detachFromParent(headers.get(dataViewType /
                    TYPE_HEADER)));
        } else if (dataViewType / TYPE_FOOTER >= 0 &&
                isFooterPosition(dataViewType / TYPE_FOOTER)) {
            return new ItemHolder(detachFromParent(footers.get(dataViewType /
                    TYPE_FOOTER - getFooterStart())));
        }
        return createDataHolder(itemView, dataViewType);
    }

    /**
     * 创建与数据类型对应的 ViewHolder，参考 {@link #createHolder(View, int)}
     *
     * @param itemView     视图实体
     * @param dataViewType 数据类型
     *
     * @return 视图保持器
     */
    public abstract ItemHolder createDataHolder(View itemView, int dataViewType);

    @Override
    public void bindHolder(ItemHolder holder, int position) {
        int dataPosition = toDataPosition(position);
        if (dataPosition < 0) {
            return;
        } else {
            T item = getItem(dataPosition);
            bindDataHolder(holder, item, dataPosition);
        }
    }

    /**
     * 绑定与数据类型对应的 ViewHolder，参考 {@link #bindHolder(ItemHolder, int)}
     *
     * @param holder       视图保持器
     * @param item         数据项
     * @param dataPosition 数据索引
     */
    public abstract void bindDataHolder(ItemHolder holder, T item, int dataPosition);

    /**
     * 添加顶部的容器
     *
     * @param view 头容器
     * @param <T>  头容器类型
     */
    public <T extends RelativeLayout> void addHeader(T view) {
        if (headers.contains(view)) {
            return;
        }
        headers.add(view);
        super.notifyItemInserted(headers.indexOf(view));
    }

    /**
     * 插入顶部容器
     *
     * @param view 头容器
     * @param <T>  头容器类型
     */
    public <T extends RelativeLayout> void insertHeader(T view) {
        if (headers.contains(view)) {
            return;
        }
        headers.add(0, view);
        super.notifyItemInserted(0);
    }

    /**
     * 刷新头容器
     *
     * @param view 内部视图
     */
    public void refreshHeader(View view) {
        int index = headers.indexOf(view);
        if (index < 0) return;
        super.notifyItemChanged(index);
    }

    /**
     * 移除头容器
     *
     * @param view 头容器
     */
    public void removeHeader(View view) {
        if (getHeaderCount() == 0) return;
        if (!headers.contains(view)) return;
        int index = headers.indexOf(view);
        if (index == -1) return;
        headers.remove(view);
        super.notifyItemRemoved(index);
    }

    /**
     * 添加尾部容器
     *
     * @param view 尾容器
     */
    public void addFooter(View view) {
        if (footers.contains(view)) {
            return;
        }
        footers.add(view);
        super.notifyItemInserted(getFooterStart() + footers.indexOf(view));
    }

    /**
     * 刷新尾容器
     *
     * @param view 内部视图
     */
    public void refreshFooter(View view) {
        int index = footers.indexOf(view);
        if (index < 0) return;
        super.notifyItemChanged(getFooterStart() + index);
    }

    public void removeFooter(View view) {
        if (getFooterCount() == 0) return;
        if (!footers.contains(view)) return;
        int index = footers.indexOf(view);
        if (index == -1) return;
        footers.remove(view);
        super.notifyItemRemoved(getFooterStart() + index);
    }

    /**
     * 删除所有头部
     */
    public void removeAllHeaders() {
        if (getHeaderCount() == 0) {
            return;
        }
        int headerCount = getHeaderCount();
        headers.clear();
        super.notifyItemRangeRemoved(0, headerCount);
    }

    /**
     * 删除所有尾部
     */
    public void removeAllFooters() {
        if (getFooterCount() == 0) return;
        int footerCount = getFooterCount();
        footers.clear();
        super.notifyItemRangeRemoved(getFooterStart(), footerCount);
    }

    @Override
    public void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        ViewGroup.LayoutParams params = holder.itemView.getLayoutParams();
        // 头尾容器在瀑布流中占满整行
        if (params != null && params instanceof StaggeredGridLayoutManager.LayoutParams) {
            StaggeredGridLayoutManager.LayoutParams fullParams =
                    (StaggeredGridLayoutManager.LayoutParams) params;
            fullParams.setFullSpan(isHeaderPosition(holder.getLayoutPosition()) || isFooterPosition(holder.getLayoutPosition()));
        }
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);

        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        if (layoutManager instanceof GridLayoutManager) {
            final GridLayoutManager gridLayoutManager = (GridLayoutManager) layoutManager;

            gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    // 头尾容器占满一行，数据项占一格
                    return !isFooterPosition(position) && !isHeaderPosition(position) ? 1 : gridLayoutManager.getSpanCount();
                }
            });
        }
    }

    public final void notifyRangeInserted(int positionStart, int itemCount) {
        super.notifyItemRangeInserted(positionStart + getHeaderCount(), itemCount);
    }

    public final void notifyRangeChanged(int positionStart, int itemCount) {
        super.notifyItemRangeChanged(positionStart + getHeaderCount(), itemCount);
    }

    public final void notifyRangeRemoved(int positionStart, int itemCount) {
        super.notifyItemRangeRemoved(positionStart + getHeaderCount(), itemCount);
    }

    public final void notifyDataItemInserted(int position) {
        notifyRangeInserted(position, 1);
    }

    public final void notifyDataItemChanged(int position) {
        notifyRangeChanged(position, 1);
    }

    public final void notifyDataItemRemoved(int position) {
        d(position, 1);
    }

    public final void notifyAllChanged() {
        super.notifyDataSetChanged();
    }

}
