package app.course.audio

import com.alteto.tomato.art.entity.course.CourseAudio

/** What the course-audio player does: the AudioPlayService's binder and the AudioPlayerController that drives it. */
interface AudioPlayerListener {
    fun setPlayAudio(audio: CourseAudio, needSeekTo: Boolean)
    fun playAudio()
    fun pauseAudio()
    fun audioPlayError()
    fun audioPlayComplete(audio: CourseAudio?)
    fun seekTo(time: Long)
}
