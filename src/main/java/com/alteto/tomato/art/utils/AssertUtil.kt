/*
 * Copies a bundled asset out of the app's assets into an "asset_res" folder under the CacheUtil
 * root, and reports where a copied file lives. The folder path is built once, lazily, and both
 * getCacheFilePath and the copy go through getCacheDir, which creates the folder when it is
 * missing. Callers start a copy with copyAssetFileToCacheAsync, which runs the private copy on a
 * background thread. They later look the file up with getCacheFilePath, which returns null while
 * no such regular file is present.
 */
package com.alteto.tomato.art.utils

import com.alteto.tomato.art.App
import org.jetbrains.anko.doAsync
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream

//private 私有化函数(默认是public),禁止通过new实例化对象使用,只允许静态使用

/**
 * Description: 将assets中的文件拷贝到缓存目录
 */
class AssertUtil private constructor() {
    /**
     * Together with the private constructor, this makes any instantiation fail, even one made by
     * reflection, so only the companion's members can be used.
     */
    init {
        throw Error("Do not need instantiate!")
    }

    companion object {
        /**
         * lazy:懒加载(只有用的时候才加载),属性只在第一次读取的时候被创建和初始化。此后，则直接使用这个值
         *
         * cacheDirPathDelegate的懒加载 它指向CacheUtil.getRootPath() + "asset_res" + File.separator 对象
         */
        private val cacheDirPathDelegate = lazy {
            // This runs on the first read of cacheDirPath, and the result is reused after that.
            // The trailing separator lets callers append a file name directly.
            CacheUtil.getRootPath() + "asset_res" + File.separator
        }

        /**
         * 取cacheDirPathDelegate属性的值,用于获取缓存的路径
         */
        val cacheDirPath: String
            get() = cacheDirPathDelegate.value

        /**
         *  获取缓存路径的File对象
         */
        fun getCacheDir(): File {
            // The existence check runs outside the lock, so two threads may both call mkdirs, and
            // the second one just gets false. The mkdirs result is not checked, so the returned
            // File may still not exist, which is why callers test exists() again.
            val dir = File(cacheDirPath)
            //判断路径对象是否存在,不存在执行if里面的代码
            if (!dir.exists()) {
                // 同步方法
                synchronized(AssertUtil::class.java) {
                    //创建目录(存在的话创建失败)
                    dir.mkdirs()
                }
            }
            //返回当前路径对象
            return dir
        }

        /**
         *
         *  获取文件缓存路径
         *  fileName：文件名
         */
        fun getCacheFilePath(fileName: String): String? {
            //获取缓存路径
            val dir = getCacheDir()
            //判断路径是否存在
            if (dir.exists()) {
                //第一个参数父目录，第二个参数子目录
                val cacheFile = File(dir, fileName)
                //判断文件是否存在并且不是目录
                if (cacheFile.exists() && !cacheFile.isDirectory) {
                    //返回文件路径
                    return cacheFile.absolutePath
                }
            }
            //如果缓存目录没有文件或缓存目录不存在返回null
            return null
        }

        /**
         * 拷贝assert中文件到缓存目录
         * fileName：文件名
         */
        fun copyAssetFileToCacheAsync(fileName: String) {
            //启动子线程
            doAsync {
                //获取文件流启动拷贝
                copyAssetFileToCache(fileName)
            }
        }

        /**
         * 拷贝文件
         * fileName：文件名
         */
        private fun copyAssetFileToCache(fileName: String): Boolean {//protected修饰的子类可以访问，加了private只有当前类可以访问
            // Returns false when the folder or the empty target file cannot be created or an
            // IOException occurs. Returns true when the copy finishes or a usable copy is already
            // present.
            return try {
                //获取文件路径
                val dir = getCacheDir()
                //判断文件路径是否存在
                if (!dir.exists()) {
                    //返回判断是否创建文件(一层)
                    val result: Boolean = dir.mkdirs()
                    //通过判断创建文件结果执行执行
                    if (!result) {
                        return false
                    }
                }

                //通过路径和文件名获取file对象
                val cacheFile = File(dir, fileName)
                //判断文件是否存在
                if (!cacheFile.exists()) {
                    //返回创建文件结果
                    val result: Boolean = cacheFile.createNewFile()
                    //通过布尔值执行
                    if (!result) {
                        return false
                    }
                } else if (cacheFile.length() > 10) {  //如果该文件中内容长度大于10则说明用不等不需要再拷贝
                    // An existing file over 10 bytes counts as a finished copy, and the asset is
                    // not read. A file of 10 bytes or less, such as one left empty by
                    // createNewFile, is overwritten from the asset.
                    return true
                }

                // 使用App.instance.assets.open(fileName) 获取读取指定文件名的Assets文件
                val inputStream: InputStream = App.instance.assets.open(fileName)
                //创建文件输出流，输出数据到个文件
                val outputStream = FileOutputStream(cacheFile)
                //缓冲区对象
                val buffer = ByteArray(1024)
                //读取的长度
                var byteCount = 0
                //读到文件结尾结束循环
                while (byteCount != -1) {
                    //把缓存数据输入到操作的文件对象
                    outputStream.write(buffer, 0, byteCount)
                    //读取下一次数据长度
                    byteCount = inputStream.read(buffer)
                }
                //刷新流
                outputStream.flush()
                //关闭读取流
                inputStream.close()
                //关闭输出流
                outputStream.close()
                //返回成功拷贝结果
                true
            } catch (ex: IOException) {
                //打印异常
                ex.printStackTrace()
                //拷贝失败
                false
            }
        }
    }
}
