/*
 * Wraps a Tencent TXLivePusher for camera live streaming and, separately, sends end-of-live
 * requests to the server. The expected order is startLocalPreview, then setPushUrl and startPush,
 * then stopPusher. startLocalPreview creates the pusher and its listener, and pushStream relies on
 * both existing. Push events from the SDK pass through PushListenerImpl into the PushCallback
 * wrapper built in startPush, and from there to the caller's callback. pushSuccess is shared
 * between startPush and stopPusher so the caller hears of success only once per push.
 */
package app.live.push.room

import android.content.Context
import android.graphics.Bitmap
import android.os.Bundle
import android.os.Handler
import android.view.View
import android.widget.Toast
import app.live.util.beauty.BeautyConfig
import app.net.NetCallback
import app.net.ApiFactory
import com.alteto.library.common.utils.Preference
import com.alteto.tomato.art.App
import com.alteto.tomato.art.entity.content.BaseContent
import com.alteto.tomato.art.module.live.LiveApi
import com.tencent.liteav.basic.log.TXCLog
import com.tencent.liteav.beauty.TXBeautyManager
import com.tencent.rtmp.ITXLivePushListener
import com.tencent.rtmp.TXLivePushConfig
import com.tencent.rtmp.TXLivePusher
import com.tencent.rtmp.ui.TXCloudVideoView
import app.types.Call
import java.security.InvalidParameterException

/**
 * Module:   LivePushRoom
 * <p>
 * Function: 标准直播
 */
