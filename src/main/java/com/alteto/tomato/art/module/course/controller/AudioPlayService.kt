/*
 * Plays one course audio at a time through an AudioPlayer that wraps a MediaPlayer, and hands
 * clients control through the binder returned from onBind. A client sets a status listener and
 * then calls setPlayAudio. That call releases any old player, builds a new one from the
 * (optionally decoded) URL and prepares it asynchronously. When preparation finishes, playback
 * starts along with a handler loop that pushes total and current seconds to the listener once per
 * second. Pausing, completing and releasing all end that loop by clearing the handler queue, and
 * the play position is reported to the server whenever a player is released or playback completes.
 */
package com.alteto.tomato.art.module.course.controller

import android.app.Service
import android.content.Intent
import android.media.MediaPlayer
import android.os.Binder
import android.os.Build
import android.os.Handler
import android.os.IBinder
import android.os.Message
import android.widget.Toast
import app.ui.handler.WeakHandler2
import com.alteto.tomato.art.entity.course.CourseAudio
import com.alteto.tomato.art.module.course.CourseApi
import app.player.control.PlayUrlUtil
import app.net.TomatoNetClient as NetClient
import app.course.audio.AudioPlayerListener
import app.course.audio.AudioPlayerStatusListener
import app.widget.AudioPlayer

/**
 * 作用 音频播放服务
 */
class AudioPlayService : Service() {

    private var audio: CourseAudio? = null
    private var audioPlayer: AudioPlayer? = null
    /**
     * Set true by onUnbind and onDestroy; the handler and updatePlayTime both check it, so queued
     * ticks stop rescheduling once the client has gone.
     */
    private var isUnbind: Boolean = false
    private var isPaused: Boolean = false
    /**
     * Duration in whole seconds, set when the player is prepared; it stays 0 until then, so
     * progress seeks before that point go to 0.
     */
    private var totalTime: Int = 0
    private var handler: Handler? = null
    private var audioStatusListener: AudioPlayerStatusListener? = null


    override fun onBind(intent: Intent?): IBinder? {
        isUnbind = false
        return MyAudioBinder()
    }

    override fun onCreate() {
        super.onCreate()
        isUnbind = false
        handler = MyHandler(this)
    }

    override fun onDestroy() {
        releasePlayer()
        isUnbind = true
        super.onDestroy()
    }

    override fun onUnbind(intent: Intent?): Boolean {
        releasePlayer()
        isUnbind = true
        return super.onUnbind(intent)
    }

    /**
     * Runs the 10001 tick and drops it once the service is unbound; if referent is null, the safe
     * call makes the message a no-op.
     */
    class MyHandler(service: AudioPlayService) : WeakHandler2<AudioPlayService>(service) {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            val service = referent
            if (service != null && service.isUnbind) {
                return
            }

