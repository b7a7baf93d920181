/*
 * Caches .svga animation files downloaded by URL in the app's cache directory, under a svga
 * subfolder, naming each file by the MD5 hex of its URL. preDownload and manageSvgCache set up the
 * directory from a context on first use. A download is written to a .temp file and then renamed to
 * the .svga name, which is the only name isCached checks. manageSvgCache empties the whole folder
 * in the background once it holds more than ten entries.
 */
package com.alteto.module.zenbeza.utils

import android.content.Context
import app.platform.util.FileUtils
import com.opensource.svgaplayer.SVGAParser
import org.jetbrains.anko.doAsync
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.InputStream
import java.net.URL
import java.nio.charset.Charset
import java.security.MessageDigest

object SvgCache {

    /**
     * Stays "/" until init sets the svga folder path; isInitialized treats "/" as not yet set up.
     */
    private var cacheDir = "/"

    private fun init(context: Context?) {
        // A null context leaves cacheDir at "/", so the next caller tries init again.
        context ?: return

        cacheDir = "${context.cacheDir.absolutePath}/svga/"
        val dir = File(cacheDir).takeIf { !it.exists() }

        dir?.mkdir()
    }

    private fun isInitialized(): Boolean = "/" != cacheDir

    /**
     * Hashes the UTF-8 bytes of the URL and turns each of the 16 digest bytes into two lowercase
     * hex digits, so every key is 32 characters long.
     */
    fun buildCacheKey(str: String): String {
        val md5 = MessageDigest.getInstance("MD5")
        md5.update(str.toByteArray(Charset.forName("UTF-8")))

        val key = md5.digest().fold("") { str, bt ->
            str + "%02x".format(bt)
        }

        return key
    }

    fun buildSvgFile(cacheKey: String): File = File(cacheDir + cacheKey + ".svga")

    fun isCached(url: String): Boolean = buildSvgFile(buildCacheKey(url)).exists()

    fun manageSvgCache(context: Context) {
        if (!isInitialized()) {
            init(context)
        }
        doAsync {
            val dir = File(cacheDir).takeIf { it.exists() } ?: return@doAsync
            // The count covers finished .svga files and any leftover .temp files alike.
            val files = dir.list()

            // Clear the cache once it holds more than 10 entries
            if (files.size > 10) {
                FileUtils.clearDir(dir)
            }
        }
    }

    fun preDownload(context: Context, url: String?) {

        if (!isInitialized()) {
            init(context)
        }

        // The isNullOrEmpty check rules out null before url!! runs.
        if (url.isNullOrEmpty() || !url!!.endsWith(".svga") || isCached(url)) return

        val cacheKey = buildCacheKey(url)
        // Partial data goes to a .temp name, so isCached cannot see an unfinished download.
        val tmpFile = File(cacheDir + cacheKey + ".temp")
        // Removes a leftover partial file from an earlier attempt.
        tmpFile.takeIf { it.exists() }?.delete()

        try {
            val parser = SVGAParser.shareParser()
            // The first callback gets the response stream on success; the second runs on failure
            // and removes the temp file.
            parser.fileDownloader.resume(URL(url), { inputStream: InputStream ->
                parser.doAsync {
                    // Reads the whole response into memory before anything is written to disk.
                    val rawByte = readAsBytes(inputStream)

                    if (null != rawByte) {
                        try {
                            tmpFile.takeIf { !it.exists() }?.createNewFile()
                            FileOutputStream(tmpFile).use { out ->
                                out.write(rawByte)
                            }

                            // Move the finished download into place
                            val saveFile = buildSvgFile(cacheKey)
                            // Only once this rename happens does isCached report the URL as
                            // cached.
                            tmpFile.renameTo(saveFile)
                        } catch (ex: Exception) {
                            tmpFile.delete()
                        }

                    }
                }
            }, {
                tmpFile.delete()
            })
        } catch (ex: Exception) {
        }
    }

    fun readAsBytes(inputStream: InputStream): ByteArray? {
        return ByteArrayOutputStream().use { stream ->
            val buffer = ByteArray(2048)
            while (true) {
                // Reads in 2048-byte chunks until read returns 0 or -1; the stream is left open
                // for the caller.
                val read = inputStream.read(buffer, 0, 2048)
                if (read <= 0) break
                stream.write(buffer, 0, read)
            }
            stream.toByteArray()
        }
    }
}
