/*
 * Shows one tappable image per answer in an AIPartSelect part and checks each tap against
 * correctIndex. Every tap raises selectCount. A correct tap reports that count as selectNum,
 * animates, turns off the title speaker and all answers, then shows the completion dialog. A wrong
 * tap animates and plays error audio, leaving the answers enabled for another try. Instances come
 * from create, which stores the data in the arguments under KEY_DATA.
 */
package com.alteto.module.zenbeza.parts.select

import android.os.Bundle
import android.view.View
import android.widget.ImageView

import com.alteto.module.zenbeza.AIConstants
import com.alteto.module.zenbeza.fragments.AbsAIPartSwitchFragment
import com.alteto.module.zenbeza.listeners.OnAIPartListener
import com.alteto.module.zenbeza.listeners.OnAISwitchListener
import com.alteto.module.zenbeza.parts.select.model.AIPartSelect
import com.alteto.module.zenbeza.utils.animAnswerCorrect
import com.alteto.module.zenbeza.utils.animAnswerError
import com.alteto.module.zenbeza.widgets.OnTitleViewListener

class SelectFragment private constructor(listener: OnAIPartListener, switchListener: OnAISwitchListener?) :
    AbsAIPartSwitchFragment<AIPartSelect>(listener, switchListener), OnTitleViewListener {

    companion object {

        fun create(listener: OnAIPartListener, switchListener: OnAISwitchListener?, select: AIPartSelect): SelectFragment {
            return SelectFragment(listener, switchListener).apply {
                arguments = Bundle().apply {
                    putParcelable(AIConstants.KEY_DATA, select)
                }
            }
        }
    }

    /**
     * Views are added in the order of the answers, so a view's index here is the answer index that
     * is compared with correctIndex.
     */
    private val answerViews: MutableList<ImageView> by lazy { arrayListOf() }

    /**
     * Counts every tap, wrong ones included: two wrong taps followed by the right one report "3".
     */
    private var selectCount = 0

    override fun allowOnCreatePartView() {
        createAnswerViews()
    }

    /**
     * Beyond the base check, the part is shown only when there is at least one answer.
     */
    override fun checkAllowShow(): Boolean {
        return super.checkAllowShow() && !aiPartData.answers.isNullOrEmpty()
    }

    private fun createAnswerViews() {
        val answers = aiPartData.answers
        answers?.forEach { answer ->
            val answerView = addImageView(answer)
                .apply {
                    setOnClickListener {
                        onClickAnswerView(this)
                    }
                }
            answerViews.add(answerView)
        }
    }

    private fun enabledAnswerViews(enabled: Boolean) {
        answerViews.forEach { view ->
            view.isEnabled = enabled
        }
    }

    private fun onClickAnswerView(view: ImageView) {
        selectCount += 1
        if (answerViews.indexOf(view) == aiPartData.correctIndex) {
            selectCorrectAnswer(view)
        } else {
            selectErrorAnswer(view)
        }
    }

    /**
     * 选中了正确答案
     */
    private fun selectCorrectAnswer(view: View) {
        putReportParams("selectNum", selectCount.toString())
        view.animAnswerCorrect()
        enableTitleSpeaker(false)
        // Disabling all answers stops further taps, so selectCount stays at the value just
        // reported.
        enabledAnswerViews(false)
        showAiPartCompletedDialog()
    }

    /**
     * 选中了错误答案
     */
    private fun selectErrorAnswer(view: View) {
        view.animAnswerError()
        playAnswerErrorAudio()
    }
}
