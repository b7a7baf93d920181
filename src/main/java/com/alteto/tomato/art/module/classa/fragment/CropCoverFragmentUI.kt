package com.alteto.tomato.art.module.classa.fragment

import android.content.Context
import android.graphics.Color
import android.widget.LinearLayout
import com.alteto.tomato.art.widget.recview.CommonRecView
import com.oginotihiro.cropview.CropView
import org.jetbrains.anko.dip

/** The cover cropping page: the crop area above, the chosen photos to crop from below. */
class CropCoverFragmentUI(context: Context) : LinearLayout(context) {
    val cropView = CropView(context)
    val recView = CommonRecView(context)

    init {
        orientation = VERTICAL
        setBackgroundColor(Color.BLACK)
        addView(cropView, LayoutParams(LayoutParams.MATCH_PARENT, 0, 1f))
        addView(recView, LayoutParams(LayoutParams.MATCH_PARENT, context.dip(96)))
    }
}
