/*
 * Owns the "image" folder under the CacheUtil root. The path is built lazily once, getCacheDir
 * creates the folder on demand, and hasCache and getCacheSize ask FileUtils about what it holds.
 */
package com.alteto.tomato.art.utils

import app.platform.util.FileUtils
import java.io.File

/**
 * Description: 图片缓存目录
 */
class ImageCacheUtil private constructor() {
    init {
        throw Error("Do not need instantiate!")
    }

    companion object {
        private val cacheDirPathDelegate = lazy {
            CacheUtil.getRootPath() + "image" + File.separator
        }

        val cacheDirPath: String
            get() = cacheDirPathDelegate.value

        fun hasCache(): Boolean {
            return FileUtils.hasContent(cacheDirPath)
        }

        fun getCacheDir(): File {
            val dir = File(cacheDirPath)
            // Existence is not re-checked inside the lock, so concurrent callers may both call
            // mkdirs.
            if (!dir.exists()) {
                synchronized(ImageCacheUtil::class.java) {
                    dir.mkdirs()
                }
            }
            return dir
        }

        fun getCacheSize() = FileUtils.getSize(cacheDirPath)
    }
}
