/*
 * Callbacks that pass pause state and current/total play time to listeners.
 */
package app.course.audio

interface AudioPlayerStatusListener {
    fun updatePlayStatus(isPause: Boolean)
    fun updatePlayTime(time: Int, totalTime: Int)
}
