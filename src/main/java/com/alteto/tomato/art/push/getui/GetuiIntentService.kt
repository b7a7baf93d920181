/*
 * Handles the two callbacks of the Getui push service. A new client id is stored in the
 * sp_push_clientid preference before PushUtil.bindPushId is called. A pass-through message is
 * parsed from JSON into a PushMessage and handed to LaunchActivity as the pushMessage extra.
 */
package com.alteto.tomato.art.push.getui

import android.content.Context
import android.content.Intent
import app.push.PushUtil
import com.alteto.library.common.utils.Preference
import com.alteto.tomato.art.entity.push.PushMessage
import com.alteto.tomato.art.module.bootstap.LaunchActivity
import com.google.gson.Gson
import com.igexin.sdk.GTIntentService
import com.igexin.sdk.message.GTTransmitMessage

/**
 * 接收个推的 clientId：保存后与当前用户绑定；收到透传消息（PushMessage 的 json）时带着它打开应用
 */
class GetuiIntentService : GTIntentService() {

    override fun onReceiveClientId(context: Context, clientid: String) {
        var clientId by Preference("sp_push_clientid", "")
        clientId = clientid
        PushUtil.bindPushId()
    }

    override fun onReceiveMessageData(context: Context, msg: GTTransmitMessage) {
        // Kotlin's String(ByteArray) decodes the payload as UTF-8. If the JSON is malformed,
        // fromJson throws and no activity is started.
        val message = Gson().fromJson(String(msg.payload), PushMessage::class.java)
        val intent = Intent(context, LaunchActivity::class.java)
        intent.putExtra("pushMessage", message)
        // NEW_TASK is required because startActivity is called from a service context, not from an
        // activity.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        context.startActivity(intent)
    }
}
