/*
 * Base dialog whose subclass fills in views in initViews, run right after setContentView with a
 * layout id; the View overloads do not call it. showDialog skips finished pages and repeated
 * shows.
 */
package com.alteto.library.framework

import android.app.Dialog
import android.content.Context
import app.platform.util.ActivityUtils

/**
 * 对话框基类：设置内容视图后由子类初始化视图；页面已关闭时不显示
 */
abstract class AbsDialog(context: Context) : Dialog(context) {

    abstract fun initViews()

    override fun setContentView(layoutResID: Int) {
        super.setContentView(layoutResID)
        initViews()
    }

    open fun showDialog() {
        if (ActivityUtils.isActivityFinished(context)) return
        if (!isShowing) show()
    }

    open fun hideDialog() {
        if (isShowing) dismiss()
    }
}
