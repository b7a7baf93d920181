/*
 * Home mixed course card: setContent stores the HomeCard and, when it has a coursePack, shows the
 * picture, the name, the card title as subtitle, the price or a free flag, and the remaining
 * lessons.
 */
package com.alteto.tomato.art.card

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import app.ui.binding.IncludeCardHomeMixCourseItemBinding
import com.alteto.tomato.art.entity.home.HomeCard
import com.alteto.tomato.art.widget.recview.card.AbstractItem

/**
 * 首页混排课程卡片（课程包）：图、名称、价格或免费、剩余课时
 */
class CardHomeMixCourseItemView(context: Context) : AbstractItem<HomeCard>(context) {

    private val binding = IncludeCardHomeMixCourseItemBinding.inflate(LayoutInflater.from(context), this, true)

    override fun setContent(item: HomeCard?, position: Int) {
        mItemObj = item
        mPosition = position
        val pack = item?.coursePack ?: return
        setImagePic(binding.cardPicIv, pack.pic)
        binding.cardTitleTv.text = pack.name ?: item.title.orEmpty()
        binding.cardSubTitleTv.text = item.title.orEmpty()
        // needPay shows exactly one of the free flag and the price row. The price text is filled
        // even while hidden: money "99" becomes ¥99, and null money becomes just ¥.
        binding.freeFlagTv.visibility = if (pack.needPay) View.GONE else View.VISIBLE
        binding.priceLayout.visibility = if (pack.needPay) View.VISIBLE else View.GONE
        binding.priceTv.text = "¥${pack.money.orEmpty()}"
        binding.numTv.text = "剩余${pack.leftLesson}课时"
    }
}
