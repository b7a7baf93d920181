/*
 * Shows a list of items using the single card view type chosen at construction. getItemType turns
 * that ViewType into ordinal plus one. createView turns the number back into the enum and builds
 * the card by reflection. onBind passes each item to its CardItemHolder.
 */
package com.alteto.tomato.art.module.exchange

import android.content.Context
import android.view.View
import android.view.ViewGroup
import com.alteto.android.recview.holder.AbsViewHolder
import app.util.cast
import com.alteto.tomato.art.card.CardUserExchangeGiftView
import com.alteto.tomato.art.card.CardUserExchangeView
import com.alteto.tomato.art.widget.recview.adapter.AbsItemAdapter
import alnotix.widgets.recview.OnItemClickListener
import com.alteto.tomato.art.widget.recview.card.AbstractItem
import app.ui.card.holder.CardItemHolder

/**
 * adapter
 */
class UserExchangeAdapter<T> constructor(ctx: Context, /*创建的view类型*/
                                         private val viewType: ViewType) : AbsItemAdapter<T>(ctx) {


    /**
     * Only CardItemHolder rows get data; a ClassCastException thrown while binding is caught and
     * ignored, so that row keeps what it had.
     */
    override fun onBind(holder: AbsViewHolder?, t: T?, position: Int) {
        if (holder is CardItemHolder<*>) {
            try {
                holder.cast<CardItemHolder<T>>().bindData(t, position)
            } catch (e: ClassCastException) {
            }
        }
    }

    fun setOnItemClickListener(listener: OnItemClickListener<T>?) {
        this.setItemClickListener(listener)
    }

    override fun createView(viewGroup: ViewGroup?, itemType: Int): View {
        // itemType - 1 undoes the +1 from getItemType; for example, USER_EXCHANGE_GIFI has ordinal
        // 1, so its type is 2 and it is index 1 here. The card class needs a public (Context)
        // constructor, or getConstructor throws.
        val instance =
            ViewType.values()[itemType - 1].clazz.getConstructor(Context::class.java).newInstance(context)
        val item = instance.cast<AbstractItem<T>>()
        item.setAdapter(this@UserExchangeAdapter)
        return item
    }


    /**
     * Every position returns the same type, because one adapter shows only its one ViewType.
     */
    override fun getItemType(position: Int): Int {
        return viewType.ordinal + 1
    }

    override fun onCreateViewHolder(view: View?, position: Int): AbsViewHolder {
        return CardItemHolder<T>(view, context, adapter = this)
    }

    enum class ViewType(val des: String, val clazz: Class<out AbstractItem<*>>) {
        USER_EXCHANGE("兑换卡片", CardUserExchangeView::class.java),
        USER_EXCHANGE_GIFI("兑换详情卡片", CardUserExchangeGiftView::class.java),
    }
}
