/*
 * Plays a live stream with TXLivePlayer inside this layout and reports its events and screen mode
 * to one OnPullLiveListener. startPullLive picks the play type from the URL and starts the player.
 * onPlayEvent then updates mPullError, hides the window controller's cover and calls the listener.
 * Both controllers call back onSwitchPlayMode, which swaps the visible controller, resizes this
 * view and records mFullScreen; onBackPress reuses it. The host drives the player through onPause,
 * onResume, onStop and onDestroy, and shows or hides the cast layer, whose visibility is the only
 * cast state kept.
 */
package com.alteto.tomato.art.widget.liveplayer

import android.content.Context
import android.os.Bundle
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import app.live.link.LinkActionCallback
import com.alteto.tomato.art.R
import com.alteto.tomato.art.widget.liveplayer.livecontroller.IControllerCallback
import com.alteto.tomato.art.widget.liveplayer.livecontroller.LiveControllerFullScreenView
import com.alteto.tomato.art.widget.liveplayer.livecontroller.LiveControllerWindowView
import com.android.gym.player.LelinkView
import com.tencent.rtmp.ITXLivePlayListener
import com.tencent.rtmp.TXLivePlayer
import com.tencent.rtmp.ui.TXCloudVideoView

/**
 * 直播拉流播放器：腾讯云 TXLivePlayer 播放直播流，窗口/全屏两种控制层，投屏时显示投屏层。
 * 播放事件回调给 [OnPullLiveListener]：开始播放、拉流失败、直播结束、切换全屏/窗口。
 */
class LivePlayer @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    RelativeLayout(context, attrs), IControllerCallback, ITXLivePlayListener {

    /** 播放器的使用方：开始播放、进入全屏(onLinkConnected)/回到窗口(onLinkStart)、拉流失败(onLinkStop)、直播结束(onLinkError) */
    interface OnPullLiveListener : LinkActionCallback {
        fun pullLiveBegin()
    }

    /**
     * The four view fields are assigned in init from the inflated layout, so the layout must be
     * inflated into this view before any lookup.
     */
    private val mVideoView: TXCloudVideoView
    private val mWindowController: LiveControllerWindowView
    private val mFullScreenController: LiveControllerFullScreenView
    private val mLinkView: LelinkView
    /**
     * Created with the view's context at construction; init binds it to mVideoView and makes this
     * view its play listener.
     */
    private val mPlayer = TXLivePlayer(context)
    private var mListener: OnPullLiveListener? = null
    /**
     * Null until setWindowLayoutParam is called. While it is null, switching back to window mode
     * keeps the MATCH_PARENT params set for full screen.
     */
    private var mWindowLayoutParams: ViewGroup.LayoutParams? = null
    private var mPaused = false
    /**
     * Set true only by the network-disconnect event, cleared by startPullLive and by the
     * play-begin event; the host may also set it through setPullError.
     */
    private var mPullError = false
    private var mFullScreen = false
    private var mUrl: String? = null

    /**
     * Each assignment is also pushed to the full-screen controller, so the title there follows the
     * last value set, including null.
     */
    var liveTitle: String? = null
        set(value) {
            field = value
            mFullScreenController.setLiveTitle(value)
        }

    init {
        View.inflate(context, R.layout.live_pull_player_layout, this)
        mVideoView = findViewById(R.id.mTxCloudVideoView)
        mWindowController = findViewById(R.id.mWindowControllView)
        mFullScreenController = findViewById(R.id.mFullScreenControllView)
        mLinkView = findViewById(R.id.mLelinkView)
        mWindowController.setControllerCallBack(this)
        mFullScreenController.setControllerCallBack(this)
        // The cast button in the full-screen controller starts hidden; only showTouPingBtn makes
        // it visible.
        mFullScreenController.findViewById<ImageView>(R.id.mTouPingIv).visibility = View.GONE
        mPlayer.setPlayerView(mVideoView)
        // From here on this view receives onPlayEvent and onNetStatus until onDestroy removes the
        // listener.
        mPlayer.setPlayListener(this)
    }

    fun setOnPullLiveListener(listener: OnPullLiveListener?) {
        mListener = listener
    }

    fun setWindowLayoutParam(params: ViewGroup.LayoutParams) {
        mWindowLayoutParams = params
    }

