/*
 * Row for a live lottery winner: setContent shows the user's name, falling back to uid and then to
 * an empty string, along with the phone number.
 */
package com.alteto.tomato.art.card

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import app.ui.binding.BaseItemLiveLotteryUserLayerBinding
import com.alteto.tomato.art.entity.im.ImUser
import com.alteto.tomato.art.widget.recview.card.AbstractItem

/**
 * 直播抽奖中奖用户卡片：昵称与手机号
 */
@SuppressLint("ViewConstructor")
class CardLiveLotteryUserView(context: Context) : AbstractItem<ImUser>(context) {

    private val mBinding = BaseItemLiveLotteryUserLayerBinding.inflate(LayoutInflater.from(context), this, true)

    override fun setContent(item: ImUser?, position: Int) {
        // A null user returns before anything is stored, so the row keeps its previous item and
        // text.
        item ?: return
        mItemObj = item
        mPosition = position
        mBinding.userNameTv.text = item.name ?: item.uid ?: ""
        mBinding.userPhoneTv.text = item.phone ?: ""
    }
}
