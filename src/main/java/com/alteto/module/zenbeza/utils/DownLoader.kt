/*
 * Downloads one URL on a new thread into a cache subfolder, naming the file by MD5.buildCacheKey
 * of the URL. The result, a file or a failure, goes to the callback on that same thread. Call set
 * and callback before start. A file already on disk is reported without any network access.
 */
package com.alteto.module.zenbeza.utils

import android.content.Context
import java.io.File
import java.net.URL

/**
 * 简单的文件下载：下载到缓存目录（以 url 的 MD5 为名），已下载过则直接回调；回调在下载线程中
 */
class DownLoader(ctx: Context) {

    interface DownloadCallback {
        fun onSuccess(file: File)
        fun onFailure()
    }

    private val dir = File(ctx.cacheDir, "aic_download")
    private var url: String? = null
    private var callback: DownloadCallback? = null

    @Volatile
    private var canceled = false

    fun set(url: String): DownLoader {
        this.url = url
        return this
    }

    fun callback(callback: DownloadCallback?): DownLoader {
        this.callback = callback
        return this
    }

    fun start(): DownLoader {
        // Without a URL, start does nothing and no callback fires.
        val url = url ?: return this
        canceled = false
        Thread {
            val file = File(dir, MD5.buildCacheKey(url))
            val ok = file.exists() || try {
                dir.mkdirs()
                // The data goes to a temporary file and is renamed only when complete. This keeps
                // a partial download from sitting under the final name, which the exists check
                // would accept next time.
                val tmp = File(dir, file.name + ".tmp")
                URL(url).openStream().use { input -> tmp.outputStream().use { input.copyTo(it) } }
                tmp.renameTo(file)
            } catch (e: Exception) {
                e.printStackTrace()
                false
            }
            // Cancelling only suppresses the callback: the download still runs to the end and the
            // file stays in the cache.
            if (!canceled) {
                if (ok) callback?.onSuccess(file) else callback?.onFailure()
            }
        }.start()
        return this
    }

    /** 取消后不再回调 */
    fun cancel() {
        canceled = true
    }
}
