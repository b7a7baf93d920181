/*
 * Plays the recorded replay of a live class. The activity reads a Live from the intent and fetches
 * its replay info from LiveApi. It then starts the video whose wid matches the live's wid, or the
 * first video if none matches, and shows or hides the title, intro image, related-video list and
 * homework views from the fetched Live. mLive and mVideo are shared state that network callbacks
 * replace, so every reader tolerates them being null before the first response. Progress is
 * reported on every video switch and on destroy, and a video whose URL was loaded more than two
 * hours ago is refetched before it plays.
 */
package com.alteto.tomato.art.module.course.player

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.Toast

import cn.jzvd.JZDataSource
import cn.jzvd.JZMediaManager
import cn.jzvd.Jzvd
import com.android.gym.player.JzvdStd
import com.android.gym.player.JzvdManager
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.alteto.library.common.utils.Screen
import app.image.loadImage
import app.statusbar.ImmerseStatusBar
import com.alteto.library.statusbar.StatusBarColorMode
import com.alteto.tomato.art.R
import com.alteto.tomato.art.base.BaseActivity
import com.alteto.tomato.art.entity.course.CourseContent
import com.alteto.tomato.art.entity.course.CourseVideo
import com.alteto.tomato.art.entity.course.CourseWorks
import com.alteto.tomato.art.entity.home.Banner
import com.alteto.tomato.art.entity.live.Live
import com.alteto.tomato.art.entity.live.LiveContent
import com.alteto.tomato.art.module.course.SubjectCoursePhotosLayout
import app.course.audio.RelativeLiveVideoHelper as RelativeLiveVideoController
import com.alteto.tomato.art.module.live.LiveApi
import com.alteto.tomato.art.module.play.BasePlayVideoActivity
import com.alteto.tomato.art.module.play.player.OnVideoPlayerListener
import app.player.control.PlayUrlUtil
import com.alteto.tomato.art.module.play.player.VideoPlayer
import app.net.NetCallback
import app.net.TomatoNetClient.getService
import app.poster.PosterTask
import app.util2.DateUtil

import kotlinx.android.synthetic.main.play_live_video_layout.*

import app.types.Call

import java.util.HashMap
import java.util.LinkedHashMap

import kotlin.math.abs

/**
 * 点播直播视频页
 */
class PlayLiveVideoActivity : BasePlayVideoActivity(), OnVideoPlayerListener, SubjectCoursePhotosLayout.OnSubjectCoursePhotosListener {

    /**
     * The video currently set on the player; assigned in playVideo and, when its wid matches the
     * live's wid, in the replay-info callback.
     */
    private var mVideo: CourseVideo? = null
    private var mLive: Live? = null

    /**
     * Returns the resume position in whole seconds as a string, with "-1" meaning finished. For
     * example, with duration 600 and position 596 s, 596 >= abs(600 - 5) = 595 gives "-1"; at 300
     * s it gives "300"; with no video it gives "0".
     */
    private fun getPlayLength(isCompleted: Boolean): String {
        var position = "0"
        if (isCompleted) {
            position = "-1"
        } else if (mVideo == null) {
            position = "0"
        } else {
            // The player position is divided by 1000, so the result is whole seconds, truncated.
            val curP = JZMediaManager.instance().jzMediaInterface.currentPosition / 1000
            val duration = mVideo!!.duration
            if (curP >= abs(duration - 5)) {
                position = "-1"
            } else {
                position = "$curP"
            }
        }
        return position
    }

    /**
     * Sends nothing unless both the live's lid and the current video's wid are non-empty; the
     * request is queued asynchronously with EmptyLiveCallback.
     */
    private fun reportPlayHistory(isCompleted: Boolean = false) {
        if (mLive?.lid.isNullOrEmpty()) {
            return
        }

        if (mVideo?.wid.isNullOrEmpty()) {
            return
        }

        // The position is read when this is called, so playNewVideo gets the old video's position
        // because it reports before the player is set up again.
        getService(LiveApi).reportReplayPlayHistory(
                mLive!!.lid!!, mVideo!!.wid!!,
                getPlayLength(isCompleted)
        ).enqueue(EmptyLiveCallback())
    }

