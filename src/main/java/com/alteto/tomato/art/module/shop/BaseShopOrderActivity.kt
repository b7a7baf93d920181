/*
 * Adds shared shop-order actions on top of BasePayActivity: showing a pay sheet for a deal,
 * cancelling an order after a confirm dialog, confirming receipt, and opening a delivery-tracking
 * web page. The cancel and receive actions send requests through the service from
 * TomatoNetClient.create(ShopApi), then report success through the abstract hooks
 * cancelShopOrderSuccess and receiveOrderSuccess, which subclasses implement. The PayFragment
 * shown by payShopOrderDeal is kept in a field so that payOrderSuccess can close it later. Both
 * network callbacks do no UI work once the activity is finishing.
 */
package com.alteto.tomato.art.module.shop

import android.view.View
import android.widget.Toast
import app.net.NetCallback
import app.net.TomatoNetClient
import app.ui.dialog.MessageDialog
import app.util.ResourceUtil
import app.util2.DialogUtil
import app.webview.H5UrlHelper
import com.alteto.tomato.art.R
import com.alteto.tomato.art.entity.content.BaseContent
import com.alteto.tomato.art.entity.pay.ProductDeal
import com.alteto.tomato.art.entity.shop.ShopGoods
import com.alteto.tomato.art.entity.web.WebAttr
import com.alteto.tomato.art.module.pay.BasePayActivity
import com.alteto.tomato.art.module.webView.WebActivity
import pay.detail.PayFragment
import app.types.Call

abstract class BaseShopOrderActivity : BasePayActivity() {

    /**
     * Replaced on each payShopOrderDeal call; stays null until a deal has been shown, so the
     * dismiss in payOrderSuccess then does nothing.
     */
    private var mPayFragment: PayFragment? = null
    var mProductDeal: ProductDeal? = null

    /**
     * 取消订单成功回调
     */
    abstract fun cancelShopOrderSuccess()

    /**
     * 产品价格界面
     */
    fun payShopOrderDeal(deal: ProductDeal?) {
        // A null deal shows nothing and leaves both fields as they were.
        if (deal == null) {
            return
        }
        mProductDeal = deal
        mPayFragment = PayFragment.newInstance(deal)
        // The deal's dealType is used as the fragment tag; the !! holds because mProductDeal was
        // set from the non-null deal two lines above.
        mPayFragment?.show(supportFragmentManager, mProductDeal!!.dealType)
    }

    /**
     * 取消订单
     */
    fun cancelShopOrder(orderNo: String) {
        // The cancel button only closes this dialog; the positive button closes it, shows a
        // loading dialog and posts cancelOrder with orderNo.
        val dialog = MessageDialog(this)
        dialog.setMessage("确定取消当前订单?")
        dialog.setCancelListener(ResourceUtil.getString(this, R.string.cancel), CancelOnClickListener(dialog))
        dialog.setPositiveListener(ResourceUtil.getString(this, R.string.sure), object : View.OnClickListener {
            override fun onClick(view: View) {
                dialog.dismissDialog()
                val loading = DialogUtil.showLoading(this@BaseShopOrderActivity, ResourceUtil.getString(this@BaseShopOrderActivity, R.string.s_order_cancel))
                val service = TomatoNetClient.create(ShopApi)
                service.cancelOrder(orderNo).enqueue(object : NetCallback<BaseContent>() {
                    override fun onSuccess(content: BaseContent?) {
                        // The check comes before loading.dismiss(), so the loading dialog is not
                        // touched after the activity starts finishing.
                        if (isFinishing) {
                            return
                        }
                        loading.dismiss()
                        // A missing body counts as a failure, as does success == false; the
                        // server's msg is shown when present, otherwise the fixed text.
                        if (content == null || !content.success) {
                            var msg: String = content?.msg ?: "取消订单失败"
                            Toast.makeText(this@BaseShopOrderActivity, msg, Toast.LENGTH_SHORT).show()
                        } else {
                            cancelShopOrderSuccess()
                        }
                    }

                    override fun onFailure(call: Call<BaseContent>, t: Throwable) {
                        if (isFinishing) {
                            return
                        }
                        loading.dismiss()
                        Toast.makeText(this@BaseShopOrderActivity, "取消订单失败", Toast.LENGTH_SHORT).show()
                    }
                })
            }
        })
        dialog.showDialog()
    }

