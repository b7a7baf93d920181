/*
 * Styles a tip TextView as one line of color_66 text at normalTextSize pixels, and sets its side
 * and bottom margins from the autosize helpers.
 */
package com.alteto.tomato.art.module.user

import android.util.TypedValue
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.alteto.library.autosize.normalTextSize
import com.alteto.library.autosize.tipBottomMargin
import com.alteto.library.autosize.tipHorizontalMargin
import com.alteto.tomato.art.R
import org.jetbrains.anko.singleLine
import org.jetbrains.anko.textColorResource

//提示文案的样式
object StudentActivityUICreateViewTipStyleClosure1x1 : (View) -> Unit {
    override fun invoke(view: View) {
        if (view is TextView) {
            view.maxLines = 1
            view.singleLine = true
            view.textColorResource = R.color.color_66
            // The pixel unit means the size is not rescaled by font settings.
            view.setTextSize(TypedValue.COMPLEX_UNIT_PX, normalTextSize().toFloat())
            (view.layoutParams as LinearLayout.LayoutParams).apply {
                leftMargin = tipHorizontalMargin()
                rightMargin = tipHorizontalMargin()
                bottomMargin = tipBottomMargin()
            }
        }
    }
}
