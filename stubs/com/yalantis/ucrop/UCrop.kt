// Stand-in for uCrop (com.yalantis.ucrop, not served by a registry here): the calls the app makes. There is no
// crop screen: start() keeps the whole picture at the destination and hands it back as the crop result.
package com.yalantis.ucrop

import android.app.Activity
import android.content.Intent
import android.graphics.BitmapFactory
import android.net.Uri
import java.io.File

class UCrop private constructor(private val source: Uri, private val destination: Uri) {

    class Options {
        fun setHideBottomControls(hide: Boolean) {}
        fun setFreeStyleCropEnabled(enabled: Boolean) {}
        fun setCompressionQuality(quality: Int) {}
        fun setStatusBarColor(color: Int) {}
        fun setToolbarColor(color: Int) {}
        fun setToolbarWidgetColor(color: Int) {}
    }

    fun withMaxResultSize(width: Int, height: Int) = this
    fun useSourceImageAspectRatio() = this
    fun withOptions(options: Options) = this

    fun start(activity: Activity) {
        File(source.path!!).copyTo(File(destination.path!!), overwrite = true)
        lastResult = Intent().putExtra(EXTRA_OUTPUT_URI, destination)
    }

    companion object {
        const val REQUEST_CROP = 69
        const val EXTRA_OUTPUT_URI = "com.yalantis.ucrop.OutputUri"

        /** The result of the last start(), for a caller that waits for it. */
        var lastResult: Intent? = null

        fun of(source: Uri, destination: Uri) = UCrop(source, destination)

        fun getOutput(intent: Intent): Uri? = intent.getParcelableExtra(EXTRA_OUTPUT_URI)

        private fun bounds(intent: Intent) = BitmapFactory.Options().apply {
            inJustDecodeBounds = true
            getOutput(intent)?.path?.let { BitmapFactory.decodeFile(it, this) }
        }

        fun getOutputImageWidth(intent: Intent): Int = bounds(intent).outWidth

        fun getOutputImageHeight(intent: Intent): Int = bounds(intent).outHeight
    }
}
