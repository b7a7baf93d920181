/*
 * Video player view built on JzvdStd that uses its own course layout, hides the fullscreen button
 * and shows a playNext button. Events leave through one listener kept in the companion object, so
 * every instance shares it. Finishing playback calls the listener's onStart, and tapping playNext
 * calls its onStop.
 */
package com.alteto.tomato.art.module.ai.player

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import app.zenbeza.callback.ActionListener
import com.android.gym.player.JzvdStd
import com.alteto.tomato.art.R
import com.alteto.tomato.art.module.ai.widgets.AiPartFinishView
import com.alteto.tomato.art.module.ai.widgets.AiPartVideoFinishView

class AiVideoPlayer : JzvdStd {
    /**
     * Bound in init; reading these before init runs throws UninitializedPropertyAccessException.
     */
    lateinit var playNext: ImageView
    lateinit var videoFinishView: AiPartVideoFinishView
    lateinit var partFinishView: AiPartFinishView

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    override fun init(context: Context) {
        // Runs first so the views of getLayoutId's layout exist before the lookups below.
        super.init(context)
        playNext = findViewById(R.id.playNext)
        videoFinishView = findViewById(R.id.videoFinishView)
        partFinishView = findViewById(R.id.partFinishView)
        fullscreenButton.visibility = GONE
        playNext.visibility = VISIBLE
        // Taps reach onClick below, which passes each click to the superclass first.
        playNext.setOnClickListener(this)
        // The player is hosted by an activity; the back button closes it.
        backButton.setOnClickListener { (this.context as Activity).finish() }
    }

    override fun getLayoutId(): Int {
        return R.layout.ai_course_video_player_layout
    }

    /**
     * Goes straight to onStateAutoComplete, so each completion ends in the listener's onStart
     * call.
     */
    override fun onAutoCompletion() {
        onStateAutoComplete()
    }

    override fun onClick(v: View) {
        super.onClick(v)
        when (v.id) {
            R.id.playNext -> {
                onAiVideoPlayerListener?.onStop()
            }
        }
    }

    override fun onStateAutoComplete() {
        super.onStateAutoComplete()
        startButton.visibility = INVISIBLE
        replayTextView.visibility = GONE
        thumbImageView.visibility = GONE
        onAiVideoPlayerListener?.onStart()
    }

    companion object {
        /**
         * Static, so a listener set once stays for every later player until replaced; while null,
         * both calls are skipped.
         */
        private var onAiVideoPlayerListener: ActionListener? = null

        fun setOnAiVideoPlayerListener(listener: ActionListener) {
            onAiVideoPlayerListener = listener
        }
    }
}
