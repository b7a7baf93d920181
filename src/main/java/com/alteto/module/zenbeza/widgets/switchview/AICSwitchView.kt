/*
 * Full-screen overlay that lists the sections of curCourse and, once a network request returns,
 * the other courses in its series. initViews must run first because it creates the binding that
 * every other method uses. Callers then set curCourse and curSection and call notifyDataChange to
 * rebuild both lists. Tapping an unlocked section or a different course hides the overlay and then
 * reports the choice through the listener.
 */
package com.alteto.module.zenbeza.widgets.switchview

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.fragment.app.FragmentActivity
import app.zenbeza.loader.AIRequest
import com.alteto.module.zenbeza.course.model.AISection
import com.alteto.module.zenbeza.course.model.ZenbeZa
import com.alteto.module.zenbeza.databinding.AicIncludeSectionItemViewBinding
import com.alteto.module.zenbeza.databinding.AicVideoSwitchCourseItemLayoutBinding
import com.alteto.module.zenbeza.databinding.AicWidgetAicSwitchViewBinding
import com.alteto.module.zenbeza.utils.dip
import com.alteto.module.zenbeza.utils.load

/**
 * 切换章节浮层：列出当前课程的章节，未解锁的章节加锁显示且不可选；上方列出同一系列的课程，点别的课程即切换；点空白处关闭
 */
class AICSwitchView(context: Context) : FrameLayout(context) {

    interface OnAICSwitchListener {
        fun onSelectCourse(course: ZenbeZa)
        fun onSelectSection(section: AISection)
        fun onShowSectionView(isShowing: Boolean)
        fun onSwitchState(isShowing: Boolean)
    }

    var curCourse: ZenbeZa? = null
    var curSection: AISection? = null

    private lateinit var binding: AicWidgetAicSwitchViewBinding
    private var listener: OnAICSwitchListener? = null

    fun initViews() {
        binding = AicWidgetAicSwitchViewBinding.inflate(LayoutInflater.from(context), this, true)
        binding.coursesRoot.visibility = View.GONE
        binding.selCourseIv.visibility = View.GONE
        // Taps that no item consumes reach the root and close the overlay.
        binding.root.setOnClickListener { setSectionsLayoutVisibility(false) }
    }

    fun setListener(listener: OnAICSwitchListener?) {
        this.listener = listener
    }

    /**
     * Toggles both the section panel and the overlay itself, then reports the new state through
     * two separate callbacks.
     */
    fun setSectionsLayoutVisibility(visible: Boolean) {
        binding.sectionsRoot.visibility = if (visible) View.VISIBLE else View.GONE
        visibility = if (visible) View.VISIBLE else View.GONE
        listener?.onShowSectionView(visible)
        listener?.onSwitchState(visible)
    }

    /** 按 curCourse 的章节重建列表，并取回它所在系列的课程 */
    fun notifyDataChange() {
        // The lessons request is asynchronous and is sent again on each call. A null pid skips it
        // and leaves the course row as it was, and a null result list shows the row empty. The
        // context must be a FragmentActivity for the cast.
        curCourse?.pid?.let { pid -> AIRequest(context as FragmentActivity).getAILessons(pid, false) { showCourses(it.data.orEmpty()) } }
        // Cleared first so that repeated calls rebuild the list rather than append to it.
        binding.sectionsLayout.removeAllViews()
        curCourse?.sections?.forEach { section ->
            val item = AicIncludeSectionItemViewBinding.inflate(LayoutInflater.from(context), binding.sectionsLayout, false)
            section.pic?.let { item.rivSectionImg.load(it) }
            val locked = section.isLocked
            item.imgLock.visibility = if (locked) View.VISIBLE else View.GONE
            item.vLockCover.visibility = if (locked) View.VISIBLE else View.GONE
            item.root.isSelected = section.sectionId == curSection?.sectionId
            // A disabled row ignores clicks, so locked sections never reach onSelectSection.
            item.root.isEnabled = !locked
            item.root.setOnClickListener {
                setSectionsLayoutVisibility(false)
                listener?.onSelectSection(section)
            }
            // Every item is 160 by 90 dp, with a 12 dp gap after it.
            binding.sectionsLayout.addView(item.root, LinearLayout.LayoutParams(context.dip(160), context.dip(90)).apply {
                marginEnd = context.dip(12)
            })
        }
    }

    private fun showCourses(courses: List<ZenbeZa>) {
        binding.coursesLayout.removeAllViews()
        courses.forEach { course ->
            val item = AicVideoSwitchCourseItemLayoutBinding.inflate(LayoutInflater.from(context), binding.coursesLayout, false)
            val playing = course.aid == curCourse?.aid
            item.nameTv.text = course.name
            item.playStateIv.visibility = if (playing) View.VISIBLE else View.GONE
            item.lockStateIv.visibility = View.GONE
            item.root.setOnClickListener {
                // The course that is already playing, matched by aid, ignores taps and keeps the
                // overlay open.
                if (playing) return@setOnClickListener
                setSectionsLayoutVisibility(false)
                listener?.onSelectCourse(course)
            }
            binding.coursesLayout.addView(item.root, LinearLayout.LayoutParams(context.dip(160), context.dip(90)).apply {
                marginEnd = context.dip(12)
            })
        }
        // Both have stayed hidden since initViews and appear only when the first reply arrives.
        binding.coursesRoot.visibility = View.VISIBLE
        binding.selCourseIv.visibility = View.VISIBLE
    }
}
