/*
 * Supplies the OSS uploader with STS credentials. The query map goes to the upload API's token
 * request, which is enqueued with a TokenCallback that wraps fn.
 */
package app.upload

import app.net.TomatoNetClient
import com.alteto.tomato.art.oss.AbsOSSUpload
import com.alteto.tomato.art.oss.UploadApi
import com.alteto.tomato.art.oss.entity.STSData

/**
 * 作品图片上传到 OSS：用上传接口换取 STS 令牌
 */
class ClzPdOSSUpload : AbsOSSUpload() {
    override fun getToken(queryMap: Map<String, String>, fn: (stsData: STSData?) -> Any) {
        TomatoNetClient.getService(UploadApi).getToken(queryMap).enqueue(TokenCallback(fn))
    }
}
