/*
 * Binds list items by handing each one to its row view, when that view is an `AbstractItem`.
 */
package app.ui.card.holder

import android.content.Context
import android.view.View

import com.alteto.tomato.art.widget.recview.card.AbstractItem

import app.ui.adapter.ItemListAdapter
import app.ui.holder.ItemHolder
import app.util.cast

class CardItemHolder<T> constructor(
    view: View?,
    context: Context?,
    name: String? = "",
    adapter: ItemListAdapter<*>?
) : ItemHolder<T>(view, context, name, adapter) {

    /**
     * Other views are left unbound. A `ClassCastException` from `cast` is swallowed, so the item
     * is not set.
     */
    override fun bindData(item: T?, position: Int) {
        if (itemView is AbstractItem<*>) {
            try {
                itemView.cast<AbstractItem<T>>().setContent(item, position)
            } catch (ex: ClassCastException) {
                // do nothing
            }
        }
    }

    /**
     * Nothing is released on recycling.
     */
    override fun onViewRecycled(view: View?) {

    }

}