            // 10001: 刷新播放时间
            when (msg.what) {
                10001 -> service?.updatePlayTime()
            }
        }
    }

    /**
     * A normal tick converts milliseconds to seconds (65400 ms gives 65) and schedules the next
     * tick in 1 s, which keeps the loop going; on completion it reports current equal to total so
     * the progress shows full, then clears the queue instead.
     */
    private fun updatePlayTime(isComplete: Boolean = false) {
        if (isUnbind) {
            return
        }
        val currentTime = if (isComplete) {
            totalTime
        } else {
            (audioPlayer?.getMediaPlayer()?.currentPosition ?: 0) / 1000
        }
        audioStatusListener?.updatePlayTime(totalTime, currentTime)
        if (isComplete) {
            handler?.removeCallbacksAndMessages(null)
        } else {
            handler?.sendEmptyMessageDelayed(10001, 1000L)
        }
    }

    inner class MyAudioBinder : Binder(), AudioPlayerListener {

        /**
         * Every status update goes to this one listener; while it is null, updates are dropped.
         */
        fun setOnAudioPlayerStatusListener(statusListener: AudioPlayerStatusListener?) {
            this@AudioPlayService.audioStatusListener = statusListener
        }

        override fun audioPlayError() {
            Toast.makeText(this@AudioPlayService, "音频连接失败,请重新播放", Toast.LENGTH_SHORT).show()
        }

        /**
         * Clearing the queued ticks ends the time loop; playAudio restarts it.
         */
        override fun pauseAudio() {
            isPaused = true
            audioPlayer?.pause()
            removeAllMsg()
            audioStatusListener?.updatePlayStatus(isPaused)
        }

        fun getPlayStatus(): Boolean {
            return isPaused
        }

        /**
         * Time is in milliseconds; API 26 and later seek to the closest frame, while older
         * versions take an int position.
         */
        override fun seekTo(time: Long) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                audioPlayer?.getMediaPlayer()?.seekTo(time, MediaPlayer.SEEK_CLOSEST)
            } else {
                audioPlayer?.getMediaPlayer()?.seekTo(time.toInt())
            }
        }

        override fun setPlayAudio(audio: CourseAudio, needSeekTo: Boolean) {
            if (audio.audio.isNullOrEmpty()) {
                Toast.makeText(this@AudioPlayService, "音频数据有误", Toast.LENGTH_SHORT).show()
                return
            }

            // Choosing the same audio while it is playing is ignored, so playback does not
            // restart; if the same audio is paused, the player is rebuilt.
            if (this@AudioPlayService.audio?.id == audio.id
                    && audioPlayer?.getMediaPlayer() != null
                    && audioPlayer?.getMediaPlayer()?.isPlaying!!) {
                return
            }

            // Releasing first reports the old audio's position before the field is overwritten.
            releasePlayer()
            try {
                this@AudioPlayService.audio = audio
                audioPlayer = AudioPlayer(this@AudioPlayService)

                audioPlayer?.create(getAudioUrl())
                audioPlayer?.getMediaPlayer()?.setOnPreparedListener {
                    isPaused = false
                    audioStatusListener?.updatePlayStatus(isPaused)
                    audioPlayer?.start()
                    totalTime = (audioPlayer?.getMediaPlayer()?.duration ?: 0) / 1000
                    // playLength is stored in seconds, so 90 becomes seekTo(90000).
                    if (needSeekTo && this@AudioPlayService.audio!!.playLength > 0) {
                        seekTo(this@AudioPlayService.audio!!.playLength * 1000L)
                    }
                    handler?.sendEmptyMessage(10001)
                }
                audioPlayer?.getMediaPlayer()?.setOnCompletionListener {
                    audioPlayComplete(this@AudioPlayService.audio)
                }

                // Returning true marks the error as handled, so MediaPlayer does not also call the
                // completion listener.
                audioPlayer?.getMediaPlayer()?.setOnErrorListener { mp, what, extra ->
                    audioPlayError()
                    true
                }
                audioPlayer?.prepareAsync()
            } catch (e: Exception) {
                removeAllMsg()
                Toast.makeText(this@AudioPlayService, "播放器初始化出错,请重新进入", Toast.LENGTH_SHORT).show()
            }
        }

        /**
         * Acts only when paused; clearing the queue first keeps two tick loops from running, and
         * the first tick comes after 1 s.
         */
        override fun playAudio() {
            if (isPaused) {
                isPaused = false
                removeAllMsg()
                audioPlayer?.start()
                handler?.sendEmptyMessageDelayed(10001, 1000L)
                audioStatusListener?.updatePlayStatus(isPaused)
            }
        }

        /**
         * Reports -1 before pausing, fills the progress, then pauses so a later playAudio can
         * restart.
         */
        override fun audioPlayComplete(audio: CourseAudio?) {
            reportPlayHistory(true)
            updatePlayTime(true)
            pauseAudio()
        }

        /**
         * progress is a percentage: 25 with totalTime 200 gives 0.25*200*1000 = 50000 ms;
         * playAudio then resumes if paused.
         */
        fun seekToProgress(progress: Int) {
            seekTo((progress * 1.0 / 100 * totalTime * 1000).toLong())
            playAudio()
        }
    }

    /**
     * Reports the position while the player still exists, so getPlayLength reads the real
     * currentPosition before onDestroy.
     */
    private fun releasePlayer() {
        audioPlayer?.let {
            reportPlayHistory()
            audioPlayer?.onDestroy()
            audioPlayer = null
        }
    }

    private fun removeAllMsg() {
        handler?.removeCallbacksAndMessages(null)
    }

    private fun getAudioUrl(): String {
        if (this@AudioPlayService.audio?.audio.isNullOrEmpty()) {
            return ""
        }

        var audioUrl = this@AudioPlayService.audio!!.audio!!
        if (this@AudioPlayService.audio!!.needDecode) {
            audioUrl = PlayUrlUtil.decodeUrl(audioUrl)
        }
        return audioUrl
    }

    /**
     * Skipped when there is no id; pid is sent only when non-empty, and the request is enqueued
     * asynchronously.
     */
    private fun reportPlayHistory(isComplete: Boolean = false) {

        if (this@AudioPlayService.audio?.id.isNullOrEmpty()) {
            return
        }

        val params: MutableMap<String, String> = HashMap()
        params["id"] = this@AudioPlayService.audio?.id!!
        val playLength = getPlayLength(isComplete)

        params["playLength"] = playLength
        if (!this@AudioPlayService.audio?.pid.isNullOrEmpty()) {
            params["pid"] = this@AudioPlayService.audio?.pid!!
        }

        val courseService = NetClient.create(CourseApi) as CourseApi.CourseService
        courseService.playHistory(params).enqueue(HistoryCallback())
    }

    /**
     * "-1" marks a finished play; otherwise the value is whole seconds of the current position, or
     * 0 when there is no player.
     */
    private fun getPlayLength(isComplete: Boolean): String {
        if (isComplete) {
            return "-1"
        }

        if (this@AudioPlayService.audio == null) {
            return "0"
        }

        val currentTime = (audioPlayer?.getMediaPlayer()?.currentPosition ?: 0) / 1000
        return currentTime.toString()
    }
}
