/*
 * Shows one coin transaction row from a CoinDealInfo: its remark, coin amount and creation date.
 * setContent stores the item and then fills the three text views from it.
 */
package com.alteto.tomato.art.card

import android.content.Context
import android.view.View
import android.widget.TextView
import app.util2.DateUtil
import com.alteto.tomato.art.R
import com.alteto.tomato.art.entity.user.CoinDealInfo
import com.alteto.tomato.art.widget.recview.card.AbstractItem

class CardCoinDealInfoView(context: Context) : AbstractItem<CoinDealInfo>(context) {

    init {
        View.inflate(context, R.layout.include_card_coin_deal_info_item, this)
    }

    private fun setViewInfo() {
        val deal = mItemObj ?: return
        findViewById<TextView>(R.id.mCoinNameTv)!!
            .apply {
                text = deal.remark ?: ""
            }
        findViewById<TextView>(R.id.mCoinNumTv)!!
            .apply {
                val isEmpty = deal.num.isNullOrEmpty()
                // A null or empty num gives blank text; otherwise the unit is appended, e.g. "50"
                // shows as "50币".
                text = if (!isEmpty) "${deal.num}币" else ""
            }
        findViewById<TextView>(R.id.mCreateTimeTv)!!
            .apply {
                text = DateUtil.format(deal.createTime, "yyyy-MM-dd")
            }
    }

    override fun setContent(info: CoinDealInfo?, position: Int) {
        // A null item is ignored, leaving the row's previous texts in place.
        info ?: return
        setMPosition(position)
        setMItemObj(info)
        setViewInfo()
    }
}
