/*
 * Dialog on a translucent, title-less theme whose window is stretched to match its parent in both
 * directions. Subclasses supply the layout id and bind views in initView.
 */
package app.widget

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.ViewGroup

/**
 * 全屏对话框：内容布局铺满窗口
 */
abstract class FullScreenDialog(val mContext: Context) : Dialog(mContext, android.R.style.Theme_Translucent_NoTitleBar) {

    abstract fun getLayoutId(): Int

    abstract fun initView()

    /** 布局里的视图一定存在 */
    override fun <T : View> findViewById(id: Int): T = super.findViewById<T>(id)!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(getLayoutId())
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        // Runs after setContentView, so findViewById finds the layout's views. A missing id throws
        // instead of returning null.
        initView()
    }
}
