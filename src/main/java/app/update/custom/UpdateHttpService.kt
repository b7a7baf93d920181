/*
 * Makes the update library's HTTP calls with one OkHttpClient. asyncGet adds the parameters to the
 * query, asyncPost sends them as a form, and both go through enqueue. Results and errors are
 * posted to the main thread. A URL that cannot be parsed fails at once, on the caller's thread.
 */
package app.update.custom

import android.os.Handler
import android.os.Looper
import com.xuexiang.xupdate.proxy.IUpdateHttpService
import okhttp3.Call
import okhttp3.Callback
import okhttp3.FormBody
import okhttp3.HttpUrl
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import java.io.IOException

/**
 * 版本更新的网络请求：GET 把参数拼在 URL 上，POST 以表单提交，返回的文本在主线程交给 UpdateParser
 */
class UpdateHttpService : IUpdateHttpService {

    private val client = OkHttpClient()
    private val main = Handler(Looper.getMainLooper())

    override fun asyncGet(url: String, params: Map<String, Any>, callBack: IUpdateHttpService.Callback) {
        val httpUrl = HttpUrl.parse(url)
        if (httpUrl == null) {
            callBack.onError(IllegalArgumentException("update url: $url"))
            return
        }
        val builder = httpUrl.newBuilder()
        // Each value is turned into text with toString; an Int 12 becomes "12".
        params.forEach { (k, v) -> builder.addQueryParameter(k, v.toString()) }
        enqueue(Request.Builder().url(builder.build()).build(), callBack)
    }

    override fun asyncPost(url: String, params: Map<String, Any>, callBack: IUpdateHttpService.Callback) {
        if (HttpUrl.parse(url) == null) {
            callBack.onError(IllegalArgumentException("update url: $url"))
            return
        }
        val body = FormBody.Builder()
        params.forEach { (k, v) -> body.add(k, v.toString()) }
        enqueue(Request.Builder().url(url).post(body.build()).build(), callBack)
    }

    private fun enqueue(request: Request, callBack: IUpdateHttpService.Callback) {
        client.newCall(request).enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                // The IOException is passed on unchanged, on the main thread.
                main.post { callBack.onError(e) }
            }

            override fun onResponse(call: Call, response: Response) {
                // The body is read whatever the status code is. A null body gives an empty string,
                // and use closes the response.
                val body = response.use { it.body()?.string() ?: "" }
                main.post { callBack.onSuccess(body) }
            }
        })
    }
}
