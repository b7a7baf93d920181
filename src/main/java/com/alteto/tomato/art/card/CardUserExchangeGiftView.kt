/*
 * Exchanged gift row: setContent stores the gift and shows its picture and a name-with-count line,
 * so a gift named Pen with num 3 reads "Pen  X3".
 */
package com.alteto.tomato.art.card

import android.content.Context
import android.view.LayoutInflater
import app.ui.binding.UserExchangeGiftItemBinding
import com.alteto.tomato.art.entity.exchange.UserExchangeGift
import com.alteto.tomato.art.widget.recview.card.AbstractItem

/**
 * 兑换到的礼品卡片：图片、名称、数量
 */
class CardUserExchangeGiftView(context: Context) : AbstractItem<UserExchangeGift>(context) {

    private val binding = UserExchangeGiftItemBinding.inflate(LayoutInflater.from(context), this, true)

    override fun setContent(item: UserExchangeGift?, position: Int) {
        // A null gift leaves the row unchanged.
        item ?: return
        mItemObj = item
        mPosition = position
        setImagePic(binding.giftPicIv, item.pic)
        binding.giftNameTv.text = "${item.name ?: ""}  X${item.num}"
    }
}
