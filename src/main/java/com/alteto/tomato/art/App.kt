package com.alteto.tomato.art

import android.app.Application
import android.content.Context

/**
 * The application. Only the part the network layer reads is written here (its context);
 * the app's start adds the rest.
 */
open class App : Application() {
    override fun onCreate() {
        super.onCreate()
        context = this
    }

    companion object {
        @JvmStatic
        lateinit var context: Context
    }
}
