/*
 * Playlist video page. onCreate reads a Video or a PlayList from the intent: a video plays at
 * once, otherwise loadPlaylistVideo asks the server which video of the playlist to start with.
 * playVideo is the one path for every video change; it fills the header through PlayDetail, tells
 * RelativeVideoController about the switch, reloads recommendations and comments, and starts the
 * player only when an hd URL exists. mVideo holds the current video, with its pid falling back to
 * the playlist's, and the lifecycle callbacks forward pause, resume, back and release to Jzvd.
 */
package com.alteto.tomato.art.module.play

import com.alteto.tomato.art.module.imgtxt.ImgTxtListActivity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.LinearLayoutManager
import app.net.NetCallback
import app.net.TomatoNetClient
import app.play.relative.CommentController
import app.play.relative.RelativeVideoController
import app.play.relative.VideoPlayController
import app.types.Call
import app.ui.binding.IncludePlayHeaderLayoutBinding
import app.ui.binding.PlayVideoBinding
import alnotix.widgets.recview.OnItemClickListener
import cn.jzvd.JZDataSource
import cn.jzvd.Jzvd
import com.alteto.library.common.utils.Screen
import com.alteto.tomato.art.entity.Card
import com.alteto.tomato.art.entity.home.PlayList
import com.alteto.tomato.art.entity.play.Video
import com.alteto.tomato.art.entity.play.VideoContent
import com.alteto.tomato.art.module.play.player.VideoPlayer
import com.alteto.tomato.art.widget.recview.adapter.CardRecAdapter
import app.image.loadImage as loadImageTransformed
import org.jetbrains.anko.toast

/**
 * 播单视频播放页：播放一个视频（或播单里接着看的那个），下面是它的信息、同播单的视频、相关推荐和评论。
 * 首页的视频卡片、播单卡片和相关视频卡片打开它。
 */
class PlayVideoActivity : BasePlayVideoActivity() {

    private lateinit var binding: PlayVideoBinding
    private lateinit var mDetail: PlayDetail
    private lateinit var mRelativeController: RelativeVideoController
    private lateinit var mCommentController: CommentController
    private lateinit var mPlayController: VideoPlayController
    private var mPlaylist: PlayList? = null
    private var mVideo: Video? = null
    /**
     * This LiveData is reused, and its value is refreshed each time getVideoViewModel is called.
     */
    private val mNextVideo = MutableLiveData<Video>()

    override var needTitleBar: Boolean = false

    override fun getRefer(): String? = "play_video"

    override fun getVideoPlayer(): VideoPlayer = binding.mVideoPlayer

