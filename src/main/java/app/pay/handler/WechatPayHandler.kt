/*
 * Pays an order through the WeChat SDK by copying the order's wechat fields into a PayReq and
 * sending it.
 */
package app.pay.handler

import android.app.Activity
import android.widget.Toast

import com.alteto.tomato.art.entity.pay.Order
import com.alteto.tomato.art.entity.pay.WxOrder
import com.tencent.mm.opensdk.modelpay.PayReq

import app.wechat.WeChatApiFactory

class WechatPayHandler : PayHandler() {

    override fun pay(activity: Activity, order: Order) {

        val wxOrder: WxOrder? = order.wechat
        // A missing wechat part shows a short toast and returns before any request is built.
        if (wxOrder == null) {
            val toast = Toast.makeText(activity, "订单数据有误", Toast.LENGTH_SHORT)
            toast.show()
            return
        }

        val req = PayReq()
        req.appId = "YOUR_WECHAT_APP_ID"
        req.partnerId = wxOrder.partnerid
        req.prepayId = wxOrder.prepayid
        req.nonceStr = wxOrder.noncestr
        req.timeStamp = wxOrder.timestamp
        req.packageValue = wxOrder.packageValue
        req.sign = wxOrder.sign
        req.extData = "app data"

        // The API instance comes from the factory on each call.
        WeChatApiFactory.createApi().sendReq(req)
    }

}
