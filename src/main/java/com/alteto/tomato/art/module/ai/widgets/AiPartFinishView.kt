/*
 * Binds the part-finished layout to BaseActionView. The next, replay and finish controls call
 * next, replay and exit, and each countdown update rewrites the label.
 */
package com.alteto.tomato.art.module.ai.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import app.ui.binding.AiPartFinishViewBinding
import com.alteto.tomato.art.module.ai.BaseActionView

/** 一部分的视频全部播完：倒计时进入下一部分，可重播或结束 */
class AiPartFinishView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : BaseActionView(context, attrs) {

    private val binding = AiPartFinishViewBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        binding.nextPartLayout.setOnClickListener { next() }
        binding.replayLayout.setOnClickListener { replay() }
        binding.finishIv.setOnClickListener { exit() }
    }

    override fun onCountDown(seconds: Int) {
        // The base view calls this when the countdown starts and on every tick, so the label
        // starts at countDownSeconds (5 unless overridden).
        binding.countDownTv.text = "${seconds}秒后进入下一部分"
    }
}
