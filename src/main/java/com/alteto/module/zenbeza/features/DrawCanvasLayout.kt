/*
 * Holds a part's content on a canvas whose size comes from ZenbeZa, centred in its parent by init.
 * Children are placed from design-draft values: each x, y, w and h is multiplied by the ratio and
 * truncated to an int. A w or h equal to MATCH_PARENT or WRAP_CONTENT passes through unchanged.
 * addChild places a new child, and the changeChildAttrs overloads move, resize, or both, a view
 * that is already a child.
 */
package com.alteto.module.zenbeza.features

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.alteto.module.zenbeza.ZenbeZa
import com.alteto.module.zenbeza.models.BaseAttrs
import com.alteto.module.zenbeza.models.Location
import com.alteto.module.zenbeza.models.Size

/**
 * 环节画布：按设计稿(1920x1080)比例居中显示，子控件以设计稿坐标摆放并按画布比例换算
 */
class DrawCanvasLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    /** 运行时画布尺寸 [宽, 高] */
    private val canvasSize by lazy { ZenbeZa.getRealCanvasSize(context) }
    /**
     * Computed once from the canvas width on first use; with a ratio of 0.5, a design x of 300
     * becomes 150 px.
     */
    private val ratio by lazy { ZenbeZa.getRealAndUIRatio(canvasSize[0]) }

    /** 把画布设为运行时尺寸并居中 */
    fun init() {
        // Existing FrameLayout params, and any margins in them, are kept; otherwise new ones are
        // made. Gravity centres the canvas only inside a FrameLayout parent.
        val params = layoutParams as? FrameLayout.LayoutParams
            ?: FrameLayout.LayoutParams(0, 0)
        params.width = canvasSize[0]
        params.height = canvasSize[1]
        params.gravity = Gravity.CENTER
        layoutParams = params
    }

    /** 设计稿尺寸换算为画布上的像素 */
    fun getRealCanvasSize(size: Int): Int = (size * ratio).toInt()

    /** w/h 为 MATCH_PARENT/WRAP_CONTENT 时保持原值 */
    private fun realLength(length: Int): Int =
        if (length == ViewGroup.LayoutParams.MATCH_PARENT || length == ViewGroup.LayoutParams.WRAP_CONTENT) length
        else getRealCanvasSize(length)

    fun addChild(view: View, attrs: BaseAttrs) {
        // The layout constants must not be scaled: 0.5 times WRAP_CONTENT (-2) would truncate to
        // -1 and turn wrap into MATCH_PARENT.
        val params = FrameLayout.LayoutParams(realLength(attrs.w), realLength(attrs.h))
        // x is applied as marginStart, so in a right-to-left layout it counts from the right edge.
        params.marginStart = getRealCanvasSize(attrs.x)
        params.topMargin = getRealCanvasSize(attrs.y)
        addView(view, params)
    }

    fun changeChildAttrs(view: View, attrs: BaseAttrs): Boolean =
        changeParams(view) {
            it.width = realLength(attrs.w)
            it.height = realLength(attrs.h)
            it.marginStart = getRealCanvasSize(attrs.x)
            it.topMargin = getRealCanvasSize(attrs.y)
        }

    fun changeChildAttrs(view: View, attrs: Location): Boolean =
        changeParams(view) {
            it.marginStart = getRealCanvasSize(attrs.x)
            it.topMargin = getRealCanvasSize(attrs.y)
        }

    fun changeChildAttrs(view: View, attrs: Size): Boolean =
        changeParams(view) {
            it.width = realLength(attrs.w)
            it.height = realLength(attrs.h)
        }

    /** 仅修改本画布的子控件 */
    private fun changeParams(view: View, change: (FrameLayout.LayoutParams) -> Unit): Boolean {
        // Returns false and changes nothing for a view that is not a direct child of this canvas
        // or that lacks FrameLayout params.
        if (view.parent != this) return false
        val params = view.layoutParams as? FrameLayout.LayoutParams ?: return false
        change(params)
        // Setting the params back is what requests a new layout; editing the object alone would
        // not.
        view.layoutParams = params
        return true
    }
}
