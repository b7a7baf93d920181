/*
 * When invoked, applies card title styling to a view, changing only TextView instances and leaving
 * any other view untouched.
 */
package com.alteto.tomato.art.module.find.card

import android.text.TextUtils
import android.util.TypedValue
import android.view.View
import android.widget.TextView

import com.alteto.library.autosize.cardTitleTextSize
import com.alteto.tomato.art.R

import org.jetbrains.anko.singleLine
import org.jetbrains.anko.textColorResource

// text style: single line, ellipsized at the end, white text
class TextStyle : (View) -> Unit {

    override fun invoke(view: View) {
        if (view is TextView) {
            // COMPLEX_UNIT_PX treats the cardTitleTextSize value as raw pixels rather than scaled
            // sp.
            view.setTextSize(TypedValue.COMPLEX_UNIT_PX, cardTitleTextSize().toFloat())
            view.singleLine = true
            view.ellipsize = TextUtils.TruncateAt.END
            view.textColorResource = R.color.white
        }
    }
}
