package com.alteto.library.common.util

import android.content.BroadcastReceiver
import android.content.Context
import android.content.IntentFilter
import androidx.annotation.StringRes

/** 取字符串资源 */
fun Context.str(@StringRes id: Int): String = getString(id)

/** 以这个 action 生成 IntentFilter */
fun String.createIntentFilter(): IntentFilter = IntentFilter(this)

/** 注销 [Context.registerReceiver] 注册的广播接收者 */
fun Context.unRegisterReceiver(receiver: BroadcastReceiver) = unregisterReceiver(receiver)
