/*
 * Generic list holder that does no view setup of its own. It hands binding to the item view itself
 * when that view implements AbstractItem, passing the data and position.
 */
package alnotix.widgets.recview

import android.content.Context
import android.view.View
import app.ui.adapter.ItemListAdapter
import app.ui.holder.BaseItemHolder
import app.util.cast

/**
 * ListView项目的封装类
 */
class ItemViewHolder<T>(view: View?, context: Context?, tag: String? = "", adapter: ItemListAdapter<*>?) : BaseItemHolder<T>(view, context, tag, adapter) {

    override fun initView(view: View?) { }

    override fun bind(any: T?, p: Int) {
        // 只有 itemView 实现了 AbstractItem 时才填充内容
        if (itemView is AbstractItem) {
            // Any ClassCastException is swallowed, so binding then leaves the view unchanged.
            try {
                cast<AbstractItem>(itemView).setContent(any, p)
            } catch (e: ClassCastException) { }
        }
    }

}
