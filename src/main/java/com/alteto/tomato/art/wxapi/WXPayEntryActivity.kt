/*
 * Receives the WeChat payment result. Both onCreate and onNewIntent hand the intent to a newly
 * created API, which calls back onResp. onResp turns the error code into one of three local
 * broadcast actions and finishes the activity.
 */
package com.alteto.tomato.art.wxapi

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import app.wechat.WeChatApiFactory
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler

/**
 * 微信支付回调页：微信支付结束后打开，把结果广播给 BasePayActivity（action_wx_pay_*）后关闭
 */
class WXPayEntryActivity : Activity(), IWXAPIEventHandler {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        WeChatApiFactory.createApi().handleIntent(intent, this)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Stores the new intent so a later getIntent returns it rather than the first one.
        setIntent(intent)
        WeChatApiFactory.createApi().handleIntent(intent, this)
    }

    override fun onReq(req: BaseReq?) {
    }

    override fun onResp(resp: BaseResp?) {
        // A null response, or any code other than OK and user-cancel, is reported as a failure.
        val action = when (resp?.errCode) {
            BaseResp.ErrCode.ERR_OK -> "action_wx_pay_success"
            BaseResp.ErrCode.ERR_USER_CANCEL -> "action_wx_pay_cancel"
            else -> "action_wx_pay_fail"
        }
        // Sent through LocalBroadcastManager, so only receivers registered with it in this process
        // get the action.
        LocalBroadcastManager.getInstance(this).sendBroadcast(Intent(action).setPackage(packageName))
        finish()
    }
}
