// Stands in for uCrop (com.yalantis.ucrop, served by no registry this project reaches): the crop keeps the whole
// picture; start() copies the source to the destination and reports it through the result intent's extras.
package com.yalantis.ucrop

import android.app.Activity
import android.content.Intent
import android.net.Uri
import java.io.File

class UCrop private constructor(private val source: Uri, private val destination: Uri) {
    private var maxWidth = 0
    private var maxHeight = 0

    class Options {
        fun setHideBottomControls(hide: Boolean) {}
        fun setFreeStyleCropEnabled(enabled: Boolean) {}
        fun setCompressionQuality(quality: Int) {}
        fun setStatusBarColor(color: Int) {}
        fun setToolbarColor(color: Int) {}
        fun setToolbarWidgetColor(color: Int) {}
    }

    fun withMaxResultSize(width: Int, height: Int) = apply { maxWidth = width; maxHeight = height }
    fun useSourceImageAspectRatio() = this
    fun withOptions(options: Options) = this

    /** Crops (whole picture) into the destination and hands the result to the activity as a crop result would. */
    fun start(activity: Activity) {
        File(source.path!!).copyTo(File(destination.path!!), overwrite = true)
        activity.startActivityForResult(Intent(Intent.ACTION_VIEW, destination).putExtra(EXTRA_OUTPUT_URI, destination)
                .putExtra(EXTRA_OUTPUT_IMAGE_WIDTH, maxWidth).putExtra(EXTRA_OUTPUT_IMAGE_HEIGHT, maxHeight), REQUEST_CROP)
    }

    companion object {
        const val REQUEST_CROP = 69
        const val RESULT_ERROR = 96
        private const val EXTRA_OUTPUT_URI = "com.yalantis.ucrop.OutputUri"
        private const val EXTRA_OUTPUT_IMAGE_WIDTH = "com.yalantis.ucrop.ImageWidth"
        private const val EXTRA_OUTPUT_IMAGE_HEIGHT = "com.yalantis.ucrop.ImageHeight"

        fun of(source: Uri, destination: Uri) = UCrop(source, destination)
        fun getOutput(intent: Intent): Uri? = intent.getParcelableExtra(EXTRA_OUTPUT_URI)
        fun getOutputImageWidth(intent: Intent) = intent.getIntExtra(EXTRA_OUTPUT_IMAGE_WIDTH, -1)
        fun getOutputImageHeight(intent: Intent) = intent.getIntExtra(EXTRA_OUTPUT_IMAGE_HEIGHT, -1)
    }
}
