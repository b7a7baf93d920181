package app.net

import app.netbase.BaseApi

fun <Interface, Api : BaseApi<Interface>> create(api: Api): Interface {
    return TomatoNetClient.createApi(api)
}
