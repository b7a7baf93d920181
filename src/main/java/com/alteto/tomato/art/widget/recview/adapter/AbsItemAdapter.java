/*
 * Adapts HeaderFooterAdapter's data-view hooks to four calls a card list implements: getItemType,
 * createItemView, onCreateViewHolder and onBind, each reached through the matching override. A
 * subclass maps a position to an int view type and builds the view for that int. It then wraps the
 * view in a holder that must be an ItemHolder and binds the item at its data position. The other
 * methods are aliases over the base list and notify calls, plus a click listener and a selected
 * item that cards can reach through their adapter field.
 */
package com.alteto.tomato.art.widget.recview.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.alteto.android.recview.holder.AbsViewHolder;

import java.util.List;

import alnotix.widgets.recview.OnItemClickListener;
import app.ui.adapter.HeaderFooterAdapter;
import app.ui.holder.ItemHolder;

/**
 * 卡片列表适配器的基类：子类给出每项的类型、视图与视图保持器，并绑定数据；
 * 头尾容器由 {@link HeaderFooterAdapter} 处理。
 */
public abstract class AbsItemAdapter<T> extends HeaderFooterAdapter<T> {

    /** 列表项点击监听，卡片通过 adapter.onItemClickListener 回调 */
    public OnItemClickListener<T> onItemClickListener;

    /** 与 items 为同一列表 */
    public List<T> data;
    /** 选中项（预览缩略图、封面照片） */
    public T selected;

    public AbsItemAdapter(Context context) {
        super(context);
        // data takes the list that items refers to at construction; if items is later given a new
        // list, data still points at the old one.
        this.data = items;
    }

    public abstract int getItemType(int position);

    public abstract AbsViewHolder onCreateViewHolder(View view, int viewType);

    public abstract void onBind(AbsViewHolder holder, T t, int position);

    /** 由项目类型创建视图，子类可覆写 createView 直接创建 */
    public View createItemView(ViewGroup parent, int viewType) {
        // A subclass that does not override this fails on the first view it needs, with the view
        // type in the message.
        throw new IllegalStateException("no view for type " + viewType);
    }

    @Override
    public int getDataViewType(int position) {
        return getItemType(position);
    }

    @Override
    public View createDataView(ViewGroup parent, int viewType) {
        return createItemView(parent, viewType);
    }

    @Override
    public ItemHolder createDataHolder(View itemView, int dataViewType) {
        // Throws ClassCastException if onCreateViewHolder returns a holder that is not an
        // ItemHolder.
        return (ItemHolder) onCreateViewHolder(itemView, dataViewType);
    }

    @Override
    public void bindDataHolder(ItemHolder holder, T item, int dataPosition) {
        onBind(holder, item, dataPosition);
    }

    public OnItemClickListener<T> getItemClickListener() {
        return onItemClickListener;
    }

    public void setItemClickListener(OnItemClickListener<T> listener) {
        this.onItemClickListener = listener;
    }

    public List<T> getList() {
        return items;
    }

    public List<T> data() {
        return items;
    }

    public int getCount() {
        return getDataCount();
    }

    public int dataSize() {
        return getDataCount();
    }

    /** 替换全部数据（刷新第一页） */
    public void setData(List<? extends T> list) {
        // Replacing is clear followed by addAll, and replaceData makes the same call.
        clear();
        addAll(list);
    }

    public void replaceData(List<? extends T> list) {
        setData(list);
    }

    /** 追加数据（下一页） */
    public void addData(List<? extends T> list) {
        addAll(list);
    }

    public void appendData(List<? extends T> list) {
        addAll(list);
    }

    public void removeData(T item) {
        removeItem(item);
    }

    public void notifyDataChanged() {
        notifyDataSetChanged();
    }

    public void notifyData() {
        notifyDataSetChanged();
    }

    public void notifyDataInserted(int positionStart, int itemCount) {
        notifyRangeInserted(positionStart, itemCount);
    }

    public void addHeaderView(View view) {
        // A view already in headers is skipped, so adding it twice neither duplicates it nor sends
        // a second insert notice.
        if (headers.contains(view)) {
            return;
        }
        headers.add(view);
        // The index is the view's place in headers after the add, e.g. 2 for the third header; it
        // is appended last, so no earlier header moves.
        notifyItemInserted(headers.indexOf(view));
    }
}
