/*
 * Keeps one cache folder path under the app's cache directory and offers helpers that create,
 * measure and clear that folder and write JPEG bitmaps into it. initCacheDir must run first,
 * because every other member reads the lateinit cacheDirPath and throws
 * UninitializedPropertyAccessException before it is set. Both saveBitmap overloads go through
 * cacheDir, so the folder is created on the first write.
 */
package app.ui.scale

import android.content.Context
import android.graphics.Bitmap
import app.platform.util.FileUtils
import java.io.File
import java.io.FileOutputStream
import java.util.UUID

class CacheUtils private constructor() {
    init {
        // Throwing here even blocks construction through reflection, so the class only serves as a
        // holder for its companion members.
        throw Error("不能初始化该类")
    }

    companion object {

        lateinit var cacheDirPath: String

        /**
         * 在获取缓存文件夹路径之前，必须先初始化
         */
        fun initCacheDir(ctx: Context) {
            // Calling this again only points all members at the new path; nothing already cached
            // is moved.
            cacheDirPath = (ctx.cacheDir.absolutePath + File.separator + "module" + File.separator)

        }

        /**
         * 清空内部缓存
         */
        val isClearCache: Boolean
            get() = FileUtils.deleteFolder(cacheDirPath)

        /**
         * 返回保存缓存文件夹
         */
        val cacheDir: File
            get() {
                val file = File(cacheDirPath)
                if (!file.exists()) {
                    // The exists check sits outside the lock, so two callers can both reach
                    // mkdirs; the second call then just returns false.
                    synchronized(CacheUtils::class.java) {
                        file.mkdirs()
                    }
                }
                return file
            }

        /**
         * 返回缓存大小
         */
        val cacheSize: Long
            get() {
                return FileUtils.getFolderSize(cacheDirPath)
            }

        /**
         * 保存图片到内部缓存目录，默认以UUID为文件名
         */
        fun saveBitmap(bitmap: Bitmap): File? {
            val uuid = UUID.randomUUID()
            // A random UUID name makes a clash with an earlier cached file unlikely.
            return saveBitmap(bitmap, "$uuid.jpg")
        }

        /**
         * 保存图片到内部缓存目录，失败时返回null
         */
        fun saveBitmap(bitmap: Bitmap, fileName: String): File? {
            try {
                val file = File(cacheDir, fileName)
                val out = FileOutputStream(file)
                val format = Bitmap.CompressFormat.JPEG
                // Quality is on a 0 to 100 scale, so 99 keeps almost full detail.
                val quality = 99
                bitmap.compress(format, quality, out)
                out.flush()
                out.close()
                return file
            } catch (e: Exception) {
                // Any failure, such as an I/O error while opening the file, is logged and turns
                // into a null return.
                e.printStackTrace()
            }

            return null
        }
    }

}
