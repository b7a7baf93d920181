/*
 * Uploads a local file to Alibaba Cloud OSS as a resumable upload, with a subclass supplying the
 * temporary STS credentials through getToken. upload builds the query parameters and asks getToken
 * for STSData. With that data, uploadToOSS builds a client and request, attaches progress
 * reporting, starts the async task and stores it on the UploadData so cancel can later be given
 * it. The SDK completion callback goes to the success or failure handler, and the success handler
 * parses the server callback body into UploadData. Every listener notification is posted to the UI
 * thread through OSSHelper.APP.
 */
package com.alteto.tomato.art.oss

import android.widget.Toast

import com.alibaba.sdk.android.oss.ClientConfiguration
import com.alibaba.sdk.android.oss.ClientException
import com.alibaba.sdk.android.oss.OSS
import com.alibaba.sdk.android.oss.OSSClient
import com.alibaba.sdk.android.oss.ServiceException
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback
import com.alibaba.sdk.android.oss.internal.OSSAsyncTask
import com.alibaba.sdk.android.oss.model.ResumableUploadRequest
import com.alibaba.sdk.android.oss.model.ResumableUploadResult
import com.google.gson.JsonSyntaxException
import com.alteto.tomato.art.R
import com.alteto.tomato.art.oss.entity.STSData
import com.alteto.tomato.art.oss.entity.STSResult
import com.alteto.tomato.art.oss.entity.UploadData

import com.alteto.module.zenbeza.utils.GSON as JsonUtil
import app.platform.util.NetworkUtils

import java.io.File
import java.util.LinkedHashMap

import org.jetbrains.anko.runOnUiThread

abstract class AbsOSSUpload {

    /**
     * Passed to ResumableUploadRequest as its record directory, where the SDK keeps progress
     * records so an interrupted upload can resume.
     */
    open val recordDirPath = OSSHelper.cacheDirPath

    /**
     * Lazy, so the configuration is built on the first createOSSClient call and then shared by
     * every client this instance creates; both timeouts are in milliseconds.
     */
    protected open val clientConfig by lazy {
        ClientConfiguration().apply {
            connectionTimeout = 10000 // 连接超时
            maxErrorRetry = 1 // 失败后最大重试次数
            socketTimeout = 10000 // socket超时
        }
    }

    /**
     * 取消上传
     */
    open fun cancel(ossAsyncTask: OSSAsyncTask<*>){
        // 取消上传任务。
        if (!ossAsyncTask.isCanceled || !ossAsyncTask.isCompleted){
            ossAsyncTask.cancel()
        }
    }

    /**
     * 网络请求获取OSS Token
     */
    abstract fun getToken(queryMap: Map<String, String>, fn: (stsData: STSData?) -> Any)

    /**
     * 创建OSSClient
     */
    protected open fun createOSSClient(stsData: STSData) : OSS {
        return OSSClient(
            OSSHelper.APP, "https://${stsData.hostName}",
            STSGetter(stsData), clientConfig
        )
    }

    /**
     * 创建OSSRequest
     */
    protected open fun createOSSRequest(uploadData: UploadData, stsData: STSData): ResumableUploadRequest? {
        getDirFile()
        var ossRequest: ResumableUploadRequest? = null
        // If uploadData.upload is null, the !! throws before the request exists and null is
        // returned. If only the callback data is missing, the request is returned without callback
        // parameters.
        try {
            ossRequest = ResumableUploadRequest(
                stsData.bucketName, stsData.key, uploadData.upload!!.filePath, recordDirPath
            )
            val callbackParams = LinkedHashMap<String, String>()
            callbackParams["callbackUrl"] = stsData.callbackObj!!.callbackUrl!!
            callbackParams["callbackBody"] = stsData.callbackObj!!.callbackBody!!
            ossRequest.callbackParam = callbackParams
        } catch (e: Exception) {
            // 回调参数不完整时仍返回已创建的请求
        }
        return ossRequest
    }

    /**
     * 开始上传
     */
    open fun upload(uploadData: UploadData, listener: OnUploadListener? = null) {
        // A LinkedHashMap keeps insertion order, so the token query always starts with useSdk,
        // followed by fileName and data when present.
        val params = LinkedHashMap<String, String>()
        val fileName = uploadData.upload?.fileName
        val data = uploadData.upload?.data
        params["useSdk"] = "true"
        // Null and empty values are both left out, so the token query never carries a blank
        // fileName or data entry.
        if (!fileName.isNullOrEmpty()) {
            params["fileName"] = fileName
        }
        if (!data.isNullOrEmpty()) {
            params["data"] = data
        }
        // A null STSData goes to fail with toast left false, so the listener hears onFail but no
        // toast is shown.
        getToken(params.toMap()){
            if (it != null){
                uploadToOSS(uploadData, listener, it)
            }else{
                fail(uploadData, listener)
            }
        }
    }

