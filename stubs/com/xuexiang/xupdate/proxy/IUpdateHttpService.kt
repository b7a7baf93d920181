// Stand-in for XUpdate's IUpdateHttpService (f.u.a.g.d_2 in the first commit): the app's way to ask the update URL.
package com.xuexiang.xupdate.proxy

interface IUpdateHttpService {
    fun asyncGet(url: String, params: Map<String, Any>, callBack: Callback)
    fun asyncPost(url: String, params: Map<String, Any>, callBack: Callback)

    interface Callback {
        fun onSuccess(result: String)
        fun onError(error: Throwable)
    }
}
