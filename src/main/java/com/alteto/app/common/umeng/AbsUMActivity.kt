/*
 * Base activity that reports page resume and pause events, named by the runtime class's simple
 * name, only after the user has agreed to the protocol stored in preferences.
 */
package com.alteto.app.common.umeng

import app.analytics.page.reportPause
import app.analytics.page.reportResume
import com.alteto.library.common.utils.Preference
import com.alteto.library.framework.AbsActivity

abstract class AbsUMActivity : AbsActivity() {
    open val enableUMAnalytics: Boolean
        get() = true

    override fun onResume() {
        super.onResume()
        // The consent flag is read again on every resume and pause, so a change takes effect at
        // the next lifecycle event.
        val hasAgreeProtocol: Boolean by Preference("sp_has_agree_protocol", false)
        if (hasAgreeProtocol) {
            reportResume(this::class.java.simpleName, enableUMAnalytics)
        }
    }

    override fun onPause() {
        super.onPause()
        val hasAgreeProtocol: Boolean by Preference("sp_has_agree_protocol", false)
        if (hasAgreeProtocol) {
            reportPause(this::class.java.simpleName, enableUMAnalytics)
        }
    }
}
