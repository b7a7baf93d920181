// Stand-in for the Getui push SDK's com.igexin.sdk.PushService (served by no registry): the service the app
// subclasses and hands to PushManager.initialize; it keeps no connection to a push server.
package com.igexin.sdk

import android.app.Service
import android.content.Intent
import android.os.IBinder

open class PushService : Service() {
    override fun onBind(intent: Intent?): IBinder? = null
}
