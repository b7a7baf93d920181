/*
 * Connects the video-finished overlay's next and replay controls to BaseActionView. It has no exit
 * control and does not override onCountDown, so this code puts no countdown text in its layout.
 */
package com.alteto.tomato.art.module.ai.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import app.ui.binding.AiPartVideoFinishBinding
import com.alteto.tomato.art.module.ai.BaseActionView

/** 一段视频播完：倒计时播放下一段，可重播 */
class AiPartVideoFinishView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : BaseActionView(context, attrs) {

    private val binding = AiPartVideoFinishBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        binding.nextLayout.setOnClickListener { next() }
        binding.replayLayout.setOnClickListener { replay() }
    }
}
