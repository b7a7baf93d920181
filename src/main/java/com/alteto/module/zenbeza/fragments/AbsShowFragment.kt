/*
 * Gates the fragment's lifecycle callbacks on one decision made in onCreate. First initExtraData
 * runs, then checkAllowShow sets allowShow, and each final lifecycle override forwards to its
 * allowOn hook only when showing is allowed. When it is not allowed, onNotAllowedShow runs in
 * onCreate and the view is an empty View. Subclasses therefore override the allowOn hooks instead
 * of the sealed lifecycle methods.
 */
package com.alteto.module.zenbeza.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

abstract class AbsShowFragment : AbsLazyFragment() {

    /**
     * This is true until onCreate assigns it, and it is set nowhere else, so every later callback
     * follows that single result.
     */
    private var allowShow = true

    final override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This runs before checkAllowShow so the check can use whatever initExtraData prepares.
        initExtraData()
        allowShow = checkAllowShow()
        runByAllowStatus(
            allowUnit = { allowOnCreate(savedInstanceState) },
            notAllowUnit = { onNotAllowedShow() }
        )
    }

    final override fun callOnCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The cast is needed because the generic helper returns View?. When not allowed, a bare
        // View built from the context is returned, so the fragment still gets a non-null root.
        return runByAllowStatusReturn(
            allowUnit = { allowOnCreateView(inflater, container, savedInstanceState) },
            notAllowUnit = { View(requireContext()) }
        ) as View
    }

    final override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        runOnAllow { allowOnViewCreated(view, savedInstanceState) }
    }

    final override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        runOnAllow { allowOnActivityCreated(savedInstanceState) }
    }

    final override fun onStart() {
        super.onStart()
        runOnAllow { allowOnStart() }
    }

    final override fun onResume() {
        super.onResume()
        runOnAllow { allowOnResume() }
    }

    final override fun onPause() {
        super.onPause()
        runOnAllow { allowOnPause() }
    }

    final override fun onDestroy() {
        super.onDestroy()
        runOnAllow { allowOnDestroy() }
    }

    protected fun runByAllowStatus(allowUnit: () -> Unit, notAllowUnit: (() -> Unit)? = null) {
        if (allowShow) {
            allowUnit()
        } else {
            notAllowUnit?.invoke()
        }
    }

    /**
     * This returns null when not allowed and no notAllowUnit is given.
     */
    protected fun <T> runByAllowStatusReturn(allowUnit: () -> T?, notAllowUnit: (() -> T?)? = null): T? {
        return if (allowShow) {
            allowUnit()
        } else {
            notAllowUnit?.invoke()
        }
    }

    protected fun runOnAllow(allowUnit: () -> Unit) {
        if (allowShow) {
            allowUnit()
        }
    }

    protected abstract fun initExtraData()

    protected abstract fun checkAllowShow(): Boolean

    protected abstract fun onNotAllowedShow()

    protected abstract fun allowOnCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View

    /**
     * These hooks default to no-ops. Each one runs after its super lifecycle call, and only when
     * allowed.
     */
    protected open fun allowOnCreate(savedInstanceState: Bundle?) {

    }

    protected open fun allowOnViewCreated(view: View, savedInstanceState: Bundle?) {

    }

    protected open fun allowOnActivityCreated(savedInstanceState: Bundle?) {

    }

    protected open fun allowOnStart() {

    }

    protected open fun allowOnResume() {

    }

    protected open fun allowOnPause() {

    }

    protected open fun allowOnDestroy() {

    }
}
