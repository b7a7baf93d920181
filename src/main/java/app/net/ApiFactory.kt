/*
 * Every method forwards to TomatoNetClient.create; the four names differ only in name.
 */
package app.net

import com.alteto.library.netclient.AbsApi

/** Hands out the services of [TomatoNetClient]. */
object ApiFactory {
    fun <T> create(api: AbsApi<T>): T = TomatoNetClient.create(api)
    fun <T> createApi(api: AbsApi<T>): T = create(api)
    fun <T> createService(api: AbsApi<T>): T = create(api)
    fun <T> get(api: AbsApi<T>): T = create(api)
}
