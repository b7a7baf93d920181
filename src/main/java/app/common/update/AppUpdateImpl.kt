/*
 * Starts an update check only when the launching Intent asks for one. The class itself cannot be
 * instantiated.
 */
package app.common.update

import android.content.Context
import android.content.Intent
import app.update.AppUpdate

/**
 * 软件更新实现类
 */
class AppUpdateImpl internal constructor() {
    init {
        throw Error("Do not need instantiate!")
    }
    companion object {
        const val PARAM_NEED_CHECK_UPDATE = "param_need_check_update"

        /**
         *  检查更新 (是否需要检查由 Intent 参数决定, 默认为false, 不检查)
         */
        fun checkUpdate(intent: Intent?, ctx: Context, manual: Boolean = true) {
            // A null intent or a missing extra counts as false, so no check runs. manual is passed
            // through unchanged and defaults to true.
            if (intent?.getBooleanExtra(PARAM_NEED_CHECK_UPDATE, false) == true){
                AppUpdate.checkUpdate(ctx,manual)
            }
        }
    }
}
