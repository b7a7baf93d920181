/*
 * Records microphone audio into a new timestamped AAC file in the cache directory each time
 * recording starts, releasing any previous recorder first.
 */
package com.alteto.tomato.art.audioRecord

import android.content.Context
import android.media.MediaRecorder
import java.io.File

/** Records the voice answer of a homework into an AAC file in the app's cache. */
class AudioRecordManager(private val context: Context) {

    private var recorder: MediaRecorder? = null

    /** The last recording's file. */
    var filePath: String = ""
        private set

    fun startRecording() {
        stopAndReset()
        val file = File(context.cacheDir, "record_${System.currentTimeMillis()}.aac")
        filePath = file.absolutePath
        recorder = MediaRecorder().apply {
            setAudioSource(MediaRecorder.AudioSource.MIC)
            setOutputFormat(MediaRecorder.OutputFormat.AAC_ADTS)
            setAudioEncoder(MediaRecorder.AudioEncoder.AAC)
            setOutputFile(file.absolutePath)
            prepare()
            start()
        }
    }

    fun stopAndReset() {
        recorder?.run {
            // MediaRecorder.stop throws when no audio was captured, for example right after start;
            // the error is swallowed so that reset and release still run.
            runCatching { stop() }
            reset()
            release()
        }
        recorder = null
    }
}
