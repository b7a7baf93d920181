/*
 * Compresses images with Luban using the shared custom() settings, which apply ignoreBy(100) and
 * write into TempCache's directory. compressPictures handles a list and returns null on an
 * IOException. compressPath and compressFile handle one file and fall back to the original path on
 * failure. formatFileSize renders a byte count with a unit.
 */
package app.util2

import android.content.Context
import java.io.File
import java.io.IOException
import java.math.BigDecimal
import top.zibin.luban.Luban

class LubanUtil private constructor() {
    init {
        // The init block throws, so the class can never be instantiated.
        throw Error("不能初始化该类！")
    }

    companion object {
        /**
         * 批量压缩图片
         * @param ctx context
         * @param pictures 待压缩文件地址列表
         * @return 压缩完成后新文件地址列表
         */
        fun compressPictures(ctx: Context, pictures: List<String>): List<String>? {
            try {
                val compressionFiles = mutableListOf<String>()
                // get() compresses synchronously on the calling thread, and each resulting file is
                // collected as an absolute path.
                Luban.with(ctx)
                        .custom()
                        .load(pictures)
                        .get().forEach {
                            compressionFiles.add(it.absolutePath)
                        }
                return compressionFiles
            } catch (e: IOException) {
                // An IOException discards any collected paths and returns null instead of a
                // partial list.
                return null
            }
        }

        /**
         * 压缩图片
         * @param ctx context
         * @param photoFile 待压缩文件
         * @return 压缩完成后新文件
         */
        fun compressFile(ctx: Context, photoFile: File): File {
            val extra = photoFile.absolutePath
            val compressionPath = compressPath(ctx, extra)
            return File(compressionPath)
        }


        fun compressPath(ctx: Context, filePath: String): String {
            val compressionFile = try {
                Luban.with(ctx)
                        .custom()
                        .get(filePath).absolutePath
            } catch (e: IOException) {
                e.printStackTrace()
                null
            }
            // On an IOException the input path is returned unchanged, so the result alone does not
            // tell callers whether compression happened.
            return compressionFile ?: filePath
        }

        /**
         * 将文件大小格式化为带单位（B/K/M/G）的字符串
         * @param fileSize 图片文件的byte大小
         *
         */
        fun formatFileSize(fileSize: Long): String {
            if (fileSize < 1024) return "${fileSize}B"
            // Integer division runs before BigDecimal, so the two decimals always print as .00:
            // 1536 bytes gives kb 1 and prints 1.00K, and 1048576 bytes prints 1.00M.
            val kb = fileSize / 1024L
            val mb = fileSize / (1024 * 1024L)
            val gb = fileSize / (1024 * 1024 * 1024)
            if (mb.compareTo(1) < 0) return "${BigDecimal(kb.toString()).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString()}K"
            if (gb.compareTo(1) < 0) return "${BigDecimal(mb.toString()).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString()}M"
            return "${BigDecimal(gb.toString()).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString()}G"
        }

    }
}
