/*
 * Plays one audio url at a time with MediaPlayer, preparing it asynchronously and starting once it
 * is ready. prepared tracks whether the player may be stopped. Every release notifies onStop,
 * whether it comes from completion, a new play or a stop.
 */
package com.alteto.tomato.art.audioRecord

import android.content.Context
import android.media.MediaPlayer

/** Plays a recorded or uploaded voice answer and tells when playing starts and stops. */
class MediaPlayerManager(private val context: Context) {

    interface PlaybackListener {
        fun onStart()
        fun onStop()
    }

    private var listener: PlaybackListener? = null
    private var player: MediaPlayer? = null
    private var prepared = false

    val isPlaying: Boolean get() = prepared && player?.isPlaying == true

    fun setListener(listener: PlaybackListener?) {
        this.listener = listener
    }

    fun play(url: String?) {
        // A null url does nothing and leaves any current playback running.
        url ?: return
        stopPlayback()
        player = MediaPlayer().apply {
            setDataSource(url)
            setOnPreparedListener {
                prepared = true
                it.start()
                listener?.onStart()
            }
            setOnCompletionListener { stopPlayback() }
            prepareAsync()
        }
    }

    /**
     * Does nothing while the player is still preparing.
     */
    fun stopIfPrepared() {
        if (prepared) stopPlayback()
    }

    fun stopPlayback() {
        val p = player ?: return
        if (prepared) runCatching { p.stop() }
        p.release()
        player = null
        prepared = false
        listener?.onStop()
    }
}
