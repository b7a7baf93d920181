/*
 * Grid card for a playlist Card: setContent shows the playlist's name, subtitle and wide picture,
 * and hides the subtitle when it is empty. A tap hands the stored card's playlist to
 * PlayVideoActivity.start.
 */
package com.alteto.tomato.art.card

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import app.ui.binding.PlaylistItemBinding
import com.alteto.tomato.art.entity.Card
import com.alteto.tomato.art.module.play.PlayVideoActivity
import com.alteto.tomato.art.widget.recview.card.AbstractItem

/**
 * 成长节点卡片（两列网格）：封面、名称、副标题
 */
class CardPlayListView : AbstractItem<Card> {

    val viewBinding: PlaylistItemBinding = PlaylistItemBinding.inflate(LayoutInflater.from(context), this, true)

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    init {
        // Before any card is stored, the tap passes null.
        setOnClickListener { PlayVideoActivity.start(context, mItemObj?.playlist) }
    }

    override fun setContent(item: Card?, position: Int) {
        // A Card without a playlist returns before storing, so the view keeps the previous card
        // and its tap target.
        val playlist = item?.playlist ?: return
        mItemObj = item
        mPosition = position
        viewBinding.title.text = playlist.name ?: ""
        viewBinding.subTitle.text = playlist.subName ?: ""
        viewBinding.subTitle.visibility = if (playlist.subName.isNullOrEmpty()) View.GONE else View.VISIBLE
        setImagePic(viewBinding.plPic, playlist.pics?.widthPic)
    }
}
