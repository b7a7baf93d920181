/*
 * Honour image of a works report: a full-width ImageView with fit-centre scaling and adjusted
 * bounds. It is shown only when setContent gets a non-empty url.
 */
package com.alteto.tomato.art.module.course.widgets

import android.content.Context
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import app.image.loadImage
import com.alteto.tomato.art.R

/** 作品报告的荣誉图片（奖状）；没有图片时不显示。 */
class CourseWorksHonourView(context: Context) : FrameLayout(context) {

    val honourIv = ImageView(context).apply {
        scaleType = ImageView.ScaleType.FIT_CENTER
        adjustViewBounds = true
    }

    init {
        addView(honourIv, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
    }

    fun setContent(url: String?) {
        visibility = if (url.isNullOrEmpty()) View.GONE else View.VISIBLE
        // A null or empty url hides the view but does not clear an image loaded earlier into
        // honourIv.
        if (!url.isNullOrEmpty()) loadImage(context, honourIv, url, R.color.color_99, R.color.color_99, null, null, null)
    }
}
