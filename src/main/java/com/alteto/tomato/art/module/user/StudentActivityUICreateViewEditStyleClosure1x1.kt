/*
 * Styles a TextView as a one-line input: vertically centred text, a color_99 hint, drawable
 * padding, the rounded corner background and a text size in pixels from the autosize helpers.
 */
package com.alteto.tomato.art.module.user

import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.TextView
import com.alteto.library.autosize.editDrawablePadding
import com.alteto.library.autosize.normalTextSize
import app.util.ResourceUtil
import com.alteto.tomato.art.R
import org.jetbrains.anko.backgroundResource
import org.jetbrains.anko.hintTextColor
import org.jetbrains.anko.singleLine

//输入框的样式
object StudentActivityUICreateViewEditStyleClosure1x1 : (View) -> Unit {
    override fun invoke(view: View) {
        // Views that are not TextViews are left untouched.
        if (view is TextView) {
            view.maxLines = 1
            view.singleLine = true
            view.gravity = Gravity.CENTER_VERTICAL
            // 提示文字颜色
            view.hintTextColor = ResourceUtil.getColor(view.context, R.color.color_99, null)
            view.compoundDrawablePadding = editDrawablePadding()
            view.backgroundResource = R.drawable.bg_corner_stoken_white_orange_30
            // COMPLEX_UNIT_PX uses the helper's number as raw pixels, so no sp scaling by the
            // user's font size is applied.
            view.setTextSize(TypedValue.COMPLEX_UNIT_PX, normalTextSize().toFloat())
        }
    }
}
