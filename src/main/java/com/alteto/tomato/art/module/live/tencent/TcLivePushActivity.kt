/*
 * Anchor-side push-stream live room. onCreate starts the camera preview and wires the control
 * layer, then fetches the live info; only a successful reply fills the title and count and joins
 * the chat room, and anything else closes the screen. The start button runs a three-second
 * countdown before onPushStart hands the push URL to LivePushRoom; when the push succeeds,
 * mRunning turns true and the server is told the live has begun. mRunning decides whether back
 * simply closes or asks whether to end or temporarily leave, and onDestroy clears pending
 * countdown posts and stops the pusher.
 */
package com.alteto.tomato.art.module.live.tencent

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.SeekBar
import android.widget.Toast
import app.live.push.room.LivePushRoom
import app.live.push.room.RoomListener
import app.live.util.beauty.BeautyConfig
import app.net.NetCallback
import app.net.TomatoNetClient
import app.ui.binding.LiveBeautyBinding
import app.ui.binding.LiveManagerBinding
import app.ui.binding.TcLivePushBinding
import app.ui.dialog.MessageDialog
import com.alteto.library.common.utils.Preference
import com.alteto.tomato.art.entity.im.ImExtUserInfo
import com.alteto.tomato.art.entity.live.Live
import com.alteto.tomato.art.entity.live.LiveContent
import com.alteto.tomato.art.module.live.BaseLiveActivity
import com.alteto.tomato.art.module.live.LiveApi
import com.alteto.tomato.art.module.live.tencent.extendView.LiveIntroduceDialogView
import com.alteto.tomato.art.module.live.tencent.extendView.LiveStartDialogView

/**
 * 主播推流直播间（extra "extra_data": Live）：摄像头预览、美颜、切换摄像头与闪光灯、倒计时开播、结束或暂时离开直播
 */
class TcLivePushActivity : BaseLiveActivity(), RoomListener {

