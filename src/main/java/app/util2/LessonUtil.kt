/*
 * Formats a lesson's time as a date in MM月dd日 form, a weekday name in full-width brackets and the
 * start and end clock times in HH:mm form.
 */
package app.util2

import android.content.Context
import app.util.ResourceUtil
import com.alteto.tomato.art.R
import com.alteto.tomato.art.entity.classa.Lesson

class LessonUtil private constructor() {
    init {
        // The init block throws, so even the private constructor cannot produce an instance.
        throw Error("Do not need instantiate!")
    }

    companion object {
        fun formatLessonTime(ctx: Context, lesson: Lesson): String {
            var timeGap = ""
            // If either time is zero or negative, the method returns an empty string.
            if (lesson.startTime > 0 && lesson.endTime > 0) {
                val weeks = ResourceUtil.getStringArray(ctx, R.array.week_xq)
                val dayOfWeek = DateUtil.getDayOfWeek(lesson.startTime)
                // dayOfWeek is treated as one-based: a value of 1 picks the first entry of
                // week_xq.
                val week = weeks[dayOfWeek - 1]

                timeGap = DateUtil.formatDate(lesson.startTime, "MM月dd日") + "（" + week + "）" + DateUtil.formatDate(lesson.startTime, "HH:mm") +  " - " + DateUtil.formatDate(lesson.endTime, "HH:mm")

            }
            return timeGap
        }

    }
}
