/*
 * Base for video screens that can cast the current video to a device found through LelinkHelper,
 * while keeping the inline player and any JzvdManager full-screen player in step. Helper callbacks
 * arrive as status codes and are re-sent as the same codes to UIHandler. UIHandler then calls
 * browseSuccess, connectSuccess, connectFail or playComplete, and each of these updates the cast
 * panel on both players. Casting counts as active while the inline player's mLelinkView is
 * visible. While it is, the player's start, pause and seek callbacks go to the helper.
 */
package com.alteto.tomato.art.module.play

import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.view.View
import android.widget.Toast
import com.android.gym.player.JzvdManager
import com.android.gym.player.JzvdStd
import com.android.gym.player.OnVideoPlayListener
import com.alteto.library.notch.Notch
import app.ui.handler.WeakHandler2
import com.alteto.tomato.art.module.course.player.PlaySmallCourseVideoActivity
import com.alteto.tomato.art.module.pay.BasePayActivity
import app.lelink.dialog.DeviceListDialog
import com.alteto.tomato.art.module.play.lelink.LelinkEvent
import app.lelink.dialog.LelinkHelper
import app.lelink.dialog.LelinkListener
import com.alteto.tomato.art.module.play.player.OnVideoScreenChangeListener
import com.alteto.tomato.art.module.play.player.VideoPlayer
import com.hpplay.sdk.source.browse.api.LelinkServiceInfo

/**
 * Subclasses supply the inline player and the URL to cast; everything else here reads its state
 * from those two.
 */
