/*
 * Fills itself with a single full-size CropView on a black background and exposes that CropView
 * through the cropView property.
 */
package com.alteto.tomato.art.quadanex.fragments

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.widget.FrameLayout
import com.oginotihiro.cropview.CropView

/** 海报裁剪页的内容：铺满的裁剪框 */
@SuppressLint("ViewConstructor")
class PosterCropFragmentUI(ctx: Context) : FrameLayout(ctx) {
    val cropView = CropView(ctx)

    init {
        setBackgroundColor(Color.BLACK)
        addView(cropView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
    }
}
