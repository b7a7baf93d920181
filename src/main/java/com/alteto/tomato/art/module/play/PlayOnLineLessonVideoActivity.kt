/*
 * Plays the video of one online lesson and shows its homework state. onCreate reads the lesson
 * from the intent, builds a placeholder Video from its wid, then asks ClassApi for play info. It
 * starts playback from the returned Video's hd URL, seeking to the last reported position. A
 * second request fills the homework button, which opens SubjectOnlineWorksActivity. Progress is
 * reported back when playback completes and when the activity is destroyed; all of these steps
 * share mVideo and mOnLineLesson.
 */
package com.alteto.tomato.art.module.play

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout

import cn.jzvd.JZDataSource
import cn.jzvd.JZMediaManager
import cn.jzvd.Jzvd
import app.util.ResourceUtil
import app.util2.DateUtil
import com.alteto.library.common.utils.Screen
import app.image.loadImage as loadImageTransformed
import app.statusbar.ImmerseStatusBar
import com.alteto.tomato.art.R
import com.alteto.tomato.art.base.BaseActivity
import com.alteto.tomato.art.entity.art.ArtContent
import com.alteto.tomato.art.entity.art.ArtWorks
import com.alteto.tomato.art.entity.classa.OnLineLesson
import com.alteto.tomato.art.entity.play.Video
import com.alteto.tomato.art.entity.play.VideoContent
import com.alteto.tomato.art.module.classa.ClassApi
import com.alteto.tomato.art.module.classa.lesson.SubjectOnlineWorksActivity
import com.alteto.tomato.art.module.play.player.OnVideoPlayerListener
import com.alteto.tomato.art.module.play.player.VideoPlayer
import app.net.NetCallback
import app.net.service

import com.android.gym.player.JzvdManager

import kotlinx.android.synthetic.main.play_online_lesson_video_layout.*

import org.jetbrains.anko.backgroundColor
import org.jetbrains.anko.toast

import app.types.Call

/**
 * 在线课程
 */
class PlayOnLineLessonVideoActivity : BasePlayVideoActivity(), OnVideoPlayerListener {
    /**
     * Lesson from the "onlineLesson" extra; it supplies wid and type for the play request, and
     * schoolId, lessonId and isConsumeClass for the homework request.
     */
    private var mOnLineLesson: OnLineLesson? = null
    /**
     * Starts as a Video holding only the wid, set in initExtra, and is replaced by the server's
     * Video in playVideo; the URL, data source and history report all read it.
     */
    private var mVideo: Video? = null
    private var mWorks: ArtWorks? = null
    /**
     * Filled from the homework response; 0 until it arrives, and 10 makes subjectWorks show a
     * toast instead of opening the works screen.
     */
    private var mHomeWorkStatus: Int = 0

    override var needTitleBar: Boolean = false

    public override fun immersive() {
        ImmerseStatusBar.applyStatusBar(this)
    }

    override fun finish() {
        super.finish()
    }

    override fun getVideoUrl(): String {
        // Empty string when no video or no hd URL is known yet.
        return mVideo?.hd ?: ""
    }

    override fun getRefer(): String? {
        return "play_online_lesson"
    }

    override fun getVideoPlayer(): VideoPlayer {
        return mVideoPlayer
    }

    override fun generateImmerseView(): View {
        val view = super.generateImmerseView()
        view.backgroundColor = Color.BLACK
        return view
    }

    private fun initController() {
    }

    override fun seekTo(time: Int) {
    }

    override fun autoPlayNextVideo() {
        // Runs when playback ends; it only reports the lesson as fully watched ("-1") and does not
        // start another video.
        reportPlayHistory(isCompleted = true)
    }

    /**
     * Sends the report without handling its result and does nothing while mVideo is null; called
     * from autoPlayNextVideo and onDestroy.
     */
    private fun reportPlayHistory(isCompleted: Boolean = false) {
        mVideo?.let {
            val api = ClassApi.service()
            api.reportOsPlayHistory(it.wid, getPlayLength(isCompleted)).enqueue(LessonVideoCallback())
        }
    }

    /**
     * Returns seconds watched as text, "-1" for watched to the end and "0" when there is no video.
     * Example: duration 300, position 296000 ms gives 296, which is at least |300 - 5| = 295, so
     * "-1"; position 120500 ms gives "120".
     */
    private fun getPlayLength(isCompleted: Boolean): String {
        if (isCompleted) {
            return "-1"
        } else {
            mVideo?.let {
                val playerState = JZMediaManager.instance().jzMediaInterface
                // currentPosition is in milliseconds; integer division drops the fraction.
                val playProgress = playerState.currentPosition / 1000
                // 播放到接近结尾时按已看完上报
                if (playProgress >= Math.abs(it.duration - 5)) {
                    return "-1"
                }
                return playProgress.toString()
            }
        }
        return "0"
    }

