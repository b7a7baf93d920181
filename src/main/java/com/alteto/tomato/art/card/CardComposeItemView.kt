/*
 * List item for one entry of a compose block: setContent stores the Card and its position, then
 * shows the card's title and loads its picture.
 */
package com.alteto.tomato.art.card

import android.content.Context
import android.view.LayoutInflater
import app.image.loadImage as loadImageTransformed
import app.ui.binding.CardComposeItemBinding
import com.alteto.tomato.art.entity.Card
import com.alteto.tomato.art.widget.recview.card.AbstractItem

/**
 * 组合板块里的一项（include_card_home_compose_item_layout）：图与标题
 */
class CardComposeItemView(context: Context) : AbstractItem<Card>(context) {

    private val binding = CardComposeItemBinding.inflate(LayoutInflater.from(context), this, true)

    override fun setContent(item: Card?, position: Int) {
        mItemObj = item
        mPosition = position
        // A null item or missing title falls back to an empty string, so a recycled view drops the
        // previous title and the image loader gets an empty address.
        binding.mTitleTv.text = item?.title ?: ""
        loadImageTransformed(mContext, binding.mCardPicIV, item?.pic ?: "")
    }
}
