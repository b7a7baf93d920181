/*
 * Forwards an API descriptor to TomatoNetClient and returns the interface it creates.
 */
package app.net

import com.alteto.library.netclient.AbsApi as BaseApi

fun <Interface, Api : BaseApi<Interface>> create(api: Api): Interface {
    return TomatoNetClient.createApi(api)
}
