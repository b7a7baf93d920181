/*
 * Shows one shop order, fetched afresh by the order number of the order passed in, and offers
 * cancel, pay and customer service. Each fetched order replaces mOrder, so after a load the
 * buttons act on the fetched copy. Cancel and pay go through BaseShopOrderActivity, and each
 * success callback from it reloads the order.
 */
package com.alteto.tomato.art.module.shop

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.net.NetCallback
import app.net.TomatoNetClient
import app.types.Call
import app.ui.binding.ShopOrderDetailBinding
import app.util2.DateUtil
import com.alteto.library.statusview.AbsStatusView
import com.alteto.tomato.art.base.BaseTitleBar
import com.alteto.tomato.art.card.CardShopOrderView
import com.alteto.tomato.art.entity.content.BaseSingleDataContent
import com.alteto.tomato.art.entity.shop.ShopGoods
import com.alteto.tomato.art.entity.shop.ShopProduct
import com.alteto.tomato.art.entity.shop.ShopProductOrder
import com.alteto.tomato.art.widget.recview.adapter.SimpleRecAdapter
import org.jetbrains.anko.internals.AnkoInternals

/**
 * 商城订单详情：按订单号取订单，可取消、支付、确认收货、查物流、联系客服
 */
class ShopOrderDetailActivity : BaseShopOrderActivity() {

    private lateinit var binding: ShopOrderDetailBinding
    private lateinit var mAdapter: SimpleRecAdapter<ShopProduct>
    private var mOrder: ShopProductOrder? = null

    override fun getRefer(): String? = "shop_order_detail"

    override fun initTitleBar(): BaseTitleBar {
        val titleBar = super.initTitleBar()
        titleBar.centerTitle.text = "订单详情"
        return titleBar
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing or wrong-typed extra leaves mOrder null. loadOrder then sends nothing, and the
        // cancel and pay buttons do nothing.
        mOrder = intent.getSerializableExtra("extra_data") as? ShopProductOrder
        binding = ShopOrderDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)
        mAdapter = SimpleRecAdapter(this, SimpleRecAdapter.ViewType.VIEW_TYPE_SHOP_ORDER_PRODUCT)
        binding.recView.layoutManager = LinearLayoutManager(this)
        binding.recView.adapter = mAdapter
        binding.cancelOrder.setOnClickListener { mOrder?.orderNo?.let { cancelShopOrder(it) } }
        // Paying converts the order into a deal with CardShopOrderView.toDeal before handing it to
        // the base class.
        binding.payAction.setOnClickListener { mOrder?.let { payShopOrderDeal(CardShopOrderView.toDeal(it)) } }
        binding.feedBack.setOnClickListener { UserServiceActivity.start(this) }
        binding.statusView.setActionClickListener { loadOrder() }
        loadOrder()
    }

    private fun loadOrder() {
        // Without an order number no request is made, and the status view is left as it is.
        val orderNo = mOrder?.orderNo ?: return
        TomatoNetClient.create(ShopApi).getOrderInfo(orderNo)
            .enqueue(object : NetCallback<BaseSingleDataContent<ShopProductOrder?>>() {
                override fun onSuccess(content: BaseSingleDataContent<ShopProductOrder?>?) {
                    if (isFinishing) return
                    val order = content?.data
                    // A reply without an order shows the empty state and keeps the previous
                    // display.
                    if (order == null) {
                        binding.statusView.setStatus(AbsStatusView.Status.DATA_EMPTY)
                        return
                    }
                    binding.statusView.setStatus(AbsStatusView.Status.NONE)
                    order.setGoodsPhone()
                    showOrder(order)
                }

                override fun onFailure(call: Call<BaseSingleDataContent<ShopProductOrder?>>, t: Throwable) {
                    if (isFinishing) return
                    binding.statusView.setStatus(AbsStatusView.Status.NET_ERROR)
                }
            })
    }

    private fun showOrder(order: ShopProductOrder) {
        mOrder = order
        binding.orderNo.text = "订单号: ${order.orderNo ?: ""}"
        binding.orderStatus.text = order.statusText ?: ""
        // A createTime of 0 or less is treated as unset and leaves the line blank.
        binding.orderCreateTime.text = if (order.createTime > 0) "下单时间: " + DateUtil.format(order.createTime, "yyyy-MM-dd HH:mm") else ""
        binding.userPhone.text = order.phone ?: ""
        binding.totalMoney.text = "￥${order.totalMoney ?: "0"}"
        // Both the total and the amount to pay show totalMoney, or ￥0 when it is missing.
        binding.payMoney.text = "￥${order.totalMoney ?: "0"}"
        // The cancel and pay actions are shown only while the order waits for payment.
        binding.orderActionLayout.visibility = if (order.isWaitingPay) View.VISIBLE else View.GONE
        mAdapter.replaceAll(order.products)
        mAdapter.notifyDataSetChanged()
    }

    override fun cancelShopOrderSuccess() {
        loadOrder()
    }

    override fun receiveOrderSuccess(goods: ShopGoods?) {
        loadOrder()
    }

    override fun payOrderSuccess() {
        // The base class handles the payment success first, then the order is fetched again to
        // show its new state.
        super.payOrderSuccess()
        loadOrder()
    }

    companion object {
        fun start(context: Context, order: ShopProductOrder) {
            // The order travels as a serializable extra under the same key that onCreate reads.
            AnkoInternals.internalStartActivity(context, ShopOrderDetailActivity::class.java, arrayOf("extra_data" to order))
        }
    }
}
