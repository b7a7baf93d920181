/*
 * Plays one lesson video. The caller passes a Video, the activity fetches its full details by wid,
 * builds a one-URL data source and starts the shared player at the stored position. Progress goes
 * to savePlayHistory when the screen is destroyed or playback completes, as whole seconds or -1
 * for finished. The listener set in initListener switches display-cutout handling as the player's
 * connection callbacks fire. The video field is the state every step reads, and playVideo replaces
 * it with the fetched copy.
 */
package com.alteto.tomato.art.module.course.player

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.WindowManager
import android.widget.RelativeLayout
import android.widget.Toast
import cn.jzvd.JZDataSource
import cn.jzvd.JZMediaManager
import cn.jzvd.Jzvd
import com.alteto.library.common.utils.Screen
import app.image.loadImage
import com.alteto.tomato.art.base.BaseActivity
import com.alteto.tomato.art.base.BaseTitleBar
import app.ui.binding.PlayLessonVideoBinding as PlayLessonVideoLayoutBinding
import com.alteto.tomato.art.entity.content.BaseContent
import com.alteto.tomato.art.entity.play.Video
import com.alteto.tomato.art.entity.play.VideoContent
import app.course.audio.AudioPlayerController
import com.alteto.tomato.art.module.classa.ClassApi
import com.alteto.tomato.art.module.course.CourseApi
import app.player.control.LelinkCallback
import com.alteto.tomato.art.module.play.player.OnVideoPlayerListener
import com.alteto.tomato.art.module.play.player.OnVideoScreenChangeListener
import app.net.NetCallback
import app.net.service
import com.android.gym.player.JzvdManager
import app.types.Call
import kotlin.math.abs

class PlayLessonVideoActivity : BaseActivity(), OnVideoPlayerListener {
    /**
     * Holds the intent's Video until the fetch succeeds, then the fetched one; it stays null if
     * the extra was missing.
     */
    private var video: Video? = null
    private lateinit var viewBinding: PlayLessonVideoLayoutBinding
    private var pausePosition = -1
    /**
     * Makes sure the fullscreen button is clicked automatically only on the first playVideo call
     * that finds no fullscreen player.
     */
    private var isFirstPlay = true

    companion object {
        const val REQUEST_CODE = 1000

        /**
         * The context must be a BaseActivity or the cast throws. Pausing audio keeps the course
         * audio from playing over the video.
         */
        fun start(context: Context, video: Video?) {
            val intent = Intent(context, PlayLessonVideoActivity::class.java)
            intent.putExtra("extra_video", video)
            (context as BaseActivity).startActivityForResult(intent, REQUEST_CODE)
            AudioPlayerController.getInstance().pauseAudio()
        }
    }

    /**
     * Only the hd URL is used, stored under a single quality label, so index 0 selects it. A null
     * video or an empty hd gives null, which playVideo reports with a toast.
     */
    private fun getDataSource(): JZDataSource? {
        return video?.let {
            val videoUrlMap: LinkedHashMap<String, String> = linkedMapOf()
            if (!it.hd.isNullOrEmpty()) {
                videoUrlMap["超清"] = it.hd!!
            }
            if (videoUrlMap.isEmpty()) {
                return null
            }
            val dataSource = JZDataSource(videoUrlMap, it.name)
            dataSource.currentUrlIndex = 0
            dataSource
        }
    }

    /**
     * A missing wid stops the call before any request is made. On success, the fetched video takes
     * the local name, since the response's name is overwritten before playVideo swaps it in.
     */
    private fun getVideoInfo() {
        if (video?.wid.isNullOrEmpty()) {
            Toast.makeText(this, "相关视频信息有误,请重新进入", Toast.LENGTH_SHORT).show()
            return
        }
        ClassApi.service<ClassApi.ClassService>().getVideoInfo(video!!.wid).enqueue(object : NetCallback<VideoContent>() {
            override fun onSuccess(content: VideoContent?) {
                // The response can arrive after the user has left, so nothing is touched on a
                // finishing activity.
                if (this@PlayLessonVideoActivity.isFinishing) {
                    return
                }

                if (content?.video != null) {
                    content.video.name = video?.name ?: ""
                    playVideo(content.video, true)
                    updateRemarkView()
                } else {
                    Toast.makeText(this@PlayLessonVideoActivity, content?.msg ?: "获取视频失败，请重新进入", Toast.LENGTH_SHORT).show()
                }
            }

            override fun onFailure(call: Call<VideoContent>, t: Throwable) {
                Toast.makeText(this@PlayLessonVideoActivity, "获取视频失败，请重新进入", Toast.LENGTH_SHORT).show()
            }
        })
    }


