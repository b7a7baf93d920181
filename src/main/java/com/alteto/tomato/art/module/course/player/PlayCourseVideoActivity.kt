/*
 * Plays one online course video in a Jzvd-based player and shows its title, homework area and
 * course pack below it. start() opens the page for a result with the video as an extra and pauses
 * audio playback. onCreate reads the extras, sizes the player and requests the course content; a
 * successful response calls playVideo and then fills the views. pausePosition carries the position
 * in seconds from onPause to onResume, so the video can be rebuilt and sought if no player is
 * active on return. Play history is posted on destroy and on completion, with "-1" marking a
 * finished video.
 */
package com.alteto.tomato.art.module.course.player

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.RelativeLayout
import android.widget.Toast

import cn.jzvd.JZDataSource
import cn.jzvd.JZMediaManager
import cn.jzvd.Jzvd
import com.android.gym.player.JzvdManager
import app.image.loadImage as loadImageTransformed
import app.statusbar.ImmerseStatusBar
import com.alteto.library.common.utils.Screen
import com.alteto.library.notch.Notch
import com.alteto.tomato.art.R
import com.alteto.tomato.art.base.BaseActivity
import com.alteto.tomato.art.entity.course.CourseContent
import com.alteto.tomato.art.entity.course.CoursePack
import com.alteto.tomato.art.entity.course.CourseVideo
import com.alteto.tomato.art.entity.course.CourseWorks
import com.alteto.tomato.art.entity.home.Banner
import app.course.audio.AudioPlayerController
import com.alteto.tomato.art.module.course.CourseApi
import com.alteto.tomato.art.module.course.CoursePackWebDetailActivity
import com.alteto.tomato.art.module.course.SubjectCoursePhotosLayout
import com.alteto.tomato.art.module.play.BasePlayVideoActivity
import com.alteto.tomato.art.module.play.player.OnVideoPlayerListener
import app.player.control.PlayUrlUtil
import com.alteto.tomato.art.module.play.player.VideoPlayer
import app.net.NetCallback
import app.net.TomatoNetClient
import app.poster.PosterTask
import app.util2.ImageUtil

import kotlinx.android.synthetic.main.play_course_video_layout.*

import org.jetbrains.anko.backgroundColor

import app.types.Call

/**
 * 在线课程 视频播放页面
 */
class PlayCourseVideoActivity : BasePlayVideoActivity(), OnVideoPlayerListener, SubjectCoursePhotosLayout.OnSubjectCoursePhotosListener {

    companion object {

        /**
         * Request code passed to startActivityForResult when this page is opened through start().
         */
        const val REQUEST_CODE = 1000

        /**
         * The context must be a BaseActivity; the cast throws for any other context.
         */
        fun start(context: Context, video: CourseVideo?, withPackInfo: Boolean = false) {
            val intent = Intent(context, PlayCourseVideoActivity::class.java)
            intent.putExtra("withPackInfo", withPackInfo)
            intent.putExtra("extra_video", video)
            (context as BaseActivity).startActivityForResult(intent, REQUEST_CODE)

            //启动视频暂停
            AudioPlayerController.getInstance().pauseAudio()
        }
    }

    private var video: CourseVideo? = null
    private var withPackInfo: Boolean = false

    override var needTitleBar: Boolean = false

    /**
     * Saved position in whole seconds; -1 means nothing was saved, and onResume only rebuilds
     * playback when it is 0 or more.
     */
    private var pausePosition: Int = -1


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setFitSystemWindow(false)

        setContentView(R.layout.play_course_video_layout)

        // Stops any Jzvd players still active before this page sets up its own.
        Jzvd.releaseAllVideos()

        // initExtra must run before getVideoInfo, which reads the video and withPackInfo it sets.
        initExtra()

        initView()

        getVideoInfo()

