/*
 * Measures and clears the disk cache folder used by the update library. The path is computed from
 * App.instance on every access.
 */
package app.common.update

import app.platform.util.FileUtils
import com.alteto.tomato.art.App
import com.xuexiang.xupdate.utils.UpdateUtils
import java.io.File

/**
 * 更新缓存
 */
class UpdateCache internal constructor() {
    init {
        throw Error("Do not need instantiate!")
    }

    companion object {
        /**
         * 获取存放缓存的文件夹
         */
        val cacheDir: String
            get() = UpdateUtils.getDiskCacheDir(App.instance, "xupdate")

        /**
         * 获取缓存的大小
         */
        fun getSize(): Long {
            // The size is summed over the folder found at the current cacheDir path.
            return FileUtils.getFolderSize(cacheDir)
        }

        /**
         * 清除缓存
         */
        fun clear() {
            // This deletes the folder itself; a later cacheDir read still returns the same path.
            FileUtils.delete(File(cacheDir))
        }

    }
}
