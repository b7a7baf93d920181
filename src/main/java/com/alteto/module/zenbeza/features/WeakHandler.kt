/*
 * Wraps one main-looper Handler and forwards post, delayed post and removal to it. Calling
 * removeCallbacksAndMessages with null drops every pending task.
 */
package com.alteto.module.zenbeza.features

import android.os.Handler
import android.os.Looper

/**
 * 主线程延时消息处理器；使用方在退出时调用 removeCallbacksAndMessages(null) 清空，避免延时任务持有页面
 */
class WeakHandler {
    private val handler = Handler(Looper.getMainLooper())

    fun post(runnable: Runnable): Boolean = handler.post(runnable)

    fun postDelayed(runnable: Runnable, delayMillis: Long): Boolean = handler.postDelayed(runnable, delayMillis)

    fun removeCallbacksAndMessages(token: Any?) = handler.removeCallbacksAndMessages(token)
}
