/*
 * Abstract base for Tencent Cloud live rooms that joins BaseLiveActivity with the pull-stream
 * player's listener. Subclasses supply how the room is left or force-ended, the control layer
 * reset when leaving the chat group, the container for helper notices and the full-screen state.
 */
package com.alteto.tomato.art.module.live.tencent

import android.widget.FrameLayout
import com.alteto.tomato.art.module.live.BaseLiveActivity
import com.alteto.tomato.art.module.live.tencent.extendView.TcLiveManagerView
import com.alteto.tomato.art.widget.liveplayer.LivePlayer

/**
 * 腾讯云直播间基类：拉流播放器的回调（开始播放、全屏/窗口、失败、结束）和直播间的结束方式
 */
abstract class BaseTcLiveActivity : BaseLiveActivity(), LivePlayer.OnPullLiveListener {

    /** 用户退出直播间 */
    abstract fun closeLive()

    /** 被强制结束直播 */
    abstract fun forceLive()

    /** 退出直播群组时复位的操作层；观众端没有 */
    abstract fun quitRoomGroup(): TcLiveManagerView?

    /** 助手公告显示的容器 */
    abstract fun sendHelperNotice(): FrameLayout

    abstract fun isFullScreen(): Boolean

    /**
     * The name defaults to the concrete subclass's simple name and doubles as the refer value
     * below, so overriding it changes both.
     */
    open fun getPageName(): String = javaClass.simpleName

    override fun getRefer(): String? = getPageName()

    /** 搜索到投屏设备，显示投屏按钮 */
    open fun onLayoutReady() {}

    /**
     * Player-begin and link-release callbacks do nothing unless a subclass overrides them.
     */
    override fun pullLiveBegin() {}

    override fun onLinkRelease() {}
}
