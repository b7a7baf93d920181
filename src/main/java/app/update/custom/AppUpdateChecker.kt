/*
 * Update checker that keeps a shared flag set for the duration of a check, which
 * AppUpdate.checkUpdate reads to avoid overlapping checks.
 */
package app.update.custom

import com.xuexiang.xupdate.proxy.impl.DefaultUpdateChecker

class AppUpdateChecker : DefaultUpdateChecker() {
  
    override fun onBeforeCheck() {
        super.onBeforeCheck()
        checking = true
    }

    override fun onAfterCheck() {
        super.onAfterCheck()
        checking = false
    }

    companion object {

        var checking:Boolean = false
    }
}
