/*
 * Shows a looping gift-box animation with an open button, and a tap swaps the box for a GIF that
 * leads into the next part once it finishes. The views are built in allowOnCreatePartView, and the
 * box starts playing on first visibility. A tap disables the button, pulses it and starts the GIF.
 * onFragmentQuit stops the box and recycles the GIF loader. The part is shown only when its data
 * carries a gift.
 */
package com.alteto.module.zenbeza.parts.gift

import android.os.Bundle
import android.view.View
import android.widget.ImageView

import com.airbnb.lottie.LottieAnimationView
import com.alteto.module.zenbeza.AIConstants
import com.alteto.module.zenbeza.R
import com.alteto.module.zenbeza.fragments.AbsAIPartSwitchFragment
import com.alteto.module.zenbeza.listeners.OnAIPartListener
import com.alteto.module.zenbeza.listeners.OnAISwitchListener
import com.alteto.module.zenbeza.models.AnimViewAttrs
import com.alteto.module.zenbeza.models.ImageViewAttrs
import com.alteto.module.zenbeza.parts.gift.model.AIPartGift
import com.alteto.module.zenbeza.utils.GifLoader
import com.alteto.module.zenbeza.utils.animScale

import pl.droidsonroids.gif.GifImageView

/**
 * 礼物环节：点击打开按钮后播放礼物动画，播放完成后进入下一环节
 **/
class GiftFragment private constructor(listener: OnAIPartListener, switchListener: OnAISwitchListener?) :
    AbsAIPartSwitchFragment<AIPartGift>(listener, switchListener) {

    companion object {
        /**
         * The constructor is private, so this is the only way to build the fragment, and the gift
         * is passed in the arguments under KEY_DATA.
         */
        fun create(
            listener: OnAIPartListener,
            switchListener: OnAISwitchListener?,
            gift: AIPartGift
        ): GiftFragment {
            val fragment = GiftFragment(listener, switchListener)
            val bundle = Bundle()
            bundle.putParcelable(AIConstants.KEY_DATA, gift)
            fragment.arguments = bundle
            return fragment
        }
    }

    private lateinit var boxAnimView: LottieAnimationView
    /**
     * Holds the GIF view and its loader. When the loader is null, the GIF view is only made
     * visible and nothing plays.
     */
    private lateinit var giftAnimPair: Pair<GifImageView, GifLoader?>
    private lateinit var openButton: ImageView

    private fun enableOpenGift(enable: Boolean) {
        openButton.isEnabled = enable
    }

    private fun onOpenGift() {
        // The button is disabled first so that a second tap during the pulse or the GIF cannot
        // restart the sequence.
        enableOpenGift(false)
        openButton.animScale(*floatArrayOf(1f, 1.3f, 1f, 1.1f, 1f), duration = 500)
        startGiftBoomAnim()
    }

    private fun startGiftBoomAnim() {
        // The box loops forever (repeatCount -1), so it is stopped and removed before the GIF
        // takes its place.
        boxAnimView.clearAnimation()
        removeChildView(boxAnimView)

        giftAnimPair.first.visibility = View.VISIBLE
        giftAnimPair.second?.setListener(object : GifLoader.AnimationListener {
            override fun onAnimationCompleted() {
                quitAndNextPart()
            }
        })?.start()
    }

    override fun allowOnCreatePartView() {
        boxAnimView = addLottieAnimView(
            AnimViewAttrs(
                480, 270, 960, 540,
                assetsPath = "lottieAnims/gift_box.zip",
                repeatCount = -1,
            )
        ).apply { scaleType = ImageView.ScaleType.CENTER_INSIDE }
        // This throws if gift is null, and checkAllowShow returns false in that case.
        giftAnimPair = addGifImageView(aiPartData.gift!!)
        openButton = addImageView(
            ImageViewAttrs(
                844, 779, 233, 233,
                resid = R.mipmap.aic_gift_open_button
            )
        ).apply {
            setOnClickListener { onOpenGift() }
        }
    }

    override fun callOnFragmentFirstVisible() {
        super.callOnFragmentFirstVisible()

        boxAnimView.playAnimation()
        // The GIF view is laid out at creation but stays hidden until the open button is tapped.
        giftAnimPair.first.visibility = View.INVISIBLE
    }

    override fun checkAllowShow(): Boolean {
        return super.checkAllowShow() && aiPartData.gift != null
    }

    override fun onFragmentQuit() {
        super.onFragmentQuit()
        boxAnimView.clearAnimation()
        giftAnimPair.second?.recycle()
    }

}
