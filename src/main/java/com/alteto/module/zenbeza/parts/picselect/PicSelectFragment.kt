/*
 * Builds a picture-matching quiz part. When the view is created, it adds the optional question
 * image and then one clickable view per answer: a colored circle when the answer has neither url
 * nor resid, otherwise an image. A tapped view's position in answerViews is compared with
 * correctIndex. A correct tap reports the tap count, locks the part and shows the completion
 * dialog. A wrong tap animates the view and plays error audio. On first visibility, every canvas
 * child fades and scales in.
 */
package com.alteto.module.zenbeza.parts.picselect

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import com.alteto.module.zenbeza.AIConstants
import com.alteto.module.zenbeza.fragments.AbsAIPartSwitchFragment
import com.alteto.module.zenbeza.listeners.OnAIPartListener
import com.alteto.module.zenbeza.listeners.OnAISwitchListener
import com.alteto.module.zenbeza.models.ImageColorViewAttrs
import com.alteto.module.zenbeza.parts.picselect.model.AIPartPicSelect
import com.alteto.module.zenbeza.utils.animAnswerCorrect
import com.alteto.module.zenbeza.utils.animAnswerError
import com.alteto.module.zenbeza.utils.animScale
import com.alteto.module.zenbeza.utils.parseColor
import de.hdodenhof.circleimageview.CircleImageView

/**
 * 图片匹配
 */
class PicSelectFragment constructor(
    listener: OnAIPartListener,
    switchListener: OnAISwitchListener?
) : AbsAIPartSwitchFragment<AIPartPicSelect>(
    listener, switchListener
) {

    /**
     * Counts every answer tap, including the correct one. For example, two wrong taps then a right
     * one report "3". It is never reset here.
     */
    private var selectCount: Int = 0
    /**
     * Filled in the same order as aiPartData.answers, so list indices line up with correctIndex.
     */
    private val answerViews: MutableList<View> by lazy { ArrayList<View>() }

    override fun checkAllowShow(): Boolean {
        // A part with a null or empty answer list is not shown at all.
        return super.checkAllowShow() && !aiPartData.answers.isNullOrEmpty()
    }

    override fun allowOnCreatePartView() {
        aiPartData.question?.let {
            addImageView(it)
        }
        addAnswerViews()
    }

    private fun addAnswerViews() {
        // Clearing first keeps a rebuild from leaving stale views ahead of the new ones, which
        // would shift every index.
        answerViews.clear()
        aiPartData.answers?.forEach {
            val refView = if (it.url.isNullOrEmpty() && it.resid == null) {
                // 颜色View
                addColorView(it).apply {
                    setOnClickListener { view ->
                        onClickAnswerView(view)
                    }
                }
            } else {
                // 图片View
                addImageView(it).apply {
                    setOnClickListener { view ->
                        onClickAnswerView(view)
                    }
                }
            }
            answerViews.add(refView)
        }
    }

    private fun addColorView(imageAttrs: ImageColorViewAttrs): CircleImageView {
        val colorView = CircleImageView(requireContext())
        colorView.setBorderOverlay(true)
        // With a null color, the circle gets no drawable but is still added and still clickable.
        // The lambda passed to parseColor hides the circle whenever parseColor invokes it.
        if (imageAttrs.color != null) {
            colorView.setImageDrawable(
                ColorDrawable(
                    parseColor(imageAttrs.color) {
                        colorView.visibility = View.GONE
                    }
                )
            )
        }
        addChildView(colorView, imageAttrs)
        return colorView
    }

    private fun enabledAnswerViews(enabled: Boolean) {
        answerViews.forEach {
            it.isEnabled = enabled
        }
    }

    private fun onClickAnswerView(view: View) {
        selectCount++

        val answerIndex = answerViews.indexOf(view)
        if (answerIndex == aiPartData.correctIndex) {
            selectCorrectAnswer(view)
        } else {
            selectErrorAnswer(view)
        }
    }

    private fun selectCorrectAnswer(view: View) {
        putReportParams("selectNum", selectCount.toString())
        view.animAnswerCorrect()
        enableTitleSpeaker(false)
        // Disabling every answer stops later taps from raising selectCount or opening the dialog
        // again.
        enabledAnswerViews(false)
        showAiPartCompletedDialog()
    }

    private fun selectErrorAnswer(view: View) {
        // Color circles pulse from 1 to 1.2 and back over 300 ms, while image answers use
        // animAnswerError.
        if (view is CircleImageView) {
            view.animScale(*floatArrayOf(1f, 1.2f, 1f), duration = 300)
        } else {
            view.animAnswerError()
        }
        playAnswerErrorAudio()
    }

    override fun callOnFragmentFirstVisible() {
        super.callOnFragmentFirstVisible()
        startShowAnim()
    }

    private fun startShowAnim() {
        (0 until binding.drawCanvas.childCount).map { binding.drawCanvas.getChildAt(it) }.forEach { imageView ->
            val alpha = ObjectAnimator.ofFloat(imageView, "alpha", 0f, 1f)
            // Each child, the question image included, starts at zero alpha and zero scale and
            // grows to full over 300 ms. All children animate at the same moment.
            val animX = ObjectAnimator.ofFloat(imageView, "scaleX", 0f, 1f)
            val animY = ObjectAnimator.ofFloat(imageView, "scaleY", 0f, 1f)
            val animSet = AnimatorSet()
            animSet.playTogether(alpha, animX, animY)
            animSet.duration = 300L
            animSet.start()
        }
    }

    companion object {
        fun create(
            listener: OnAIPartListener,
            switchListener: OnAISwitchListener?,
            picSelect: AIPartPicSelect
        ): PicSelectFragment {
            return PicSelectFragment(listener, switchListener).apply {
                // The part data travels in the fragment arguments under AIConstants.KEY_DATA, not
                // through the constructor.
                arguments = Bundle().apply {
                    putParcelable(AIConstants.KEY_DATA, picSelect)
                }
            }
        }
    }
}
