/*
 * Plain title row for list cards: setContent stores the card and shows only its title, in a bold
 * 16sp TextView built in code.
 */
package com.alteto.tomato.art.card

import android.content.Context
import android.graphics.Typeface
import android.widget.TextView
import com.alteto.tomato.art.entity.Card
import com.alteto.tomato.art.widget.recview.card.AbstractItem

/**
 * 列表中的标题卡片（如作品推荐页的“学员作品”）：只显示卡片的标题
 */
class CardTitleView(context: Context) : AbstractItem<Card>(context) {

    private val titleTv = TextView(context).apply {
        textSize = 16f
        typeface = Typeface.DEFAULT_BOLD
        // 12dp in pixels, for example 24px at density 2.0, with half that at the bottom.
        val pad = (12 * resources.displayMetrics.density).toInt()
        setPadding(pad, pad, pad, pad / 2)
    }

    init {
        addView(titleTv)
    }

    override fun setContent(card: Card?, position: Int) {
        mItemObj = card
        mPosition = position
        titleTv.text = card?.title
    }
}
