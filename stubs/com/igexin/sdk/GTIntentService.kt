// Stand-in for the Getui push SDK's com.igexin.sdk.GTIntentService (served by no registry): the service the
// app subclasses to receive its push client id and pushed messages; with no push server here nothing calls it.
package com.igexin.sdk

import android.app.Service
import android.content.Context
import android.content.Intent
import android.os.IBinder
import com.igexin.sdk.message.GTTransmitMessage

open class GTIntentService : Service() {
    override fun onBind(intent: Intent?): IBinder? = null

    open fun onReceiveClientId(context: Context, clientid: String) {}

    open fun onReceiveMessageData(context: Context, msg: GTTransmitMessage) {}
}
