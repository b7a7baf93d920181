/*
 * Goods card built in code: a vertical LinearLayout holds one TextView per goods entry. setContent
 * lists only its own item, while setGoodsList can be called directly with a whole list.
 */
package com.alteto.tomato.art.card

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.TextView
import com.alteto.tomato.art.entity.shop.ShopGoods
import com.alteto.tomato.art.widget.recview.card.AbstractItem

/**
 * 货品（规格）卡片：在商品规格弹窗中显示一件货品；在礼包商品中用 setGoodsList 列出所含货品
 */
class CardShopGoodsView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AbstractItem<ShopGoods>(context, attrs) {

    private val mListLayout = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }

    init {
        addView(mListLayout)
    }

    override fun setContent(item: ShopGoods?, position: Int) {
        item ?: return
        mItemObj = item
        mPosition = position
        setGoodsList(listOf(item))
    }

    fun setGoodsList(goodsList: List<ShopGoods>?) {
        // Old rows are removed first so repeated calls never stack up; a null list leaves the
        // layout empty.
        mListLayout.removeAllViews()
        goodsList?.forEach { goods ->
            val tv = TextView(context)
            val status = goods.specialStatusText
            // Each line reads name, model and count; for example, 2 of model A gives "…  规格: A
            // X2". The special status is appended only when it is not empty.
            tv.text = "${goods.name ?: ""}  规格: ${goods.model ?: ""}  X${goods.num}" + if (status.isNullOrEmpty()) "" else "  $status"
            mListLayout.addView(tv)
        }
    }
}
