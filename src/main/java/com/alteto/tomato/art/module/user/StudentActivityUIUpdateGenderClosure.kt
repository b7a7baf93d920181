/*
 * Switches a gender button between selected (orange text and the same
 * bg_corner_stoken_white_orange_30 background that input fields use) and unselected (color_33 text
 * and the unsel background). A null view is a no-op.
 */
package com.alteto.tomato.art.module.user

import android.view.View
import android.widget.TextView
import com.alteto.tomato.art.R
import org.jetbrains.anko.backgroundResource
import org.jetbrains.anko.textColorResource

//性别按钮的样式
object StudentActivityUIUpdateGenderClosure : (TextView?, Boolean) -> Unit {
    override fun invoke(view: TextView?, selected: Boolean) {
        if (view == null) {
            return
        }
        view.textColorResource = if (selected) R.color.orange else R.color.color_33
        view.backgroundResource = if (selected) R.drawable.bg_corner_stoken_white_orange_30 else R.drawable.login_shape_gender_button_unsel_background
    }
}
