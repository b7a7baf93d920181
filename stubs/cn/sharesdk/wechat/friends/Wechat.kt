// Stand-in for ShareSDK's WeChat friends platform (cn.sharesdk.wechat.friends.Wechat).
package cn.sharesdk.wechat.friends

import cn.sharesdk.framework.Platform

class Wechat : Platform(NAME) {
    companion object {
        const val NAME = "Wechat"
    }
}
