package app.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.holder.ItemHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * 持有数据列表的基础适配器
 * <p>
 * 由子类负责创建视图、视图保持器并绑定数据。
 */
public abstract class ItemListAdapter<T> extends RecyclerView.Adapter {
    /**
     * 数据模型
     */
    public List<T> items;

    public Context context;

    /**
     * 选中项
     */
    public T selected;

    /**
     * Items start empty. None of the list methods below notify RecyclerView, so after changing
     * items the caller must send the matching notification.
     */
    public ItemListAdapter(Context context) {
        super();
        this.context = context;
        this.items = new ArrayList<>();
    }


    /**
     * 获取指定位置的数据项
     *
     * @param position 数据索引
     *
     * @return 数据项，位置无效时返回 null
     */
    public T getItem(int position) {
        // Out-of-range positions, negative ones included, return null instead of throwing.
        if (position < 0) {
            return null;
        }
        if (null != items && !items.isEmpty()) {
            if (position >= items.size()) {
                return null;
            } else {
                return items.get(position);
            }
        } else {
            return null;
        }
    }

    /**
     * 删除目标位置项
     *
     * @param position 数据索引
     */
    public void removeAt(int position) {
        if (null != items && !items.isEmpty()) {
            // Indexes at or past the end are ignored.
            if (position >= items.size()) {
                return;
            } else {
                items.remove(position);
            }
        }
    }

    /**
     * 清空全部数据
     */
    public void clear() {
        if (null != items && !items.isEmpty()) {
            items.clear();
        }
    }

    /**
     * 获取全部数据
     *
     * @return 数据列表
     */
    public List<T> getItems() {
        return this.items;
    }

    /**
     * 追加数据到尾部
     *
     * @param items 追加的数据
     */
    public void addAll(List<? extends T> items) {
        if (null == items || items.isEmpty()) {
            return;
        }
        this.items.addAll(items);
    }

    /**
     * 将指定列表插入到目标位置
     *
     * @param position 目标位置
     * @param items    添加列表
     */
    public void insertAll(int position, List<? extends T> items) {
        // Null or empty input and negative positions are ignored.
        if (null == items || items.isEmpty() || position < 0) {
            return;
        }
        this.items.addAll(position, items);
    }

    /**
     * 替换全部数据
     *
     * @param items 新的数据
     */
    public void replaceAll(List<T> items) {
        clear();
        addAll(items);
    }

    /** 把一组数据加到末尾（null 不加） */
    public void addItem(List<? extends T> items) {
        if (items != null) {
            addAll(items);
        }
    }

    /**
     * 添加单个数据
     *
     * @param item 数据项，为 null 时忽略
     */
    public void addItem(T item) {
        // Null items are skipped here and in insertItem.
        if (null == item) {
            return;
        }
        this.items.add(item);
    }

    /**
     * 在指定位置插入数据项
     *
     * @param position 指定索引
     * @param item     被插入项
     */
    public void insertItem(int position, T item) {
        if (null == item) {
            return;
        }
        this.items.add(position, item);
    }

    /**
     * 移除数据项
     *
     * @param item 被移除项
     */
    public void removeItem(T item) {
        if (null == items || items.isEmpty()) {
            return;
        }
        // Removes the first equal element and does nothing if it is absent.
        this.items.remove(item);
    }

    /**
     * 创建一个新的视图容器实体
     *
     * @param parent   父容器视图
     * @param viewType 视图类型
     *
     * @return 视图
     */
    public abstract View createView(ViewGroup parent, int viewType);

    /**
     * 创建视图保持器实体
     *
     * @param itemView   视图实体
     * @param dataViewType 数据视图类型
     *
     * @return 视图保持器
     */
    public abstract ItemHolder createHolder(View itemView, int dataViewType);

    /**
     * 绑定数据到视图
     *
     * @param holder   视图保持器
     * @param position 数据索引
     */
    public abstract void bindHolder(ItemHolder holder, int position);

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Both factories receive the same viewType, so a subclass can pair each created view with
        // its holder.
        return createHolder(createView(parent, viewType), viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Every holder must be an ItemHolder, which the return type of createHolder ensures.
        bindHolder((ItemHolder) holder, position);
    }

    @Override
    public int getItemCount() {
        return null == items ? 0 : items.size();
    }

    /**
     * The selection is only stored, and nothing here redraws when it changes.
     */
    public T getSelected() {
        return selected;
    }

    public void setSelected(T selected) {
        this.selected = selected;
    }

}