    /**
     * 是否具有刘海屏
     *
     * @return true 有刘海屏，false 没有
     */
    private fun hasNotch(): Boolean {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            val displayCutout = window.decorView.rootWindowInsets.displayCutout
            if (displayCutout != null) {
                return true
            }
        }
        return false
    }

    private fun initExtra() {
        this.intent?.run {
            video = getParcelableExtra("extra_video")
        }
    }

    /**
     * Returns "-1" for finished, "0" with no video, or else the player position in whole seconds.
     * Positions within 5 s of the end also count as finished: for duration 120, a position of 116
     * s meets 116 >= 115 and gives "-1".
     */
    private fun getPlayLength(isCompleted: Boolean): String {
        return when {
            isCompleted -> "-1"
            video == null -> "0"
            else -> {
                val currentPositionS = JZMediaManager.instance().jzMediaInterface.currentPosition / 1000
                if (currentPositionS >= abs(video!!.duration - 5)) "-1" else currentPositionS.toString()
            }
        }
    }

    private fun initView() {
        // The player is sized to 16:9 from the screen width. For example, 1080 px wide gives a
        // height of 1080 * 9 / 16 = 607 px after integer division.
        val displayWidth = Screen.getWidthLazy()
        val layoutParams = RelativeLayout.LayoutParams(
            RelativeLayout.LayoutParams.MATCH_PARENT,
            displayWidth * 9 / 16
        )
        viewBinding.mVideoPlayer.layoutParams = layoutParams
        viewBinding.mVideoPlayer.setOnVideoPlayerListener(this)
        viewBinding.mVideoPlayer.isSupportTouping = false
        viewBinding.mVideoPlayer.hideBackBtn()

    }


    /**
     * Skipped without a wid. The callback discards the response, so a failed save is never retried
     * or shown.
     */
    private fun reportPlayHistory(isCompleted: Boolean = false) {
        if (video?.wid.isNullOrEmpty()) {
            return
        }
        CourseApi.service<CourseApi.CourseService>().savePlayHistory(video!!.wid, getPlayLength(isCompleted))
            .enqueue(EmptyCourseCallback())
    }

    private fun initListener() {
        viewBinding.mVideoPlayer.setOnVideoScreenChangeListener(object : LelinkCallback, OnVideoScreenChangeListener {
            override fun startFullScreen() {}
            override fun startVerScreen() {}
            override fun startTinyScreen() {}


            override fun onConnected() {
                // Window attributes are left alone once the activity is finishing.
                if (this@PlayLessonVideoActivity.isFinishing) {
                    return
                }
                // 有刘海屏时让画面延伸到刘海区域
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P && hasNotch()) {
                    val attributes = window.attributes
                    attributes.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
                    window.attributes = attributes
                }

            }

            override fun onDisconnected() {
                if (this@PlayLessonVideoActivity.isFinishing) {
                    return
                }
                // 恢复默认的刘海区域处理
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P && hasNotch()) {
                    val attributes = window.attributes
                    attributes.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_DEFAULT
                    window.attributes = attributes
                }

            }

            override fun onError2() {

            }

        })

    }

    private fun updateRemarkView() {
        video?.run {
            viewBinding.mVideoRemarkTv.text = remark ?: ""
        }
    }
    override fun seekTo(time: Int) {
    }
    override fun getRefer(): String? {
        return "play_lesson_guide_video"
    }

    override fun initTitleBar(): BaseTitleBar {
        return super.initTitleBar().apply {
            centerTitle.text = video?.name ?: ""
        }
    }


    override fun finish() {
        super.finish()
    }

    /**
     * If the player handles back itself, the press is consumed and the activity stays open.
     */
    override fun onBackPressed() {
        if (Jzvd.backPress()) {
            return
        }
        super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setFitSystemWindow(false)
        // The extra is read first so the video exists before anything uses it. The binding is
        // inflated before getVideoInfo because playVideo writes into its views.
        initExtra()
        viewBinding = PlayLessonVideoLayoutBinding.inflate(layoutInflater)
        setContentView(viewBinding.root)
        // Stops any other Jzvd player still running before this one is set up.
        Jzvd.releaseAllVideos()
        initView()

        getVideoInfo()
        initListener()
    }

    override fun onDestroy() {
        // History is reported before the players are released, because getPlayLength reads the
        // current position from the media manager.
        reportPlayHistory(false)
        Jzvd.releaseAllVideos()
        viewBinding.mVideoPlayer.setOnVideoScreenChangeListener(null)
        super.onDestroy()

    }

    override fun onPause() {
        super.onPause()
        // Stores the position in whole seconds before the player pauses.
        pausePosition = (JZMediaManager.instance().jzMediaInterface.currentPosition / 1000).toInt()
        Jzvd.clearSavedProgress(this, null)
        Jzvd.goOnPlayOnPause()
    }

    override fun onResume() {
        super.onResume()
        Jzvd.goOnPlayOnResume()
    }

    override fun autoPlayNextVideo() {
        // Playback reached the end, so the length is sent as "-1".
        reportPlayHistory(true)

    }

    fun playVideo(video: Video, needSeekTo: Boolean) {
        if (isFinishing) {
            return
        }
        this.video = video
        // This is checked before setUp because whether a fullscreen player already exists decides
        // which fullscreen path runs after startVideo.
        val hasJzvd = JzvdManager.getFullscreenJzvd() != null

        val dataSource = getDataSource()
        if (dataSource == null) {
            Toast.makeText(this, "视频信息有误", Toast.LENGTH_SHORT).show()
            return
        }
        viewBinding.mVideoPlayer.setUp(dataSource, 0)
        if (!video.snapshotUrl.isNullOrEmpty()) {
            loadImage(this, viewBinding.mVideoPlayer.thumbImageView, video.snapshotUrl!!, null, null, null, null, null, *emptyArray())
        }
        if (needSeekTo) {
            // playLength is in seconds and the player takes milliseconds, with negative values
            // clamped to 0. For example, 42 becomes 42000.
            viewBinding.mVideoPlayer.seekToInAdvance = 1000L * (if (video.playLength < 0) 0 else video.playLength) // 从上次播放的位置开始
        }


        viewBinding.mVideoPlayer.startVideo()

        // An existing fullscreen player means the new source opens straight in a fullscreen
        // window. Otherwise, only the first play simulates a tap on the fullscreen button.
        if (hasJzvd) {
            viewBinding.mVideoPlayer.startWindowFullscreen()

        } else if (isFirstPlay) {
            viewBinding.mVideoPlayer.fullscreenButton.performClick()
            isFirstPlay = false
        }
    }

}

/**
 * Ignores both results, so the playback history save runs without feedback.
 */
class EmptyCourseCallback : NetCallback<BaseContent>() {
    override fun onSuccess(content: BaseContent?) {
    }

    override fun onFailure(call: Call<BaseContent>, t: Throwable) {
    }
}
