/*
 * Gathers library start-up into one static call. The class itself can never be created, because
 * its init block throws.
 */
package app.quadanex

import android.app.Application
import app.autosize.AutoSizeHolder
import app.common2.LibraryConfig
import app.ui.scale.CacheUtils

/**
 *description: 配置信息
 */
class PosterConfig {
    init {
        throw Error("不能初始化该类！")
    }
    companion object {

        /**
         * Calls LibraryConfig, then AutoSizeHolder, then the cache directory setup, all with the
         * same application. The default tag is the literal string "null".
         */
        fun init(application: Application,isLog:Boolean = false,isOpen:Boolean = false,logTag:String ="null") {
            LibraryConfig.init(application,isLog,isOpen,logTag)
            AutoSizeHolder.init(application)
            CacheUtils.initCacheDir(application)
        }
    }

}
