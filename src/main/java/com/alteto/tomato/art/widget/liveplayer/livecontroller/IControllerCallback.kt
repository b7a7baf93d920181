package com.alteto.tomato.art.widget.liveplayer.livecontroller

/**
 * 直播播放器控制层回调
 */
interface IControllerCallback {
    /** @param mode 1 窗口，2 全屏 */
    fun onSwitchPlayMode(mode: Int)
}
