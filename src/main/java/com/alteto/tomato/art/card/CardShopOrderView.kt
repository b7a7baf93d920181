/*
 * Shop order card: setContent shows the order number, status, item count and paid amount, and
 * lists the order's products in a nested list with its own SimpleRecAdapter. Cancel and pay
 * actions appear only while the order is waiting for payment. A tap on the card opens the order
 * detail. Cancel and pay call into the hosting BaseShopOrderActivity and do nothing when the
 * context is another type.
 */
package com.alteto.tomato.art.card

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.binding.IncludeShopProductOrderItemBinding
import com.alteto.tomato.art.entity.pay.ProductDeal
import com.alteto.tomato.art.entity.shop.ShopProduct
import com.alteto.tomato.art.entity.shop.ShopProductOrder
import com.alteto.tomato.art.module.shop.BaseShopOrderActivity
import com.alteto.tomato.art.module.shop.ShopOrderDetailActivity
import com.alteto.tomato.art.widget.recview.adapter.SimpleRecAdapter
import com.alteto.tomato.art.widget.recview.card.AbstractItem

/**
 * 商城订单卡片：订单号、状态、订单中的商品、金额；待付款订单可取消、去支付，点击看订单详情
 */
class CardShopOrderView(context: Context) : AbstractItem<ShopProductOrder>(context) {

    private val binding = IncludeShopProductOrderItemBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * The nested adapter is reused across bindings; setContent replaces its data each time.
     */
    private val mProductAdapter = SimpleRecAdapter<ShopProduct>(context, SimpleRecAdapter.ViewType.VIEW_TYPE_SHOP_ORDER_PRODUCT)

    init {
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        binding.recyclerView.adapter = mProductAdapter
        setOnClickListener {
            mItemObj?.let { ShopOrderDetailActivity.start(context, it) }
        }
        binding.cancelOrderTv.setOnClickListener {
            val orderNo = mItemObj?.orderNo ?: return@setOnClickListener
            (mContext as? BaseShopOrderActivity)?.cancelShopOrder(orderNo)
        }
        binding.payActionTv.setOnClickListener {
            (mContext as? BaseShopOrderActivity)?.payShopOrderDeal(mItemObj?.let { toDeal(it) })
        }
    }

    override fun setContent(item: ShopProductOrder?, position: Int) {
        item ?: return
        mItemObj = item
        mPosition = position
        binding.orderNumTv.text = "订单号: ${item.orderNo ?: ""}"
        binding.orderStatusTv.text = item.statusText ?: ""
        // The count sums each product's num, so products with num 2 and 3 show 共5件, and an order
        // with no products shows 共0件.
        binding.totalMoneyTv.text = "共${item.products?.sumOf { it.num } ?: 0}件"
        binding.payMoneyTv.text = "实付: ￥${item.totalMoney ?: "0"}"
        mProductAdapter.replaceAll(item.products)
        mProductAdapter.notifyDataSetChanged()
        binding.orderActionLayout.visibility = if (item.isWaitingPay) View.VISIBLE else View.GONE
    }

    companion object {
        /** 待付款订单转为支付单 */
        fun toDeal(order: ShopProductOrder): ProductDeal = ProductDeal().apply {
            id = order.orderNo
            dealType = ProductDeal.DEAL_TYPE_SHOP_ORDER
            name = order.products?.firstOrNull()?.name ?: ""
            money = order.totalMoney ?: "0.00"
        }
    }
}
