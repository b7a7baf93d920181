/*
 * Gives payment activities one place that turns payment-result broadcasts into hooks and toasts.
 * onCreate registers one WeChat and one Alipay receiver with LocalBroadcastManager, and onDestroy
 * unregisters them, so subclasses that override either must call super. Each receiver ignores
 * events once the activity is finishing or when the intent's package differs from this app's. It
 * then calls payOrderSuccess or cancelPayOrder, which subclasses override, and shows a toast for
 * cancel, fail, waiting and unknown outcomes.
 */
package com.alteto.tomato.art.module.pay

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.widget.Toast
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import app.util.ResourceUtil
import com.alteto.tomato.art.R
import com.alteto.tomato.art.base.BaseActivity

/**
 * 支付Activity所有的共同逻辑
 */
abstract class BasePayActivity : BaseActivity() {


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registering here pairs with unregistering in onDestroy, so the receivers live exactly as
        // long as the activity.
        registerReceiver()
    }

    override fun onDestroy() {
        super.onDestroy()
        unRegisterReceiver()
    }

    /**
     * Both stay null until registerReceiver runs; unRegisterReceiver checks them before use.
     */
    private var mWxPayReceiver: WxPayReceiver? = null
    private var mAliPayReceiver: AliPayReceiver? = null

    private fun registerReceiver() {
        mWxPayReceiver = WxPayReceiver()
        val wxPayFilter = IntentFilter()
        wxPayFilter.addAction("action_wx_pay_success")
        wxPayFilter.addAction("action_wx_pay_fail")
        wxPayFilter.addAction("action_wx_pay_cancel")
        // The !! holds because the field was assigned two lines earlier.
        LocalBroadcastManager.getInstance(this).registerReceiver(mWxPayReceiver!!, wxPayFilter)

        mAliPayReceiver = AliPayReceiver()
        val aliPayFilter = IntentFilter()
        aliPayFilter.addAction("action_alipay_success")
        aliPayFilter.addAction("action_alipay_fail")
        aliPayFilter.addAction("action_alipay_cancel")
        aliPayFilter.addAction("action_alipay_waiting")
        // Only these four Alipay actions reach AliPayReceiver; they are the exact strings that
        // AliPay sends.
        LocalBroadcastManager.getInstance(this).registerReceiver(mAliPayReceiver!!, aliPayFilter)
    }

    private fun unRegisterReceiver() {
        // Each receiver is unregistered only if it was created, so onDestroy does not pass null to
        // LocalBroadcastManager.
        if (mWxPayReceiver != null) {
            LocalBroadcastManager.getInstance(this).unregisterReceiver(mWxPayReceiver!!)
        }
        if (mAliPayReceiver != null) {
            LocalBroadcastManager.getInstance(this).unregisterReceiver(mAliPayReceiver!!)
        }
    }

    /**
     * 支付成功.
     */
    open fun payOrderSuccess() {

    }

    /**
     * 取消支付订单.
     */
    open fun cancelPayOrder() {

    }

    /**
     * 微信支付Receiver.
     */
    inner class WxPayReceiver : BroadcastReceiver() {

        override fun onReceive(context: Context, intent: Intent) {
            // A finishing activity ignores late results, so hooks and toasts do not fire while it
            // closes.
            if (isFinishing) return
            // Broadcasts without a package give null here, which never equals packageName, so they
            // are dropped.
            if (packageName != intent.`package`) return
            if ("action_wx_pay_success" == intent.action) {
                // WeChat success only calls the hook and shows no toast; the subclass decides what
                // follows.
                payOrderSuccess()
            } else if ("action_wx_pay_cancel" == intent.action) {
                cancelPayOrder()
                val toast = Toast.makeText(this@BasePayActivity, ResourceUtil.getString(this@BasePayActivity, R.string.s_pay_cancel), Toast.LENGTH_SHORT)
                toast.show()
            } else if ("action_wx_pay_fail" == intent.action) {
                val toast = Toast.makeText(this@BasePayActivity, ResourceUtil.getString(this@BasePayActivity, R.string.s_pay_fail), Toast.LENGTH_SHORT)
                toast.show()
            } else {
                val toast = Toast.makeText(this@BasePayActivity, ResourceUtil.getString(this@BasePayActivity, R.string.s_pay_net_error), Toast.LENGTH_SHORT)
                toast.show()
            }
        }
    }

    /**
     * 支付宝支付Receiver.
     */
    inner class AliPayReceiver : BroadcastReceiver() {

        override fun onReceive(context: Context, intent: Intent) {
            if (isFinishing) return
            if (packageName != intent.`package`) return
            if ("action_alipay_success" == intent.action) {
                // Alipay success, like WeChat success, calls only the hook and shows no toast.
                payOrderSuccess()
            } else if ("action_alipay_cancel" == intent.action) {
                cancelPayOrder()
                val toast = Toast.makeText(this@BasePayActivity, ResourceUtil.getString(this@BasePayActivity, R.string.s_pay_cancel), Toast.LENGTH_SHORT)
                toast.show()
            } else if ("action_alipay_fail" == intent.action) {
                val toast = Toast.makeText(this@BasePayActivity, ResourceUtil.getString(this@BasePayActivity, R.string.s_pay_fail), Toast.LENGTH_SHORT)
                toast.show()
            } else if ("action_alipay_waiting" == intent.action) {
                val toast = Toast.makeText(this@BasePayActivity, ResourceUtil.getString(this@BasePayActivity, R.string.s_check_pay_result), Toast.LENGTH_SHORT)
                toast.show()
            } else {
                val toast = Toast.makeText(this@BasePayActivity, ResourceUtil.getString(this@BasePayActivity, R.string.s_pay_net_error), Toast.LENGTH_SHORT)
                toast.show()
            }
        }
    }


}
