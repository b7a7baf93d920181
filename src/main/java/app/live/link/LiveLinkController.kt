/*
 * Casts the live stream of a BaseTcLiveActivity to devices reported by LelinkHelper, and wires the
 * player's link-view buttons to connect, switch and close actions. Helper events reach a listener
 * that sends message codes to a LinkUiHandler, which then calls browseSuccess, connectSuccess or
 * connectFail on the controller. Discovered devices are cached in linkInfos. Picking one stops the
 * current session and connects a second later. A successful connection plays the activity's pull
 * m3u8 on the device. One instance is held in the companion until onDestroy clears it.
 */
package app.live.link

import android.os.Handler
import android.os.Message
import android.widget.Toast
import app.lelink.dialog.DeviceListDialog
import app.lelink.dialog.LelinkHelper
import app.ui.handler.WeakHandler2
import com.alteto.tomato.art.R
import com.alteto.tomato.art.module.live.tencent.BaseTcLiveActivity
import com.alteto.tomato.art.widget.liveplayer.LivePlayer
import com.hpplay.sdk.source.browse.api.LelinkServiceInfo

class LiveLinkController private constructor(private val activity: BaseTcLiveActivity){
    private var isBrowseSuccess = false
    /**
     * Set by the first non-empty browse result, so later results only refresh linkInfos and don't
     * run onLayoutReady or startBrowse again.
     */
    private var isTouPingVideoPause = false
    /**
     * Replaced by each non-empty browse result; changeConnect takes its first entry and the device
     * dialog shows all of it.
     */
    private val linkInfos= mutableListOf<LelinkServiceInfo>()
    /**
     * May be null, so every player call uses a safe call and is skipped when the view is absent.
     */
    private val livePlayer: LivePlayer? = activity.findViewById(R.id.mPullLivePlayer)
    private val uiHandler: LinkUiHandler? = LinkUiHandler(this)
    private val lelinkHelper = LelinkHelper.getInstance(activity)

    companion object {
        private  var instance: LiveLinkController?=null

        // The activity is used only when no instance exists; later callers get the controller
        // bound to the first activity until onDestroy resets it.
        fun getInstance(activity: BaseTcLiveActivity):LiveLinkController {
            if (instance==null){
                instance = LiveLinkController(activity)
            }
            return instance!!
        }
        class LinkUiHandler(controller:LiveLinkController):WeakHandler2<LiveLinkController>(controller) {

            override fun handleMessage(msg: Message) {
                // A null referent drops the message entirely, including the super call.
                val liveLinkController = getReferent()
                if (liveLinkController != null) {
                    // 10: 连接成功 1: 搜索到设备 12: 连接失败
                    when (msg.what) {
                        10 ->{
                            liveLinkController.connectSuccess()
                        }
                        1 -> {
                            liveLinkController.browseSuccess()
                        }
                        12 ->{
                            liveLinkController.connectFail()
                        }
                    }
                    super.handleMessage(msg)
                }
            }
        }
    }

    /**
     * Property initializers run before this block, so livePlayer and uiHandler already exist when
     * setUpdateListener uses them.
     */
    init {
        setUpdateListener()
        lelinkHelper.setPlayMode(0)
    }
    /**
     * 关闭连接,并复原播放界面外观
     */
    private fun closeConnect() {
        lelinkHelper.stop()
        livePlayer?.showTouPingView(false)
        lelinkHelper.setPlaying(true)
        livePlayer?.onResume()

    }
    private fun setUpdateListener() {

        livePlayer?.run {
            getLinkView().mCloseConnectIv.setOnClickListener{
                closeConnect()
            }
            getLinkView().mChangeConnectIv.setOnClickListener{
                browseDevices()
            }

            getLinkView().mConnectStatusTv.setOnClickListener{
                reConnectDevice(getLinkView().mLinkStatus)
            }
        }

        // Type 1 is forwarded only when the helper holds a non-empty device list, so browseSuccess
        // always finds devices to copy.
        lelinkHelper.setLelinkListener { type, _ ->
            when (type) {
                1 -> {
                    val infos = lelinkHelper.getInfos()
                    if (infos != null && !infos.isEmpty()) {
                        uiHandler?.sendEmptyMessage(1)
                        return@setLelinkListener
                    }
                }
                10 -> {
                    uiHandler?.sendEmptyMessage(10)
                }
                12 -> uiHandler?.sendEmptyMessage(12)
                else -> {
                }
            }
        }
    }

    /**
     * 连接搜索到的第一个设备
     */
    fun changeConnect() {
        // With no cached devices the user gets a toast and local playback keeps running.
        if (linkInfos.isEmpty()){
            Toast.makeText(activity, "没有搜索到可连接设备", Toast.LENGTH_SHORT).show()
            return
        }
        // Local playback pauses before the device connection starts.
        livePlayer?.onPause()
        connectDevice(linkInfos[0])
    }

    fun connectFail() {
        livePlayer?.updateLinkStatus(2, lelinkHelper.selectedInfo?.name?:"")

    }

    fun connectSuccess() {
        livePlayer?.updateLinkStatus(1, lelinkHelper.selectedInfo?.name?:"")
        val m3u8 = activity.getLive()?.pullM3u8
        // A missing or empty m3u8 returns here, leaving the device connected but with nothing
        // playing.
        if (m3u8.isNullOrEmpty())return
        lelinkHelper.play(m3u8, 102, "")
        isBrowseSuccess = false
    }

    private fun reConnectDevice(type:Int) {
        // 2: 连接失败状态
        if (type == 2){
            connectDevice(lelinkHelper.selectedInfo)
        }
    }

    private fun browseDevices(){
        DeviceListDialog(activity).showDeviceList(linkInfos, object : DeviceListDialog.OnChooseDeviceListener {
            override fun onChooseDevice(checkLinkInfo: LelinkServiceInfo) {
                // The current session is stopped before the delayed connect to the chosen device.
                lelinkHelper.stop()
                lelinkHelper.setPlaying(true)
                Handler().postDelayed(object : Runnable {
                    override fun run() {
                        connectDevice(checkLinkInfo)
                    }
                }, 1000)
            }
        })
    }

    /**
     * A null device returns before the casting view is shown.
     */
    private fun connectDevice(linkInfo: LelinkServiceInfo?) {
        if (linkInfo == null){
            return
        }
        livePlayer?.showTouPingView(true)
        lelinkHelper.connect(linkInfo)
        livePlayer?.updateLinkStatus(0, lelinkHelper.selectedInfo?.name?:"")
    }

    fun isToupingStatus(): Boolean {
        // A null player compares unequal to true, so the result is false.
        return livePlayer?.isTouPingStatus() == true
    }

    /**
     * 搜索到设备
     */
    fun browseSuccess() {
        val infos = lelinkHelper.getInfos()
        // An empty result returns before the clear, keeping the previous device list.
        if (infos == null || infos.isEmpty()) return
        linkInfos.clear()
        linkInfos.addAll(infos)
        if (isTouPingVideoPause)return
        isTouPingVideoPause = true
        activity.onLayoutReady()
        // Browsing starts on a new thread.
        Thread(object : Runnable {
            override fun run() {
                lelinkHelper.startBrowse()
            }
        }).start()
    }

    fun onDestroy() {
        // Only the companion reference is cleared; the next getInstance builds a new controller
        // and registers its listeners again.
        instance = null
    }
}
