/*
 * Finishes every activity taken off ActivityStack except keep, then pushes keep back so it is the
 * only entry left.
 */
package app.platform.util

import android.app.Activity
import app.ui.base.ActivityStack

/**
 * 页面栈管理
 */
object AppManager {

    /** 关闭除 keep 以外的所有页面 */
    @JvmStatic
    fun finishAllExcept(keep: Activity) {
        while (!ActivityStack.isEmpty()) {
            val activity = ActivityStack.pop() ?: break
            if (activity !== keep && !activity.isFinishing) activity.finish()
        }
        ActivityStack.push(keep)
    }
}
