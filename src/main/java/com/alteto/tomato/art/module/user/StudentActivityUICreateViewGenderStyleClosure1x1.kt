/*
 * Gives a TextView the centred, gender-sized look of an unselected gender button, with its text
 * size in pixels. Other views are left as they are.
 */
package com.alteto.tomato.art.module.user

import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.TextView
import com.alteto.library.autosize.genderTextSize
import com.alteto.tomato.art.R
import org.jetbrains.anko.backgroundResource
import org.jetbrains.anko.textColorResource

//性别按钮的样式
object StudentActivityUICreateViewGenderStyleClosure1x1 : (View) -> Unit {
    override fun invoke(view: View) {
        if (view is TextView) {
            view.gravity = Gravity.CENTER
            view.setTextSize(TypedValue.COMPLEX_UNIT_PX, genderTextSize().toFloat())
            // color_33 and the unsel background are exactly what
            // StudentActivityUIUpdateGenderClosure sets for selected = false. A freshly styled
            // button therefore reads as unselected, so both places must change together.
            view.textColorResource = R.color.color_33
            view.backgroundResource = R.drawable.login_shape_gender_button_unsel_background
        }
    }
}
