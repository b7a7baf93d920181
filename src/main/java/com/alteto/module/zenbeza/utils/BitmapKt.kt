/*
 * Bitmap extensions: three of them forward to BitmapUtil with the bitmap as first argument, and
 * saveImageToSdCard writes the bitmap as a JPEG and returns its absolute path, or null when
 * writing fails.
 */
package com.alteto.module.zenbeza.utils

import android.graphics.Bitmap
import android.os.Environment
import java.io.File
import java.io.FileOutputStream
import java.io.IOException

fun Bitmap.rotate(rotate: Float, recycle: Boolean = true): Bitmap? =
    BitmapUtil.rotate(this, rotate, recycle)

fun Bitmap.scaleCropCenter(newWidth: Int, newHeight: Int, recycle: Boolean = true): Bitmap? =
    BitmapUtil.scaleCropCenter(this, newWidth, newHeight, recycle)

fun Bitmap.zoomImg(newWidth: Int, newHeight: Int): Bitmap =
    BitmapUtil.zoomImg(this, newWidth, newHeight)

fun Bitmap.saveImageToSdCard(fileName: String, dirPath: String? = null): String? {
    var resultPath: String? = null
    val dir = if (dirPath.isNullOrEmpty()) {
        // Without a directory, files go to a tomatoArt folder at the external storage root; mkdir
        // below creates only this last level.
        Environment.getExternalStorageDirectory().absolutePath + File.separator + "tomatoArt"
    } else {
        dirPath
    }
    val file = File(dir)
    if (!file.exists()) {
        file.mkdir()
    }
    val photoFile = File(file, "$fileName.jpg")
    // An existing file with the same name is returned without rewriting, so a new bitmap saved
    // under an old name is not stored.
    if (photoFile.exists()) {
        resultPath = photoFile.absolutePath
        return resultPath
    }
    try {
        val fileOutputStream = FileOutputStream(photoFile)
        val bitmapResult = this.compress(Bitmap.CompressFormat.JPEG, 100, fileOutputStream)
        fileOutputStream.flush()
        fileOutputStream.close()
        // If compress returns false, resultPath stays null, the same result as an IOException.
        if (bitmapResult) {
            resultPath = photoFile.absolutePath
        }
    } catch (e: IOException) {
        e.printStackTrace()
    }
    return resultPath
}
