/*
 * Application class that stores itself in instance and then, in onCreate, initializes
 * configuration, screen scaling, the database, statistics, Stetho, the cache directories, IM and
 * the update checker. It also offers helpers for running code on the main thread and for logging
 * out. Logging out clears the session, finishes every page and opens the login page.
 */
package com.alteto.tomato.art

import app.ui.scale.CacheUtils
import app.util2.TempCache
import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Handler
import android.os.Looper
import androidx.annotation.StringRes
import app.autosize.AutoSizeHolder
import app.common.CommonConfig
import app.debug.stetho.StethoManager
import app.im.parse.ImUtil
import app.platform.util.AppManager
import app.session.SessionManager
import app.statistics.Statistics
import app.update.AppUpdate
import app.update.custom.UpdateHttpService
import app.update.custom.UpdateInitializer
import app.net.BaseRequest
import com.xuexiang.xupdate.XUpdate
import app.ui.base.ActivityStack
import com.alteto.tomato.art.module.login.LoginActivity
import com.alteto.tomato.art.statistics.StatisticsBridge
import com.alteto.tomato.database.DaoManager

/**
 * 应用入口：全局配置、会话数据库与各 SDK 的初始化，以及退出登录等全局操作
 */
open class App : Application() {

    /** 应用级 Context */
    val appContext: Context
        get() = applicationContext

    /**
     * Created on first use and bound to the main looper, so other threads can post to it.
     */
    private val mainHandler by lazy { Handler(Looper.getMainLooper()) }

    override fun onCreate() {
        super.onCreate()
        // Assigned before the SDK setup so the companion accessors already work; before onCreate
        // they throw, because instance is lateinit.
        instance = this
        CommonConfig.init(this)
        AutoSizeHolder.init(this)
        DaoManager.init(this)
        Statistics.init(this, StatisticsBridge)
        StethoManager.init(this)
        TempCache.initCacheDir(this)
        CacheUtils.initCacheDir(this)
        ImUtil.sdkInit(this)
        AppUpdate.init(this, updateAllowed = CommonConfig.updateEnabled, service = UpdateHttpService(), update = AppUpdateInitializer())
    }

    fun str(@StringRes resId: Int): String = getString(resId)

    fun runOnUiThread(action: () -> Unit) {
        // Runs the action at once on the main thread and otherwise queues it, so the caller cannot
        // assume it has run when this returns.
        if (Looper.myLooper() == Looper.getMainLooper()) action() else mainHandler.post(action)
    }

    /** 清除本地登录信息（用户与孩子） */
    fun clearSession() {
        SessionManager.clearSession()
    }

    /** 退出登录：清除会话，关闭所有页面并回到登录页 */
    fun logout(activity: Activity) {
        clearSession()
        ActivityStack.finishAll()
        LoginActivity.launch(activity)
    }

    /** 设置页退出登录 */
    fun quitApp(activity: Activity) = logout(activity)

    /** 放弃添加学员：退出登录 */
    fun exit(activity: Activity) = logout(activity)

    /** 关闭 [activity] 之上的所有页面，回到该页面 */
    fun backToActivity(activity: Activity) {
        AppManager.finishAllExcept(activity)
    }

    /** 版本更新：向应用的服务器（API 地址的设置）查询最新版本 */
    class AppUpdateInitializer : UpdateInitializer() {
        override fun checkUpdate(ctx: Context) {
            // A host set as a system property overrides the configured API url. The host is joined
            // directly to the path, so it must end with a slash.
            val host = System.getProperty(BaseRequest.HOST_PROPERTY) ?: CommonConfig.apiConfig.url
            XUpdate.newBuild(ctx).updateUrl(host + "api/app/checkUpdate.json").update()
        }
    }

    companion object {
        @JvmStatic
        lateinit var instance: App
            private set

        /** 全局 Context */
        val context: Context
            @JvmName("context") get() = instance

        @JvmStatic
        fun getContext(): Context = instance
    }
}
