/*
 * Live room product row: setContent shows a one-based index, the name, the price and a picture.
 * Taps on the row and on its pay text both go through onCardClick to the adapter's item click
 * listener with the stored product and position.
 */
package com.alteto.tomato.art.card

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import app.ui.binding.AddProductItemBinding
import com.alteto.tomato.art.entity.shop.ShopProduct
import com.alteto.tomato.art.widget.recview.card.AbstractItem
import java.text.DecimalFormat

/**
 * 直播间商品卡片：序号、图片、名称与价格（有促销价时展示促销价），点击交给列表的点击监听（打开商品详情页）
 */
@SuppressLint("ViewConstructor")
class CardLiveShopProductView(context: Context) : AbstractItem<ShopProduct>(context) {

    private val mBinding = AddProductItemBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        setOnClickListener { onCardClick() }
        mBinding.payTv.setOnClickListener { onCardClick() }
    }

    private fun onCardClick() {
        val item = mItemObj ?: return
        adapter?.onItemClickListener?.onItemClick(this, item, mPosition ?: 0)
    }

    override fun setContent(item: ShopProduct?, position: Int) {
        item ?: return
        mItemObj = item
        mPosition = position
        mBinding.positionTv.text = (position + 1).toString()
        mBinding.productNameTv.text = item.name ?: ""
        // A non-empty promoteMoney replaces money. The chosen string is formatted with at most two
        // decimals, so "12.50" shows ￥12.5, and missing or unparsable text shows ￥0.
        val price = if (item.promoteMoney.isNullOrEmpty()) item.money else item.promoteMoney
        mBinding.productPriceTv.text = "￥" + DecimalFormat("#.##").format(price?.toDoubleOrNull() ?: 0.0)
        // The thumbnail wins; otherwise the attachPath of the first thumbnails entry is used.
        val pic = if (!item.thumbnail.isNullOrEmpty()) item.thumbnail else item.thumbnails?.firstOrNull()?.attachPath
        setImagePic(mBinding.productPicIv, pic ?: "")
    }
}