    /**
     * Only the hd URL goes into the map, so there is at most one entry. Returns null when there is
     * no video or the URL is empty, and playVideo then shows an error toast.
     */
    private fun getDataSource(): JZDataSource? {
        val video = mVideo
        return if (video != null) {
            val map = LinkedHashMap<String, String?>()
            if (!video.hd.isNullOrEmpty()) {
                map["超清"] = video.hd!!
            }
            if (map.isEmpty()) {
                return null
            }
            val ds = JZDataSource(map, video.name)
            ds.currentUrlIndex = 0 // 不同画质的url  这里控制播放哪一个链接
            ds
        } else null
    }

    private fun subjectWorks() {
        if (mHomeWorkStatus == 10) {
            toast("老师已为学员提交作品")
        } else {
            SubjectOnlineWorksActivity.start(this, mOnLineLesson, mWorks, mHomeWorkStatus)
        }
    }

    override fun onBackPressed() {
        // The player gets the back press first; the activity closes only if the player does not
        // handle it.
        if (Jzvd.backPress()) {
            return
        }
        super.onBackPressed()
    }

    override fun onDestroy() {
        // Reporting comes before releaseAllVideos so the player position is still available to
        // getPlayLength.
        reportPlayHistory()
        Jzvd.releaseAllVideos()
        super.onDestroy()
    }

    override fun onPause() {
        super.onPause()
        // A null URL clears saved progress for all videos; the start point comes from the server's
        // playLength in playVideo instead.
        Jzvd.clearSavedProgress(this, null)
        Jzvd.goOnPlayOnPause()
    }

