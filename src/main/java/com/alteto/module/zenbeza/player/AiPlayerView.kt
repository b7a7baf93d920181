/*
 * Wraps a TXLivePlayer that draws into a full-size TXCloudVideoView, and keeps its own playState
 * from player events. A begin event sets PLAYING, an end event sets END unless looping restarts
 * the video, and negative event codes also end playback. onPause and onResume move between PLAYING
 * and PAUSE, and onResume also starts a preloaded URL while the state is still LOADING. The
 * section button at the top end is shown only while a section listener is set and the controller
 * is not locked.
 */
package com.alteto.module.zenbeza.player

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import com.alteto.module.zenbeza.R
import com.alteto.module.zenbeza.player.interfaces.OnShowSectionListener
import com.tencent.liteav.demo.superplayer.SuperPlayerDef
import com.tencent.liteav.demo.superplayer.player.interfaces.OnPlayCallback
import com.tencent.rtmp.ITXLivePlayListener
import com.tencent.rtmp.TXLivePlayer
import com.tencent.rtmp.ui.TXCloudVideoView

/**
 * 课程环节里的视频播放器：全屏播放一段视频，播放开始/结束告诉 [OnPlayCallback]；
 * 右上角“课程”按钮请求显示章节选择（[OnShowSectionListener]），锁定时不显示。
 */
class AiPlayerView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : FrameLayout(context, attrs), ITXLivePlayListener {

    private val videoView = TXCloudVideoView(context)
    private val player = TXLivePlayer(context)
    private val sectionButton = TextView(context)
    private var callback: OnPlayCallback? = null
    private var sectionListener: OnShowSectionListener? = null
    private var url: String? = null
    private var loop = false
    private var locked = false

    /**
     * The state starts as LOADING and changes only inside this class. stop() and release() leave
     * it unchanged.
     */
    var playState: SuperPlayerDef.PlayerState = SuperPlayerDef.PlayerState.LOADING
        private set

    val isPlaying: Boolean
        get() = playState == SuperPlayerDef.PlayerState.PLAYING

    init {
        addView(videoView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        player.setPlayerView(videoView)
        player.setPlayListener(this)
        sectionButton.setText(R.string.aic_course_section)
        sectionButton.setTextColor(Color.WHITE)
        sectionButton.visibility = View.GONE
        sectionButton.setOnClickListener { sectionListener?.onShowSection() }
        // The button is added after the video view, so it is drawn above the video.
        addView(sectionButton, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.TOP or Gravity.END))
    }

    fun setOnPlayCallBack(callback: OnPlayCallback?) {
        this.callback = callback
    }

    fun setOnShowSectionListener(listener: OnShowSectionListener?) {
        sectionListener = listener
        updateSectionButton()
    }

    fun lockController(lock: Boolean) {
        locked = lock
        updateSectionButton()
    }

    fun setLoop(loop: Boolean) {
        this.loop = loop
    }

    /**
     * Both setters route through here, so listener and lock can be set in either order.
     */
    private fun updateSectionButton() {
        sectionButton.visibility = if (sectionListener != null && !locked) View.VISIBLE else View.GONE
    }

    /** 只记下地址，等显示时再播 */
    fun preLoad(url: String) {
        this.url = url
    }

    fun play(url: String) {
        this.url = url
        // The URL is kept so that looping and onResume can restart the same video.
        player.startPlay(url, TXLivePlayer.PLAY_TYPE_VOD_MP4)
    }

    fun onPause() {
        // Only a playing video is paused; a call in any other state does nothing.
        if (playState != SuperPlayerDef.PlayerState.PLAYING) return
        player.pause()
        playState = SuperPlayerDef.PlayerState.PAUSE
    }

    fun onResume() {
        if (playState == SuperPlayerDef.PlayerState.PAUSE) {
            player.resume()
            playState = SuperPlayerDef.PlayerState.PLAYING
        } else if (playState == SuperPlayerDef.PlayerState.LOADING && !player.isPlaying) {
            url?.let { play(it) }
        }
    }

    fun stop() {
        player.stopPlay(true)
    }

    fun release() {
        // The listener is detached before stopping, so no event from the stop reaches this view or
        // its callback.
        player.setPlayListener(null)
        player.stopPlay(true)
    }

    override fun onPlayEvent(event: Int, param: Bundle?) {
        when (event) {
            PLAY_EVT_PLAY_BEGIN -> {
                playState = SuperPlayerDef.PlayerState.PLAYING
                callback?.onStartPlay()
            }
            PLAY_EVT_PLAY_END -> {
                // Looping restarts from the kept URL and returns early, so the state stays PLAYING
                // and no stop or complete callback fires.
                if (loop && playState == SuperPlayerDef.PlayerState.PLAYING) {
                    url?.let { player.startPlay(it, TXLivePlayer.PLAY_TYPE_VOD_MP4) }
                    return
                }
                playState = SuperPlayerDef.PlayerState.END
                callback?.onStopPlay()
                // A normal end reports onStopPlay first and then onPlayComplete.
                callback?.onPlayComplete()
            }
            else -> if (event < 0) {
                playState = SuperPlayerDef.PlayerState.END
                callback?.onStopPlay()
            }
        }
    }

    override fun onNetStatus(status: Bundle?) {
    }

    companion object {
        /**
         * These are the only two positive event codes onPlayEvent acts on; every other positive
         * code is ignored.
         */
        private const val PLAY_EVT_PLAY_BEGIN = 2004
        private const val PLAY_EVT_PLAY_END = 2006
    }
}
