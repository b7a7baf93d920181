/*
 * Shows Card items, one CardViewType per card, picked by viewTypeOf. The picked entry's ordinal
 * plus one is the int view type. createItemView turns that int back into the entry to build the
 * card view, and binding goes through CardItemHolder.
 */
package com.alteto.tomato.art.widget.recview.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import com.alteto.android.recview.holder.AbsViewHolder
import com.alteto.tomato.art.entity.Card
import com.alteto.tomato.art.widget.recview.card.AbstractItem
import alnotix.widgets.recview.OnItemClickListener
import app.ui.card.holder.CardItemHolder

/**
 * 卡片列表适配器：每张卡片按其类型显示。
 * 给了 viewType 时所有卡片用它显示；否则先查 [registerViewType] 登记的视图，再用类型的默认视图。
 */
class CardRecAdapter @JvmOverloads constructor(ctx: Context, private val viewType: CardViewType? = null) :
    AbsItemAdapter<Card>(ctx) {

    private val typeViews = HashMap<String, CardViewType>()

    /** 登记某种卡片类型用哪种视图显示 */
    fun registerViewType(type: Card.Type, viewType: CardViewType) {
        // Keyed by the type's field string, which viewTypeOf looks up with the card's type; a
        // later call for the same type replaces the earlier view.
        typeViews[type.field] = viewType
    }

    fun bindType(type: Card.Type, viewType: CardViewType) = registerViewType(type, viewType)

    fun setOnItemClickListener(listener: OnItemClickListener<Card>?) {
        this.onItemClickListener = listener
    }

    fun viewTypeOf(card: Card?): CardViewType =
        viewType ?: typeViews[card?.type] ?: CardViewType.forCardType(card?.type)

    /**
     * E.g. a card resolving to TITLE (ordinal 2) gives view type 3; createItemView subtracts the 1
     * again, so the two must change together.
     */
    override fun getItemType(position: Int): Int = viewTypeOf(getItem(position)).ordinal + 1

    @Suppress("UNCHECKED_CAST")
    override fun createItemView(parent: ViewGroup?, viewType: Int): View {
        val view = CardViewType.values()[viewType - 1].createView(context) as AbstractItem<Card>
        // Setting adapter lets the card view reach this adapter's click listener.
        view.adapter = this
        return view
    }

    override fun onCreateViewHolder(view: View?, viewType: Int): AbsViewHolder =
        CardItemHolder<Card>(view, context, adapter = this)

    @Suppress("UNCHECKED_CAST")
    override fun onBind(holder: AbsViewHolder?, t: Card?, position: Int) {
        (holder as? CardItemHolder<Card>)?.bindData(t, position)
    }
}
