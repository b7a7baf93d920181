/*
 * Base dialog that sets up its window during construction and calls the subclass hook onContentSet
 * after every setContentView variant. Each constructor stores the context and runs setupWindow,
 * which makes the dialog cancelable by back or by an outside touch, places the window by
 * getGravity, clears the background and drops the title bar.
 */
package app.ui.base

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.Window

/**
 * Dialog基类封装
 */
abstract class BaseDialog : Dialog {

    lateinit var mContext: Context
        private set

    constructor (context: Context) : this(context, 0)

    constructor (context: Context, themeResId: Int) : super(context, themeResId) {
        initContext(context)
    }

    constructor (context: Context, cancelable: Boolean, cancelListener: DialogInterface.OnCancelListener?) :
            super(context, cancelable, cancelListener) {
        initContext(context)
    }

    private fun initContext(context: Context) {
        this.mContext = context
        setupWindow()
    }

    /**
     * 设置内容布局后回调
     */
    abstract fun onContentSet()

    open fun getGravity(): Int {
        return Gravity.CENTER
    }

    /**
     * Runs from the constructor, so an override runs before the subclass's own properties are
     * initialized.
     */
    open fun setupWindow() {
        setCancelable(true)
        setCanceledOnTouchOutside(true)
        window?.setGravity(getGravity())
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // requestFeature must come before any content is added, which holds because this runs in
        // the constructor before setContentView.
        window?.requestFeature(Window.FEATURE_NO_TITLE)
    }

    override fun setContentView(layoutResID: Int) {
        super.setContentView(layoutResID)
        onContentSet()
    }

    override fun setContentView(view: View) {
        super.setContentView(view)
        onContentSet()
    }

    override fun setContentView(view: View, params: ViewGroup.LayoutParams?) {
        super.setContentView(view, params)
        onContentSet()
    }
}
