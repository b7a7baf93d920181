/*
 * Keeps one process-wide Application, set by init. Reading application before init throws, and a
 * later init overwrites it.
 */
package app.autosize

import android.app.Application

/**
 * AutoSize适配管理器
 */
class AutoSizeHolder {
    companion object {
        /** [Application] */
        lateinit var application: Application

        /**
         * ## 初始化AutoSize
         * [app] 应用Application
         */
        fun init(app: Application) {
            application = app
        }
    }

}
