package com.alteto.tomato.art.utils

import app.platform.util.FileUtils
import com.alteto.tomato.art.App
import java.io.File

/**
 * The app's own folders: the root (files kept) and the cache (what "clear cache" in the settings empties).
 */
object CacheUtil {

    val instance: CacheUtil get() = this

    fun getRootPath(): String = App.context.filesDir.absolutePath

    fun getCachePath(): String = App.context.cacheDir.absolutePath + File.separator

    fun getCacheSize(): Long = FileUtils.getFolderSize(getCachePath())

    fun clearCache() {
        FileUtils.clearDir(File(getCachePath()))
    }
}
