/*
 * Paper certificate order row: setContent shows the certificate name, price, creation time and
 * status. The menu icon forwards the clicked icon view, the stored order and its position to the
 * adapter's item click listener.
 */
package com.alteto.tomato.art.card

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import app.ui.binding.UserCertOrderItemBinding
import app.util2.DateUtil
import com.alteto.tomato.art.entity.user.UserCertOrder
import com.alteto.tomato.art.widget.recview.card.AbstractItem

/** 纸质证书订单卡片：证书、金额、下单时间、状态；菜单按钮交给列表的 item 点击（退费 / 售后菜单）。 */
class CardUserCertOrderView(context: Context) : AbstractItem<UserCertOrder>(context) {

    private val binding = UserCertOrderItemBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        binding.orderMenuIv.setOnClickListener { v ->
            val order = mItemObj ?: return@setOnClickListener
            adapter?.onItemClickListener?.onItemClick(v, order, mPosition ?: 0)
        }
    }

    override fun setContent(order: UserCertOrder?, position: Int) {
        order ?: return
        mItemObj = order
        mPosition = position
        binding.firstCertNameTv.text = order.certName ?: ""
        // The same price fills both the certificate line and the order total, and each shows ¥0
        // when the price is missing.
        binding.firstCertTypeMoneyTv.text = "¥${order.price ?: "0"}"
        binding.orderMoneyTv.text = "¥${order.price ?: "0"}"
        binding.orderStatusTv.text = order.statusDes ?: ""
        binding.orderCreateTimeTv.text = DateUtil.format(order.createTime, "yyyy-MM-dd HH:mm")
        // This binding always hides the second certificate, urgent and delivery parts.
        binding.secondCertLayout.visibility = View.GONE
        binding.urgentTv.visibility = View.GONE
        binding.orderDeliverTv.visibility = View.GONE
    }
}
