/*
 * Plays the videos of one course part in fullscreen, fetching the part's video list from the
 * network, then moving through its videos and then through later parts. onCreate reads the course
 * and part from intent extras and inflates the layout, loadData fetches the list, and play starts
 * the first video; later videos swap the data source on the same player. When a video ends, an
 * intermission view plays the next one; after the last video the part is reported finished and a
 * part-finish view either loads the next part or sets result 222 and closes. The player callbacks,
 * view listeners and network callbacks all read and replace currentAiPart, currentAiPartVideos and
 * currentPlayVideo.
 */
package com.alteto.tomato.art.module.ai

import android.app.Activity
import android.os.Bundle
import android.view.View
import android.widget.Toast
import app.course.audio.AudioPlayerController
import app.net.NetCallback
import app.net.TomatoNetClient
import app.player.control.PlayUrlUtil
import app.ui.scale.hideDialog
import app.ui.scale.showLoadingDialog
import app.ui.scale.showSureDialog
import app.util.ResourceUtil
import cn.jzvd.JZDataSource
import cn.jzvd.Jzvd
import com.android.gym.player.JzvdManager
import com.alteto.tomato.art.R
import com.alteto.tomato.art.base.BaseActivity
import app.ui.binding.PlayZenbeZaBinding as ActivityPlayZenbeZaLayoutBinding
import com.alteto.tomato.art.entity.ai.ZenbeZa
import com.alteto.tomato.art.entity.ai.AiPart
import com.alteto.tomato.art.entity.ai.AiPartVideo
import com.alteto.tomato.art.entity.ai.AiPartVideosContent
import com.alteto.tomato.art.entity.content.BaseContent
import com.alteto.tomato.art.module.ai.player.AiVideoPlayer
import com.alteto.tomato.art.module.ai.player.OnAiVideoPlayerListener
import org.jetbrains.anko.backgroundColorResource
import org.jetbrains.anko.startActivityForResult
import app.types.Call
import app.zenbeza.callback.ActionListener

/**
 * AI课程部分视频播放页面
 */
class PlayZenbeZaActivity : BaseActivity(), OnAiVideoPlayerListener {

    companion object {
        /**
         * Uses request code 220, so the caller can match the result codes 221 and 222 this screen
         * sets; the extra keys must match those read in onCreate.
         */
        fun start(aty: Activity, zenbeZa: ZenbeZa, aiPart: AiPart) {
            aty.startActivityForResult<PlayZenbeZaActivity>(220, "extra_data" to zenbeZa, "extra_param" to aiPart)
            //播放课程前，暂停音频播放
            AudioPlayerController.getInstance().pauseAudio()
        }
    }

    private lateinit var binding: ActivityPlayZenbeZaLayoutBinding
    private lateinit var zenbeZa: ZenbeZa
    private lateinit var currentAiPart: AiPart
    /**
     * Stays null until the first play call, which uses that null to choose a full setUp, start and
     * fullscreen over changeUrl.
     */
    private var currentPlayVideo: AiPartVideo? = null

    override var needTitleBar = false

    /**
     * Assigned only after a successful, non-empty fetch; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var currentAiPartVideos: List<AiPartVideo>

    /**
     * Prefers the player JzvdManager reports as current when it is an AiVideoPlayer, otherwise
     * falls back to the layout's player, so binding must already be inflated.
     */
    private fun getCurrentVideoPlayer(): AiVideoPlayer {
        val player = JzvdManager.getCurrentJzvd()
        if (player is AiVideoPlayer) {
            return player
        }
        return binding.videoPlayer
    }

