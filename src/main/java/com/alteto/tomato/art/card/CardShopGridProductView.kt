/*
 * Renders one product cell of a two-column shop grid and opens the product's web detail page when
 * tapped. The init block inflates the layout, strikes through the original price, sizes the square
 * image and wires the click. setContent stores the item and position, then setViewInfo fills
 * padding, image, title and prices from that stored state. viewOnClick reads the same stored item,
 * so a tap does nothing until setContent has received non-null data.
 */
package com.alteto.tomato.art.card

import android.content.Context
import android.graphics.Paint
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.view.View
import android.widget.LinearLayout
import app.widget.CenteredImageSpan
import app.webview.H5UrlHelper
import com.alteto.library.common.utils.Screen
import com.alteto.tomato.art.R
import com.alteto.tomato.art.entity.shop.ShopProduct
import com.alteto.tomato.art.entity.web.WebAttr
import com.alteto.tomato.art.module.webView.WebActivity
import com.alteto.tomato.art.widget.recview.card.AbstractItem
import kotlinx.android.synthetic.main.include_shop_grid_product_item_layout.view.*
import org.jetbrains.anko.dip
import org.jetbrains.anko.leftPadding
import org.jetbrains.anko.rightPadding
import java.text.DecimalFormat

class CardShopGridProductView(context: Context) : AbstractItem<ShopProduct>(context) {


    init {
        View.inflate(context, R.layout.include_shop_grid_product_item_layout, this)
        // Assigning flags replaces the existing paint flags, so anti-aliasing is set again
        // together with the strike-through.
        mOriginPriceTv.paint.flags = Paint.STRIKE_THRU_TEXT_FLAG or Paint.ANTI_ALIAS_FLAG

        setOnClickListener {
            viewOnClick()
        }

        // 两列网格，图片宽高为屏幕宽度减去边距后的一半
        val size = (Screen.WIDTH - context.dip(40)) / 2
        // For example, a 1080px-wide screen at density 3 gives (1080 − 120) / 2 = 480px for each
        // side of the square.
        var mProductIvManager = LinearLayout.LayoutParams(size, size)
        mProductIv.layoutParams = mProductIvManager
    }

    override fun setContent(data: ShopProduct?, position: Int) {
        if (data == null) {
            // Null data leaves the previously shown item and mItemObj unchanged.
            return
        }

        mItemObj = data
        mPosition = position
        setViewInfo()
    }

    private fun setViewInfo() {
        // Even positions are the left column, with 15dp outside and 5dp inside, so neighbouring
        // cells share a 10dp gap; a null position gets the right-column padding.
        if (mPosition != null && mPosition!! % 2 == 0) {
            mRootView.leftPadding = context.dip(15)
            mRootView.rightPadding = context.dip(5)
        } else {
            mRootView.leftPadding = context.dip(5)
            mRootView.rightPadding = context.dip(15)
        }
        mItemObj?.let {
            // A missing or empty thumbnail list passes an empty path to setImagePic.
            val imagePath = if (it.thumbnails != null && it.thumbnails!!.isNotEmpty()) {
                it.thumbnails!![0].attachPath
            } else {
                ""
            }
            setImagePic(mProductIv, imagePath)
            // "#.##" keeps at most two decimals and drops trailing zeros, so 12.50 shows as ￥12.5
            // and 12.0 as ￥12.
            val decimalFormat = DecimalFormat("#.##")
            mOriginPriceTv.text = if (it.originMoney == null) "￥0" else ("￥" + decimalFormat.format(it.originMoney!!.toDouble()))
            // A non-empty promoteMoney switches the cell to promotion mode, which shows a tagged
            // title and the promote price instead of money.
            if (!it.promoteMoney.isNullOrEmpty()) {
                val product_Time_SpannableString = SpannableStringBuilder(" " + "促销" + "  " + it.name)
                val imageSpan = CenteredImageSpan(mContext, R.mipmap.ic_promote_flag)
                // The span covers indices 0 to 3, which are the leading space, the two-character
                // label and the first of the two spaces after it. An image drawn by
                // CenteredImageSpan replaces them, leaving one space before the name.
                product_Time_SpannableString.setSpan(imageSpan, 0, 4, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
                mProudctTitleTv.text = product_Time_SpannableString
                mPriceTv.text = (if (it.promoteMoney == null) "￥0" else ("￥" + decimalFormat.format(it.promoteMoney!!.toDouble()).toString()))
            } else {
                mProudctTitleTv.text = it.name ?: ""
                mPriceTv.text = (if (it.money == null) "￥0" else ("￥" + decimalFormat.format(it.money!!.toDouble()).toString()))
            }

        }
    }

    /**
     * 打开商品h5详情页
     */
    private fun viewOnClick() {
        // The product name becomes the page title, and productId is appended to the goods-detail
        // URL; start is called inside apply so it receives the fully configured WebAttr.
        mItemObj?.run {
            WebAttr().apply {
                title = name
                refer = "product_info"
                url = H5UrlHelper.appendParam(H5UrlHelper.goodsDetailUrl, "productId",
                                              productId!!)
                WebActivity.start(mContext, this)
            }
        }

    }

}
