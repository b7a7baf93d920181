package com.alteto.tomato.art.net.client

import app.net.TomatoNetClient
import com.alteto.library.netclient.AbsApi

/** The api's service from the app's client, as the screens ask for it (`XxxApi.service()`, `XxxApi.create()` ...). */
fun <T> AbsApi<T>.service(): T = TomatoNetClient.create(this)

fun <T> AbsApi<T>.create(): T = TomatoNetClient.create(this)

fun <T> AbsApi<T>.createService(): T = TomatoNetClient.create(this)

fun <T> AbsApi<T>.getService(): T = TomatoNetClient.create(this)
