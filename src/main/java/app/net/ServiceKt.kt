package app.net

import com.alteto.library.netclient.AbsApi

/** The service of an api, as `XxxApi.service()`. */
fun <T> AbsApi<T>.service(): T = TomatoNetClient.create(this)
