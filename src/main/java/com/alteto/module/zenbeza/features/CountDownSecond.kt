/*
 * Counts down whole seconds on top of CountDownTimer and passes each tick's remaining seconds, and
 * then the end, to listener. start always restarts from the full length, and complated turns true
 * only when the count runs out.
 */
package com.alteto.module.zenbeza.features

import android.os.CountDownTimer

/**
 * 按秒倒计时：每秒回调剩余秒数，结束时回调 onFinish；可取消后重新开始
 */
class CountDownSecond(private val second: Int) {

    var listener: OnCountDownSecondListener? = null

    /** 是否已计时完成 */
    var complated = false
        private set

    private var timer: CountDownTimer? = null

    fun start() {
        cancel()
        complated = false
        timer = object : CountDownTimer(second * 1000L, 1000L) {
            override fun onTick(millisUntilFinished: Long) {
                // Rounds up: with 9400 ms left, (9400+999)/1000 gives 10.
                listener?.onTick(((millisUntilFinished + 999) / 1000).toInt())
            }

            override fun onFinish() {
                complated = true
                listener?.onFinish()
            }
        }.start()
    }

    fun cancel() {
        timer?.cancel()
        timer = null
    }
}
