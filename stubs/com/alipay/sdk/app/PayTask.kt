// Stand-in for the Alipay SDK's com.alipay.sdk.app.PayTask: there is no Alipay app, account or merchant key
// here, so a payment always answers unpaid (resultStatus 6001, user cancelled). Only a test run (Robolectric)
// may make it answer another status, through answerForTest.
package com.alipay.sdk.app

import android.app.Activity
import android.os.Build
import androidx.annotation.VisibleForTesting

class PayTask(private val activity: Activity) {

    fun payV2(orderInfo: String?, showLoading: Boolean): Map<String, String> {
        val status = answerForTest?.takeIf { Build.FINGERPRINT == "robolectric" } ?: "6001"
        return mapOf("resultStatus" to status, "result" to "", "memo" to "")
    }

    companion object {
        /** resultStatus a test wants (e.g. "9000"); honoured only under Robolectric. */
        @VisibleForTesting
        @JvmStatic
        var answerForTest: String? = null
    }
}
