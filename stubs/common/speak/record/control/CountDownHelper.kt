// Stand-in for CountDownHelper of the maker's speak-record library (common.speak.record.control), which the first
// commit lacks and no registry serves. Written from its one call: when a recording's countdown runs out
// (PhotoSpeakFragment's SecondCountDownTextView), the recording is stopped.
package common.speak.record.control

import com.zlw.main.recorderlib.RecordManager

class CountDownHelper private constructor() {

    /** The countdown of the current recording ran out: stop recording (the recorder then reports its file). */
    fun finishCountDown() {
        RecordManager.getInstance().stop()
    }

    companion object {
        private val instance = CountDownHelper()

        @JvmStatic
        fun getInstance(): CountDownHelper = instance
    }
}
