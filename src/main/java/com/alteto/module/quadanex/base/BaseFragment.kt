/*
 * Gives fragments a fixed set of hooks. onCreateView takes the root view from onCreateRootView,
 * and onViewCreated hands it to onInitViews. Each resume or pause becomes a visibility callback:
 * the first resume calls onFragmentFirstVisible instead of onFragmentVisibleChange(true), later
 * resumes report true, and every pause reports false.
 */
package com.alteto.module.quadanex.base

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment

/**
 * 海报页面的基础 Fragment：子类给出根视图（[onCreateRootView]）并在 [onInitViews] 里初始化；
 * 第一次显示时回调 [onFragmentFirstVisible]，之后每次显示/隐藏回调 [onFragmentVisibleChange]
 */
abstract class BaseFragment : Fragment() {

    private var firstVisible = true

    /**
     * These getters call requireContext, so they throw IllegalStateException when the fragment is
     * not attached.
     */
    val ctx: Context get() = requireContext()
    val ctx3: Context get() = requireContext()
    val appContext: Context get() = requireContext().applicationContext

    abstract fun onCreateRootView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View

    open fun onInitViews(view: View) {}

    open fun onFragmentFirstVisible() {}

    open fun onFragmentVisibleChange(isVisible: Boolean) {}

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
            onCreateRootView(inflater, container, savedInstanceState)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        onInitViews(view)
    }

    override fun onResume() {
        super.onResume()
        // The flag lives in the fragment instance, so it keeps its value across view recreation.
        if (firstVisible) {
            firstVisible = false
            onFragmentFirstVisible()
        } else {
            onFragmentVisibleChange(true)
        }
    }

    override fun onPause() {
        super.onPause()
        onFragmentVisibleChange(false)
    }
}
