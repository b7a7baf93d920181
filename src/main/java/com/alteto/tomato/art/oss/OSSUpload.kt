/*
 * Uploads a local file to Alibaba OSS in two stages: upload asks the app's backend for STS
 * credentials through getToken, and on success stores them on uploadData and calls uploadToOSS.
 * uploadToOSS builds a client and a resumable request from those credentials and attaches progress
 * and completion callbacks. progress, success and fail post every listener callback to the UI
 * thread. Resumable-upload records are kept under recordDirPath, which getDir creates before each
 * request is built. The running task is saved on uploadData.ossAsyncTask so that a caller can pass
 * it to cancel.
 */
package com.alteto.tomato.art.oss

import android.widget.Toast
import com.alibaba.sdk.android.oss.ClientConfiguration
import com.alibaba.sdk.android.oss.ClientException
import com.alibaba.sdk.android.oss.OSS
import com.alibaba.sdk.android.oss.OSSClient
import com.alibaba.sdk.android.oss.ServiceException
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback
import com.alibaba.sdk.android.oss.callback.OSSProgressCallback
import com.alibaba.sdk.android.oss.internal.OSSAsyncTask
import com.alibaba.sdk.android.oss.model.ResumableUploadRequest
import com.alibaba.sdk.android.oss.model.ResumableUploadResult
import com.alteto.tomato.art.App
import com.alteto.tomato.art.R
import com.alteto.tomato.art.oss.entity.STSContent
import com.alteto.tomato.art.oss.entity.STSData
import com.alteto.tomato.art.oss.entity.UploadData
import com.alteto.tomato.art.oss.entity.STSResult
import com.alteto.module.zenbeza.utils.GSON as JsonUtil
import com.alteto.tomato.art.utils.CacheUtil
import com.google.gson.JsonSyntaxException
import app.platform.util.NetworkUtils
import app.net.NetCallback
import app.net.TomatoNetClient
import org.jetbrains.anko.runOnUiThread
import app.types.Call
import retrofit2.Response
import java.io.File

object OSSUpload {
    /**
     * Lazy, so the cache path is read on first use; the trailing separator matters because this
     * string is handed to the request as the record directory.
     */
    val recordDirPath: String by lazy { "${CacheUtil.instance.getCachePath()}oss_record${File.separator}" }

    /**
     * One configuration is shared by every client: 10000 ms connection and socket timeouts and a
     * single retry after an error.
     */
    private val clientConfig: ClientConfiguration by lazy {
        ClientConfiguration().apply {
            connectionTimeout = 10000
            maxErrorRetry = 1
            socketTimeout = 10000
        }
    }

    /**
     * A fresh client is built for each upload; the endpoint is https plus the token's hostName,
     * and STSGetter gets its credentials from the same stsData.
     */
    private fun createOSSClient(stsData: STSData): OSS {
        val endPoint = "https://${stsData.hostName}"
        return OSSClient(App.instance, endPoint, STSGetter(stsData), clientConfig)
    }

    private fun createOSSRequest(uploadData: UploadData, stsData: STSData): ResumableUploadRequest? {
        // Creates the record directory before the resumable request points at it.
        getDir()
        var request: ResumableUploadRequest? = null
        // Any exception is swallowed and null is returned, for example from a missing upload,
        // callbackObj, callbackUrl or callbackBody hitting `!!`; uploadToOSS then starts nothing
        // and the listener gets no callback.
        try {
            request = ResumableUploadRequest(
                    stsData.bucketName,
                    stsData.key,
                    uploadData.upload!!.filePath,
                    recordDirPath
            )
            // These parameters make OSS call the backend after the upload; the backend's reply
            // comes back as serverCallbackReturnBody and is parsed in onSuccess.
            request.callbackParam = mutableMapOf<String, String>().apply {
                put("callbackUrl", stsData.callbackObj!!.callbackUrl!!)
                put("callbackBody", stsData.callbackObj!!.callbackBody!!)
            }
        } catch (e: Exception) {
        }
        return request
    }

    /**
     * onFail is always posted to the listener, but a toast is shown only when showToast is true.
     */
    private fun fail(data: UploadData, listener: OnUploadListener? = null, showToast: Boolean = false, serviceException: ServiceException? = null) {
        App.instance.runOnUiThread {
            //主线程处理
            listener?.onFail(data)
        }
        if (showToast) App.instance.runOnUiThread {
            try {
                // The first matching case wins: a ServiceException, then a missing file, then
                // "online" (a server-side error), and otherwise a generic failure. For example, a
                // deleted file with no ServiceException shows upload_file_not_exist.
                Toast.makeText(App.instance, when {
                    serviceException != null -> R.string.upload_oss_service_error
                    !File(data.upload!!.filePath).exists() -> R.string.upload_file_not_exist
                    NetworkUtils.isNetworkConnected(App.instance) -> R.string.service_error
                    else -> R.string.upload_file_upload_fail
                }, Toast.LENGTH_SHORT).show()
            } catch (e: Exception) {
                // Reached if building the message throws, for example when upload is null at `!!`.
                Toast.makeText(App.instance, R.string.upload_file_upload_fail, Toast.LENGTH_SHORT).show()
            }
        }
    }

