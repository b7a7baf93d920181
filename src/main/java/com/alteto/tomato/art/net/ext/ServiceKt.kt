package com.alteto.tomato.art.net.ext

import app.net.TomatoNetClient
import com.alteto.library.netclient.AbsApi

/** The api's Retrofit service from the app's client (`XxxApi.service`). */
val <T> AbsApi<T>.service: T get() = TomatoNetClient.create(this)
