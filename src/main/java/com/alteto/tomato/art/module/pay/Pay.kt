/*
 * Base for one payment method. pay hands the activity and the server-created order straight to the
 * subclass's startPay.
 */
package com.alteto.tomato.art.module.pay

import android.app.Activity
import com.alteto.tomato.art.entity.pay.Order

/**
 * 一种支付方式：拿到服务器下好的订单，调起支付
 */
abstract class Pay {

    fun pay(activity: Activity, order: Order) {
        startPay(activity, order)
    }

    abstract fun startPay(activity: Activity, order: Order)
}
