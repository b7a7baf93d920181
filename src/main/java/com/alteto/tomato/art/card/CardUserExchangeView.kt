/*
 * Exchange record row: setContent shows the title, redeem code and fetch time. A tap opens
 * UserExchangeGiftListActivity for the stored record.
 */
package com.alteto.tomato.art.card

import android.content.Context
import android.view.LayoutInflater
import app.ui.binding.UserExchangeItemBinding
import app.util2.DateUtil
import com.alteto.tomato.art.entity.exchange.UserExchange
import com.alteto.tomato.art.module.exchange.UserExchangeGiftListActivity
import com.alteto.tomato.art.widget.recview.card.AbstractItem

/**
 * 兑换记录卡片：兑换内容、兑换码、兑换时间；点击看兑换到的礼品
 */
class CardUserExchangeView(context: Context) : AbstractItem<UserExchange>(context) {

    private val binding = UserExchangeItemBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        setOnClickListener {
            // Before setContent has stored a record, the tap does nothing.
            mItemObj?.let { UserExchangeGiftListActivity.start(mContext, it) }
        }
    }

    override fun setContent(item: UserExchange?, position: Int) {
        item ?: return
        mItemObj = item
        mPosition = position
        binding.exchangeNameTv.text = item.title ?: ""
        binding.exchangeCodeTv.text = "兑换码: ${item.redeemCode ?: ""}"
        // A fetch time of 0 or less hides the label entirely; otherwise the date shows only year,
        // month and day.
        binding.exchangeTimeTv.text = if (item.fetchTime > 0) "兑换时间: " + DateUtil.format(item.fetchTime, "yyyy年MM月dd日") else ""
    }
}
