/*
 * Callback for BaseContent network responses in which both success and failure are ignored.
 */
package com.alteto.tomato.art.module.play

import app.net.NetCallback
import com.alteto.tomato.art.entity.content.BaseContent
import app.types.Call

class PlayVideoCallback : NetCallback<BaseContent>() {

    override fun onSuccess(content: BaseContent?) {

    }

    override fun onFailure(call: Call<BaseContent>, t: Throwable) {

    }

}
