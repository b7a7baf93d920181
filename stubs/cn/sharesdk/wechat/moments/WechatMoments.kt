// Stand-in for ShareSDK's WeChat moments platform (cn.sharesdk.wechat.moments.WechatMoments).
package cn.sharesdk.wechat.moments

import cn.sharesdk.framework.Platform

class WechatMoments : Platform(NAME) {
    companion object {
        const val NAME = "WechatMoments"
    }
}
