/*
 * Handles HTTP status codes from Retrofit responses, and only 403 has handling. On 403 it shows a
 * non-cancellable alert on the top activity. Its button clears the session, dispatches
 * "event_user", finishes every activity and shows login.
 */
package com.alteto.tomato.art.netclient

import android.app.Activity

import app.platform.util.AppVersionProvider
import app.session.SessionManager
import app.ui.base.ActivityStack
import com.alteto.tomato.session.CallbackHelper
import org.jetbrains.anko.alert

/**
 * Never instantiated: the init block throws, so only companion members are used.
 */
class Response private constructor() {
    init {
        throw Error("Do not need instantiate!")
    }

    companion object {
        private const val CODE_403 = 403

        fun handleResponse(response: retrofit2.Response<*>): Boolean? {
            var handle: Boolean? = null
            when (response.code()) {
                CODE_403 -> handle = handle_code_403()
            }
            // Null means the status code has no handling here.
            return handle
        }

        private fun handle_code_403(): Boolean {
            val topActivity: Activity? = ActivityStack.top()

            if (topActivity != null) {
                topActivity.alert("鉴权信息过期，请重新登录！", "提示") {
                    isCancelable = false
                    positiveButton("重新登录") {
                        SessionManager.clearSession()
                        CallbackHelper.dispatchEvent("event_user")
                        ActivityStack.finishAll()
                        AppVersionProvider.showLogin(topActivity)
                    }
                }.show()
                // False once the alert is shown; true when there is no activity to show it on.
                return false
            }
            return true
        }
    }
}
