/*
 * Collects files as UploadData, then starts one OSS upload per item at once and tracks results
 * while holding a lock on the controller. Files can be added only before start. Each success
 * raises a count that is reported through onProgress, and when the count reaches the queue size,
 * onComplete gets a copy of the results. The first failure reports onError and clears all state,
 * and that makes later successes from the other uploads be ignored. After completion or failure
 * the controller is reset and can be filled again.
 */
package app.upload

import com.alibaba.sdk.android.oss.model.ResumableUploadRequest
import com.alteto.tomato.art.oss.OnUploadListener
import com.alteto.tomato.art.oss.entity.UploadData
import com.alteto.tomato.database.entry.Upload

/**
 * 文件上传控制器
 */
class UploadController() {
    /**
     * 上传回调
     */
    interface UploadCallback {
        /**
         * 上传出错
         */
        fun onError()
        /**
         * 上传进度
         */
        fun onProgress(progress: Int)
        /**
         * 完成上传
         * @param uploadList 上传成功的文件列表
         */
        fun onComplete(uploadList: List<UploadData>)

    }

    /** OSS云控制器 */
    private val ossUpload = ClzPdOSSUpload()
    /** 待上传列表 */
    private val uploadList = ArrayList<UploadData>()
    /** 已上传列表 */
    private var completedList: MutableList<UploadData> = ArrayList<UploadData>()
    /** 上传回调 */
    private var callback: UploadCallback? = null
    /** 是否正在上传 */
    private var uploading = false

    /**
     * 上传完成
     */
    private fun finish() {
        this.uploading = false
        // stop clears both lists, so starting the batch again needs the files to be added again.
        stop()
    }

    /**
     * 重置
     */
    private fun reset() {
        this.uploading = false
        uploadList.clear()
        completedList.clear()
    }

    /**
     * 重置
     */
    fun stop(): Unit = reset()

    /**
     * 添加上传文件
     */
    fun putFilePaths(filePaths: List<String>)
            = this.putUploads(UploadUtil.pathsToUploads(filePaths))

    /**
     * 添加上传文件
     */
    fun putFilePath(filePath: String) = this.putFilePaths(listOf(filePath))

    /**
     * 添加上传文件
     */
    fun putUploads(uploads: List<Upload>)
        = this.putUploadDatas(UploadUtil.toUploadDatas(uploads))

    /**
     * 添加上传文件
     */
    fun putUploadDatas(uploadDatas: List<UploadData>): UploadController {
        // Adding while uploads are running throws, because completion is judged against the size
        // of this list.
        if (uploading) throw Error("上传任务已经开始！")
        uploadList.addAll(uploadDatas)
        return this
    }

    /**
     * 监听上传
     */
    fun withCallback(callback: UploadCallback?): UploadController {
        this.callback = callback
        return this
    }



    /**
     * 开始上传
     */
    fun start() {
        // Set before any upload is sent, so that putUploadDatas refuses new items and onSuccess
        // accepts results. An empty queue sends nothing, fires no callback and leaves the flag set
        // until stop is called.
        uploading = true
        val uploadCount = this.uploadList.size

        for (i in 0 until uploadCount) executeUpload(this.uploadList[i])
    }

    /**
     * 上传文件
     */
    private fun executeUpload(data: UploadData) {
        ossUpload.upload(data, object : OnUploadListener {
            override fun onStart(uploadData: UploadData) {}
            override fun onProgress(uploadData: UploadData, request: ResumableUploadRequest, currentSize: Long, totalSize: Long) { }

            override fun onSuccess(uploadData: UploadData) {
                synchronized(this@UploadController) {
                    // Results that arrive after a failure or a stop are dropped, because reset has
                    // cleared the flag.
                    if (!uploading) return
                    completedList.add(uploadData)
                    // Progress is a count of finished files, not a percentage: with 2 of 5 done,
                    // onProgress gets 2.
                    this@UploadController.callback?.onProgress(completedList.size)

                    // On the last success, for example the fifth of five, a copy is handed over,
                    // because finish clears completedList right after.
                    if (completedList.size >= uploadList.size) {
                        val tempList = ArrayList<UploadData>()
                        tempList.addAll(completedList)
                        this@UploadController.callback?.onComplete(tempList)
                        finish()
                    }
                }
            }

            override fun onFail(uploadData: UploadData) {
                synchronized(this@UploadController) {
                    // Any single failure ends the whole batch and clears both lists.
                    this@UploadController.callback?.onError()
                    finish()
                }
            }

        })
    }

}