    /**
     * Builds a one-entry quality map keyed "超清" from hd, decoded when needDecode is set. Returns
     * null when mVideo is null or hd is empty, and playVideo treats null as invalid video info.
     */
    private fun getDataSource(): JZDataSource? {
        var dataSource: JZDataSource? = null
        if (mVideo != null) {
            val sourceMap = LinkedHashMap<String, Any>()
            if (!mVideo?.hd.isNullOrEmpty()) {
                val decodeUrl = if (mVideo!!.needDecode) PlayUrlUtil.decodeUrl(
                        mVideo!!.hd!!
                ) else mVideo?.hd
                sourceMap["超清"] = decodeUrl!!
            }
            if (sourceMap.isEmpty()) {
                return null
            }
            dataSource = JZDataSource(sourceMap, mVideo?.name)
            dataSource.currentUrlIndex = 0
        }
        return dataSource

    }

    /**
     * Loads the replay info for lid, plus pid when non-empty. It replaces mLive with the response,
     * selects the video to play, and then refreshes every dependent view.
     */
    private fun getLiveVideoList() {
        val lid = mLive?.lid
        if (lid.isNullOrEmpty()) {
            Toast.makeText(this, "相关视频信息有误,请重新进入", Toast.LENGTH_SHORT).show()
            return
        }
        val params: MutableMap<String, String> = HashMap()
        if (!mLive?.pid.isNullOrEmpty()) {
            params["pid"] = mLive?.pid!!
        }
        params["lid"] = lid
        getService(LiveApi).getReplayInfo(params).enqueue(object : NetCallback<LiveContent>() {
            override fun onSuccess(result: LiveContent?) {
                // The response can arrive after the activity started finishing; views are not
                // touched then.
                if (isFinishing) {
                    return
                }
                if (result?.live != null) {
                    // Copies the launching Live's pid onto the fresh object, overwriting whatever
                    // pid the response held. Later code branches on pid, for example the title
                    // layout and the homework upload.
                    result.live.pid = mLive?.pid
                    mLive = result.live
                    if (mLive?.videos.isNullOrEmpty()) {
                        mNoVideoTv.visibility = View.VISIBLE
                    } else {
                        // Marks the video whose wid matches as isSelf and makes it mVideo; if
                        // several match, the last one wins. Every video gets lastLoadTime stamped
                        // so playNewVideo can detect URLs older than two hours.
                        mLive?.videos?.forEach {
                            if (it.wid == mLive?.wid) {
                                it.isSelf = true
                                mVideo = it
                            }
                            it.lastLoadTime = System.currentTimeMillis()
                        }
                        // needSeekTo is true here, so the chosen video resumes from its stored
                        // playLength.
                        playVideo(mVideo ?: mLive!!.videos!!.first(), true)
                        showRelativeView()
                    }
                    showLiveTitleView()
                    showCourseWorksView(result?.works)
                } else {
                    Toast.makeText(this@PlayLiveVideoActivity, result?.msg ?: "获取直播视频失败，请重新进入", Toast.LENGTH_SHORT)
                            .show()
                }
            }

            override fun onFailure(call: Call<LiveContent>, t: Throwable) {
                Toast.makeText(this@PlayLiveVideoActivity, "获取视频失败，请重新进入", Toast.LENGTH_SHORT).show()
            }
        })
    }

    private fun initExtra() {
        // mLive stays null if the extra is missing; getLiveVideoList then shows a toast and makes
        // no request.
        mLive = intent?.run {
            getParcelableExtra<Live?>("extra_data")
        }
    }

    private fun initView() {
        // A 16:9 box: for a 1080-pixel-wide screen the height is 1080 * 9 / 16 = 607 after integer
        // division.
        mVideoPlayer.layoutParams = RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT,
                Screen.getWidthLazy() * 9 / 16
        )

