// Stand-in for RWidgetHelper (com.ruffian.library, not served): the helper behind each R view, which draws
// the view's background from a colour, a border and corner radii that the app sets in code.
package com.ruffian.library.widget.helper

import android.graphics.Outline
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.view.ViewOutlineProvider

open class RBaseHelper<T : View>(protected val view: T) {
    private var bgColor = 0
    private var bgSet = false
    private var borderSet = false
    private var borderColor = 0
    private var borderWidth = 0
    protected val radii = FloatArray(4) // top-left, top-right, bottom-right, bottom-left

    fun setBackgroundColorNormal(color: Int) = apply { bgColor = color; bgSet = true; init() }
    fun setBorderColorNormal(color: Int) = apply { borderColor = color; borderSet = true; init() }
    fun setBorderWidthNormal(width: Int) = apply { borderWidth = width; borderSet = true; init() }
    fun setCornerRadius(radius: Float) = apply { radii.fill(radius); init() }
    fun setCorner(radius: Float) = setCornerRadius(radius)
    fun setCornerRadiusTopLeft(radius: Float) = apply { radii[0] = radius; init() }
    fun setCornerRadiusTopRight(radius: Float) = apply { radii[1] = radius; init() }
    fun setCornerRadiusBottomRight(radius: Float) = apply { radii[2] = radius; init() }
    fun setCornerRadiusBottomLeft(radius: Float) = apply { radii[3] = radius; init() }
    fun getBackgroundColorNormal(): Int = bgColor
    fun getBorderColorNormal(): Int = borderColor

    /**
     * Applies the values set so far to the view's background: the shape it already has (from XML) is kept
     * and changed, else a new one is made. A border colour with no width set draws a 1dp border.
     */
    open fun init() {
        val bg = (view.background as? GradientDrawable)?.mutate() as? GradientDrawable ?: GradientDrawable()
        if (bgSet) bg.setColor(bgColor)
        if (borderSet) {
            val width = if (borderWidth > 0) borderWidth else view.resources.displayMetrics.density.toInt().coerceAtLeast(1)
            bg.setStroke(width, borderColor)
        }
        if (radii.any { it > 0f }) {
            bg.cornerRadii = floatArrayOf(radii[0], radii[0], radii[1], radii[1], radii[2], radii[2], radii[3], radii[3])
        }
        view.background = bg
    }

    fun invalidate() = view.invalidate()
}

/** For RImageView: clips the image to a circle, or to the corner radius. */
class RImageViewHelper<T : View>(view: T) : RBaseHelper<T>(view) {
    private var mIsCircle = false

    fun isCircle(): Boolean = mIsCircle
    fun setCircle(circle: Boolean) = apply { mIsCircle = circle; init() }

    override fun init() {
        val radius = radii.maxOrNull() ?: 0f
        view.clipToOutline = mIsCircle || radius > 0f
        view.outlineProvider = object : ViewOutlineProvider() {
            override fun getOutline(v: View, outline: Outline) =
                if (mIsCircle) outline.setOval(0, 0, v.width, v.height)
                else outline.setRoundRect(0, 0, v.width, v.height, radius)
        }
    }
}
