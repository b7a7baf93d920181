/*
 * Base fragment that reports page analytics on every resume and pause. It passes the page name,
 * which is the runtime class's simple name unless overridden, and uses isAnalyticsEnabled as the
 * manual page-tracking flag.
 */
package app.analytics.page

import app.ui.base.BaseFragment2

open abstract class BaseAnalyticsFragment : BaseFragment2() {
    open fun getPageName(): String {
        return this.javaClass.simpleName
    }

    /**
     * 是否需要手动触发页面上报
     */
    open val isAnalyticsEnabled: Boolean
        get() = true

    override fun onPause() {
        super.onPause()
        reportPause(getPageName(), isAnalyticsEnabled)
    }

    override fun onResume() {
        super.onResume()
        reportResume(getPageName(), isAnalyticsEnabled)
    }

    override fun onDestroyView() {
        super.onDestroyView(); 
    }

}
