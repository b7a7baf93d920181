package com.alteto.app.common.umeng

import app.analytics.page.PageAnalytics
import com.alteto.library.common.utils.Preference
import com.alteto.library.framework.AbsActivity

abstract class AbsUMActivity : AbsActivity() {
    open val enableUMAnalytics: Boolean
        get() = true

    override fun onResume() {
        super.onResume()
        val hasAgreeProtocol: Boolean by Preference("sp_has_agree_protocol", false)
        if (hasAgreeProtocol) {
            PageAnalytics.reportResume(this, this::class.java.simpleName, enableUMAnalytics)
        }
    }

    override fun onPause() {
        super.onPause()
        val hasAgreeProtocol: Boolean by Preference("sp_has_agree_protocol", false)
        if (hasAgreeProtocol) {
            PageAnalytics.reportPause(this, this::class.java.simpleName, enableUMAnalytics)
        }
    }
}
