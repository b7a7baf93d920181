/*
 * Stores bitmaps as JPEG files in a temp folder under CacheUtil's root path, and reports the
 * folder's size or deletes it through FileUtils. initCacheDir must run before anything else,
 * because every method reads the lateinit cacheDirPath and throws if it is unset. Saves go through
 * getCacheDir, which creates the folder on first use.
 */
package app.util2

import android.content.Context
import android.graphics.Bitmap
import app.platform.util.FileUtils
import com.alteto.tomato.art.utils.CacheUtil
import java.io.File
import java.io.FileOutputStream
import java.util.UUID

class TempCache private constructor() {

    init {
        throw Error("不能初始化该类")
    }

    companion object{
        lateinit var cacheDirPath: String

        fun deleteCache(): Boolean {
            return FileUtils.deleteDir(cacheDirPath)
        }
        fun saveBitmap(bitmap: Bitmap): File? {
            return saveBitmapAs(bitmap, UUID.randomUUID().toString() + ".jpg")
        }

        /**
         * Returns the written file, or prints the stack trace and returns null when opening,
         * writing or closing throws. An existing file with the same name is truncated and
         * rewritten.
         */
        fun saveBitmapAs(bitmap: Bitmap, fileName: String): File? {
            return try {
                val file = File(getCacheDir(), fileName)
                val fileOutputStream = FileOutputStream(file)
                bitmap.compress(Bitmap.CompressFormat.JPEG, 99, fileOutputStream)
                fileOutputStream.flush()
                fileOutputStream.close()
                file
            } catch (exception: Exception) {
                exception.printStackTrace()
                null
            }

        }
        fun initCacheDir(ctx: Context) {
            cacheDirPath = CacheUtil.instance.getRootPath() + File.separator + "temp" + File.separator
        }
        fun getCacheSize(): Long {
            return FileUtils.getFolderSize(cacheDirPath)
        }
        fun getCacheDir(): File {
            val temp = File(cacheDirPath)
            if (!temp.exists()) {
                synchronized(TempCache::class.java) {
                    temp.mkdirs()
                }
            }
            return temp
        }

    }

}
