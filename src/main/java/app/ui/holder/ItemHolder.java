/*
 * A view holder with public fields for a context, a name and its owning adapter. The one-argument
 * constructor takes the context from the item view, uses an empty name and sets no adapter.
 * bindData and onViewRecycled do nothing here.
 */
package app.ui.holder;

import android.content.Context;
import android.view.View;

import com.alteto.android.recview.holder.AbsViewHolder;

import app.ui.adapter.ItemListAdapter;

/**
 * 列表项视图保持器：持有上下文、名称与所属适配器，由子类绑定数据。
 */
public class ItemHolder<T> extends AbsViewHolder {

    public Context context;
    public String name;
    public ItemListAdapter<?> adapter;

    public ItemHolder(View itemView) {
        this(itemView, itemView.getContext(), "", null);
    }

    public ItemHolder(View itemView, Context context, String name, ItemListAdapter<?> adapter) {
        super(itemView);
        this.context = context;
        this.name = name;
        this.adapter = adapter;
    }

    public void bindData(T item, int position) {
    }

    public void onViewRecycled(View view) {
    }
}
