/*
 * Adds a switch button to the top-end corner of root. On tap, it opens an AICSwitchView filled
 * with the course and section that are currently playing. The overlay is created on first use and
 * reused afterwards, and its selections are forwarded to the OnAISwitchListener together with the
 * owning fragment.
 */
package com.alteto.module.zenbeza.widgets.switchview

import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.fragment.app.Fragment
import com.alteto.module.zenbeza.course.model.AISection
import com.alteto.module.zenbeza.course.model.ZenbeZa
import com.alteto.module.zenbeza.listeners.OnAISwitchListener
import com.alteto.module.zenbeza.utils.dip

/**
 * 环节页右上角的切换按钮：打开 [AICSwitchView] 选择章节，选择结果交给 [OnAISwitchListener]
 */
class SwitchController(
    private val fragment: Fragment,
    private val root: FrameLayout,
    private val switchListener: OnAISwitchListener
) : AICSwitchView.OnAICSwitchListener {

    private val ctx = root.context
    private val switchButton = ImageView(ctx).apply {
        setImageResource(android.R.drawable.ic_menu_sort_by_size)
        val padding = ctx.dip(8)
        setPadding(padding, padding, padding, padding)
        setOnClickListener { showSwitchView() }
    }
    private var switchView: AICSwitchView? = null

    init {
        // A 48 by 48 dp button, set 10 dp in from the top and end edges.
        root.addView(switchButton, FrameLayout.LayoutParams(ctx.dip(48), ctx.dip(48), Gravity.END or Gravity.TOP).apply {
            topMargin = ctx.dip(10)
            marginEnd = ctx.dip(10)
        })
    }

    fun enableSwitchButtons(enable: Boolean) {
        switchButton.isEnabled = enable
        switchButton.alpha = if (enable) 1f else 0.5f
    }

    private fun showSwitchView() {
        // The overlay is built, wired and added to root only once; later taps reuse switchView.
        val view = switchView ?: AICSwitchView(ctx).also {
            it.initViews()
            it.setListener(this)
            root.addView(it, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
            switchView = it
        }
        // The current values are read again on every open, so the lists show whatever is playing
        // now.
        view.curCourse = switchListener.curPlayCourse
        view.curSection = switchListener.curPlaySection
        view.notifyDataChange()
        // Raised above any views added to root after the overlay was created.
        view.bringToFront()
        view.setSectionsLayoutVisibility(true)
    }

    override fun onSelectCourse(course: ZenbeZa) {
        switchListener.onSelectCourse(fragment, course)
    }

    override fun onSelectSection(section: AISection) {
        switchListener.onSelectSection(fragment, section)
    }

    /**
     * The overlay's visibility changes are not used here.
     */
    override fun onShowSectionView(isShowing: Boolean) {}

    override fun onSwitchState(isShowing: Boolean) {}
}
