/*
 * A bar that shows the name of the audio held by the shared AudioPlayerController, plus a text
 * button that toggles playback. It keeps no playback state of its own and reads the controller
 * each time it refreshes.
 */
package com.alteto.tomato.art.extendview

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView
import app.course.audio.AudioPlayerController

/**
 * 主界面底部的音频播放条：正在播放的课程音频名称与播放/暂停
 */
class AudioPlayerControllerView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    private val nameTv = TextView(context)
    private val playTv = TextView(context)

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        addView(nameTv, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        addView(playTv)
        // A click resumes playback when it is paused and pauses it otherwise; the label is then
        // refreshed from the controller.
        playTv.setOnClickListener {
            val controller = AudioPlayerController.getInstance()
            if (controller.getPlayStatus()) controller.playAudio() else controller.pauseAudio()  // getPlayStatus(): 是否暂停
            updateControllerView()
        }
    }

    /**
     * Shows an empty name when the controller has no audio.
     */
    fun initControllerView() {
        nameTv.text = AudioPlayerController.getInstance().getPlayAudio()?.name ?: ""
        updateControllerView()
    }

    fun updateControllerView() {
        playTv.text = if (AudioPlayerController.getInstance().getPlayStatus()) "播放" else "暂停"
    }
}
