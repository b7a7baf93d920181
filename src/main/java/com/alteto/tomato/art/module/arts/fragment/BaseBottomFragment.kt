/*
 * Each base hook forwards to an open method whose default calls the base implementation. A
 * subclass overrides getMaxHeight or getDialogTheme and the base sheet picks up the new value.
 */
package com.alteto.tomato.art.module.arts.fragment

import android.view.View
import app.dialog.sheet.BaseBottomSheetDialogFragment

/**
 * 底部弹出的页面碎片：BaseBottomSheetDialogFragment 以列表页面碎片的名字
 * （mActivity、mRootView、initView、initData、getMaxHeight、getDialogTheme）使用；mActivity 即 getMActivity()
 */
abstract class BaseBottomFragment : BaseBottomSheetDialogFragment() {

    val mRootView: View
        get() = contentView

    abstract fun initView()

    abstract fun initData()

    override fun initViews() = initView()

    override fun loadData() = initData()

    /**
     * Its result becomes the dialog width through getDialogWidth below.
     */
    open fun getMaxHeight(): Int = super.getDialogWidth()

    override fun getDialogWidth(): Int = getMaxHeight()

    open fun getDialogTheme(): Int = super.getThemeResId()

    override fun getThemeResId(): Int = getDialogTheme()
}