    /**
     * 上传到OSS
     */
    protected open fun uploadToOSS(uploadData: UploadData, listener: OnUploadListener? = null, stsData: STSData) {
        val oss: OSS = createOSSClient(stsData)
        val ossRequest: ResumableUploadRequest?  = createOSSRequest(uploadData, stsData)
        // With no request, no task is started and uploadData.ossAsyncTask keeps its previous
        // value.
        if (ossRequest != null){
            ossRequest.setProgressCallback { request, currentSize, totalSize ->
                progress(uploadData, listener, request, currentSize, totalSize)
            }
            // Storing the task handle on uploadData is what lets callers pass it to cancel later.
            uploadData.ossAsyncTask = ossStartUpload(uploadData, listener, oss, ossRequest)
        }
    }

    /**
     * OSS开始上传
     */
    protected open fun ossStartUpload(uploadData: UploadData,
                                      listener: OnUploadListener? = null,
                                      ossClient: OSS,
                                      ossRequest: ResumableUploadRequest
                             ): OSSAsyncTask<*>? {
        return ossClient.asyncResumableUpload(ossRequest, object : OSSCompletedCallback<ResumableUploadRequest, ResumableUploadResult> {
            override fun onSuccess(request: ResumableUploadRequest?, result: ResumableUploadResult?) {
                handlerOSSUploadSuccess(uploadData, listener, request, result)
            }

            override fun onFailure(
                request: ResumableUploadRequest?,
                clientException: ClientException?,
                serviceException: ServiceException?
            ) {
                handlerOSSUploadFailure(uploadData, listener, request, clientException, serviceException)
            }
        })
    }

    /**
     * 处理OSS上传失败
     */
    protected open fun handlerOSSUploadFailure(
        uploadData: UploadData,
        listener: OnUploadListener? = null,
        request: ResumableUploadRequest?,
        clientException: ClientException? = null,
        serviceException: ServiceException? = null) {
        // The failure toast is requested here, so fail picks a message from the file and network
        // state.
        fail(uploadData, listener, true)
        clientException?.printStackTrace()
        serviceException?.printStackTrace()
    }

    /**
     * 处理OSS上传成功
     * */
    protected open fun handlerOSSUploadSuccess(
        uploadData: UploadData,
        listener: OnUploadListener? = null,
        request: ResumableUploadRequest?,
        result: ResumableUploadResult?) {
        val ossUploadResult = getOSSUploadResult(result)
        // Success needs a parsed body whose success flag is true; a missing or blank body, invalid
        // JSON, or a false or null flag all end in fail with a toast.
        if (ossUploadResult?.success == true) {
            success(uploadData, ossUploadResult, listener)
        }else{
            fail(uploadData, listener, true)
        }
    }

    /**
     * 获取OSS上传结果
     */
    protected open fun getOSSUploadResult(result: ResumableUploadResult?) : STSResult? {
        // This is the body returned by the server callback configured through callbackParams in
        // createOSSRequest.
        val body = result?.serverCallbackReturnBody
        return if (body != null && body.isNotBlank()) {
            try {
                JsonUtil.fromJson(body, STSResult::class.java)
            } catch (e: JsonSyntaxException) {
                null
            }
        } else {
            null
        }
    }

    /**
     * 返回目录对象
     */
    open fun getDirFile(): File {
        return OSSHelper.cacheDir
    }

    /**
     * 上传成功回调
     */
    protected open fun success(uploadData: UploadData, result: STSResult, listener: OnUploadListener? = null) {
        // Copies the server's wid into id and the three image paths into uploadData before the
        // listener sees it.
        uploadData.success = true
        uploadData.id = result.wid
        uploadData.path = result.path
        uploadData.smallPath = result.smallPath
        uploadData.bigPath = result.bigPath
        OSSHelper.APP.runOnUiThread {
            listener?.onSuccess(uploadData)
        }
    }

    /**
     * 上传失败回调
     */
    protected open fun fail(uploadData: UploadData, listener: OnUploadListener? = null, toast: Boolean = false, serviceException: ServiceException? = null) {
        // The listener is always notified first, whether or not a toast follows.
        OSSHelper.APP.runOnUiThread {
            listener?.onFail(uploadData)
        }
        if (!toast) return
        OSSHelper.APP.runOnUiThread {
        try {
            // Branches are tried in order. For example, a missing file gives
            // upload_file_not_exist; an existing file on a connected network gives service_error;
            // with no connection the generic upload_file_upload_fail is shown.
            val message = when {
                serviceException != null -> R.string.upload_oss_service_error
                !File(uploadData.upload!!.filePath).exists() -> R.string.upload_file_not_exist
                NetworkUtils.isNetworkConnected(OSSHelper.APP) -> R.string.service_error
                else -> R.string.upload_file_upload_fail
            }
            Toast.makeText(
                OSSHelper.APP,
                message, Toast.LENGTH_SHORT
            ).show()
        }catch (e: Exception){
            Toast.makeText(
                OSSHelper.APP,
                R.string.upload_file_upload_fail, Toast.LENGTH_SHORT
            ).show()
        }
        }
    }

    /**
     * 上传进度回调
     */
    protected open fun progress(uploadData: UploadData, listener: OnUploadListener? = null, request: ResumableUploadRequest, currentSize: Long, totalSize: Long) {
        // SDK progress callbacks are posted to the UI thread so the listener can update views
        // directly.
        OSSHelper.APP.runOnUiThread {
            listener?.onProgress(uploadData, request, currentSize, totalSize)
        }
    }

}
