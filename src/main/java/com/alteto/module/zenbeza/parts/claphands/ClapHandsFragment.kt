/*
 * Shows a video part that loops with its controller locked, with a tappable clap-hands image laid
 * over it. create() stores the AIPartClapHands in the arguments, and initExtraData reads it back.
 * checkAllowShow returns false when no image info is present. A tap runs a rotation shake, then a
 * scale pulse, then quits to the next part.
 */
package com.alteto.module.zenbeza.parts.claphands

import android.os.Bundle
import android.view.View
import com.alteto.module.zenbeza.AIConstants
import com.alteto.module.zenbeza.listeners.OnAIPartListener
import com.alteto.module.zenbeza.listeners.OnAISwitchListener
import com.alteto.module.zenbeza.parts.claphands.model.AIPartClapHands
import com.alteto.module.zenbeza.parts.video.VideoFragment
import com.alteto.module.zenbeza.player.AiPlayerView
import com.alteto.module.zenbeza.utils.animRotation
import com.alteto.module.zenbeza.utils.animScale
import com.alteto.module.zenbeza.widgets.switchview.SwitchController

/**
 * The constructor is private so instances come from create(), which puts the part data into the
 * arguments bundle.
 */
class ClapHandsFragment private constructor(listener: OnAIPartListener, private val switchListener: OnAISwitchListener?) :
        VideoFragment(listener) {

    companion object {

        fun create(
                listener: OnAIPartListener,
                switchListener: OnAISwitchListener?,
                clapHands: AIPartClapHands
        ): ClapHandsFragment {
            val fragment = ClapHandsFragment(listener, switchListener).apply {
                val args = Bundle()
                args.putParcelable(AIConstants.KEY_DATA, clapHands)
                arguments = args
            }
            return fragment
        }
    }

    private lateinit var clapHandsView: View
    private var aiPartClapHands: AIPartClapHands? = null
    private var switchController: SwitchController? = null

    override fun allowOnCreateView() {
        super.allowOnCreateView()
        // This assertion fails if the arguments lack the data; checkAllowShow returns false in
        // that case.
        val imageInfo = aiPartClapHands!!.clapHands!!
        clapHandsView = addImageView(imageInfo)
        clapHandsView.setOnClickListener { onClapHands(it) }
        if (switchListener != null) {
            // The controller is only built when a switch listener exists, so the later ?. call
            // does nothing otherwise.
            switchController = SwitchController(this, binding.root, switchListener)
        }
    }

    override fun checkAllowShow(): Boolean {
        if (super.checkAllowShow()) {
            if (aiPartClapHands?.clapHands != null) {
                return true
            }
        }
        return false
    }

    override fun allowOnPause() {
        super.allowOnPause()
        // This stops a shake or scale still running when the fragment pauses.
        clapHandsView.clearAnimation()
    }

    override fun needShowLoad(): Boolean {
        return false
    }

    override fun createVideoView(): AiPlayerView {
        return AiPlayerView(requireContext()).apply {
            setOnPlayCallBack(this@ClapHandsFragment)
            lockController(true)
            setLoop(true)
        }
    }

    /**
     * This is left empty; the part ends only after the clap animation finishes.
     */
    override fun onPlayComplete() {
    }

    override fun initExtraData() {
        super.initExtraData()
        aiPartClapHands = arguments?.getParcelable(AIConstants.KEY_DATA)
    }

    override fun onFragmentQuit() {
        super.onFragmentQuit()
        runOnAllow {
            clapHandsView.clearAnimation()
        }
    }

    // Shakes the hands, then scales them up once and moves on to the next part.
    private fun onClapHands(view: View) {
        // Disabling the image and the switch buttons stops a second tap from restarting the
        // sequence or switching parts mid-animation.
        view.isEnabled = false
        switchController?.enableSwitchButtons(false)
        val durationHalf = 500L
        clapHandsView.animRotation(
                *floatArrayOf(18f, 0f, -18f),
                duration = durationHalf,
                repeatMode = 2,
                repeatCount = 2
        ) {
            // The rotation is reset so the scale pulse starts upright, whatever angle the shake
            // ended on.
            clapHandsView.rotation = 0f
            clapHandsView.animScale(*floatArrayOf(1f, 1.42f, 1f), duration = 400L, repeatMode = 2, repeatCount = 1) {
                quitAndNextPart()
            }
        }
    }
}
