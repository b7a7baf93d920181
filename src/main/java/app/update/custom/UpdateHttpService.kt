package app.update.custom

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
 * 版本更新的网络请求：GET 把参数拼在 URL 上，POST 以表单提交，返回的文本交给 UpdateParser
 */
class UpdateHttpService : IUpdateHttpService {

    private val client = OkHttpClient()

    override fun asyncGet(url: String, params: Map<String, Any>, callBack: IUpdateHttpService.Callback) {
        val httpUrl = HttpUrl.parse(url)
        if (httpUrl == null) {
            callBack.onError(IllegalArgumentException("update url: $url"))
            return
        }
        val builder = httpUrl.newBuilder()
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
            override fun onFailure(call: Call, e: IOException) = callBack.onError(e)

            override fun onResponse(call: Call, response: Response) {
                response.use { callBack.onSuccess(it.body()?.string() ?: "") }
            }
        })
    }
}
