/*
 * Singleton that passes audio playback requests to a bound AudioPlayService and relays the
 * service's status callbacks to registered listeners. setPlayAudio stores the requested audio and
 * its seek flag. If no binder is held yet, it starts and binds the service, and onServiceConnected
 * later registers this controller on the binder and applies the stored audio. Play, pause and seek
 * commands go through the binder and are silently dropped while it is null. stopPlayAudio unbinds
 * and stops the service, and onDestory also clears the singleton, so the next getInstance builds a
 * fresh controller.
 */
package app.course.audio

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.os.IBinder
import android.widget.Toast
import com.alteto.tomato.art.App
import com.alteto.tomato.art.entity.course.CourseAudio
import com.alteto.tomato.art.module.course.controller.AudioPlayService

class AudioPlayerController private constructor() : ServiceConnection, AudioPlayerListener, AudioPlayerStatusListener {


    companion object {

        private var instance: AudioPlayerController? = null

        /**
         * Synchronized on the companion, so concurrent first calls create only one controller;
         * after onDestory sets instance to null, the next call creates a new one.
         */
        @Synchronized
        fun getInstance(): AudioPlayerController {
            if (instance == null) {
                instance = AudioPlayerController()
            }
            return instance!!
        }


    }


    /**
     * Last audio passed to setPlayAudio, kept so onServiceConnected can hand it to the binder once
     * the asynchronous bind completes; stopPlayAudio does not clear it.
     */
    private var audio: CourseAudio? = null


    private var needSeekTo: Boolean = false

    /**
     * Set in onServiceConnected and cleared in onServiceDisconnected and stopPlayAudio;
     * serviceBinded and every forwarded command check it.
     */
    private var audioController: AudioPlayService.MyAudioBinder? = null

    private var statusListenerList: MutableList<AudioPlayerStatusListener>? = null

    fun getPlayAudio(): CourseAudio? {
        return this.audio
    }

    /**
     * Returns false while no binder is held, so "paused" and "not bound" look the same to callers.
     */
    fun getPlayStatus(): Boolean {
        return this.audioController?.getPlayStatus() ?: false
    }

    fun serviceBinded(): Boolean {
        return audioController != null
    }

    override fun setPlayAudio(audio: CourseAudio, needSeekTo: Boolean) {

        this.audio = audio

        this.needSeekTo = needSeekTo

        // While unbound, the request is deferred: binding is asynchronous, and onServiceConnected
        // applies whichever audio and needSeekTo were stored last.
        if (audioController == null) {
            bindService()
        } else {
            audioController?.setPlayAudio(audio, needSeekTo)
        }

    }


    fun setOnAudioPlayerStatusListener(statusListener: AudioPlayerStatusListener?) {
        // A null or empty list is replaced with a new one; adding the same listener twice
        // registers it twice, so it then gets every callback twice.
        if (statusListenerList.isNullOrEmpty()) {
            statusListenerList = mutableListOf()
        }
        if (statusListener != null) {
            statusListenerList?.add(statusListener)
        }
    }

    private fun bindService() {
        // The service is started as well as bound, which is why stopPlayAudio calls both
        // unbindService and stopService.
        val intent = Intent(App.context, AudioPlayService::class.java)
        App.context.startService(intent)
        App.context.bindService(intent, this, Context.BIND_AUTO_CREATE)
    }


    fun removeAudioPlayerStatusListener(statusListener: AudioPlayerStatusListener?) {
        if (statusListener != null) {
            // MutableList.remove drops only the first occurrence, so a listener that was added
            // twice stays registered once.
            if (statusListenerList != null && statusListenerList!!.contains(statusListener)) {
                statusListenerList?.remove(statusListener)
            }
        }
    }


    override fun playAudio() {
        audioController?.playAudio()
    }

    override fun pauseAudio() {
        audioController?.pauseAudio()
    }

    override fun audioPlayError() {

    }

    override fun audioPlayComplete(audio: CourseAudio?) {
    }

    override fun updatePlayTime(time: Int, totalTime: Int) {
        // Invoked by the binder after onServiceConnected registers this controller, and forwarded
        // to listeners in registration order.
        statusListenerList?.forEach { it.updatePlayTime(time, totalTime) }
    }

    fun seekToProgress(progress: Int) {
        this.audioController?.seekToProgress(progress)
    }


    override fun updatePlayStatus(isPause: Boolean) {
        statusListenerList?.forEach { it.updatePlayStatus(isPause) }
    }

    override fun seekTo(time: Long) {
        audioController?.seekTo(time)
    }


    override fun onServiceConnected(name: ComponentName?, service: IBinder?) {
        if (service != null) {
            // A null service leaves any earlier binder in place; the cast expects the binder
            // returned by AudioPlayService.
            audioController = service as AudioPlayService.MyAudioBinder
        }
        // Registering here routes the service's updatePlayTime and updatePlayStatus calls through
        // this controller to its listeners.
        audioController?.setOnAudioPlayerStatusListener(this)
        if (audio != null) {
            audioController?.setPlayAudio(audio!!, needSeekTo)
        }
    }

    override fun onServiceDisconnected(name: ComponentName?) {
        audioController = null
    }

    fun onDestory() {
        stopPlayAudio()
        instance = null
    }

    fun stopPlayAudio() {
        // Does nothing when no binder is held.
        if (audioController != null) {
            App.context.unbindService(this)
            App.context.stopService(Intent(App.context, AudioPlayService::class.java))
            // Android does not call onServiceDisconnected after an explicit unbindService, so the
            // binder has to be cleared here.
            audioController = null
        }
    }

    private fun showToast(msg: String?) {
        Toast.makeText(App.context, msg ?: "", Toast.LENGTH_SHORT).show()
    }

}
