/*
 * Live courseware picture card: setContent stores the LivePic and loads its picture. A tap
 * forwards the stored item and its position to the owning adapter's item click listener.
 */
package com.alteto.tomato.art.card

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import app.ui.binding.BaseLivePicLayerBinding
import com.alteto.tomato.art.entity.live.LivePic
import com.alteto.tomato.art.widget.recview.card.AbstractItem

/**
 * 直播课件图片卡片，点击交给列表的点击监听（全屏查看）
 */
@SuppressLint("ViewConstructor")
class CardLivePicView(context: Context) : AbstractItem<LivePic>(context) {

    private val mBinding = BaseLivePicLayerBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        setOnClickListener {
            // Nothing happens before setContent has stored an item; a missing position is reported
            // as 0.
            val item = mItemObj ?: return@setOnClickListener
            adapter?.onItemClickListener?.onItemClick(this, item, mPosition ?: 0)
        }
    }

    override fun setContent(item: LivePic?, position: Int) {
        item ?: return
        mItemObj = item
        mPosition = position
        setImagePic(mBinding.livePicIv, item.pic ?: "")
    }
}
