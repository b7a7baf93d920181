package com.alteto.library.netclient

/**
 * A server API: where it lives and the Retrofit interface ([Interface]) that describes its calls.
 * The client builds one service per api and hands it out typed as [Interface].
 */
abstract class AbsApi<Interface> {
    abstract fun getBaseUrl(): String

    abstract fun getServiceClass(): Class<*>

    /** The api itself, for callers that name it `XxxApi.instance`. */
    val instance: AbsApi<Interface> get() = this
}