    override var needTitleBar = false
    private lateinit var mBinding: TcLivePushBinding
    private lateinit var mManager: LiveManagerBinding
    /**
     * The beauty panel is inflated on first open and reused afterwards.
     */
    private var mBeauty: LiveBeautyBinding? = null
    private lateinit var mPushRoom: LivePushRoom
    /**
     * True only between a successful push and the next stop, push error or temporary leave. Read
     * through isLiveRunning.
     */
    private var mRunning = false
    /**
     * Last push error message, shown by onPushError. Null falls back to a generic text.
     */
    private var mPushError: String? = null
    /**
     * Main-thread handler for the countdown steps. onDestroy removes all its posts so a closed
     * screen never starts pushing.
     */
    private val mHandler = Handler(Looper.getMainLooper())

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = TcLivePushBinding.inflate(layoutInflater)
        setContentView(mBinding.root)
        // The control layer is inflated into liveManagerView and attached at once, then marked as
        // the anchor side.
        mManager = LiveManagerBinding.inflate(layoutInflater, mBinding.liveManagerView, true)
        mBinding.liveManagerView.setAnchor(true)
        // The intent copy supplies the lid for getLiveInfo. It is replaced by the server copy on
        // success.
        mLive = intent?.getParcelableExtra("extra_data")
        mPushRoom = LivePushRoom(this)
        // The preview starts before any network reply, so the camera shows while the info loads.
        mPushRoom.startLocalPreview(true, mBinding.videoView)
        mManager.startPlayTv.text = "开始直播"
        mManager.startPlayTv.setOnClickListener { countDownToStart() }
        mManager.cameraTurnIv.setOnClickListener { onCameraSwitched() }
        mManager.cameraFlashIv.setOnClickListener {
            // When toggleFlashLight returns false, the toast attributes the failure to the front
            // camera.
            if (!mPushRoom.toggleFlashLight()) Toast.makeText(this, "前置摄像头无法打开闪光灯", Toast.LENGTH_SHORT).show()
        }
        mManager.liveBeautyIv.setOnClickListener { showBeautyView() }
        mManager.liveTitleTv.setOnClickListener { LiveIntroduceDialogView(this).show(mLive?.introPic) }
        mManager.closeIv.setOnClickListener { onBackPressed() }
        initLiveMsgListView(mManager.recView)
        getLiveInfo()
    }

    override fun getRefer(): String? = "p_tc_live_push"

    private fun getLiveInfo() {
        // Without a lid no request is made.
        val lid = mLive?.lid ?: return
        mBinding.loadingLayout.visibility = View.VISIBLE
        TomatoNetClient.create(LiveApi).getLivingInfo(lid).enqueue(object : NetCallback<LiveContent?>() {
            override fun onSuccess(t: LiveContent?) {
                // The reply may arrive after the screen started closing. It is ignored then.
                if (isFinishing) return
                mBinding.loadingLayout.visibility = View.GONE
                val live = t?.live
                // A null reply, an unsuccessful flag or a missing live all count as failure. The
                // server message or a default is toasted and the screen closes, since pushing
                // needs this data.
                if (t == null || !t.success || live == null) {
                    Toast.makeText(this@TcLivePushActivity, t?.msg ?: "获取直播信息失败，请重新进入", Toast.LENGTH_SHORT).show()
                    finish()
                    return
                }
                mLive = live
                // The static sUserListEnabled follows the isHelper flag of this reply.
                BaseLiveActivity.sUserListEnabled = t.isHelper
                mManager.liveTitleTv.text = live.name
                mManager.audienceNumTv.text = live.watchNum.toString()
                // The chat room is joined only after the live info is in place.
                joinChatRoom()
            }
        })
    }

    /** 开播倒计时 3、2、1，之后开始推流 */
    private fun countDownToStart() {
        // The start button hides at once so it can't be pressed twice. onPushError shows it again.
        mManager.startPlayTv.visibility = View.GONE
        val dialog = LiveStartDialogView(this)
        dialog.showView()
        // Delay is (3 - left) seconds: 3 shows at 0 ms, 2 at 1000 ms and 1 at 2000 ms. The 3000 ms
        // post then hides the dialog and starts pushing.
        for (left in 3 downTo 1) {
            mHandler.postDelayed({ dialog.updateLeftTime(left) }, (3 - left) * 1000L)
        }
        mHandler.postDelayed({
            dialog.hideView()
            onPushStart()
        }, 3000L)
    }

    override fun onPushStart() {
        mPushRoom.setPushUrl(mLive?.pushUrl)
        mPushRoom.startPush(object : LivePushRoom.PushCallback {
            override fun onSuccess() {
                // Running becomes true as soon as the push succeeds, whatever the startLive reply
                // says. A failed startLive only toasts.
                mRunning = true
                val lid = mLive?.lid ?: return
                TomatoNetClient.create(LiveApi).startLive(lid).enqueue(object : NetCallback<LiveContent?>() {
                    override fun onSuccess(t: LiveContent?) {
                        if (t?.success != true) Toast.makeText(this@TcLivePushActivity, t?.msg ?: "开播失败", Toast.LENGTH_SHORT).show()
                    }
                })
            }

            override fun onError(errorCode: Int, errorMsg: String) {
                // The message is stored first so the error dialog can show it.
                mPushError = errorMsg
                onPushError()
            }
        })
    }

    override fun onPushStop() {
        // Clears the running flag, ends publishing for this lid, opens the close page with the
        // current live if there is one, and finishes. onDestroy then stops the pusher.
        mRunning = false
        mPushRoom.endPublish(mLive?.lid)
        mLive?.let { TcLiveCloseActivity.start(this, it) }
        finish()
    }

    override fun isLiveRunning(): Boolean = mRunning

    override fun onBeautyChanged(type: String, value: Int) {
        // Applies the level to the pusher, then writes it through a Preference delegate keyed by
        // the type, so the beauty panel reads it back next time.
        mPushRoom.setBeautyLevel2(type, value)
        var level: Int by Preference(type, value)
        level = value
    }

    override fun onCameraSwitched() {
        mPushRoom.switchCamera()
    }

    override fun onPushError() {
        // Clearing the flag and showing the start button again lets the anchor retry through the
        // countdown.
        mRunning = false
        mManager.startPlayTv.visibility = View.VISIBLE
        MessageDialog(this).apply {
            setMessage(mPushError ?: "推流失败")
            setPositiveListener("知道了") { dismissDialog() }
            hideCancelButton()
        }.showDialog()
    }

    /** 美颜面板：磨皮、美白、红润，拖动即生效并保存 */
    private fun showBeautyView() {
        // The panel is inflated into frameContainerView on first use and cached in mBeauty. Later
        // calls only make it visible again.
        val beauty = mBeauty ?: LiveBeautyBinding.inflate(layoutInflater, mBinding.frameContainerView, true).also { b ->
            mBeauty = b
            // Tapping the empty area hides the panel without removing it.
            b.emptyView.setOnClickListener { b.root.visibility = View.GONE }
            // Each row pairs a seek bar with its preference key and the BeautyConfig default used
            // when nothing is saved.
            for ((bar, type, default) in listOf(Triple(b.smoothSeekBar, "beauty", BeautyConfig.beautyLevel),
                    Triple(b.whitenSeekBar, "white", BeautyConfig.whitenessLevel), Triple(b.ruddySeekBar, "ruddy", BeautyConfig.ruddyLevel))) {
                // Levels run from 0 to 9.
                bar.max = 9
                // The saved level is read once, when the panel is inflated. Later drags are saved
                // by onBeautyChanged and are already shown on the bar.
                val saved: Int by Preference(type, default)
                bar.progress = saved
                bar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
                    override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                        // Only user drags apply and save. Setting progress in code above does not.
                        if (fromUser) onBeautyChanged(type, progress)
                    }

                    override fun onStartTrackingTouch(seekBar: SeekBar) {}

                    override fun onStopTrackingTouch(seekBar: SeekBar) {}
                })
            }
        }
        beauty.root.visibility = View.VISIBLE
    }

    override fun updateWatchNum(im: ImExtUserInfo?) {
        im ?: return
        // A null update is ignored, and a count of zero or less shows as 1. For example, watchNum
        // 0 shows "1".
        mManager.audienceNumTv.text = (if (im.watchNum <= 0) 1 else im.watchNum).toString()
    }

    /** 直播中返回：结束直播，或暂时离开（直播间保留，可回来继续） */
    override fun onBackPressed() {
        // Before a successful push, or after an error, back simply closes.
        if (!isLiveRunning()) {
            finish()
            return
        }
        MessageDialog(this).apply {
            setMessage("确定要结束直播吗？")
            // Temporary leave clears the running flag and calls tempEndLive to keep the room, then
            // finishes without the close page.
            setCancelListener("暂时离开") {
                dismissDialog()
                mRunning = false
                mPushRoom.tempEndLive(mLive?.lid)
                finish()
            }
            // Ending goes through onPushStop, which also opens the close page.
            setPositiveListener("结束直播") {
                dismissDialog()
                onPushStop()
            }
        }.showDialog()
    }

    override fun onDestroy() {
        // Pending posts are removed first so a running countdown cannot call onPushStart after
        // destruction.
        mHandler.removeCallbacksAndMessages(null)
        mPushRoom.stopPusher()   // every way out (end, leave for now, back before starting) ends here
        super.onDestroy()
    }
}