        registerListener()
    }

    override fun onDestroy() {
        reportPlayHistory()
        Jzvd.releaseAllVideos()
        super.onDestroy()
    }

    override fun onPause() {
        super.onPause()

        //保存当前播放位置
        pausePosition = JZMediaManager.instance().jzMediaInterface.currentPosition.div(1000).toInt()

        // The position above is whole seconds, e.g. 83500 ms gives 83.
        Jzvd.clearSavedProgress(this, null)
        Jzvd.goOnPlayOnPause()
    }

    override fun onResume() {
        super.onResume()

        // Coming back from choosing photos leaves playback untouched; the flag is reset below so
        // the next resume behaves normally.
        if (!mUploadCoursePhotoLayout.isChoosePhoto) {
            // If a position was saved but no player is active, playback is rebuilt: playLength
            // takes the saved seconds and playVideo seeks there. Otherwise, or when video is null,
            // the existing player resumes.
            if (pausePosition > -1 && JzvdManager.getActiveJzvd() == null) {
                video?.let { v ->
                    v.playLength = pausePosition
                    playVideo(video!!, true)
                } ?: Jzvd.goOnPlayOnResume()

            } else {
                Jzvd.goOnPlayOnResume()
            }
        }
        mUploadCoursePhotoLayout.isChoosePhoto = false

    }

    override fun onBackPressed() {
        // When Jzvd handles the back press, the activity stays open.
        if (Jzvd.backPress()) {
            return
        }
        super.onBackPressed()
    }

    override fun finish() {
        super.finish()
    }

    private fun getVideoInfo() {
        // Both wid and pid are needed for the request; if either is missing, a toast is shown and
        // nothing loads.
        if (video?.pid.isNullOrEmpty() || video?.wid.isNullOrEmpty()) {
            Toast.makeText(this, "相关视频信息有误,请重新进入", Toast.LENGTH_SHORT).show()
            return
        }
        TomatoNetClient.create(CourseApi).getCourseContent(video!!.wid!!, video!!.pid!!, withPackInfo.toString()).enqueue(object : NetCallback<CourseContent>() {
            override fun onSuccess(content: CourseContent?) {
                // The response can arrive after the page has started finishing.
                if (isFinishing) {
                    return
                }
                // playVideo replaces this.video with the server's copy, so the title and homework
                // views that follow read the server data. needSeekTo starts playback at its
                // playLength.
                if (content?.video != null) {
                    playVideo(content.video, true)
                    showVideoTitleView()
                    showCourseWorksView(content.works)
                    showCoursePackView(content.pack)
                } else {
                    Toast.makeText(this@PlayCourseVideoActivity, content?.msg ?: "获取视频失败，请重新进入", Toast.LENGTH_SHORT).show()
                }
            }

            override fun onFailure(call: Call<CourseContent>, t: Throwable) {
                Toast.makeText(this@PlayCourseVideoActivity, "获取视频失败，请重新进入", Toast.LENGTH_SHORT).show()
            }
        })
    }

    private fun initExtra() {
        // Defaults to false when the extra or the intent is missing.
        withPackInfo = intent?.getBooleanExtra("withPackInfo", false) ?:false

        video = intent?.getParcelableExtra<CourseVideo?>("extra_video")

    }

    override fun onSaveHomeworkSuccess() {

    }

    private fun initNotch() {
        Notch.instance.fullScreenDontUseStatus(this) { }
    }

    private fun initView() {
        getTitleBar()?.centerTitle?.text = "在线课程"

        // Height is 9/16 of the screen width with integer division, e.g. width 1080 gives 607.
        mVideoPlayer.layoutParams = RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, Screen.widthLazy * 9 / 16)

        mVideoPlayer.setOnVideoPlayerListener(this)
        mVideoPlayer.isSupportTouping = true

        mUploadCoursePhotoLayout.setOnSubjectCoursePhotosListener(this)
    }

    private fun registerListener() {
        mVideoPlayer.setOnVideoScreenChangeListener(this)
        setListeners(mVideoPlayer)
    }

    private fun showVideoTitleView() {
        video?.let { v ->
            mCourseVideoNameTv.text = v.name ?: ""
            mCourseVideoContentTv.text = v.content ?: ""
        }
    }


    private fun showCoursePackView(b: CoursePack?) {
        // The pack is shown only when the server returned one and the caller asked for pack info.
        if (b != null&&withPackInfo) {
            mCoursePackLayout.visibility = View.VISIBLE
            mCourseTitleTv.text = b.name ?: ""
            mSubTitleTv.text = b.subName ?: ""
            loadImageTransformed(this, mCoursePackPicIv, b.pic ?: "", ImageUtil.getImageColor())
            mCoursePackLayout.setOnClickListener {
                CoursePackWebDetailActivity.start(this@PlayCourseVideoActivity, b)
            }
        } else {
            mCoursePackLayout.visibility = View.GONE
        }
    }

    private fun showCourseWorksView(works: CourseWorks?) {
        // Visibility follows the video's haveHomework flag, not whether works came back.
        if (video?.haveHomework == true) {
            mCourseWorksLayout.visibility = View.VISIBLE
            mCourseWorksTv.text = video?.homework?:""
            // wid and pid identify the course for the photo upload layout.
            mUploadCoursePhotoLayout?.setCourseInfo(video?.wid, video?.pid)
            mUploadCoursePhotoLayout?.showUploadWorksView(works)
        } else {
            mCourseWorksLayout.visibility = View.GONE
        }
    }


    override fun generateImmerseView(): View {
        val view = super.generateImmerseView()
        view.backgroundColor = Color.BLACK
        return view
    }

    override fun immersive() {
        ImmerseStatusBar.applyStatusBar(this)
    }

    override fun getVideoPlayer(): VideoPlayer {
        return mVideoPlayer
    }

    override fun getVideoUrl(): String {
        // Returns an empty string when there is no hd url; otherwise returns it, decoded when
        // needDecode is set.
        return if (video?.hd.isNullOrEmpty()) {
            ""
        } else if (video!!.needDecode) {
            PlayUrlUtil.decodeUrl(video!!.hd!!)
        } else {
            video!!.hd!!
        }
    }

    override fun getRefer(): String? {
        return "play_course_video"
    }


    private fun reportPlayHistory(isCompleted: Boolean = false) {
        // Without a wid no history is posted.
        if (video?.wid.isNullOrEmpty()) {
            return
        }

        // The length string comes from getPlayLength: "-1" for finished, otherwise seconds or "0".
        TomatoNetClient.create(CourseApi).savePlayHistory(video!!.wid!!, getPlayLength(isCompleted)).enqueue(EmptyVideoCallback())
    }

    /**
     * 获取播放进度
     */
    private fun getPlayLength(isCompleted: Boolean): String {
        // Completion is reported as "-1", the finished marker.
        if (isCompleted) {
            return "-1"
        }

        video?.let { v ->

            val playTime = JZMediaManager.instance().jzMediaInterface.currentPosition / 1000
            // Within 5 seconds of the end counts as finished. With duration 300, second 296 passes
            // 296 >= 295 and gives "-1", while second 290 gives "290".
            return if (playTime >= Math.abs(v.duration - 5)) {
                "-1" // 已学完
            } else {
                "$playTime"
            }
        }
        // Without a video the reported length is "0".
        return "0"
    }

    private fun getDataSource(): JZDataSource? {
        video?.let { v ->
            val urls = linkedMapOf<String, String?>()
            // Only one quality entry, labelled 超清, is built from hd; with no hd the map stays
            // empty and null is returned.
            if (!video!!.hd.isNullOrEmpty()) {
                urls["超清"] = if (video!!.needDecode) {
                    PlayUrlUtil.decodeUrl(video!!.hd!!)
                } else {
                    video?.hd!!
                }
            }
            if (urls.isEmpty()) {
                return null
            }

            return JZDataSource(urls, v.name).apply {
                // Index 0 selects the single entry added above.
                currentUrlIndex = 0
            }
        }
        return null
    }

    override fun seekTo(time: Int) {

    }

    override fun autoPlayNextVideo() {
        // Completion posts history right away with the finished marker.
        reportPlayHistory(true)
    } // 已学完


    override fun gotoArtWorksPicList(banners: MutableList<Banner>, position: Int) {
        // Poster title and id fall back to empty strings when the video or its fields are null.
        PosterTask.startPoster(this, banners, position, video?.name
                ?: "",
                video?.wid ?: "")
    }

    fun playVideo(video: CourseVideo, needSeekTo: Boolean) {
        if (isFinishing) {
            return
        }
        this.video = video
        // Fullscreen state is read before setUp and restored after startVideo, so a new video
        // opened from fullscreen stays fullscreen.
        val resume = JzvdManager.getFullscreenJzvd() != null
        val dataSource = getDataSource()
        // A video without an hd url stops here with a toast, and the player keeps its previous
        // setup.
        if (dataSource == null) {
            Toast.makeText(this, "视频信息有误", Toast.LENGTH_SHORT).show()
            return
        }
        mVideoPlayer.setUp(dataSource, 0)
        if (!this.video?.snapshotUrl.isNullOrEmpty()) {
            loadImageTransformed(this, mVideoPlayer.thumbImageView, this.video?.snapshotUrl!!, null, null, null, null, null, *arrayOf())
        }
        if (needSeekTo) {
            // seekToInAdvance takes milliseconds: playLength 83 becomes 83000, and a negative
            // playLength starts at 0.
            mVideoPlayer.seekToInAdvance = (if (this.video!!.playLength >= 0) this.video!!.playLength else 0) * 1000L
        }
        mVideoPlayer.startVideo()
        if (resume) {
            mVideoPlayer.startWindowFullscreen()
        }
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (RESULT_OK == resultCode) {
            when (requestCode) {
                // Only OK results with request code 105 are passed to the upload layout's photo
                // list.
                105 -> {
                    mUploadCoursePhotoLayout.setPhotoList(data)
                }

            }
        }
    }
}
