/*
 * Static helpers that convert between file paths, Upload records and UploadData, and that read
 * result paths out of finished uploads. A path becomes an Upload with a fresh random id and the
 * file's name. Records are wrapped one to one into UploadData. The collect functions gather the
 * non-blank path or smallPath values and keep the input order.
 */
package app.upload

import com.alteto.tomato.art.oss.entity.UploadData
import com.alteto.tomato.database.entry.Upload
import java.io.File
import java.util.UUID

class UploadUtil {
    companion object {
        /**
         * UUID命名
         */
        private fun generateId(): String {
            val uuid = UUID.randomUUID().toString()
            // Removing the dashes leaves the 32 hex digits of the random UUID.
            return uuid.replace(Regex("-"),"")
        }

        /**
         * 根据路径生成上传对象
         */
        fun pathToUpload(filePath: String): Upload {
            val file = File(filePath)
            val upload = Upload()
            upload.id = UploadUtil.generateId()
            upload.filePath = filePath
            // Only the last path segment is taken, and the file is not checked for existence.
            upload.fileName = file.name

            return upload
        }

        /**
         * 获取文件上传对象
         */
        fun toUploadData(upload: Upload): UploadData = UploadData(upload)

        /**
         * 获取小图路径
         */
        fun getSmallPath(uploadData: UploadData): String?
                = uploadData.smallPath

        /**
         * 获取地址路径
         */
        fun getPath(uploadData: UploadData): String? = uploadData.path

        /**
         * 根据路径生成上传对象列表
         */
        fun pathsToUploads(filePaths: List<String>): List<Upload> {
            val list = ArrayList<Upload>()
            filePaths.forEach { path -> list.add(pathToUpload(path)) }

            return list
        }

        /**
         * 根据上传对象列表获取路径
         */
        fun collectPaths(uploadDatas: List<UploadData>): List<String> {
            val list = ArrayList<String>()
            uploadDatas.forEach { item ->
                val path = getPath(item)
                // Null, empty or whitespace-only paths are skipped, so the result can be shorter
                // than the input and no longer lines up with it by index.
                if (!path.isNullOrBlank()) list.add(path)
            }
            return list
        }

        /**
         * 根据上传对象列表获取小图路径
         */
        fun collectSmallPaths(uploadDatas: List<UploadData>): List<String> {
            val list = ArrayList<String>()
            uploadDatas.forEach { item ->
                val smallPath = getSmallPath(item)
                if (!smallPath.isNullOrBlank()) list.add(smallPath)
            }
            return list
        }

        /**
         * 根据上传对象列表获取列表
         */
        fun toUploadDatas(uploads: List<Upload>): List<UploadData> {
            val list = ArrayList<UploadData>()
            uploads.forEach { list.add(toUploadData(it)) }

            return list
        }
    }

    private constructor() {
        // The private, throwing constructor leaves the companion functions as the only way to use
        // the class.
        throw Error("不能初始化该类！")
    }
}
