package com.alteto.tomato.art.module.user

import android.util.TypedValue
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.alteto.library.autosize.normalTextSize
import com.alteto.library.autosize.tipBottomMargin
import com.alteto.library.autosize.tipHorizontalMargin
import com.alteto.tomato.art.R
import q.c.a.j0
import q.c.a.x

//提示文案的样式
object StudentActivityUICreateViewTipStyleClosure1x1 : (View) -> Unit {
    override fun invoke(view: View) {
        if (view is TextView) {
            view.maxLines = 1
            j0.a(view, true)
            x.c(view, R.color.color_66)
            view.setTextSize(TypedValue.COMPLEX_UNIT_PX, normalTextSize().toFloat())
            (view.layoutParams as LinearLayout.LayoutParams).apply {
                leftMargin = tipHorizontalMargin()
                rightMargin = tipHorizontalMargin()
                bottomMargin = tipBottomMargin()
            }
        }
    }
}
