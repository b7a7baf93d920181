/*
 * Adds a shared step in front of the base callback's error handling: the shared handler may settle
 * the response, or leave it to the base class.
 */
package app.net

import app.netbase.callback.BaseCallback
import com.alteto.tomato.art.netclient.Response
import app.types.Call
import retrofit2.Response as HttpResponse

abstract class NetCallback<Content> : BaseCallback<Content>() {
    override fun handleException(call: Call<Content>, response: HttpResponse<Content>): Boolean {
        val isHandle = Response.handleResponse(response)
        // A null result means Response.handleResponse gives no verdict. A true or false result is
        // returned as is, and the base handling is skipped.
        if (isHandle != null) {
            return isHandle
        }
        return super.handleException(call, response)
    }

    /** 答复出错时的另一处回调（子类可覆盖），默认不处理 */
    open fun onException(call: Call<Content>, response: HttpResponse<Content>): Boolean = false

}
