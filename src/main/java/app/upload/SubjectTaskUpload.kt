/*
 * Fetches the upload token for the upload base class, choosing the request by the file type fixed
 * at construction and handing the asynchronous reply to TokenCallback, which calls fn with the
 * credentials or with null.
 */
package app.upload

import app.net.TomatoNetClient
import com.alteto.tomato.art.oss.AbsOSSUpload
import com.alteto.tomato.art.oss.entity.STSData
import com.alteto.tomato.art.upload.OSSApi

class SubjectTaskUpload(type: String = TYPE_VIDEO): AbsOSSUpload()  {
    companion object {
        const val TYPE_VIDEO = "video"
        const val TYPE_AUDIO = "audio"
    }

    private var mFileType: String = type

    override fun getToken(queryMap: Map<String, String>, fn: (stsData: STSData?) -> Any) {
        // Only an exact match on TYPE_AUDIO selects the audio token; any other string falls to the
        // web-view token.
        if (mFileType == TYPE_AUDIO) {
            TomatoNetClient.getService(OSSApi).getAudioToken(queryMap).enqueue(TokenCallback(fn))
        } else {
            TomatoNetClient.getService(OSSApi).getWebViewToken(queryMap).enqueue(TokenCallback(fn))
        }
    }
}
