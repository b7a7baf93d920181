/*
 * SafeDialog base whose onContentSet hook runs the subclass's initViews. initWindow is an empty
 * open hook for window styling.
 */
package app.widget

import android.content.Context

/**
 * 弹窗基类：内容设置后初始化视图（initViews），窗口样式由子类在 initWindow 里设置
 */
abstract class BaseDialog : SafeDialog {

    constructor(context: Context) : super(context)

    constructor(context: Context, themeResId: Int) : super(context, themeResId)

    abstract fun initViews()

    open fun initWindow() {}

    override fun onContentSet() = initViews()
}
