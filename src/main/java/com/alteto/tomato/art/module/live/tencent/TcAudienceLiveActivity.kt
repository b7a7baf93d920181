/*
 * Holder whose launcher forwards phone (portrait) live starts straight to the shared audience
 * room, TcAudienceNewLiveActivity.
 */
package com.alteto.tomato.art.module.live.tencent

import android.content.Context
import com.alteto.tomato.art.entity.live.Live

/**
 * 手机直播（竖屏）的观看入口：与推流直播共用观看直播间，直播间按 Live.isPhoneLive 让播放器铺满
 */
object TcAudienceLiveActivity {

    object LAUNCHER {
        fun start(context: Context, live: Live) = TcAudienceNewLiveActivity.invoke(context, live)
    }
}
