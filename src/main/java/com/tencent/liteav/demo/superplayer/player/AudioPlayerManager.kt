/*
 * Plays one audio track at a time through a single MediaPlayer, from a URL or an app resource, and
 * reports start and completion to an optional listener. start(url) resets the player, prepares it
 * asynchronously and arms a 3000 ms timer. If the prepared listener has not cancelled that timer
 * in time, the timer task posts one restart to the main thread, guarded by mHasRetry. Errors and
 * normal completion both end in a reset and onAudioPlayComplete. The two lifecycle methods use
 * isPlayOnBack so that only a track that was playing when the app was paused resumes.
 */
package com.tencent.liteav.demo.superplayer.player

import android.content.Context
import android.media.MediaPlayer
import android.net.Uri
import android.os.Handler
import android.os.Looper
import java.util.Timer
import java.util.TimerTask

/**
 * 背景音乐播放器
 */
class AudioPlayerManager(val ctx: Context) {

    private var mUrl: String? = null
    private var mediaPlayer = MediaPlayer()
    private var mTimer: Timer? = null
    private var mTimerTask: TimerTask? = null
    /**
     * Set while the single retry is running and cleared once preparation succeeds, so each later
     * URL gets its own retry.
     */
    private var mHasRetry = false
    private var mListener: AudioPlayerListener? = null

    private var isPlayOnBack = false

    private class ReStartTimerTask(var playerManager: AudioPlayerManager) : TimerTask() {
        override fun run() {
            playerManager.reStartPlay()
        }
    }

    init {
        initPlayListener()
    }

    private fun checkRetry() {
        mTimer?.cancel()
        mTimerTask?.cancel()
        // Once the retry has been used, only the cancellation above happens, which limits each URL
        // to one restart.
        if (mHasRetry) return
        mTimerTask = ReStartTimerTask(this)
        // A cancelled Timer cannot schedule again, so a fresh one is made each time.
        mTimer = Timer()
        mTimer!!.schedule(mTimerTask, 3000)
    }

    private fun initPlayListener() {
        mediaPlayer.setOnPreparedListener {
            mTimer?.cancel()
            mTimerTask?.cancel()
            mediaPlayer.start()
            mHasRetry = false
        }
        // Returning true marks the error as handled, so the completion listener does not also run.
        // The listener still receives onAudioPlayComplete from here.
        mediaPlayer.setOnErrorListener { _, _, _ ->
            mTimer?.cancel()
            mTimerTask?.cancel()
            mediaPlayer.reset()
            mListener?.onAudioPlayComplete()
            //播放出错
            //直接终止播放
            true
        }
        mediaPlayer.setOnCompletionListener {
            //播放结束
            stop()
        }
    }

    private fun reStartPlay() {
        if (mUrl.isNullOrEmpty()) {
            return
        }
        // The timer runs on its own thread, so the restart is posted to the main looper. Setting
        // mHasRetry before start makes the checkRetry inside it skip scheduling another timer.
        Handler(Looper.getMainLooper()).post {
                mHasRetry = true
                start(mUrl)
        }
    }

    fun isPlaying(): Boolean {
        return mediaPlayer.isPlaying
    }

    fun onDestroy() {
        stop()
        mediaPlayer.release()
    }

    /**
     * App 切换到后台
     */
    fun onLifecyclePause() {
        // When nothing is playing, the player is stopped and reset instead, so resume has nothing
        // to restart.
        if (mediaPlayer.isPlaying) {
            pause()
            isPlayOnBack = true
        } else {
            stop()//释放资源
        }
    }

    fun onLifecycleResume() {
        if (isPlayOnBack) {
            mediaPlayer.start()
            isPlayOnBack = false
        }
    }

    fun pause() {
        mediaPlayer.pause()
    }

    fun setAudioPlayListener(listener: AudioPlayerListener?) {
        this.mListener = listener
    }

    fun start(url: String?) {
        if (url.isNullOrEmpty()) {
            mListener?.onAudioPlayComplete()
            return
        }
        mUrl = url
        try {
            // Any exception while resetting or loading the source is caught and turned into
            // stop(), so the listener still receives onAudioPlayComplete.
            mediaPlayer.stop()
            mediaPlayer.reset()
            mediaPlayer.setDataSource(url)
            mediaPlayer.prepareAsync()

            mListener?.onAudioPlayStart()
            checkRetry()
        } catch (e: Exception) {
            e.printStackTrace()
            stop()
        }
    }

    fun stop() {
        try {
            mTimer?.cancel()
            mTimerTask?.cancel()
            mediaPlayer.stop()
            mediaPlayer.reset()
            mListener?.onAudioPlayComplete()
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * Unlike start(url), this does not record mUrl, arm the retry timer or catch exceptions, so a
     * failure to load the resource reaches the caller.
     */
    fun start(resId: Int) {
        val uri = Uri.parse("android.resource://" + ctx.packageName + "/" + resId)
        mediaPlayer.stop()
        mediaPlayer.reset()
        mediaPlayer.setDataSource(ctx, uri)
        mediaPlayer.prepareAsync()
        mListener?.onAudioPlayStart()
    }

    interface AudioPlayerListener {
        fun onAudioPlayStart()
        fun onAudioPlayComplete()
    }

}
