/*
 * Keeps global library settings in a companion object: the Application and its Context, the log
 * switch, the debug flag and the log tag. init stores them and then prepares TaskUtil's main
 * thread. Reading application or context before init throws, because the notNull delegate has no
 * value until it is set.
 */
package app.common2

import android.app.Application
import android.content.Context
import app.platform.util.TaskUtil
import kotlin.properties.Delegates

/**
 * ## 开源库配置存储辅助类
 *
 * 用于存储各种常用配置项,并具有类属性可供全局调用,但是该类不可实例化,只有属性成员.
 * 因此其成员属性应具有一定从初始化到卸载的存在, 通常包含一些全局应用属性/状态
 *
 * @property logEnabled 是否日志输出的全局开关
 * @property debugMode 当前是否是Debug模式
 * @property logTag 日志输出Tag
 *
 */
class LibraryConfig private constructor() {

    init {
        // Init blocks run inside the private constructor, so any instantiation fails here.
        throw Error("Do not need instantiate!")
    }

    companion object {
        /** 全局[Application]实例 */
        var application: Application by Delegates.notNull()
            private set

        /** 全局 Context（即 [application]） */
        val context: Context
            get() = application

        /** 是否日志输出的全局开关 */
        var logEnabled: Boolean = false
        /** 当前是否是Debug模式 */
        var debugMode: Boolean = false
        /** 日志输出Tag */
        var logTag: String = "common"

        /** 初始化配置 */
        fun init(
            app: Application, isLogEnable: Boolean = false, isDebug: Boolean = false,
            logTag: String = "common"
        ) {
            application = app
            logEnabled = isLogEnable
            debugMode = isDebug
            // this. is needed because the parameter logTag shadows the property.
            this.logTag = logTag

            // 初始化工具类
            TaskUtil.initMainThread()
        }
    }
}
