/*
 * Callbacks through which a push screen hears of push start, stop, errors, beauty and camera
 * changes, and reports its live state.
 */
package app.live.push.room

interface RoomListener {

    /**
     * 开始推流
     */
    fun onPushStart()

    /**
     * 停止推流
     */
    fun onPushStop()

    /**
     * 是否正在直播
     */
    fun isLiveRunning(): Boolean

    /**
     * 美颜调节
     */
    fun onBeautyChanged(type: String, value: Int)

    /**
     * 前后摄像头切换
     */
    fun onCameraSwitched()

    /**
     * 推流错误
     */
    fun onPushError()

}
