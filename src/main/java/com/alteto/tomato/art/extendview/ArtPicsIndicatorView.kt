/*
 * Builds the dots from a list and recolours them as the shown picture changes. setBannerList must
 * run before updateIndicator has any dots to colour.
 */
package com.alteto.tomato.art.extendview

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import app.util.ResourceUtil
import com.alteto.tomato.art.R
import org.jetbrains.anko.dip

/** 多图作品的圆点指示：一张图一个点，当前那张的点高亮 */
class ArtPicsIndicatorView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER
    }

    /**
     * Only the size of the list matters, and a null or empty list clears all dots. Each dot is 6dp
     * square with 3dp margins on both sides, so dots sit 12dp apart, and the first dot starts lit.
     */
    fun setBannerList(list: List<*>?) {
        removeAllViews()
        list?.forEach { _ ->
            addView(View(context), LayoutParams(dip(6), dip(6)).apply { leftMargin = dip(3); rightMargin = dip(3) })
        }
        updateIndicator(0)
    }

    /**
     * A position outside 0 until childCount leaves every dot grey.
     */
    fun updateIndicator(position: Int) {
        for (i in 0 until childCount) {
            getChildAt(i).setBackgroundColor(ResourceUtil.getColor(context, if (i == position) R.color.orange else R.color.color_99a2b1))
        }
    }
}
