package com.alteto.tomato.art.net.client

import app.net.TomatoNetClient
import com.alteto.library.netclient.AbsApi

/** The api's Retrofit service from the app's client, for callers that write `XxxApi.service` (`XxxApi.service()` is in ApiExt.kt) */
val <T> AbsApi<T>.service: T get() = TomatoNetClient.create(this)
