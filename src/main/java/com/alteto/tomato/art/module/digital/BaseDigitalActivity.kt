/*
 * Base for digital-collection screens that supply their own title bar and turn off the shared one.
 */
package com.alteto.tomato.art.module.digital

import android.view.View
import com.alteto.tomato.art.base.BaseActivity

/**
 * 数字藏品页面的基类：页面布局自带标题栏（子类的 getTitleBar 返回它并设置标题），
 * 不再加通用标题栏；标题栏左侧返回关闭页面。
 */
abstract class BaseDigitalActivity : BaseActivity() {

    override var needTitleBar: Boolean = false

    /**
     * getTitleBar must already return non-null when a subclass calls setContentView; otherwise the
     * back button is never wired.
     */
    override fun setContentView(view: View) {
        super.setContentView(view)
        getTitleBar()?.leftBack?.setOnClickListener { finish() }
    }
}
