/*
 * Logs the result of sending an IM message: the message id on success, or the error code and text
 * on failure.
 */
package com.alteto.tomato.art.module.live

import com.alteto.library.common.extend.Logger
import com.tencent.imsdk.TIMMessage
import com.tencent.imsdk.TIMValueCallBack

class SendMessageCallback : TIMValueCallBack<TIMMessage> {
    override fun onSuccess(timMessage: TIMMessage) {
        Logger.logInfo("---------Send text Msg ok, msg id = " + timMessage.msgId)
    }

    override fun onError(i: Int, info: String) {
        var error = info
        // Only codes 85 and 6011 replace the SDK's description with a fixed message; any other
        // code logs the description unchanged.
        if (i == 85) {
            // 消息太长
            error = "消息太长"
        } else if (i == 6011) {
            // 对方账号不存在或未登陆！
            error = "对方账号不存在或未登陆！"
        }
        Logger.logInfo("---------send message failed. code: " + i + " errmsg: " + error)
    }
}
