package com.alteto.library.framework

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.ContextWrapper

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
        var host: Context? = context
        while (host is ContextWrapper && host !is Activity) host = host.baseContext
        if (host is Activity && (host.isFinishing || host.isDestroyed)) return
        if (!isShowing) show()
    }

    open fun hideDialog() {
        if (isShowing) dismiss()
    }
}
