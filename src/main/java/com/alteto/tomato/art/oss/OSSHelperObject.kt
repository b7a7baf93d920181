/*
 * Gives OSS upload code the application context and an oss_record folder under the app cache
 * directory for resumable upload records.
 */
package com.alteto.tomato.art.oss

import android.content.Context
import com.alteto.tomato.art.App
import java.io.File

/**
 * OSS 上传用到的应用上下文和断点续传记录目录
 */
object OSSHelper {
    val APP: Context get() = App.context

    val cacheDirPath: String get() = "${APP.cacheDir.absolutePath}${File.separator}oss_record${File.separator}"

    /**
     * Each access builds a new File and creates the folder if it is missing. The result of mkdirs
     * is not checked.
     */
    val cacheDir: File get() = File(cacheDirPath).apply { if (!exists()) mkdirs() }
}
