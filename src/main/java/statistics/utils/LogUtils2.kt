/*
 * Debug-gated logging helper: each level method returns at once unless the bridge reports debug
 * mode, then writes to android.util.Log under one shared tag, with the caller's tag folded into
 * the message.
 */
package statistics.utils

import android.util.Log
import app.statistics.Statistics

/**
 * 打印Log的工具类
 *
 * v - verbose
 * d - debug
 * i - info
 * w - warn
 * e - error
 */
class LogUtils2 private constructor() {

    /**
     * Thrown from init, so any instance creation fails, even through reflection on the private
     * constructor.
     */
    init {
        throw Error("不能初始化该工具类！")
    }

    companion object {

        /**
         * 日志的TAG
         */
        private val TAG = Statistics.TAG

        /**
         * debug开关是否打开
         */
        private val isLogEnabled: Boolean
            get() = Statistics.bridge.isDebugMode()

        /**
         * 格式化确保不出现过多的TAG
         */
        private fun formatMessage(tag: String, msg: String): String {
            // For example, error("Net", "timeout") logs "Net:::timeout" under Statistics.TAG.
            return "$tag:::$msg"
        }

        fun error(tag: String, msg: String, e: Throwable? = null) {
            if (!isLogEnabled) return; Log.e(TAG, formatMessage(tag, msg), e)
        }

        fun info(tag: String, msg: String, e: Throwable? = null) {
            if (!isLogEnabled) return; Log.i(TAG, formatMessage(tag, msg), e)
        }

        fun verbose(tag: String, msg: String, e: Throwable? = null) {
            if (!isLogEnabled) return; Log.v(TAG, formatMessage(tag, msg), e)
        }

        fun warn(tag: String, msg: String, e: Throwable? = null) {
            if (!isLogEnabled) return; Log.w(TAG, formatMessage(tag, msg), e)
        }

        fun debug(tag: String, msg: String, e: Throwable? = null) {
            if (!isLogEnabled) return; Log.d(TAG, formatMessage(tag, msg), e)
        }

    }
}