    override fun getVideoUrl(): String = mVideo?.hd ?: ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = PlayVideoBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Any video still playing elsewhere is released before this page sets up its own player.
        Jzvd.releaseAllVideos()
        mPlaylist = intent.getSerializableExtra("playlist") as? PlayList
        val video = intent.getParcelableExtra<Video>("video")
        // A video opened without a pid takes the playlist's.
        if (video != null && video.pid.isNullOrEmpty()) video.pid = mPlaylist?.pid
        mVideo = video
        initView()
        // Only one of the two paths runs. With neither extra the page stays empty.
        if (video != null) playVideo(video) else loadPlaylistVideo()
    }

    private fun initView() {
        // Player height is 9/16 of the screen width. For example, 1080 px wide gives 607 px after
        // integer division.
        binding.mVideoPlayer.layoutParams =
            RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, Screen.getWidthLazy() * 9 / 16)
        binding.mVideoPlayer.isSupportTouping = true
        binding.mVideoPlayer.setOnVideoScreenChangeListener(this)
        binding.mVideoPlayer.backButton.setOnClickListener { onBackPressed() }
        setListeners(binding.mVideoPlayer)

        // attachToRoot is false because the adapter adds the header itself.
        val header = IncludePlayHeaderLayoutBinding.inflate(LayoutInflater.from(this), binding.mRecView, false)
        mDetail = PlayDetail(header)
        binding.mRecView.layoutManager = LinearLayoutManager(this)
        val adapter = CardRecAdapter(this)
        adapter.addHeaderView(header.root)
        adapter.setOnItemClickListener(object : OnItemClickListener<Card> {
            override fun onItemClick(view: View, item: Card, position: Int) {
                // Only cards that carry a comment react, and tapping one starts a reply to it.
                item.comment?.let { mCommentController.replyComment(it) }
            }
        })
        binding.mRecView.adapter = adapter
        binding.mCommentEditView.setRootView(binding.mRootView)

        // These controllers draw into the header and the list created above, and playVideo uses
        // them, so initView must run before any video plays.
        mPlayController = VideoPlayController(this)
        mRelativeController = RelativeVideoController(this)
        mRelativeController.setControllerView(header.recView)
        mCommentController = CommentController(this)
        mCommentController.setControllerView(binding.mRecView, binding.mCommentEditView)
    }

    /** 按播单打开时，问服务器该从哪个视频看起 */
    private fun loadPlaylistVideo() {
        // Without a playlist pid nothing is requested.
        val pid = mPlaylist?.pid ?: return
        TomatoNetClient.create(PlayApi).getVideoForPlaylistNext(mapOf("pid" to pid))
            .enqueue(object : NetCallback<VideoContent>() {
                override fun onSuccess(content: VideoContent?) {
                    val video = content?.video
                    if (video == null) {
                        // A null video, from a null reply or an empty playlist, toasts the server
                        // message or a default and leaves the page without a player.
                        toast(content?.msg ?: "播单里还没有视频")
                        return
                    }
                    if (video.pid.isNullOrEmpty()) video.pid = pid
                    playVideo(video)
                }

                override fun onFailure(call: Call<VideoContent>, t: Throwable) {
                    toast("获取视频失败，请重新进入")
                }
            })
    }

    fun playVideo(video: Video) {
        // Asynchronous callers may arrive after the page started closing.
        if (isFinishing) return
        val old = mVideo
        // A missing pid falls back to the previous video's, then the playlist's.
        if (video.pid.isNullOrEmpty()) video.pid = old?.pid ?: mPlaylist?.pid
        mVideo = video
        mDetail.setVideo(video)
        // Only a real switch, judged by Video's equals, moves the selection in the related list.
        if (old != null && old != video) mRelativeController.changeSelectVideo(old, video)
        mRelativeController.loadRecommendPlayList()
        mCommentController.initData(video)
        // Without an hd URL the info and comments still update, but the player is not set up
        // again.
        if (video.hd.isNullOrEmpty()) return
        val urls = LinkedHashMap<String, String?>()
        urls["超清"] = video.hd
        binding.mVideoPlayer.setUp(JZDataSource(urls, video.name), Jzvd.SCREEN_WINDOW_NORMAL)
        if (!video.snapshotUrl.isNullOrEmpty()) {
            // The thumbnail loads only when a snapshot URL exists.
            loadImageTransformed(binding.mVideoPlayer.thumbImageView, video.snapshotUrl!!)
        }
        binding.mVideoPlayer.startVideo()
    }

    fun getCurrentVideo(): Video? = mVideo

    fun currentVideo(): Video? = mVideo

    /**
     * Uses the current video's pid first, then the playlist's.
     */
    fun playlistId(): String? = mVideo?.pid ?: mPlaylist?.pid

    fun getVideoInfo(): PlayDetail = mDetail

    fun playDetail(): PlayDetail = mDetail

    /** 播完后接着播的视频：同播单列表里当前这个的下一个 */
    fun getVideoViewModel(): MutableLiveData<Video> =
        mNextVideo.apply { value = mRelativeController.getNextPlayVideo() }

    override fun onBackPressed() {
        // Jzvd.backPress returns true when the player consumed back, such as leaving full screen,
        // and the page then stays open.
        if (Jzvd.backPress()) return
        super.onBackPressed()
    }

    override fun onPause() {
        super.onPause()
        // The player pauses and resumes together with the page.
        Jzvd.goOnPlayOnPause()
    }

    override fun onResume() {
        super.onResume()
        Jzvd.goOnPlayOnResume()
    }

    override fun onDestroy() {
        // The play controller detaches before all players are released.
        mPlayController.detachPlayer()
        Jzvd.releaseAllVideos()
        super.onDestroy()
    }

    companion object {
        fun start(context: Context, video: Video?) {
            // A null video is ignored.
            video ?: return
            context.startActivity(Intent(context, PlayVideoActivity::class.java).putExtra("video", video))
        }

        /** 播单：视频播单在这里播放，图文专辑打开它的图文列表 */
        fun start(context: Context, playlist: PlayList?) {
            playlist ?: return
            // img_txt playlists open ImgTxtListActivity instead of this page.
            if (playlist.type == "img_txt") return ImgTxtListActivity.start(context, playlist)
            context.startActivity(Intent(context, PlayVideoActivity::class.java).putExtra("playlist", playlist))
        }
    }

    /** 列表头：视频标题与播放数，所在播单，相关推荐和评论数 */
    class PlayDetail(private val header: IncludePlayHeaderLayoutBinding) {

        /**
         * Setting null is ignored and keeps the last value. A playlist shows the related block
         * with its name, a count such as 共12集 and the collect state.
         */
        var playListInfo: PlayList? = null
            set(value) {
                field = value ?: return
                header.relativeVideoLayout.visibility = View.VISIBLE
                header.playlistTitleTv.text = value.name ?: ""
                header.videoCntTv.text = "共${value.videoCnt}集"
                header.collectPlTv.text = if (value.isCollect) "已收藏" else ""
            }

        /**
         * Setting null is ignored. A card shows the recommended playlist view at position 0.
         */
        var recomdPlayList: Card? = null
            set(value) {
                field = value ?: return
                header.recomPlayListView.visibility = View.VISIBLE
                header.recomPlayListView.setContent(value, 0)
            }

        fun setVideo(video: Video) {
            header.videoTitleTv.text = video.name ?: ""
            header.watchCountTv.text = "${video.watchCnt}次播放"
        }

        /**
         * A count of zero or less shows the empty-comment tip. For example, 0 shows "(0)" with the
         * tip visible.
         */
        fun setCommentCount(count: Int) {
            header.commentCntTv.text = "($count)"
            header.emptyCommentTipTv.visibility = if (count > 0) View.GONE else View.VISIBLE
        }
    }
}
