/*
 * Member row for the live room list: setContent shows the member's name or uid. Only the kick
 * text, not the whole row, forwards the stored member and position to the adapter's item click
 * listener.
 */
package com.alteto.tomato.art.card

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import app.ui.binding.LiveUserLayerBinding
import com.alteto.tomato.art.entity.im.ImUser
import com.alteto.tomato.art.widget.recview.card.AbstractItem

/**
 * 直播间成员卡片（助手看到的成员列表）：昵称与“踢出”，点击交给列表的点击监听（确认后踢出）
 */
@SuppressLint("ViewConstructor")
class CardLiveUserView(context: Context) : AbstractItem<ImUser>(context) {

    private val mBinding = LiveUserLayerBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        mBinding.kickText.setOnClickListener {
            val item = mItemObj ?: return@setOnClickListener
            adapter?.onItemClickListener?.onItemClick(this, item, mPosition ?: 0)
        }
    }

    override fun setContent(item: ImUser?, position: Int) {
        // A null member leaves the row unchanged.
        item ?: return
        mItemObj = item
        mPosition = position
        mBinding.userNameText.text = item.name ?: item.uid
    }
}
