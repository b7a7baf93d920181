/*
 * Hosts a picture-matching exercise as a switchable AI part. The view is built only when the base
 * class calls allowOnCreatePartView, and it is given the part data and this fragment as its
 * listener. When the view calls onLineFinish, the completion dialog is shown.
 */
package com.alteto.module.zenbeza.parts.line

import android.os.Bundle
import android.widget.FrameLayout

import com.alteto.module.zenbeza.AIConstants
import com.alteto.module.zenbeza.R
import com.alteto.module.zenbeza.fragments.AbsAIPartSwitchFragment
import com.alteto.module.zenbeza.listeners.OnAIPartListener
import com.alteto.module.zenbeza.listeners.OnAISwitchListener
import com.alteto.module.zenbeza.parts.line.entity.AiPicMatchBean
import com.alteto.module.zenbeza.parts.line.widget.PicMatchingView
import com.alteto.module.zenbeza.utils.color

class PicMatchFragment(
    listener: OnAIPartListener,
    switchListener: OnAISwitchListener?,
) : AbsAIPartSwitchFragment<AiPicMatchBean>(listener, switchListener), OnLineListener {

    private var mPicMatchingView: PicMatchingView? = null

    /**
     * Returns false if the base check fails. Otherwise it needs a non-empty images list and a
     * non-null imageExtra, so an empty images list hides the part.
     */
    override fun checkAllowShow(): Boolean {
        if (!super.checkAllowShow()) return false
        val bean = aiPartData
        val hasData = !bean.images.isNullOrEmpty()
                && bean.imageExtra != null
        return hasData
    }

    override fun allowOnCreatePartView() {
        initPicMatchView()
    }

    private fun initPicMatchView() {
        // The view fills its container. Registering this fragment lets the view's line callbacks
        // reach onLineFinish.
        mPicMatchingView = PicMatchingView(requireContext()).also {
            addChildView(it, FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT))
            it.setLineColor(color(R.color.aic_f28841))
            it.setPicMatchData(aiPartData)
            it.setOnPicMathListener(this)
        }
    }

    /**
     * Starting a line needs no action here.
     */
    override fun onLineStart() = Unit

    override fun onLineFinish() {
        showAiPartCompletedDialog()
    }

    companion object {
        fun create(
            listener: OnAIPartListener,
            switchListener: OnAISwitchListener?,
            matchBean: AiPicMatchBean,
        ): PicMatchFragment {
            // The constructor takes only the listeners. The bean is put into the arguments Bundle
            // under KEY_DATA.
            return PicMatchFragment(
                listener = listener,
                switchListener = switchListener,
            ).also { f ->
                Bundle().also {
                    it.putParcelable(AIConstants.KEY_DATA, matchBean)
                    f.arguments = it
                }
            }
        }
    }
}