    /**
     * 获取sts令牌
     */
    private fun getToken(map: Map<String, String>, fn: (STSData?) -> Any) {
        TomatoNetClient.instance.createApi(UploadApi).getToken(map).enqueue(object : NetCallback<STSContent>() {
            // Both error hooks report null to the caller and then defer to the base class's
            // handling.
            override fun handleException(call: Call<STSContent>, response: Response<STSContent>): Boolean {
                fn(null)
                return super.handleException(call, response)
            }

            override fun onException(call: Call<STSContent>, response: Response<STSContent>): Boolean {
                fn(null)
                return super.onException(call, response)
            }

            override fun onFailure(call: Call<STSContent>, t: Throwable) {
                if (NetworkUtils.isNetworkConnected(App.instance)) {
                    Toast.makeText(App.instance, R.string.service_error, Toast.LENGTH_SHORT).show()
                } else {
                    Toast.makeText(App.instance, R.string.network_error, Toast.LENGTH_SHORT).show()
                }
                fn(null)
            }

            // Success needs three things: a non-null body, success set to true and non-null
            // stsData. Otherwise the server's msg is shown, or a generic error if msg is empty.
            override fun onSuccess(content: STSContent?) {
                if (content != null && content.success && content.stsData != null) {
                    fn(content.stsData)
                } else {
                    val err = content?.msg
                    if (err.isNullOrEmpty()) {
                        Toast.makeText(App.instance, R.string.service_error, Toast.LENGTH_SHORT).show()
                    } else {
                        Toast.makeText(App.instance, err, Toast.LENGTH_SHORT).show()
                    }
                    fn(null)
                }
            }
        })
    }

    private fun progress(data: UploadData, listener: OnUploadListener? = null, request: ResumableUploadRequest, currentSize: Long, totalSize: Long) {
        App.instance.runOnUiThread {
            //主线程处理
            listener?.onProgress(data, request, currentSize, totalSize)
        }
    }

    private fun success(data: UploadData, listener: OnUploadListener? = null) {
        App.instance.runOnUiThread {
            //主线程处理
            listener?.onSuccess(data)
        }
    }

    private fun uploadToOSS(uploadData: UploadData, listener: OnUploadListener? = null, stsData: STSData) {
        val oss = createOSSClient(stsData)
        createOSSRequest(uploadData, stsData)?.apply {
            progressCallback = OSSProgressCallback<ResumableUploadRequest> { request, currentSize, totalSize ->
                progress(uploadData, listener, request, currentSize, totalSize)
            }
            // The returned task is kept on uploadData so the upload can be cancelled later.
            uploadData.ossAsyncTask = oss.asyncResumableUpload(this, object : OSSCompletedCallback<ResumableUploadRequest, ResumableUploadResult> {
                override fun onSuccess(request: ResumableUploadRequest?, result: ResumableUploadResult?) {
                    // A body that is not valid JSON becomes null and is treated as a failed
                    // upload.
                    val stsResult = try {
                        result?.serverCallbackReturnBody?.let { JsonUtil.fromJson(it, STSResult::class.java) }
                    } catch (e: JsonSyntaxException) {
                        null
                    }
                    // Only a parsed reply with success == true counts as success; its smallPath is
                    // then copied into uploadData.
                    if (stsResult?.success == true) {
                        uploadData.smallPath = stsResult.smallPath
                        success(uploadData, listener)
                    } else {
                        fail(uploadData, listener, true)
                    }
                }

                override fun onFailure(request: ResumableUploadRequest?, clientException: ClientException?, serviceException: ServiceException?) {
                    // Passing serviceException lets fail choose the OSS service-error message.
                    fail(uploadData, listener, true, serviceException)
                }
            })
        }
    }

    fun cancel(task: OSSAsyncTask<*>) {
        // cancel is skipped only when the task is both cancelled and completed.
        if (!task.isCanceled || !task.isCompleted)
            task.cancel()
    }

    fun getDir(): File {
        val dir = File(recordDirPath)
        if (!dir.exists()) {
            synchronized(this) {
                dir.mkdirs()
            }
        }
        return dir
    }

    fun upload(uploadData: UploadData, listener: OnUploadListener? = null) {
        val map = mutableMapOf<String, String>()
        // A missing upload sends an empty fileName.
        map["fileName"] = uploadData.upload?.fileName ?: ""
        map["useSdk"] = "true"
        getToken(map.toMap()) { stsData ->
            if (stsData == null) {
                // No toast is shown here because showToast defaults to false; getToken shows its
                // own toasts in onFailure and in an unsuccessful onSuccess.
                fail(uploadData, listener, serviceException = null)
            } else {
                // stsData is stored on uploadData before the upload starts.
                uploadData.stsData = stsData
                uploadToOSS(uploadData, listener, stsData)
            }
        }
    }

}