    /** 开始拉流；startTime 为非 rtmp 流已播放的秒数 */
    fun startPullLive(url: String?, startTime: Int) {
        mUrl = url
        mPullError = false
        mPlayer.startPlay(url, if (url?.startsWith("rtmp") == true) PLAY_TYPE_LIVE_RTMP else PLAY_TYPE_LIVE_FLV)
    }

    override fun onPlayEvent(event: Int, param: Bundle?) {
        // Any event other than these three is ignored.
        when (event) {
            PLAY_EVT_PLAY_BEGIN -> {
                // Clearing the flag here means a retry that reaches playback no longer reports an
                // error.
                mPullError = false
                mWindowController.hidePrePic()
                mListener?.pullLiveBegin()
            }
            PLAY_ERR_NET_DISCONNECT -> {
                mPullError = true
                mListener?.onLinkStop()
            }
            // The end event leaves mPullError as it was.
            PLAY_EVT_PLAY_END -> mListener?.onLinkError()
        }
    }

    override fun onNetStatus(status: Bundle?) {
    }

    override fun onSwitchPlayMode(mode: Int) {
        // Only mode 2 means full screen; 1 and any other value take the window branch.
        if (mode == 2) {
            mFullScreen = true
            mWindowController.visibility = View.GONE
            mFullScreenController.visibility = View.VISIBLE
            // The full-screen branch replaces this view's own params. The window size can only
            // come back from params saved earlier with setWindowLayoutParam.
            layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
            mListener?.onLinkConnected()
        } else {
            mFullScreen = false
            mFullScreenController.visibility = View.GONE
            mWindowController.visibility = View.VISIBLE
            mWindowLayoutParams?.let { layoutParams = it }
            mListener?.onLinkStart()
        }
    }

    /** 返回键：全屏时先回到窗口并返回 false，否则 true */
    fun onBackPress(): Boolean {
        if (mFullScreen) {
            // Going through onSwitchPlayMode runs the same path as a controller tap, so the
            // listener's onLinkStart is called as well.
            onSwitchPlayMode(1)
            return false
        }
        return true
    }

    fun isFullScreenMode() = mFullScreen

    fun isPaused() = mPaused

    /**
     * Sets only the flag; unlike onPause, the player is not touched.
     */
    fun setPaused(paused: Boolean) {
        mPaused = paused
    }

    fun isPullError() = mPullError

    /**
     * Sets only the flag, without starting or stopping playback.
     */
    fun setPullError(error: Boolean) {
        mPullError = error
    }

    fun onPause() {
        mPaused = true
        mPlayer.pause()
    }

    fun onResume() {
        mPaused = false
        mPlayer.resume()
    }

    fun onStop() {
        // The true argument asks the SDK to also clear the last shown frame.
        mPlayer.stopPlay(true)
    }

    fun onDestroy() {
        // The listener is removed before stopping, so no play event reaches this view during or
        // after the stop.
        mPlayer.setPlayListener(null)
        mPlayer.stopPlay(true)
    }

    fun updateWatchUserNum(num: Int) {
        mWindowController.updateWatchUserNum(num)
    }

    /** 直播未开始时显示封面 */
    fun showPrePic(pic: String) {
        mWindowController.showPrePic(pic)
    }

    fun showTouPingBtn() {
        mFullScreenController.findViewById<ImageView>(R.id.mTouPingIv).visibility = View.VISIBLE
    }

    fun getLinkView(): LelinkView = mLinkView

    fun showTouPingView(show: Boolean) {
        mLinkView.visibility = if (show) View.VISIBLE else View.GONE
    }

    /**
     * No separate cast flag is kept, so showTouPingView(false) also ends the cast status reported
     * here.
     */
    fun isTouPingStatus() = mLinkView.visibility == View.VISIBLE

    fun updateLinkStatus(status: Int, deviceName: String) {
        mLinkView.updateLinkStatus(status, deviceName)
    }

    /**
     * The play types are passed to startPlay, and the event codes are matched in onPlayEvent.
     */
    companion object {
        const val PLAY_TYPE_LIVE_RTMP = 0
        const val PLAY_TYPE_LIVE_FLV = 1
        const val PLAY_EVT_PLAY_BEGIN = 2004
        const val PLAY_EVT_PLAY_END = 2006
        const val PLAY_ERR_NET_DISCONNECT = -2301
    }
}
