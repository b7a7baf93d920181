/*
 * Maps the base fragment's view hooks onto onCreateRootView and onInitViews and leaves the
 * visibility callbacks empty for subclasses.
 */
package com.alteto.tomato.art.base

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.ui.base.BaseFragment2

/**
 * 页面 Fragment 基类：[onCreateRootView] 建根视图，[onInitViews] 初始化，第一次对用户可见时 [onFragmentFirstVisible]（懒加载）。
 */
abstract class BaseFragment : BaseFragment2() {

    /** 所在的 Activity（作为 Context） */
    val ctx2: Context get() = requireActivity()

    /**
     * Must return the fragment's root view; createView hands back exactly this view.
     */
    abstract fun onCreateRootView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View

    open fun onInitViews(view: View) {}

    override fun createView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        onCreateRootView(inflater, container, savedInstanceState)

    override fun initView(view: View) = onInitViews(view)

    /**
     * Empty by default; override it to load data the first time the fragment is visible.
     */
    override fun onFragmentFirstVisible() {}

    override fun onFragmentVisibleChange(isVisibleToUser: Boolean) {}
}
