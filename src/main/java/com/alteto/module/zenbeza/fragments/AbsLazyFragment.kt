/*
 * Keeps one root view for the fragment's whole life and treats "visible" as resumed and not
 * hidden. onResume, onPause and onHiddenChanged all feed dispatchVisible, which drops repeated
 * states. On the first change to visible it calls onFragmentFirstVisible, and it reports every
 * change through onFragmentVisibleChange.
 */
package com.alteto.module.zenbeza.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment

/**
 * 懒加载 Fragment：视图只创建一次；在页面可见(resume 且未隐藏)时分发首次可见与可见状态变化
 */
abstract class AbsLazyFragment : Fragment() {

    private var rootView: View? = null
    private var firstVisible = true
    private var visible = false

    /** 是否还未首次可见 */
    fun isFirstVisible(): Boolean = firstVisible

    /** 创建视图，只调用一次 */
    protected abstract fun callOnCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = rootView
        // A cached view may still sit in its old parent; detaching it avoids the "child already
        // has a parent" error when it is attached again.
        if (view == null) {
            rootView = callOnCreateView(inflater, container, savedInstanceState)
        } else {
            (view.parent as? ViewGroup)?.removeView(view)
        }
        return rootView
    }

    override fun onResume() {
        super.onResume()
        if (!isHidden) dispatchVisible(true)
    }

    override fun onPause() {
        super.onPause()
        dispatchVisible(false)
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Only a resumed fragment changes visibility here; if it is not resumed, onResume checks
        // isHidden later.
        if (isResumed) dispatchVisible(!hidden)
    }

    private fun dispatchVisible(isVisible: Boolean) {
        // A pause that follows a hide would otherwise report false twice; this guard reports each
        // state once.
        if (visible == isVisible) return
        visible = isVisible
        // On the first show, onFragmentFirstVisible runs before onFragmentVisibleChange(true).
        if (isVisible && firstVisible) {
            firstVisible = false
            onFragmentFirstVisible()
        }
        onFragmentVisibleChange(isVisible)
    }

    /** 首次可见 */
    protected open fun onFragmentFirstVisible() {}

    /** 可见状态变化 */
    protected open fun onFragmentVisibleChange(isVisible: Boolean) {}
}
