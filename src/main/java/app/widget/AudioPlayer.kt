/*
 * Wraps one MediaPlayer built from a raw resource, a path string, a Uri or an asset, and reports
 * start and completion to an optional listener. Every create replaces the player. The variants
 * other than the resource one attach callbacks that start playback once preparation finishes, so
 * they are followed by prepareAsync. Any call made before a create throws, because the player is
 * lateinit.
 */
package app.widget

import android.content.Context
import android.media.AudioManager
import android.media.MediaPlayer
import android.net.Uri

class AudioPlayer(val ctx: Context){

    private lateinit var mediaPlayer: MediaPlayer
    private var listener: AudioPlayerListener? = null

    fun create(res: Int) {
        // MediaPlayer.create returns a player that is already prepared, and no callbacks are
        // attached here, so start is called directly.
        mediaPlayer = MediaPlayer.create(ctx, res)
    }

    fun create(res: String) {
        mediaPlayer = MediaPlayer()
        mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC)
        mediaPlayer.setDataSource(res)
        initPlayListener()
    }

    fun create(uri: Uri) {
        mediaPlayer = MediaPlayer()
        mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC)
        mediaPlayer.setDataSource(ctx, uri)
        initPlayListener()
    }

    fun createAssets(fileName:String){
        mediaPlayer= MediaPlayer()
        val afd=ctx.assets.openFd(fileName)
        mediaPlayer.setDataSource(afd.fileDescriptor,afd.startOffset,afd.length)
        initPlayListener()
    }

    fun getMediaPlayer(): MediaPlayer {
        return mediaPlayer
    }

    private fun initPlayListener() {
        mediaPlayer.setOnPreparedListener({
            start()
            listener?.onAudioPlayStart()
        })
        mediaPlayer.setOnErrorListener({ _, _, _ ->
            stop()
            // Returning false makes MediaPlayer fire the completion callback as well, so
            // onAudioPlayComplete also follows an error.
            return@setOnErrorListener false
        })
        mediaPlayer.setOnCompletionListener({
            stop()
            listener?.onAudioPlayComplete()
        })
    }

    fun setAudioPlayListener(listener: AudioPlayerListener) {
        this.listener = listener
    }

    fun start() {
        mediaPlayer.start()
    }
    fun prepareAsync(){
        mediaPlayer.prepareAsync()
    }

    fun stop() {
        try {
            mediaPlayer.stop()
        } catch (e: IllegalStateException) {
            // player is in a state where stop is not allowed (error, idle or not prepared)
        }
    }

    fun pause() {
        mediaPlayer.pause()
    }

    fun onDestroy() {
        stop()
        mediaPlayer.release()
    }

    interface AudioPlayerListener {
        fun onAudioPlayStart()
        fun onAudioPlayComplete()
    }
}
