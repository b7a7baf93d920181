/*
 * Routes payment of an already created order to one of two handlers: the Alipay client when the
 * pay type string equals alipayAppType, and the WeChat handler for any other value.
 */
package app.pay.task

import android.app.Activity
import app.pay.handler.WechatPayHandler
import com.alteto.tomato.art.entity.pay.Order
import com.alteto.tomato.art.module.pay.AliPay

class JzPayTask {

    companion object {
        const val alipayAppType = "alipay_app"
        const val wechatAppType = "wechat_app"
        const val tomatoCoinType = "tomato_coin"
        const val tomatoCourseType = "tomato_course"
    }

    /**
     * 支付
     */
    fun startPay(activity: Activity, payType: String, order: Order) {
        if (alipayAppType == payType) {
            AliPay().pay(activity, order)
        } else {
            WechatPayHandler().pay(activity, order)
        }
    }
}
