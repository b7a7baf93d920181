/*
 * Shows HomeCard items, each as the first HomeCardViewType that forCard returns for it, or EMPTY
 * when the card is null or forCard yields none. The entry's ordinal plus one is the view type.
 * createItemView indexes HomeCardViewType.values() with that number minus one, builds the card
 * view through its Context constructor and points it back at this adapter.
 */
package com.alteto.tomato.art.widget.recview.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import app.ui.card.holder.CardItemHolder
import com.alteto.android.recview.holder.AbsViewHolder
import com.alteto.tomato.art.entity.home.HomeCard
import com.alteto.tomato.art.widget.recview.card.AbstractItem

/**
 * 首页 Tab 的学员卡片列表：每张卡片按 [HomeCardViewType] 显示，不能识别的显示空卡片。
 */
class HomeCardAdapter(ctx: Context) : AbsItemAdapter<HomeCard>(ctx) {

    fun viewTypeOf(card: HomeCard?): HomeCardViewType =
        card?.let { HomeCardViewType.forCard(it).firstOrNull() } ?: HomeCardViewType.EMPTY

    override fun getItemType(position: Int): Int = viewTypeOf(getItem(position)).ordinal + 1

    @Suppress("UNCHECKED_CAST")
    override fun createItemView(parent: ViewGroup?, viewType: Int): View {
        // Fails with NoSuchMethodException if the entry's class has no public Context constructor.
        val view = HomeCardViewType.values()[viewType - 1].clazz.getConstructor(Context::class.java)
            .newInstance(context) as AbstractItem<HomeCard>
        view.adapter = this
        return view
    }

    override fun onCreateViewHolder(view: View?, viewType: Int): AbsViewHolder =
        CardItemHolder<HomeCard>(view, context, adapter = this)

    @Suppress("UNCHECKED_CAST")
    override fun onBind(holder: AbsViewHolder?, t: HomeCard?, position: Int) {
        (holder as? CardItemHolder<HomeCard>)?.bindData(t, position)
    }
}
