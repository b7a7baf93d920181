package com.alteto.tomato.art.push.getui

import android.content.Context
import app.push.PushUtil
import com.alteto.library.common.utils.Preference
import com.igexin.sdk.GTIntentService

/**
 * 接收个推的 clientId：保存后与当前用户绑定
 */
class GetuiIntentService : GTIntentService() {

    override fun onReceiveClientId(context: Context, clientid: String) {
        var clientId by Preference("sp_push_clientid", "")
        clientId = clientid
        PushUtil.bindPushId()
    }
}