        mVideoPlayer.checkVerScreen = true
        mVideoPlayer.setOnVideoPlayerListener(this)
        mVideoPlayer.isSupportTouping = true
        mUploadCoursePhotoLayout.setOnSubjectCoursePhotosListener(this)
    }

    private fun registerListener() {
        mVideoPlayer.setOnVideoScreenChangeListener(this)
        setListeners(mVideoPlayer)
    }

    private fun showLiveIntroLayout() {
        if (mLive?.introPic.isNullOrEmpty()) {
            mLiveIntroLayout.visibility = View.GONE
            return
        }
        mLiveIntroLayout.visibility = View.VISIBLE
        // Once the bitmap arrives, the image view's height is set to the bitmap's pixel height,
        // falling back to three quarters of the screen height. Returning false in both callbacks
        // lets Glide go on and put the result into mLiveIntroIv.
        Glide.with(this).asBitmap().load(mLive?.introPic ?: "").listener(object : RequestListener<Bitmap> {
            override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Bitmap>?, isFirstResource: Boolean): Boolean {
                return false
            }

            override fun onResourceReady(resource: Bitmap?, model: Any?, target: Target<Bitmap>?, dataSource: DataSource?, isFirstResource: Boolean): Boolean {
                mLiveIntroIv.layoutParams = LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        resource?.height ?: (Screen.getHeightLazy() * 3 / 4.0).toInt()
                )
                mLiveIntroIv.scaleType = ImageView.ScaleType.FIT_XY
                return false
            }
        }).into(mLiveIntroIv)
    }

    /**
     * With a pid, shows the work layout and content text; without one, shows the intro image
     * instead.
     */
    private fun showLiveTitleView() {
        mLive?.run {
            if (!pid.isNullOrEmpty()) {
                mWorkLayout.visibility = View.VISIBLE
                mLiveContentTv.text = content ?: ""
            } else {
                mWorkLayout.visibility = View.GONE
                showLiveIntroLayout()
            }
            mLiveNameTv.text = name ?: ""
            // The name is hidden when there are two or more videos and shown when there are none
            // or exactly one. This is the same condition under which showRelativeView shows the
            // list.
            if (!videos.isNullOrEmpty() && videos?.size != 1) {
                mLiveNameTv.visibility = View.GONE
            } else {
                mLiveNameTv.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Created lazily on the first call that needs it and reused afterwards; loadVideos is called
     * again each time.
     */
    private var mRelativeController: RelativeLiveVideoController? = null
    private fun showRelativeView() {
        if (!mLive?.videos.isNullOrEmpty() && mLive!!.videos!!.size != 1) {
            mRelativeVideoLayout.visibility = View.VISIBLE
            if (mRelativeController == null) {
                mRelativeController = RelativeLiveVideoController(this)
                mRelativeController?.initRecView(mRelativeVideoLayout)
            }
            mRelativeController?.loadVideos(mLive?.videos)
        } else {
            mRelativeVideoLayout.visibility = View.GONE
        }
    }

    override fun generateImmerseView(): View {
        return super.generateImmerseView().apply {
            setBackgroundColor(Color.BLACK)
        }
    }

    override var needTitleBar: Boolean = false

    override fun seekTo(time: Int) {

    }

    override fun getVideoPlayer(): VideoPlayer {
        return mVideoPlayer
    }

    /**
     * Uses the same decoding rule as getDataSource and returns an empty string when there is no hd
     * URL.
     */
    override fun getVideoUrl(): String {
        if (mVideo?.hd.isNullOrEmpty()) {
            return ""
        }
        return if (mVideo!!.needDecode)
            PlayUrlUtil.decodeUrl(mVideo!!.hd!!)
        else mVideo?.hd!!
    }

    override fun statusBarColorMode() {
        StatusBarColorMode.setStatusBarMode(this, StatusBarColorMode.Mode.LIGHT)
    }

    override fun immersive() {
        ImmerseStatusBar.applyStatusBar(this)
    }

    fun getCurVideo(): CourseVideo? {
        return mVideo
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only an OK result for request 105 hands the returned data to the upload layout.
        if (Activity.RESULT_OK == resultCode && requestCode == 105) {
            mUploadCoursePhotoLayout.setPhotoList(data)
        }
    }

    override fun getRefer(): String? {
        return "live_video"
    }

    override fun onBackPressed() {
        // If the player consumes the back press, the activity stays open.
        if (Jzvd.backPress()) {
            return
        }
        super.onBackPressed()
    }

    override fun finish() {
        super.finish()
    }

    /**
     * initExtra must run before getLiveVideoList, which reads lid from mLive. initView must run
     * before the request, whose callback touches the views. Releasing all players first clears any
     * playback left from another screen.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setSwipeBackEnable(false)
        setContentView(R.layout.play_live_video_layout)
        Jzvd.releaseAllVideos()
        initExtra()
        initView()
        getLiveVideoList()
        registerListener() //注册监听事件
    }

    override fun onDestroy() {
        // Reported before release, so getPlayLength reads the position while the player still
        // holds this video.
        reportPlayHistory()
        Jzvd.releaseAllVideos()
        super.onDestroy()
    }

    override fun onPause() {
        super.onPause()
        // Clearing the player's stored progress leaves resuming to seekToInAdvance, which comes
        // from playLength.
        Jzvd.clearSavedProgress(this, null) //清除当前视频播放进度
        Jzvd.goOnPlayOnPause()
    }

    override fun onResume() {
        // Refer params are set only once, from lid, before the base onResume runs.
        if (getReferParams() == null) {
            setReferParams(mapOf("lid" to (mLive?.lid ?: "")))
        }
        super.onResume()
        // Returning from choosing a photo does not resume playback; the flag is reset so later
        // resumes do.
        if (!mUploadCoursePhotoLayout.isChoosePhoto) {
            Jzvd.goOnPlayOnResume()
        }
        mUploadCoursePhotoLayout.isChoosePhoto = false
    }


    override fun autoPlayNextVideo() {
        // isCompleted is true, so the finished video is reported as "-1". If no next video is
        // found, playNewVideo only reports and plays nothing.
        val video = mRelativeController?.findNextVideo()
        playNewVideo(video, true)
    }

    override fun gotoArtWorksPicList(banners: MutableList<Banner>, position: Int) {
        PosterTask.startPoster(
                this,
                banners,
                position, mLive?.name ?: "",
                mLive?.lid ?: ""
        )
    }

    override fun onSaveHomeworkSuccess() {
    }

    override fun startVerScreen() {
        super.startVerScreen()
        // When isHandVer is set the player fills the parent; otherwise it goes back to the 16:9
        // height from initView.
        if (JzvdStd.isHandVer) {
            mVideoPlayer.layoutParams?.height = ViewGroup.LayoutParams.MATCH_PARENT
        } else {
            mVideoPlayer.layoutParams?.height = Screen.getWidthLazy() * 9 / 16
        }
    }

    /** 班级直播卡片进入回放 */
    object LAUNCHER {
        /**
         * Forwards to the companion start.
         */
        fun start(context: Context, live: Live) = PlayLiveVideoActivity.start(context, live)
    }

    companion object {
        const val REQUEST_CODE: Int = 1000

        /**
         * The context must be a BaseActivity, otherwise the cast throws ClassCastException; the
         * result comes back under REQUEST_CODE.
         */
        fun start(context: Context, live: Live?) {
            val intent = Intent(context, PlayLiveVideoActivity::class.java)
            intent.putExtra("extra_data", live)
            (context as BaseActivity).startActivityForResult(intent, REQUEST_CODE)
        }
    }


    /**
     * Sets mVideo and loads its source into the player, with a toast and no playback when there is
     * no usable URL. The fullscreen state is captured before setUp and restored after startVideo,
     * so switching videos in fullscreen stays fullscreen.
     */
    fun playVideo(video: CourseVideo, needSeekTo: Boolean) {
        if (isFinishing) {
            return
        }
        mVideo = video
        val isFullScreen = JzvdManager.getFullscreenJzvd() != null
        val dataSource = getDataSource()
        if (dataSource == null) {
            Toast.makeText(this@PlayLiveVideoActivity, "视频信息有误", Toast.LENGTH_SHORT).show()
            return
        }
        mVideoPlayer.setUp(dataSource, 0)
        if (!mVideo?.snapshotUrl.isNullOrEmpty()) {
            loadImage(
                    this,
                    mVideoPlayer.thumbImageView,
                    mVideo?.snapshotUrl!!,
                    null, null, null, null, null
            )
        }
        if (needSeekTo) {
            // playLength is in seconds, so 90 becomes 90000 ms; any negative value, such as the
            // "-1" finished marker, starts from 0.
            mVideoPlayer.seekToInAdvance = (if (mVideo!!.playLength >= 0) mVideo!!.playLength else 0) * 1000L
        }
        mVideoPlayer.startVideo()
        if (isFullScreen) {
            mVideoPlayer.startWindowFullscreen()
        }
    }


    private fun showCourseWorksView(works: CourseWorks?) {
        // Shows the homework text and upload view only when the live has homework, passing lid and
        // pid to the upload layout.
        if (mLive != null && mLive!!.haveHomework) {
            mLiveWorksLayout.visibility = View.VISIBLE
            mLiveWorksTv.text = mLive?.homework ?: ""
            mUploadCoursePhotoLayout?.setCourseInfo(mLive?.lid, mLive?.pid)
            mUploadCoursePhotoLayout?.showUploadWorksView(works)
        } else {
            mLiveWorksLayout.visibility = View.GONE

        }
    }

    /**
     * History is always reported first. The switch happens only when both videos exist and differ,
     * and updateSelectedVideo moves the list selection from the old video to the new one.
     */
    fun playNewVideo(video: CourseVideo?, isCompleted: Boolean = false) {
        reportPlayHistory(isCompleted)
        if (mVideo != null && video != null && mVideo != video) {
            mRelativeController?.updateSelectedVideo(mVideo!!, video)
            //地址过期后重新请求数据
            if (video.lastLoadTime > 0 && System.currentTimeMillis() - video.lastLoadTime > 2 * DateUtil.getHourMillis()) {
                getVideoInfo(video)
            } else {
                playVideo(video, false)
            }
        }

    }

    /**
     * 重新请求视频地址后播放
     */
    private fun getVideoInfo(video: CourseVideo) {
        // Refetches the playback URL of one video with lid and wid, plus pid when non-null, then
        // plays it without seeking.
        val lid = mLive?.lid
        if (lid.isNullOrEmpty()) {
            Toast.makeText(this, "相关视频信息有误,请重新进入", Toast.LENGTH_SHORT).show()
            return
        }
        val wid = video.wid
        if (wid.isNullOrEmpty()) {
            Toast.makeText(this, "相关视频信息有误,请重新进入", Toast.LENGTH_SHORT).show()
            return
        }
        val params: MutableMap<String, String> = HashMap()
        params["lid"] = lid
        params["wid"] = wid
        if (mLive!!.pid != null) {
            params["pid"] = mLive!!.pid!!
        }
        getService(LiveApi).getReplayVideoInfo(params).enqueue(object : NetCallback<CourseContent>() {
            override fun onFailure(call: Call<CourseContent>, t: Throwable) {
                Toast.makeText(this@PlayLiveVideoActivity, "获取视频失败，请重新进入", Toast.LENGTH_SHORT).show()
            }

            override fun onSuccess(result: CourseContent?) {
                if (isFinishing) {
                    return
                }
                // If the response has no hd, the video still plays with the URL it already had,
                // and its lastLoadTime is left unchanged.
                if (result?.hd.isNullOrEmpty()) {
                    //没有获取到视频
                    playVideo(video, false)
                } else {
                    video.hd = result?.hd
                    video.lastLoadTime = System.currentTimeMillis()
                    playVideo(video, false)
                }
            }
        })
    }
}
