/*
 * Forwards each CountDownTimer tick and finish callback to a single listener that can be null. Set
 * the listener before start() so the first ticks are not lost.
 */
package com.alteto.module.zenbeza.features

import android.os.CountDownTimer

/**
 * 自动计时器
 * @param time Long 以毫秒计
 * @param interval Long 以毫秒计
 */
class CountDownTimerImpl(time: Long, interval: Long) : CountDownTimer(time, interval) {

    private var listener: OnCountDownListener? = null

    override fun onFinish() {
        listener?.onFinish()
    }

    override fun onTick(millisUntilFinished: Long) {
        listener?.onTick(millisUntilFinished)
    }

    /**
     * Replacing the listener affects only later callbacks. Passing null makes the timer drop its
     * callbacks.
     */
    fun setListener(listener: OnCountDownListener?) {
        this.listener = listener
    }
}
