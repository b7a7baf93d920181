/*
 * Holds the countdown logic that the overlay views share. show makes the view visible and starts a
 * one-second CountDownTimer from countDownSeconds; when it runs out, next() fires. Subclasses wire
 * their buttons to next, replay and exit, and each of these cancels the timer before calling one
 * listener method. The host must forward its onPause, onResume and onDestroy so the countdown
 * stops and continues with the page.
 */
package com.alteto.tomato.art.module.ai

import android.content.Context
import android.os.CountDownTimer
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout

/**
 * 视频播放结束后盖在播放器上的操作层：倒计时结束（或点“下一个”）走 onTick，
 * 点“重播”走 onPause，点“结束”走 onFinish。倒计时随页面暂停、恢复。
 */
abstract class BaseActionView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    interface OnAiVideoPlayFinishListener {
        fun onTick()

        fun onPause()

        fun onFinish()
    }

    private var listener: OnAiVideoPlayFinishListener? = null
    private var timer: CountDownTimer? = null
    private var leftSeconds = 0

    /** 自动进入下一步前的秒数 */
    open val countDownSeconds = 5

    init {
        visibility = View.GONE
    }

    /** 倒计时剩余秒数变化 */
    protected open fun onCountDown(seconds: Int) {}

    fun setOnAiVideoPlayFinishListener(listener: OnAiVideoPlayFinishListener) {
        this.listener = listener
    }

    fun show() {
        visibility = View.VISIBLE
        leftSeconds = countDownSeconds
        startTimer()
    }

    fun hide() {
        cancelTimer()
        visibility = View.GONE
    }

    protected fun next() {
        cancelTimer()
        listener?.onTick()
    }

    protected fun replay() {
        cancelTimer()
        listener?.onPause()
    }

    protected fun exit() {
        cancelTimer()
        listener?.onFinish()
    }

    fun onResume() {
        // Continues from the remaining seconds instead of starting over, and only while the view
        // is visible and time is left. A finished or hidden overlay stays idle.
        if (visibility == View.VISIBLE && timer == null && leftSeconds > 0) startTimer()
    }

    fun onPause() {
        cancelTimer()
    }

    fun onDestroy() {
        cancelTimer()
        listener = null
    }

    private fun startTimer() {
        cancelTimer()
        onCountDown(leftSeconds)
        timer = object : CountDownTimer(leftSeconds * 1000L, 1000L) {
            override fun onTick(millisUntilFinished: Long) {
                // Rounds up so the label never drops a second early. For example, 4200 ms left
                // gives (4200 + 999) / 1000 = 5.
                leftSeconds = ((millisUntilFinished + 999) / 1000).toInt()
                onCountDown(leftSeconds)
            }

            override fun onFinish() {
                leftSeconds = 0
                // Cleared before next() so that cancelTimer finds nothing to cancel. Because
                // leftSeconds is 0, onResume will not restart a finished countdown.
                timer = null
                next()
            }
        }.start()
    }

    private fun cancelTimer() {
        timer?.cancel()
        timer = null
    }
}
