/*
 * Starts an Alipay payment off the main thread with the order's Alipay order info, then reports
 * the outcome as a local broadcast. The broadcast carries this app's package name and a result
 * action, which BasePayActivity's Alipay receiver picks up and handles.
 */
package com.alteto.tomato.art.module.pay

import android.app.Activity
import android.content.Intent
import android.text.TextUtils
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.alipay.sdk.app.PayTask
import com.alteto.tomato.art.entity.pay.Order
import org.jetbrains.anko.doAsync

/**
 * 阿里支付处理.
 */
class AliPay : Pay() {

    override fun startPay(activity: Activity, order: Order) {
        // payV2 is called inside doAsync, so the SDK's pay flow never runs on the caller's thread.
        doAsync {
            val orderInfo = order.aliPayOrderInfo
            val alipay = PayTask(activity)
            val result = alipay.payV2(orderInfo, true)

            val payResult = PayResult(result)
            val resultStatus = payResult.resultStatus()
            val intent = Intent()
            // Receivers drop intents whose package does not equal their own package name, so this
            // line is required for delivery.
            intent.setPackage(activity.packageName)

            // Status 9000 maps to success, 8000 to waiting, 6001 to cancel; any other status,
            // including null, maps to fail.
            if (TextUtils.equals(resultStatus, "9000")) {
                intent.action = "action_alipay_success"
            } else if (TextUtils.equals(resultStatus, "8000")) {// 代表支付结果待确认
                intent.action = "action_alipay_waiting"
            } else if (TextUtils.equals(resultStatus, "6001")) {
                intent.action = "action_alipay_cancel"
            } else {
                intent.action = "action_alipay_fail"
            }
            val localBroadcastManager = LocalBroadcastManager.getInstance(activity)
            localBroadcastManager.sendBroadcast(intent)
        }
    }
}
