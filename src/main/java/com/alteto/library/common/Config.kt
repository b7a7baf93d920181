package com.alteto.library.common

import android.app.Application
import com.alteto.tomato.art.App

/**
 * 公共库的运行配置：应用实例
 */
object Config {
    val application: Application
        get() = App.context.applicationContext as Application
}
