/*
 * Switches the activity to a tapped video card and logs a statistics event, doing nothing when the
 * tapped card is already current.
 */
package com.alteto.tomato.art.module.course.player

import android.view.View
import app.statistics.Statistics
import com.alteto.tomato.art.card.CardSmallCourseVideoView

class VideoItemClickListener(
    private val cardView: CardSmallCourseVideoView,
    private val activity: PlaySmallCourseVideoActivity,
    private val position: Int
) : View.OnClickListener {

    override fun onClick(v: View) {
        if (cardView != activity.currentCardView) {
            activity.currentCardView = cardView
            activity.playSelectedVideo()
            // A null mPosition counts as 0, so the logged type is 1-based. For example, card 0 is
            // sent as "1".
            val alPosition = (cardView.mPosition ?: 0) + 1
            val video = activity.currentVideo
            Statistics.onEvent(activity, "chtl", mapOf("wid" to (video?.wid ?: ""), "type" to alPosition.toString()))

        }

    }
}