    override fun onResume() {
        super.onResume()
        Jzvd.goOnPlayOnResume()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setFullScreen(false)
        setContentView(R.layout.play_online_lesson_video_layout)
        // Stops any other player first. initExtra must run before getVideoInfo and getOnLineWorks
        // because both read the lesson and video it sets.
        Jzvd.releaseAllVideos()
        initExtra()
        initView()
        initController()
        getVideoInfo()
        getOnLineWorks()
        registerListener()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == RESULT_OK) {
            // An OK result for request code 104 reloads the homework so the button text and status
            // are current.
            if (requestCode == 104) {
                getOnLineWorks()
            }

        }
    }

    private fun initExtra() {
        mOnLineLesson = intent?.getParcelableExtra<OnLineLesson>("onlineLesson")
        val wid = mOnLineLesson?.wid

        // Leaves mVideo null when the wid is missing; getVideoInfo then shows a toast and stops.
        if (wid == null || wid.isEmpty()) {
            return
        }
        mVideo = Video(wid)
    }

    /**
     * 播放视频
     */
    fun playVideo(video: Video, needSeekTo: Boolean) {
        // Called from a network callback that can arrive after the activity has started finishing.
        if (isFinishing) {
            return
        }
        this.mVideo = video
        // Read before setUp so that, if a fullscreen player was showing, fullscreen is entered
        // again after the new video starts.
        val inFullMode = JzvdManager.getFullscreenJzvd() != null
        val dataSource = getDataSource()
        if (dataSource == null) {
            toast("视频信息有误")
            return
        }
        mVideoPlayer.setUp(dataSource, 0)
        val url = this.mVideo?.snapshotUrl

        if (!url.isNullOrEmpty()) {
            loadImageTransformed(this, mVideoPlayer.thumbImageView, url, null, null, null, null, null)
        }
        if (needSeekTo) {
            // A negative playLength starts at 0; otherwise seconds become milliseconds, e.g. 90
            // becomes 90000.
            val starPoint = if (video.playLength < 0) 0 else video.playLength
            mVideoPlayer.seekToInAdvance = starPoint * 1000L
        }
        mVideoPlayer.startVideo()
        if (inFullMode) {
            mVideoPlayer.startWindowFullscreen()
        }
    }

    private fun initView() {
        getTitleBar()?.centerTitle?.text = "在线课程"
        // Height is 9/16 of the screen width, e.g. 1080 px wide gives 607 px.
        val params = RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, Screen.getWidthLazy() * 9 / 16)
        mVideoPlayer.layoutParams = params
        mVideoPlayer.setOnVideoPlayerListener(this)
        mVideoPlayer.isSupportTouping = true
        mSubjectWorksTv.setOnClickListener {
            subjectWorks()
        }
        val lesson = mOnLineLesson
        if (lesson != null) {
            mLessonNameTv.text = lesson.lessonName
            mCourseNameTv.text = lesson.courseName
            mExpiredTimeTv.text = "有效期：" + DateUtil.formatTime(lesson.endTime, "yyyy-MM-dd")
            mLessonWorksTv.text = lesson.homework ?: ""
            mLessonContentTv.text = lesson.content ?: ""
        }
    }

    private fun registerListener() {
        mVideoPlayer.setOnVideoScreenChangeListener(this)
        val player = mVideoPlayer
        setListeners(player)
    }

    private fun getVideoInfo() {
        val video = mVideo
        if (video == null) {
            toast("没有相关视频信息,请重新进入")
            return
        }
        val api = ClassApi.service()
        // Type falls back to "0" when the lesson is absent or has none.
        val type = mOnLineLesson?.type ?: "0"
        api.getOsPlayInfo(video.wid, type).enqueue(object : NetCallback<VideoContent>() {
            override fun onFailure(call: Call<VideoContent?>, t: Throwable) {
                toast("获取视频失败，请重新进入")
            }

            override fun onSuccess(content: VideoContent?) {
                // Success plays with a seek to the saved position and shows progress; otherwise
                // the server's msg is shown, or the default text if msg is null.
                if (content?.video != null) {
                    playVideo(content.video, true)
                    showStudyProgress(content.video)
                } else {
                    toast(content?.msg ?: "获取视频失败，请重新进入")
                }
            }
        })


    }

    /**
     * 展示学习进度
     */
    private fun showStudyProgress(video: Video) {
        if (mOnLineLesson == null) {
            return
        }
        if (mOnLineLesson!!.isConsumeClass) {
            mProcessLayout.visibility = View.VISIBLE
            // When maxPlayLength lies in 0..duration-1, a truncated percentage is shown, e.g. 45
            // of 300 gives 15%. A value outside that range shows 100%, and so does a duration of 0
            // or less, which leaves the range empty.
            if (video.maxPlayLength in 0..(video.duration - 1)) {
                mProgressTv.text = if (video.duration <= 0) "0%" else "${(video.maxPlayLength.toFloat() / video.duration * 100).toInt()}%"
            } else {
                mProgressTv.text = "100%"
            }
        } else {
            mProcessLayout.visibility = View.GONE
        }
    }

    private fun getOnLineWorks() {
        val schoolId = mOnLineLesson?.schoolId
        val lessonId = mOnLineLesson?.lessonId
        // Homework is loaded only for lessons with both ids non-empty and isConsumeClass true.
        if (mOnLineLesson == null || schoolId == null || lessonId == null || schoolId.isEmpty()
                || lessonId.isEmpty()) {
            return
        }
        if(mOnLineLesson?.isConsumeClass!=true){
            return
        }
        // Hidden until a successful response makes it visible again.
        mSubjectWorksLayout.visibility = View.GONE

        val api = ClassApi.service()
        api.getHomework(schoolId, lessonId).enqueue(object : NetCallback<ArtContent>() {

            override fun onFailure(call: Call<ArtContent?>, t: Throwable) {

            }

            override fun onSuccess(data: ArtContent?) {
                // Set before the success check, so a null or unsuccessful response clears mWorks.
                mWorks=data?.works
                if (data != null && data.success) {
                    mSubjectWorksLayout.visibility = View.VISIBLE
                    mRefusedReasonTv.visibility = View.GONE
                    mHomeWorkStatus = data.homeworkStatus
                    // Status 0 labels the button to submit and 1 to 3 to view; any other status
                    // leaves the text unchanged.
                    when (mHomeWorkStatus) {
                        0 -> mSubjectWorksTv.text = "提交"
                        1, 2, 3 -> {
                            mSubjectWorksTv.text = "查看"

                            // Only status 3 with a non-empty msg shows the refusal reason, which
                            // is hidden again on every successful response.
                            if (data.homeworkStatus == 3 && !data.msg.isNullOrEmpty()) {
                                mRefusedReasonTv.visibility = View.VISIBLE
                                val refuesReason = SpannableString("老师驳回原因: " + data.msg)
                                // Colours characters 0 to 7, the fixed prefix, and leaves the
                                // server message after it in the default colour.
                                refuesReason.setSpan(ForegroundColorSpan(ResourceUtil.getColor(this@PlayOnLineLessonVideoActivity, R.color.color_33)),
                                        0,
                                        7,
                                        Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                                mRefusedReasonTv.text = refuesReason
                            }
                        }
                    }
                }
            }
        })
    }

    private fun showWorksLayout() {
        if (mOnLineLesson == null) {
            return
        }
        if (mOnLineLesson!!.isConsumeClass) {
            mSubjectWorksTv.setOnClickListener {
                subjectWorks()
            }
            mSubjectWorksLayout.visibility = View.VISIBLE
        } else {
            mSubjectWorksLayout.visibility = View.GONE
        }
    }

    companion object {
        /**
         * Request code used when start opens this activity for a result.
         */
        const val REQUEST_CODE = 1000

        /**
         * The context is cast to BaseActivity, so callers must pass one; a null lesson leads to
         * the "no video" toast in getVideoInfo.
         */
        fun start(context: Context, lesson: OnLineLesson?) {
            val intent = Intent(context, PlayOnLineLessonVideoActivity::class.java)
            intent.putExtra("onlineLesson", lesson)
            (context as BaseActivity).startActivityForResult(intent, REQUEST_CODE)
        }
    }

}
