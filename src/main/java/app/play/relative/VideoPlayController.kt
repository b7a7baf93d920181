/*
 * Receives the player's events for a play activity. It registers itself as the listener on the
 * activity's VideoPlayer when constructed, and detachPlayer clears that listener. Autoplay replays
 * the video held by the view model, and seek requests are ignored.
 */
package app.play.relative

import com.alteto.tomato.art.R
import com.alteto.tomato.art.module.play.PlayVideoActivity
import com.alteto.tomato.art.module.play.player.OnVideoPlayerListener
import com.alteto.tomato.art.module.play.player.VideoPlayer

class VideoPlayController(private val activity: PlayVideoActivity) : OnVideoPlayerListener {

    init {
        activity.findViewById<VideoPlayer>(R.id.mVideoPlayer)
            .setOnVideoPlayerListener(this)
    }

    fun getActivity(): PlayVideoActivity {
        return activity
    }

    /**
     * After this call the player no longer reaches this controller.
     */
    fun detachPlayer() {
        activity.findViewById<VideoPlayer>(R.id.mVideoPlayer).setOnVideoPlayerListener(null)
    }

    override fun autoPlayNextVideo() {
        // Plays the video currently held by the activity's view model
        val video = activity.getVideoViewModel().value

        if (video != null) {
            activity.playVideo(video)
        }
    }

    override fun seekTo(position: Int) {
    }

}