class LivePushRoom(
  // 上下文Context
  private val context: Context?
) {
  
  companion object {
    private val TAG = LivePushRoom::class.java.name
    const val MODE_CAMERA = 0
    const val MODE_SCREEN = 1
  }
  
  // TXLivePusher: 视频推流器，实现推流相关接口
  var pusher: TXLivePusher? = null
  private var pushUrl: String? = null // 视频推流地址
  private var captureType: Int = 0 // 采集类型(MODE_CAMERA: 摄像头采集, MODE_SCREEN: 屏幕采集)
  private var flashOn = false // 是否开启闪光灯
  private var videoQuality = 2 // 视频质量
  /**
   * Stays true after the first success, so later success events are dropped until stopPusher
   * resets it.
   */
  private var pushSuccess: Boolean = false // 推流是否成功
  private var pushListener: PushListenerImpl? = null // 推流器Listener
  private lateinit var listenerHandler: Handler
  private var screenAutoRotate: Boolean = true
  
  /** 前后摄像头 */
  private var frontCamera: Boolean = true
  
  /**
   * Creates a pusher lazily if none exists. After stopPusher, reading this yields a new pusher
   * that has no config or listener until configurePusher runs again.
   */
  val beautyManager: TXBeautyManager
    get() {
      if (pusher == null) {
        pusher = TXLivePusher(context)
      }
      return pusher!!.beautyManager
    }
  
  /**
   * Throws here when context is null, so later uses of context inside the class always see a
   * non-null value.
   */
  init {
    if (context == null) {
      throw InvalidParameterException("MLVBLiveRoom初始化错误：context不能为空！")
    }
    listenerHandler = Handler(context.mainLooper)
  }
  
  /** 配置推流器 */
  private fun configurePusher(front: Boolean) {
    if (pusher == null) {
      pusher = TXLivePusher(context)
    }
    frontCamera = front
    val config = TXLivePushConfig()
    config.setFrontCamera(front)
    config.setTouchFocus(false)
    config.enableScreenCaptureAutoRotate(screenAutoRotate)
    config.setPauseFlag(3)
    pusher!!.config = config
    
    pusher!!.setBeautyFilter(0, 5, 3, 2)
    
    pushListener = PushListenerImpl()
    pusher!!.setPushListener(pushListener)
  }
  
  /** 切换摄像头 */
  fun switchCamera() {
    pusher?.run {
      switchCamera()
      frontCamera = !frontCamera
    }
  }
  
  /** 设置美颜风格及保存的美颜、美白、红润等级 */
  private fun applyBeautySettings() {
    beautyManager.setBeautyStyle(BeautyConfig.beautyStyle)
    val beauty: Int by Preference("beauty", BeautyConfig.beautyLevel)
    val white: Int by Preference("white", BeautyConfig.whitenessLevel)
    val ruddy: Int by Preference("ruddy", BeautyConfig.ruddyLevel)
    beautyManager.setBeautyLevel(beauty)
    beautyManager.setWhitenessLevel(white)
    beautyManager.setRuddyLevel(ruddy)
  }
  
  /** 打开摄像头，开始预览视频画面*/
  fun startLocalPreview(frontCamera: Boolean, view: TXCloudVideoView?) {
    TXCLog.i(TAG, "API -> startLocalPreview:$frontCamera")
    configurePusher(frontCamera)
    if (pusher != null) {
      view?.visibility = View.VISIBLE
      pusher?.startCameraPreview(view)
    }
    captureType = MODE_CAMERA
    applyBeautySettings()
  }
  
  /** 设置美颜、美白、红润的等级 */
  fun setBeautyLevel2(type: String, level: Int) {
    when (type) {
      "beauty" -> beautyManager.setBeautyLevel(level)
      "white" -> beautyManager.setWhitenessLevel(level)
      "ruddy" -> beautyManager.setRuddyLevel(level)
    }
  }
  
  /** 设置推流URL */
  fun setPushUrl(url: String?) {
    pushUrl = url
  }
  
  fun isFrontCamera(): Boolean = frontCamera
  
  fun setFrontCamera(isFront: Boolean) {
    frontCamera = isFront
  }
  
  /** 停止推流 */
  fun stopPusher() {
    // The listener is detached first so events raised during shutdown never reach a callback.
    // Clearing pusher forces the next startLocalPreview to build a new one.
    pushSuccess = false
    pusher?.run {
      setPushListener(null)
      if (captureType == MODE_CAMERA) {
        stopCameraPreview(true)
      } else {
        stopScreenCapture()
      }
      stopPusher()
      pusher = null
    }
  }
  
  /** 开关闪光灯*/
  fun toggleFlashLight(): Boolean {
    // Flips flashOn only while a pusher exists and returns the SDK's result. With no pusher it
    // returns false and keeps the flag unchanged.
    pusher?.run {
      flashOn = !flashOn
      return turnOnFlashLight(flashOn)
    }
    return false
  }
  
  /** 设置本地摄像头视频默认的渲染图片 */
  fun setCameraMuteImage(pausedBitmap: Bitmap) {
    // Does nothing when there is no pusher, because config stays null.
    var config = pusher?.config
    config?.run {
      setPauseImg(pausedBitmap)
    }
    config?.run {
      setPauseFlag(3)
    }
    pusher?.run {
      setConfig(config)
    }
  }
  
  /** 开始推流 */
  fun startPush(callback: PushCallback?) {
    // A null or empty URL shows a toast and returns without calling callback at all.
    if (pushUrl == null || pushUrl!!.isEmpty()) {
      Toast.makeText(App.instance, "直播信息有误", Toast.LENGTH_SHORT).show()
      return
    }
    pushStream(pushUrl!!, videoQuality, object : PushCallback {
      override fun onSuccess() {
        // Blocks repeated success events. For example, two event-1002 reports give the caller
        // exactly one onSuccess.
        if (pushSuccess) return
        pushSuccess = true
        callback?.onSuccess()
        
        // The GOP is changed only after the first successful push, by writing the modified config
        // back to the pusher.
        if (pusher != null) {
          val config = pusher!!.config
          config.setVideoEncodeGop(2)    // 将 GOP 设置为 2 s
          pusher!!.setConfig(config)
        }
      }
      
      override fun onError(errorCode: Int, errorMsg: String) {
        callback?.onError(errorCode, errorMsg)
      }
    })
  }
  
  /**
   * This is a fire-and-forget server call: both the success and failure results are ignored, and
   * an empty or null id sends nothing.
   */
  fun endPublish(lid: String?) {
    if (lid.isNullOrEmpty()) {
      return
    }
    (ApiFactory.create(LiveApi) as LiveApi.Interface).endLive(lid)
      .enqueue(object : NetCallback<BaseContent>() {
        override fun onSuccess(response: BaseContent?) {}
        
        override fun onFailure(call: Call<BaseContent>, error: Throwable) {
        }
      })
  }
  
  /**
   * Uses the same fire-and-forget pattern as endPublish, but calls the server's tempEndLive
   * request.
   */
  fun tempEndLive(lid: String?) {
    if (lid.isNullOrEmpty()) {
      return
    }
    (ApiFactory.create(LiveApi) as LiveApi.Interface).tempEndLive(lid)
      .enqueue(object : NetCallback<BaseContent>() {
        override fun onSuccess(response: BaseContent?) {}
        
        override fun onFailure(call: Call<BaseContent>, error: Throwable) {
        }
      })
  }
  
  /**
   * Posted to the main looper, so startPusher runs on the main thread. It fails with -3 when
   * startLocalPreview has not created the pusher and listener, and with -5 when startPusher
   * returns the license-failure code.
   */
  private fun pushStream(pushUrl: String, videoQuality: Int, observer: PushCallback?) {
    Handler(context?.mainLooper).post {
      if (pusher != null && pushListener != null) {
        pushListener!!.setCallback(observer)
        pusher!!.setVideoQuality(videoQuality, false, false)
        if (pusher!!.startPusher(pushUrl) == -5) {
          TXCLog.e(TAG, "推流失败[license 校验失败]")
          observer?.onError(-5, "推流失败[license 校验失败]")
        }
      } else {
        TXCLog.e(TAG, "推流失败[TXLivePusher未初始化，请确保已经调用startLocalPreview]")
        observer?.onError(-3, "推流失败[TXLivePusher未初始化，请确保已经调用startLocalPreview]")
      }
    }
  }
  
  /**
   * Translates SDK push events into PushCallback calls. Event 1002 maps to success, the listed
   * negative codes map to errors, and all other events are ignored.
   */
  inner class PushListenerImpl : ITXLivePushListener {
    
    private var callback: PushCallback? = null
    fun setCallback(callback: PushCallback?) {
      this.callback = callback
    }
    
    override fun onPushEvent(event: Int, param: Bundle) {
      if (event == 1002) {
        TXCLog.d(TAG, "推流成功")
        if (callback != null) {
          callback!!.onSuccess()
        }
      } else if (event == -1301) {
        TXCLog.e(TAG, "推流失败[打开摄像头失败]")
        callback?.onError(event, "推流失败[打开摄像头失败]")
      } else if (event == -1302) {
        TXCLog.e(TAG, "推流失败[打开麦克风失败]")
        callback?.onError(event, "推流失败[打开麦克风失败]")
      } else if (event == -1308) {
        TXCLog.e(TAG, "推流失败[录屏启动失败]")
        callback?.onError(event, "推流失败[录屏启动失败]")
      } else if (event == -1307 || event == -1313) {
        TXCLog.e(TAG, "推流失败[网络断开]")
        callback?.onError(event, "推流失败[网络断开]")
      }
    }
    
    override fun onNetStatus(status: Bundle) {}
  }
  
  interface PushCallback {
    fun onSuccess()
    
    fun onError(errorCode: Int, errorMsg: String)
  }
}
