/*
 * Receives a broadcast, takes the DigitalEditInfo from its extra_data extra and passes it to
 * onPublish.
 */
package com.alteto.tomato.art.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.alteto.tomato.art.entity.art.DigitalEditInfo

/**
 * 数字藏品发布成功的本地广播（action_digital_publish，DigitalPublishActivity 发出）：把发布的藏品信息交给页面
 */
class DigitalPublishReceiver(private val context: Context, private val onPublish: (DigitalEditInfo) -> Unit) : BroadcastReceiver() {

    override fun onReceive(context: Context?, intent: Intent?) {
        // A null intent or a missing extra skips the callback.
        intent?.getParcelableExtra<DigitalEditInfo>("extra_data")?.let(onPublish)
    }
}
