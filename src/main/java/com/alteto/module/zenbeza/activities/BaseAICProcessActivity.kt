/*
 * Plays a course one part at a time: it picks a section and part, shows a fragment for that part,
 * and preloads the fragment for the part after it. launch is the one place that shows a part, and
 * callOnCreate, startZenbeZa, reStartSection, startNextPart and startNextSection all end in it.
 * currentSection and currentPart hold the playback position that launch sets, so the next-part
 * methods only work after a launch. Fragment callbacks from the listener interfaces drive moving
 * forward, replaying, and switching course or section. Subclasses supply the part fragments, the
 * detail and series requests, and the handling of unknown part types.
 */
package com.alteto.module.zenbeza.activities

import android.os.Bundle
import android.widget.Toast

import androidx.fragment.app.Fragment

import com.alteto.module.zenbeza.R
import com.alteto.module.zenbeza.course.model.ZenbeZa
import com.alteto.module.zenbeza.course.model.AIPart
import com.alteto.module.zenbeza.course.model.AISection
import com.alteto.module.zenbeza.course.model.AISeriesContent
import com.alteto.module.zenbeza.listeners.OnAIPartListener
import com.alteto.module.zenbeza.listeners.OnAISwitchListener
import com.alteto.module.zenbeza.parts.tryend.OnTryCourseEndListener

/**
 * 课程连播界面
 *
 */
