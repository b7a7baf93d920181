/*
 * Static entry point for app updates. init stores the application and the allow flags and hands
 * setup to an UpdateInitializer, and checkUpdate starts a check through that initializer. init
 * must run before checkUpdate, since both read lateinit fields.
 */
package app.update

import android.app.Application
import android.content.Context
import android.widget.Toast
import app.update.custom.AppUpdateChecker
import app.update.custom.UpdateInitializer
import com.xuexiang.xupdate._XUpdate
import com.xuexiang.xupdate.proxy.IUpdateHttpService
import com.xuexiang.xupdate.service.DownloadService

class AppUpdate {

    init {
        throw Error("Do not need instantiate!")
    }

    companion object {
        var manualCheck = false
        lateinit var app: Application

        private lateinit var updateImpl: UpdateInitializer

        var updateAllowed: Boolean = true

        var manualUpdateAllowed:Boolean = true

        /**
         * 初始化
         *
         * updateAllowed 是否允许更新
         */
         fun init(
             app: Application,
             isManual: Boolean = false,
             updateAllowed : Boolean = true,
             manualUpdateAllowed : Boolean = true,
             service: IUpdateHttpService,
             update: UpdateInitializer = UpdateInitializer()) {

            this.app = app
            this.updateAllowed = updateAllowed
            this.manualUpdateAllowed = manualUpdateAllowed

            // Returning here leaves updateImpl unset; checkUpdate repeats the updateAllowed check,
            // so it never reaches the unset field.
            if (!updateAllowed ) return

            updateImpl = update
            updateImpl.initXUpdate( isManual, service)
        }

        fun checkUpdate(ctx: Context, ismannal:Boolean = false) {
            if (!updateAllowed) return

            if (ismannal && !manualUpdateAllowed) return

            // A new check starts only when no check is running (a flag kept by AppUpdateChecker),
            // no download service is running and no update prompt is shown.
            if (!AppUpdateChecker.checking && !DownloadService.isRunning() && !_XUpdate.isShowUpdatePrompter()) {
                // UpdateErrorHandler reads this flag to skip its failure toasts during manual
                // checks.
                manualCheck = ismannal
                updateImpl.checkUpdate(ctx)
            }else if (!ismannal) {
                Toast.makeText(AppUpdate.app, "正在检查更新...", Toast.LENGTH_SHORT).show()
            }
        }
    }

}