    /**
     * Returns the part after currentAiPart, found by indexOf (equals). It returns null for an
     * empty list, an unknown part, or the last part: with 3 parts and the current at index 2,
     * parts[3] throws, the error is printed and null is returned.
     */
    private fun getNextAiPart(): AiPart? {
        val parts = zenbeZa.parts
        if (parts.isNullOrEmpty()) {
            return null
        }
        val currentIndex = parts.indexOf(currentAiPart)
        if (currentIndex <= -1) {
            return null
        }
        return try {
            parts[currentIndex + 1]
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    /**
     * Same lookup over the videos; with currentPlayVideo still null, indexOf gives -1 and null is
     * returned.
     */
    private fun getPartNextVideo(): AiPartVideo? {
        val currentIndex = currentAiPartVideos.indexOf(currentPlayVideo)
        if (currentIndex <= -1) {
            return null
        }
        return try {
            currentAiPartVideos[currentIndex + 1]
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    private fun initViews() {
        // Registers a static listener whose onStart goes to onAutoCompletion (intermission) and
        // whose onStop goes to onPlayNext (immediate advance).
        AiVideoPlayer.setOnAiVideoPlayerListener(object : ActionListener { override fun onStart() = onAutoCompletion(); override fun onStop() = onPlayNext() })
    }

    /**
     * Fetches the videos for the course aid and the current partId; the loading dialog is hidden
     * on both outcomes.
     */
    private fun loadData() {

        val dialog = showLoadingDialog(supportFragmentManager)

        val service: ZenbeZaApi.ZenbeZaService = TomatoNetClient.create(ZenbeZaApi)
        service.fetchPartVideos(zenbeZa.aid!!, currentAiPart.partId!!).enqueue(object : NetCallback<AiPartVideosContent>() {
            override fun onFailure(call: Call<AiPartVideosContent>, t: Throwable) {
                hideDialog(dialog)
                showLoadErrorDialog(ResourceUtil.getString(this@PlayZenbeZaActivity, R.string.load_data_fail_retry))
            }

            override fun onSuccess(content: AiPartVideosContent?) {
                hideDialog(dialog)
                // A null body or an unsuccessful one shows the server's msg, or the generic retry
                // text when msg is blank.
                if (content == null || !content.success) {
                    var failMsg = content?.msg
                    if (failMsg.isNullOrEmpty()) {
                        failMsg = ResourceUtil.getString(this@PlayZenbeZaActivity, R.string.load_data_fail_retry)
                    }
                    showLoadErrorDialog(failMsg!!)
                    return
                }

                val videos = content.videos
                if (videos.isNullOrEmpty()) {
                    showDataEmptyDialog()
                    return
                }

                // Replaces the list and plays its first video; on a later part currentPlayVideo is
                // already set, so play swaps the URL instead of restarting the player.
                currentAiPartVideos = content.videos!!
                play(currentAiPartVideos[0])
            }
        })
    }

    /**
     * Completion reports are sent without handling their result.
     */
    private class ReportCallback : NetCallback<BaseContent>() {

        override fun onFailure(call: Call<BaseContent>, t: Throwable) {
        }

        override fun onSuccess(content: BaseContent?) {
        }
    }

    private fun partPlayFinish() {
        // Result 221 is set before the finish view appears, so the caller gets it even if the user
        // closes from that view; 222 replaces it only after the last part.
        setResult(221)
        reportPartFinish()
        showPartFinishView()
    }

    private fun reportPartFinish() {

        val service: ZenbeZaApi.ZenbeZaService = TomatoNetClient.create(ZenbeZaApi)
        service.reportPartFinish(zenbeZa.aid!!, currentAiPart.partId!!)
            .enqueue(ReportCallback())
    }

    private fun showDataEmptyDialog() {
        // 暂无数据，返回
        showSureDialog(supportFragmentManager, ResourceUtil.getString(this, R.string.load_video_empty), View.OnClickListener {
            finish()
        }, View.OnClickListener {
            finish()
        })
    }

    private fun getVideoUrl(video: AiPartVideo): String {
        // Only the hd address is used; it is decoded when needDecode is set and it is non-empty,
        // and null becomes "".
        var url = video.hd
        if (video.needDecode && !url.isNullOrEmpty()) {
            url = PlayUrlUtil.decodeUrl(url)
        }
        return url ?: ""
    }


    private fun getDataSource(video: AiPartVideo): JZDataSource {
        val videoUrl = getVideoUrl(video)

        val map = linkedMapOf<String, String>()
        // An empty URL leaves the map empty rather than adding a blank entry; the title falls back
        // to "".
        if (videoUrl.isNotEmpty()) {
            map["超清"] = videoUrl
        }
        return JZDataSource(map, currentAiPart.name ?: "")
    }

    private fun showPartFinishView() {
        getCurrentVideoPlayer().partFinishView.show()
        getCurrentVideoPlayer().partFinishView.setOnAiVideoPlayFinishListener(object : BaseActionView.OnAiVideoPlayFinishListener {

            // The countdown ends by loading the next part through loadData, or, when no part
            // follows, by setting 222 and closing.
            override fun onTick() {
                getCurrentVideoPlayer().partFinishView.hide()

                val nextAiPart = getNextAiPart()
                if (nextAiPart != null) {
                    //下一部分
                    currentAiPart = nextAiPart
                    loadData()
                } else {
                    //课程学习结束
                    setResult(222)
                    finish()
                }

            }

            override fun onPause() {
                getCurrentVideoPlayer().partFinishView.hide()

                // Replays the current video through play, which uses changeUrl because
                // currentPlayVideo is set.
                play(currentPlayVideo!!)
            }

            override fun onFinish() {
                finish()
            }

        })
    }

    private fun play(video: AiPartVideo) {

        // For example, the first call after loadData sees null, so it sets up, starts and goes
        // fullscreen; each later call, even for a new part, only calls changeUrl.
        val isFirstStart = currentPlayVideo == null
        currentPlayVideo = video

        if (isFirstStart) {
            getCurrentVideoPlayer().setUp(getDataSource(video), 0)
            getCurrentVideoPlayer().startVideo()
            getCurrentVideoPlayer().startWindowFullscreen()
        } else {
            getCurrentVideoPlayer().changeUrl(getDataSource(video), 0)
        }
    }

    /**
     * The intermission between two videos of the same part; its tick plays the given next video,
     * pause replays the current one, and finish closes the screen.
     */
    private fun showPartVideoFinishView(nextVideo: AiPartVideo) {
        getCurrentVideoPlayer().videoFinishView.show()
        getCurrentVideoPlayer().videoFinishView.setOnAiVideoPlayFinishListener(object : BaseActionView.OnAiVideoPlayFinishListener {

            override fun onTick() {
                getCurrentVideoPlayer().videoFinishView.hide()

                //播放下一个视频
                play(nextVideo)
            }

            override fun onPause() {
                getCurrentVideoPlayer().videoFinishView.hide()

                play(currentPlayVideo!!)
            }

            override fun onFinish() {
                finish()
            }

        })
    }

    private fun showLoadErrorDialog(title: String) {
        // Retry calls loadData again, which shows a fresh loading dialog; the other button closes
        // the screen.
        showSureDialog(supportFragmentManager, title, View.OnClickListener {
            //重试
            loadData()
        }, View.OnClickListener {
            finish()
        })
    }

    override fun getRefer() = "ai_play"

    override fun generateImmerseView(): View {
        val view = super.generateImmerseView()
        view.backgroundColorResource = R.color.black
        return view
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The steps below run in order: extras are validated before the lateinit fields are set,
        // and binding is inflated before initViews and loadData, because the player lookup may
        // fall back to it.
        setFitSystemWindow(false)

        val courseExtra = intent?.getParcelableExtra<ZenbeZa>("extra_data")
        val courseId = courseExtra?.aid
        // isNullOrEmpty covers both a missing extra and a missing id; returning after finish keeps
        // the lateinit fields unassigned.
        if (courseId.isNullOrEmpty()) {
            Toast.makeText(this, R.string.data_error, Toast.LENGTH_SHORT).show()
            finish()
            return
        }

        val partExtra = intent?.getParcelableExtra<AiPart>("extra_param")
        val partId = partExtra?.partId
        if (partId.isNullOrEmpty()) {
            Toast.makeText(this, R.string.data_error, Toast.LENGTH_SHORT).show()
            finish()
            return
        }

        // These values are non-null here, because the checks above returned otherwise.
        zenbeZa = courseExtra!!
        currentAiPart = partExtra!!

        binding = ActivityPlayZenbeZaLayoutBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Releases any existing Jzvd playback before this screen starts its own.
        Jzvd.releaseAllVideos()

        initViews()

        loadData()
    }

    /**
     * Skips the intermission and either plays the next video at once or ends the part.
     */
    override fun onPlayNext() {
        val nextAiPartVideo = getPartNextVideo()

        if (nextAiPartVideo != null) {
            play(nextAiPartVideo)
        } else {
            partPlayFinish()
        }
    }

    /**
     * After a video ends, shows the intermission when another video follows, otherwise ends the
     * part.
     */
    override fun onAutoCompletion() {
        val nextAiPartVideo = getPartNextVideo()
        //播放完一个视频
        if (nextAiPartVideo != null) {
            showPartVideoFinishView(nextAiPartVideo)
        } else {
            partPlayFinish()
        }
    }

    override fun statusBarColorMode() {
    }

    override fun onResume() {
        super.onResume()
        // Resumes the player and lets both finish views resume their own state.
        Jzvd.goOnPlayOnResume()
        getCurrentVideoPlayer().videoFinishView.onResume()
        getCurrentVideoPlayer().partFinishView.onResume()
    }

    override fun onDestroy() {
        super.onDestroy()
        Jzvd.releaseAllVideos()
        // The guard covers the early finish in onCreate, which happens before binding is inflated.
        if (::binding.isInitialized) getCurrentVideoPlayer().videoFinishView.onDestroy()
    }

    override fun onPause() {
        super.onPause()

        // Clears saved playback progress before pausing the player and both finish views.
        Jzvd.clearSavedProgress(this, null)
        Jzvd.goOnPlayOnPause()
        getCurrentVideoPlayer().videoFinishView.onPause()
        getCurrentVideoPlayer().partFinishView.onPause()
    }

    override fun isSupportSwipeBack(): Boolean {
        return false
    }
}