abstract class BaseAICProcessActivity : BaseAICDataActivity(), OnAIPartListener,
    OnAISwitchListener, OnTryCourseEndListener {

    /**
     * The playback position. startNextPart and startNextSection dereference currentSection with
     * !!, so they must run only after launch or onSelectSection has set it.
     */
    protected var currentSection: AISection? = null
    protected var currentPart: AIPart? = null

    /**
     * Set to true when playback moves into a locked section or runs past the last section. The
     * code here never sets it back to false.
     */
    protected var hasSectionUnLocked = false
    private fun launch(
        curSection: AISection, curPart: AIPart,
    ) {
        var curFragment: Fragment? = null
        var nextFragment: Fragment? = null
        // 若当前part已被预加载，则复用预加载的Fragment
        val localNext = nextPair
        // The preloaded fragment is reused only when the part it was built for is this same part,
        // so the fragment is not created twice.
        if (localNext?.first == curPart) {
            curFragment = nextPair!!.second
        } else {
            curFragment = createPartFragment(curPart)
        }
        // 预加载
        val nextPart = findNextPart(currentZenbeZa, curPart)
        if (nextPart != null) {
            nextFragment = createPartFragment(nextPart)
        }
        // A null fragment means the subclass has no fragment for this part type.
        if (curFragment != null) {
            removeCurrentFragment()
            replaceFragment(curFragment, nextFragment)
            this.currentSection = curSection
            this.currentPart = curPart
            setNextPair(nextPart, nextFragment)
        } else {
            // The position is still moved to this part, so startNextPart skips past it. If several
            // parts in a row have no fragment, launch and startNextPart call each other until a
            // part with a fragment is found or the sections run out.
            Toast.makeText(
                this,
                R.string.aic_unknown_ai_part_type, Toast.LENGTH_SHORT
            ).show()
            this.currentSection = curSection
            this.currentPart = curPart
            setNextPair(nextPart, nextFragment)
            this.onUnKnowAIPartType(curSection, curPart)
            startNextPart()
        }

    }

    protected abstract fun onUnKnowAIPartType(curSection: AISection, curPart: AIPart)

    /**
     * 重新开始播放当前section
     */
    private fun reStartSection(): Boolean {
        val curSection = currentSection
        if (curSection != null) {
            // Across this class a null current part asks findNextPart for the first part of the
            // section.
            val nextPart = findNextPart(curSection, null)
            if (nextPart != null) {
                launch(curSection, nextPart)
                return true
            }
        }
        return false
    }

    /**
     * 开始整个AICourse
     */
    private fun startZenbeZa(zenbeZa: ZenbeZa) {
        currentZenbeZa = zenbeZa
        currentSection = null
        currentPart = null
        // A null section asks for the first section, the same way null works for parts.
        var nextSection = findNextSection(null)
        var nextPart: AIPart? = null
        if (nextSection != null) nextPart = findNextPart(nextSection, null)
        if (nextSection != null && nextPart != null) {
            launch(nextSection, nextPart)
        } else {
            Toast.makeText(this, R.string.aic_data_error_retry, Toast.LENGTH_SHORT).show()
            finishActivity()
        }
    }

    /**
     * 开始制定章节的下一个part;如果cur章节的结束了就跳到下个章节
     */
    private fun startNextPart() {
        val nextPart = findNextPart(currentSection!!, currentPart)
        if (nextPart != null) {
            launch(currentSection!!, nextPart)
        } else {
            startNextSection()
        }
    }

    /**
     * 开始当前章节的下一章节
     */
    private fun startNextSection() {
        // When the current section has no more parts, the first part of the following section is
        // used.
        val nextSection = findNextSection(currentSection!!)
        var nextPart: AIPart? = null
        if (nextSection != null) nextPart = findNextPart(nextSection, null)
        if (nextSection != null && nextPart != null) {
            // Moving into a locked section unlocks it here by setting status to 1, and the flag
            // records that this happened.
            if (nextSection.isLocked) {
                hasSectionUnLocked = true
                nextSection.status = 1
            }
            launch(nextSection, nextPart)
        } else {
            // If there is no further section or it has no parts, the course is over.
            hasSectionUnLocked = true
            onNotMoreCourse()
        }
    }

    override fun callOnCreate(savedInstanceState: Bundle?) {
        // Playback resumes at the last section and part. Each falls back to the first one when no
        // last one is found.
        var curSection = findLastSection()
        var curPart: AIPart? = null
        if (curSection == null) {
            curSection = findNextSection(null)
        }
        if (curSection != null) {
            curPart = findLastPart(curSection)
            if (curPart == null) curPart = findNextPart(curSection, null)
        }
        if (curSection != null && curPart != null) {
            launch(curSection, curPart)
        } else {
            Toast.makeText(this, R.string.aic_data_error_retry, Toast.LENGTH_SHORT).show()
            finish()
        }
    }

    /**
     * [OnAIPartListener]辅助
     */

    override fun onOpenReport() {
    }

    /**
     * By default the end of the course closes the activity. Subclasses may override this.
     */
    protected open fun onNotMoreCourse() {
        finishActivity()
    }


    override fun getCurPlayCourse(): ZenbeZa {
        return currentZenbeZa
    }

    override fun getCurPlaySection(): AISection? {
        return currentSection
    }

    override fun onFinish(fragment: Fragment, map: Map<String, String>?) {
        finishActivity()
    }

    override fun onNextPart(fragment: Fragment, map: Map<String, String>?) {
        startNextPart()
    }

    /**
     * The shown fragment, the preloaded fragment and nextPair are cleared first, so launch does
     * not reuse a fragment preloaded for the old position.
     */
    override fun onRePlayCourse(fragment: Fragment) {
        removeFragment(fragment)
        removeNextFragment()
        setNextPair(null, null)
        startZenbeZa(currentZenbeZa)
    }

    override fun onSelectCourse(fragment: Fragment, course: ZenbeZa) {
        // The switch happens only in the success callback. No errorCallback is passed, so a failed
        // request leaves playback unchanged.
        requestZenbeZaDetail(
            course,
            callback = { courseDetail ->
                removeFragment(fragment)
                removeNextFragment()
                setNextPair(null, null)
                startZenbeZa(courseDetail)
            },
        )
    }

    override fun onSelectSection(fragment: Fragment, section: AISection) {
        // 无论课程详情请求成功与否，都切换到所选章节
        val unit: () -> Unit = {
            removeFragment(fragment)
            removeNextFragment()
            setNextPair(null, null)
            if (currentZenbeZa.sections.isNullOrEmpty()) {
                // The section is looked up by sectionId in the course's sections, so
                // currentSection points at the course's own object. If none matches,
                // currentSection keeps its previous value.
                currentSection = section
            } else {
                currentZenbeZa.sections?.forEach() {
                    if (it.sectionId == section.sectionId) {
                        currentSection = it
                    }
                }
            }
            currentPart = null
            reStartSection()
        }

        // Success and error both run unit. On success the refreshed course replaces currentZenbeZa
        // first, so the sectionId lookup uses the new data.
        requestZenbeZaDetail(currentZenbeZa, callback = { courseDetail ->
            currentZenbeZa = courseDetail
            unit()
        }, errorCallback = {
            unit()
        })
    }


    /**
     * 传入pid获取系列课
     */
    protected abstract fun requestSeriesData(
        pid: String,
        callback: ((AISeriesContent) -> Unit)
    )

    /**
     * 传入原始的AICourse获得完整的AICourse
     */
    protected abstract fun requestZenbeZaDetail(
        course: ZenbeZa, callback: ((courseDetail: ZenbeZa) -> Unit),
        errorCallback: ((String?) -> Unit)? = null
    )

    /**
     * 从子类中获取AIPartFragment从而显示
     */
    protected abstract fun createPartFragment(part: AIPart): Fragment?


}
