/*
 * Abstract live-room contract: register an IMLVBLiveRoomListener, create a room with its result
 * reported through CreateRoomCallback, and control the local camera preview, switching, flash and
 * mute image.
 */
package app.live.push.room

import android.graphics.Bitmap
import com.tencent.rtmp.ui.TXCloudVideoView

/**
 ****** 直播房间定义
 *
 */
abstract class MLVBLiveRoom {

    companion object {}

    abstract fun setListener(listener: IMLVBLiveRoomListener)

    abstract fun createRoom(roomID: String, roomInfo: String, callback: IMLVBLiveRoomListener.CreateRoomCallback)

    abstract fun startLocalPreview(frontCamera: Boolean, view: TXCloudVideoView)
    abstract fun switchCamera()
    abstract fun isFrontCamera(): Boolean
    abstract fun enableCameraFlash(): Boolean

    abstract fun setCameraMuteImage(bitmap: Bitmap)
}
