/*
 * Receives the IM SDK's result for leaving a group and only logs it, including the error code and
 * description on failure.
 */
package com.alteto.tomato.art.module.live

import com.alteto.library.common.extend.Logger
import com.tencent.imsdk.TIMCallBack

class QuitGroupCallback : TIMCallBack {
    override fun onError(i: Int, str: String) {
        Logger.logInfo("---------quitGroup onError----i : $i, desc : $str")
    }

    override fun onSuccess() {
        Logger.logInfo("---------quitGroup onSuccess----")
    }

}
