// Stand-in for the Getui push SDK's com.igexin.sdk.PushManager (served by no registry): lets the app start
// push; no push server is reached here, so no client id or message ever arrives.
package com.igexin.sdk

import android.app.Service
import android.content.Context

class PushManager private constructor() {

    fun initialize(context: Context, service: Class<out Service>) {}

    fun registerPushIntentService(context: Context, service: Class<out Service>) {}

    companion object {
        private val instance = PushManager()
        @JvmStatic
        fun getInstance(): PushManager = instance
    }
}
