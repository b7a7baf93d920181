/*
 * Builds a speaker button whose sizes come from the canvas unit function. create adds a white
 * rounded background, and createNoBackground places the speaker icon at the end and forwards
 * clicks to the listener. setState blinks the icon's alpha while audio plays, and enableSpeaker
 * dims the icon to half when the button is disabled.
 */
package com.alteto.module.zenbeza.widgets

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.ImageView

/**
 * 题目语音按钮：点击时通知播放语音，播放中喇叭闪动；尺寸按画布比例(setCalculateUnit)换算
 */
open class SpeakerView(context: Context) : FrameLayout(context) {

    /**
     * Maps a design size to pixels. The default passes the size through unchanged, and it must be
     * set before create because sizes are read only there.
     */
    protected var calculateUnit: (Int) -> Int = { it }
    private var listener: OnTitleViewListener? = null
    protected val speakerIv = ImageView(context)
    private var playingAnim: ObjectAnimator? = null

    open fun setCalculateUnit(unit: (Int) -> Int): SpeakerView {
        calculateUnit = unit
        return this
    }

    open fun setListener(listener: OnTitleViewListener?): SpeakerView {
        this.listener = listener
        return this
    }

    /** 带圆角白色背景 */
    open fun create(): SpeakerView {
        background = GradientDrawable().apply {
            setColor(Color.WHITE)
            cornerRadius = calculateUnit(68).toFloat()
        }
        return createNoBackground()
    }

    /**
     * Call this only once per instance, since it adds speakerIv as a child.
     */
    fun createNoBackground(): SpeakerView {
        speakerIv.setImageResource(android.R.drawable.ic_lock_silent_mode_off)
        speakerIv.scaleType = ImageView.ScaleType.FIT_CENTER
        val size = calculateUnit(90)
        addView(speakerIv, LayoutParams(size, size, Gravity.END or Gravity.CENTER_VERTICAL).apply {
            marginEnd = calculateUnit(40)
        })
        setOnClickListener { listener?.onClickSpeaker() }
        return this
    }

    fun enableSpeaker(enable: Boolean) {
        isEnabled = enable
        speakerIv.alpha = if (enable) 1f else 0.5f
    }

    /** 语音播放状态 */
    fun setState(isPlaying: Boolean) {
        playingAnim?.cancel()
        playingAnim = null
        // Cancelling leaves alpha wherever the blink stopped, so it is reset here to the value
        // enableSpeaker would give.
        speakerIv.alpha = if (isEnabled) 1f else 0.5f
        if (isPlaying) {
            playingAnim = ObjectAnimator.ofFloat(speakerIv, "alpha", 1f, 0.3f, 1f).apply {
                duration = 800
                repeatCount = ValueAnimator.INFINITE
                start()
            }
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        playingAnim?.cancel()
    }
}
