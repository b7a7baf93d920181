/*
 * Base activity for tab pages: no title bar and no swipe back.
 */
package com.alteto.tomato.art.base

import android.os.Bundle

/**
 * 主标签页的基类：无标题栏、不支持右滑返回
 */
open class BaseTabActivity : BaseActivity() {

    /**
     * Set to false so that BaseActivity's setContentView skips the title bar.
     */
    override var needTitleBar: Boolean = false

    /** 回到前台时是否把本页作为栈顶 */
    open var pushStackTopOnResume = true

    override fun isSupportSwipeBack(): Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }
}
