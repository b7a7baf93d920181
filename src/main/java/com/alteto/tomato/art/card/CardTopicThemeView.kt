/*
 * Home topic card built in code: a vertical layout keeps the topic title as its first child and
 * places one CardSinglePlayListView per playlist of the card's homeTheme below it.
 */
package com.alteto.tomato.art.card

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.TextView
import com.alteto.tomato.art.entity.Card
import com.alteto.tomato.art.widget.recview.card.AbstractItem
import org.jetbrains.anko.dip

/**
 * 首页话题卡片：话题名和它的播单（每个播单一行，点开播放）
 */
class CardTopicThemeView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AbstractItem<Card>(context, attrs) {

    private val content = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }
    private val titleTv = TextView(context).apply {
        textSize = 16f
        setPadding(context.dip(15), context.dip(10), context.dip(15), context.dip(5))
    }

    init {
        addView(content)
        content.addView(titleTv)
    }

    override fun setContent(card: Card?, position: Int) {
        val theme = card?.homeTheme ?: return
        mItemObj = card
        mPosition = position
        titleTv.text = theme.name ?: ""
        // Removes every row after the title so that rebinding replaces the playlist rows; when
        // only the title is present the count is 0 and nothing is removed.
        content.removeViews(1, content.childCount - 1)
        theme.playlist?.forEachIndexed { i, playlist ->
            val item = Card()
            item.type = Card.Type.PLAYLIST.field
            item.playlist = playlist
            content.addView(CardSinglePlayListView(context).apply { setContent(item, i) })
        }
    }
}