    /**
     * 取消当前待付款订单
     */
    override fun cancelPayOrder() {
        // Only defers to BasePayActivity.
        super.cancelPayOrder()
    }

    /**
     * 支付成功，关闭弹窗
     */
    override fun payOrderSuccess() {
        super.payOrderSuccess()
        // Runs after the base handling; closes the sheet opened by payShopOrderDeal, if any.
        mPayFragment?.dismiss()
    }

    /**
     * 确认收货
     */
    fun sureReceiveOrder(goods: ShopGoods?) {
        // Returns without a request or message if goods, its order number or its id is null or
        // empty; isNullOrEmpty lets orderNo and id be passed on as non-null Strings.
        if (goods == null) {
            return
        }
        val orderNo: String? = goods.getOrderNo()
        if (orderNo.isNullOrEmpty()) {
            return
        }
        val id = goods.getId()
        if (id.isNullOrEmpty()) {
            return
        }
        val loading = DialogUtil.showLoading(this, ResourceUtil.getString(this, R.string.s_order_receive_ing))
        val service = TomatoNetClient.create(ShopApi)
        // Sends orderNo and id as form fields; on success the same goods object goes to
        // receiveOrderSuccess.
        service.confirmReceive(orderNo, id).enqueue(object : NetCallback<BaseContent>() {
            override fun onSuccess(content: BaseContent?) {
                if (isFinishing) {
                    return
                }
                loading.dismiss()
                if (content == null || !content.success) {
                    val msg = content?.msg ?: ResourceUtil.getString(this@BaseShopOrderActivity, R.string.s_order_receive_fail)
                    Toast.makeText(this@BaseShopOrderActivity, msg, Toast.LENGTH_SHORT).show()
                } else {
                    receiveOrderSuccess(goods)
                }
            }

            override fun onFailure(call: Call<BaseContent>, t: Throwable) {
                if (isFinishing) {
                    return
                }
                loading.dismiss()
                Toast.makeText(this@BaseShopOrderActivity, ResourceUtil.getString(this@BaseShopOrderActivity, R.string.s_order_receive_fail), Toast.LENGTH_SHORT).show()
            }
        })
    }

    abstract fun receiveOrderSuccess(goods: ShopGoods?)

    /**
     * 查看物流信息
     */
    fun scanGoodsExpress(goods: ShopGoods?) {
        if (goods == null) {
            return
        }
        // Nothing opens unless the delivery code, the delivery object and the phone are all
        // present.
        val deliveryCode = goods.getDeliveryCode()
        if (deliveryCode.isNullOrEmpty()) {
            return
        }
        if (goods.getDelivery() == null) {
            return
        }
        val phone = goods.getPhone()
        if (phone.isNullOrEmpty()) {
            return
        }
        // The four values become query parameters on wuliuUrl, e.g. no=<deliveryCode>,
        // code=<companyCode>, name=<name>, phone=<phone>.
        val map = HashMap<String, String>()
        map["no"] = deliveryCode
        // getDelivery() is called again, so ?. is still needed; a null company code or name is
        // sent as an empty value.
        map["code"] = goods.getDelivery()?.getCompanyCode() ?: ""
        map["name"] = goods.getDelivery()?.getName() ?: ""
        map["phone"] = phone
        val attr = WebAttr()
        attr.url = H5UrlHelper.appendParams(H5UrlHelper.wuliuUrl, map)
        WebActivity.start(this, attr)
    }

    /**
     * Only closes the dialog it was built with; used as the cancel button of the confirm dialog in
     * cancelShopOrder.
     */
    class CancelOnClickListener(private val dialog: MessageDialog) : View.OnClickListener {

        override fun onClick(v: View) {
            dialog.dismissDialog()
        }

    }

}
