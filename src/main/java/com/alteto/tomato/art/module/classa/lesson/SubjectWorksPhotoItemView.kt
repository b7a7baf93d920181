/*
 * One cell of a work-photo grid, with three layers stacked in a FrameLayout: an 80dp-tall image, a
 * "+" label of the same size in the same place, and a 20dp remove label pinned to the top-right
 * corner. setPhoto picks, for each WorkPhoto, which of the first two layers shows and whether the
 * remove label appears. removeView is a public field so code outside the cell can use it.
 */
package com.alteto.tomato.art.module.classa.lesson

import android.content.Context
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import app.image.loadImage as loadImageTransformed
import com.alteto.tomato.art.entity.upload.WorkPhoto
import org.jetbrains.anko.dip

/** 作业图片网格的一格：图片（或“+”）和可编辑时右上角的删除 */
class SubjectWorksPhotoItemView(context: Context) : FrameLayout(context) {
    private val photoIv = ImageView(context).apply { scaleType = ImageView.ScaleType.CENTER_CROP }
    private val plusTv = TextView(context).apply { text = "+"; textSize = 30f; gravity = Gravity.CENTER }
    val removeView = TextView(context).apply { text = "×"; textSize = 16f; gravity = Gravity.CENTER }

    init {
        val size = context.dip(80)
        addView(photoIv, LayoutParams(LayoutParams.MATCH_PARENT, size))
        addView(plusTv, LayoutParams(LayoutParams.MATCH_PARENT, size))
        addView(removeView, LayoutParams(context.dip(20), context.dip(20), Gravity.END or Gravity.TOP))
    }

    fun setPhoto(photo: WorkPhoto, canEdit: Boolean) {
        plusTv.visibility = if (photo.isPlus) View.VISIBLE else View.GONE
        photoIv.visibility = if (photo.isPlus) View.GONE else View.VISIBLE
        // The remove label shows only when editing is allowed and the cell holds a real photo, so
        // the plus cell never gets it.
        removeView.visibility = if (canEdit && !photo.isPlus) View.VISIBLE else View.GONE
        // A url takes priority over a local path. If both are null or empty, nothing is loaded and
        // photoIv keeps its previous image.
        val url = photo.url ?: photo.path
        if (!photo.isPlus && !url.isNullOrEmpty()) loadImageTransformed(context, photoIv, url)
    }
}