abstract class BasePlayVideoActivity : BasePayActivity(), OnVideoScreenChangeListener, OnVideoPlayListener {
    /**
     * Holds the last non-empty device list from browseSuccess. It is replaced as a whole.
     * connectDevice() picks its first entry, and full screen shows the cast button only when it is
     * non-empty.
     */
    private var mLinkInfos = mutableListOf<LelinkServiceInfo>()
    private lateinit var mLelinkHelper: LelinkHelper
    /**
     * Built in initLelinkHelper before the listener is set, so the callbacks can post to it; they
     * use ?. and skip posting if it is null.
     */
    private var mUIHandler: UIHandler? = null
    /* 设备搜索结果是否已处理过 */
    private var isTouPingVideoPause = false
    /* 投屏视频是否已暂停 */
    private var isBrowseSuccess = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initLelinkHelper()
    }

    /**
     * Runs on every focus change, so the notch layout is applied again each time;
     * PlaySmallCourseVideoActivity opts out.
     */
    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        initNotch()
    }


    private fun initNotch() {
        if (this is PlaySmallCourseVideoActivity){
            return
        }
        Notch.instance.fullScreenDontUseStatus(this, null)
    }

    /* 判断是否有刘海 */
    private fun hasNotch(): Boolean {
        // Display cutouts can only be queried on API 28 and up, so older devices always report no
        // notch.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            return window.decorView.rootWindowInsets.getDisplayCutout() != null
        }
        return false;
    }

    private fun initLelinkHelper() {
        mUIHandler = UIHandler(this)
        mLelinkHelper = LelinkHelper.getInstance(this)
        showLinkView(false)
        mLelinkHelper.setListener(object : LelinkListener {
            override fun onStatusChanged(status: Int, extra: LelinkEvent?) {
                // 状态码原样转发给 UIHandler
                when (status) {
                    10 -> {
                        mUIHandler?.sendEmptyMessage(10)
                    }
                    22 -> {
                        mUIHandler?.sendEmptyMessage(22)
                    }
                    12 -> {
                        mUIHandler?.sendEmptyMessage(12)
                    }
                    1 -> {
                        // An empty or null list is dropped here, and browseSuccess checks again
                        // after reading the helper's list itself.
                        val infoList = mLelinkHelper.getInfos()
                        if (infoList == null || infoList.isEmpty())
                            return
                        mUIHandler?.sendEmptyMessage(1)
                    }
                }
            }
        })
        mLelinkHelper.setStatus(0)

    }

    /**
     * Defaults to true; isSupportSwipeBack reports whatever setSwipeBackEnable last stored.
     */
    private var mSwipeBackEnable = true

    /** 关掉或打开右滑返回 */
    fun setSwipeBackEnable(enable: Boolean) {
        mSwipeBackEnable = enable
    }

    override fun isSupportSwipeBack(): Boolean = mSwipeBackEnable

    /**
     * Must return the same inline player on every call, since the cast state is read from its
     * mLelinkView.
     */
    abstract fun getVideoPlayer(): VideoPlayer
    /**
     * No-op by default; initLelinkHelper calls it with false before any device is connected.
     */
    open fun showLinkView(isConnect: Boolean = false) {}

    /**
     * While casting, playback goes to the remote device, and isBrowseSuccess records whether it is
     * paused. Example: pause sets true, then start or seek sets false; isVideoPause returns that
     * value.
     */
    override fun videoStart() {
        if (isToupingStatus()) {
            isBrowseSuccess = false
            mLelinkHelper.resume()
        }
    }

    /* 播放-视频播放中，投屏状态，pause */
    override fun videoPause() {
        if (isToupingStatus()) {
            isBrowseSuccess = true
            mLelinkHelper.pause()
        }
    }

    override fun isVideoPause(): Boolean {
        return isBrowseSuccess
    }

    override fun videoSeekTo(postion: Int) {
        if (isToupingStatus()) {
            isBrowseSuccess = false
            mLelinkHelper.seekTo(postion)
        }
    }

    /*是否正在投屏中*/
    private fun isToupingStatus(): Boolean {
        // connectDevice(info) makes this view visible and closeConnect hides it, so this tracks
        // the last connect or close.
        return (getVideoPlayer().mLelinkView.visibility == View.VISIBLE)
    }


    /**
     * Posted to the current full-screen player so it runs after that player handles its pending
     * work. It binds the click handlers, then either copies the inline link status and device name
     * and hides the cast button, or shows the button only when casting is supported and devices
     * are known.
     */
    override fun startFullScreen() {
        val b = JzvdManager.getCurrentJzvd()
        if (b != null) {
            b.post(object : Runnable {
                override fun run() {
                    setListeners(b)
                    if (isToupingStatus()) {
                        (b as JzvdStd).startDismissControlViewTimer(1 * 1000)
                        b.updateToupingStartPlayBtn()
                        b.mLelinkView
                                .updateLinkStatus(getVideoPlayer().mLelinkView.mLinkStatus, mLelinkHelper.currentInfo?.name ?: "")
                        b.mTvToupingIv.visibility = View.GONE
                    } else {
                        if (b.isSupportTouping) {
                            b.mTvToupingIv.visibility = if (mLinkInfos.isNotEmpty()) View.VISIBLE else View.GONE
                        } else {
                            b.mTvToupingIv.visibility = View.GONE
                        }
                    }
                }
            })
        }
    }

    override fun startVerScreen() {
        getVideoPlayer().startDismissControlViewTimer(1 * 1000)
    }

    override fun startTinyScreen() {}


    /**
     * Null is ignored. Both players show the cast panel and hide the cast button before connect is
     * called. Both are then set to link status 0, with the helper's current device name or an
     * empty name.
     */
    private fun connectDevice(info: LelinkServiceInfo?) {
        if (info == null) {
            return
        }

        JzvdManager.getCurrentJzvd()?.showLelinkView(true)
        JzvdManager.getCurrentJzvd()?.mTvToupingIv?.visibility = View.GONE

        getVideoPlayer().showLelinkView(true)
        getVideoPlayer().mTvToupingIv.visibility = View.GONE
        mLelinkHelper.connect(info)
        JzvdManager.getCurrentJzvd()?.mLelinkView
                ?.updateLinkStatus(0, mLelinkHelper.currentInfo?.name ?: "");
        getVideoPlayer().mLelinkView
                .updateLinkStatus(0, mLelinkHelper.currentInfo?.name ?: "");
    }

    /**
     * Undoes connectDevice on both players. Local playback restarts only for a user close: the
     * full-screen player if one exists, otherwise the inline one. playComplete passes false, so it
     * does not restart.
     */
    private fun closeConnect(isClickClose: Boolean = true) {
        mLelinkHelper.disconnect()
        JzvdManager.getCurrentJzvd()?.showLelinkView(false)
        JzvdManager.getCurrentJzvd()?.mTvToupingIv?.visibility = View.VISIBLE
        getVideoPlayer().showLelinkView(false)
        getVideoPlayer().mTvToupingIv.visibility = View.VISIBLE
        mLelinkHelper.setConnecting(true)

        if (isClickClose) {
            if (JzvdManager.getCurrentJzvd() != null) {
                JzvdManager.getCurrentJzvd().videoStart()
            } else {
                getVideoPlayer().videoStart()
            }
        }
    }

    private fun playComplete() {
        closeConnect(false)
    }


    /**
     * After a device is chosen, the current link is dropped first, and the new connect runs 1000
     * ms later on a Handler bound to this thread's looper.
     */
    private fun changeConnect() {
        DeviceListDialog(this).showDeviceList(mLinkInfos, object : DeviceListDialog.OnChooseDeviceListener {
            override fun onChooseDevice(checkLinkInfo: LelinkServiceInfo) {
                mLelinkHelper.disconnect()
                mLelinkHelper.setConnecting(true)
                Handler().postDelayed(object : Runnable {
                    override fun run() {
                        connectDevice(checkLinkInfo)
                    }
                }, 1 * 1000)
            }
        })
    }


    /**
     * With no device found, only a toast is shown. Otherwise the active local player is paused,
     * its controls hide after 500 ms, and the first found device is connected.
     */
    private fun connectDevice() {
        if (mLinkInfos.isEmpty()) {
            Toast.makeText(this, "没有搜索到可连接设备", Toast.LENGTH_SHORT).show()
            return
        }
        if (JzvdManager.getCurrentJzvd() != null) {
            JzvdManager.getCurrentJzvd().videoPause()
            (JzvdManager.getCurrentJzvd() as JzvdStd).startDismissControlViewTimer(500)
        } else {
            getVideoPlayer().videoPause()
            getVideoPlayer().startDismissControlViewTimer(500)
        }
        connectDevice(mLinkInfos.get(0))
    }


    /**
     * Called each time startFullScreen runs. It points the given player's cast button, close,
     * change and status views at this activity and registers it as the play listener.
     */
    fun setListeners(jzvd: JzvdStd) {
        jzvd.mTvToupingIv.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                connectDevice()
            }
        })
        jzvd.mLelinkView.mCloseConnectIv.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                closeConnect()
            }
        })
        jzvd.mLelinkView.mChangeConnectIv.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                changeConnect()
            }
        })
        jzvd.mLelinkView.mConnectStatusTv.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // Tapping the status text reconnects only when the status is 2, the value
                // connectFail sets.
                reConnectDevice(jzvd.mLelinkView.mLinkStatus)
            }
        })
        jzvd.setOnVideoPlayListener(this)
    }


    /**
     * Reconnects to the helper's current device; if that is null, connectDevice(info) ignores it.
     */
    private fun reConnectDevice(status: Int) {
        if (status == 2) {
            connectDevice(mLelinkHelper.currentInfo)
        }
    }


    companion object {
        /**
         * Holds the activity through WeakHandler2. Messages are dropped once the referent is gone
         * or the activity is finishing.
         */
        class UIHandler(activity: BasePlayVideoActivity) : WeakHandler2<BasePlayVideoActivity>(activity) {

            override fun handleMessage(msg: Message) {
                val activity = getReferent() ?: return
                if (activity.isFinishing()) {
                    return
                }
                when (msg.what) {
                    1 -> {
                        activity.browseSuccess()
                    }
                    12 -> {
                        activity.connectFail()
                    }
                    10 -> {
                        activity.connectSuccess()
                    }
                    22 -> {// 断开连接
                        activity.playComplete()
                    }
                }
                // The parent handler still sees every message, mapped or not.
                super.handleMessage(msg)
            }
        }
    }

    /**
     * The helper list is read again here. Each non-empty result refreshes mLinkInfos. Only the
     * first one shows the cast buttons and starts another browse on a new thread, because
     * isTouPingVideoPause then stays true.
     */
    fun browseSuccess() {
        //搜索成功
        val infoList = mLelinkHelper.getInfos()
        if (infoList == null || infoList.isEmpty()) {
            return
        }
        mLinkInfos.clear()
        mLinkInfos.addAll(infoList)
        if (!isTouPingVideoPause) {
            isTouPingVideoPause = true
            JzvdManager.getCurrentJzvd()?.showToupingBtn()
            getVideoPlayer().showToupingBtn()
            Thread(object : Runnable {
                override fun run() {
                    mLelinkHelper.startBrowse()
                }
            }).start()

        }
    }

    /**
     * Status 2 on both panels also arms the tap-to-reconnect in setListeners.
     */
    fun connectFail() {
        JzvdManager.getCurrentJzvd()?.mLelinkView?.updateLinkStatus(2, mLelinkHelper.currentInfo?.name ?: "")
        getVideoPlayer().mLelinkView.updateLinkStatus(2, mLelinkHelper.currentInfo?.name ?: "")
    }

    /**
     * Both panels show status 1 first. With an empty URL nothing is cast. Otherwise playback is
     * sent to the device, and the paused flag is reset so isVideoPause reports playing.
     */
    fun connectSuccess() {
        JzvdManager.getCurrentJzvd()?.mLelinkView?.updateLinkStatus(1, mLelinkHelper.currentInfo?.name ?: "")
        getVideoPlayer().mLelinkView.updateLinkStatus(1, mLelinkHelper.currentInfo?.name ?: "")
        val videoUrl=getVideoUrl()
        if (videoUrl.isEmpty()){
            return
        }
        mLelinkHelper.play(videoUrl, 102, "")
        isBrowseSuccess = false
        if (JzvdManager.getCurrentJzvd() != null) {
            JzvdManager.getCurrentJzvd().updateToupingStartPlayBtn()
        }
        getVideoPlayer().updateToupingStartPlayBtn()

    }

    /**
     * An empty string makes connectSuccess stop after updating the status.
     */
    abstract fun getVideoUrl(): String

}
