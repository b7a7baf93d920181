/*
 * Plays a single video, taken from the fragment arguments, in a player view that fills the
 * fragment on a black background. initExtraData must fill dataSource before checkAllowShow runs,
 * and allowOnCreateView must create videoView before any lifecycle method uses it. Playback starts
 * at most once, on first visibility, and is then paused and resumed with the lifecycle and
 * visibility. Reaching the end moves on to the next part, quitting stops the player, and destroy
 * releases it.
 */
package com.alteto.module.zenbeza.parts.video

import android.graphics.Color
import android.os.Bundle
import android.view.WindowManager
import com.alteto.module.zenbeza.AIConstants
import com.alteto.module.zenbeza.fragments.AbsAIPartBaseFragment
import com.alteto.module.zenbeza.listeners.OnAIPartListener
import com.alteto.module.zenbeza.models.BaseAttrs
import com.alteto.module.zenbeza.parts.video.model.AIPartVideo
import com.alteto.module.zenbeza.player.AiPlayerView
import com.tencent.liteav.demo.superplayer.SuperPlayerDef
import com.tencent.liteav.demo.superplayer.player.interfaces.OnPlayCallback

open class VideoFragment(listener: OnAIPartListener) : AbsAIPartBaseFragment(listener), OnPlayCallback {

    companion object {
        /**
         * showLoad defaults to true and is read back later by needShowLoad.
         */
        fun create(listener: OnAIPartListener, video: AIPartVideo, showLoad: Boolean = true): VideoFragment {
            return VideoFragment(listener).apply {
                arguments = Bundle().apply {
                    putParcelable(AIConstants.KEY_DATA, video)
                    putBoolean(AIConstants.KEY_SHOW_LOAD, showLoad)
                }
            }
        }
    }

    protected lateinit var videoView: AiPlayerView
    private var dataSource: AIPartVideo? = null  //视频数据源
    /**
     * Set only after a play or preload call, so resume and visibility pauses are skipped until
     * then.
     */
    private var hasStart = false

    private fun onFinishAty() {
        // Report params are passed on quit only when the video has reached END.
        if (videoView.playState == SuperPlayerDef.PlayerState.END) {
            listener.onFinish(this, getProxyReportParamsOnQuit())
        } else {
            listener.onFinish(this)
        }
    }

    private fun startPlay() {
        if (hasStart) return
        // With no data source nothing happens and hasStart stays false, so a later visibility can
        // try again; url!! throws if the url is null.
        dataSource?.apply {
            if (isShown()) {
                videoView.play(url!!)  //播放
            } else {
                // When not shown, the video is only preloaded, and allowOnResume will not resume
                // it.
                videoView.preLoad(url!!)
            }
            hasStart = true
        }
    }

    override fun initExtraData() {
        val params = arguments
        dataSource = params?.getParcelable(AIConstants.KEY_DATA)
    }

    /**
     * Becomes true only when a video parcel was found in the arguments.
     */
    override fun checkAllowShow() = null != dataSource

    override fun allowOnCreate(savedInstanceState: Bundle?) {
        super.allowOnCreate(savedInstanceState)
        activity?.window?.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
    }

    override fun allowOnCreateView() {
        setBackgroundColor(Color.BLACK)
        videoView = createVideoView()
        addChildView(videoView, BaseAttrs(0, 0, 1920, 1080))
    }

    open fun createVideoView(): AiPlayerView {
        return AiPlayerView(requireContext()).apply {
            setOnPlayCallBack(this@VideoFragment)
        }
    }

    override fun allowOnPause() {
        super.allowOnPause()
        // A finished video is left alone.
        if (videoView.playState == SuperPlayerDef.PlayerState.END) return
        videoView.onPause()
    }

    override fun allowOnResume() {
        super.allowOnResume()
        if (!hasStart || !isShown()) return
        if (videoView.playState == SuperPlayerDef.PlayerState.END) return
        videoView.onResume()
    }

    override fun onStartPlay() {
    }

    override fun onStopPlay() {
    }

    override fun onShowCompletedDialog(delayed: Boolean) {
    }

    /**
     * 视频播放完毕，退出并进入下一环节
     */
    override fun onPlayComplete() {
        quitAndNextPart()
    }

    override fun onFragmentFirstVisible() {
        startPlay()
        super.onFragmentFirstVisible()
    }

    /**
     * A missing key gives true, and `!= false` also turns null arguments into true.
     */
    open fun needShowLoad(): Boolean = arguments?.getBoolean(AIConstants.KEY_SHOW_LOAD, true) != false

    override fun callOnFragmentFirstVisible() {
        videoView.onResume()
    }

    override fun callOnFragmentVisibleChange(callHide: Boolean, isVisible: Boolean) {
        // Pauses only when the fragment becomes hidden without callHide and playback has already
        // begun.
        if (!callHide && !isVisible && hasStart) {
            videoView.onPause()
        }
    }

    override fun onClickReturnBtn() {
        onFinishAty()
    }

    override fun onFragmentQuit() {
        super.onFragmentQuit()
        runOnAllow {
            videoView.stop()
        }
    }

    override fun allowOnDestroy() {
        super.allowOnDestroy()
        // Releases the player, which onFragmentQuit has only stopped.
        videoView.release()
    }

}
