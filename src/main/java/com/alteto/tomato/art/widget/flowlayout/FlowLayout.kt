/*
 * Lays children out in rows. onMeasure walks the visible children, measures each with its margins,
 * starts a new row when the next child would pass the available width, and stores the rows in
 * lines. onLayout places only the children in lines, row by row. Every other child gets a
 * zero-size layout. The generateLayoutParams overrides give every child MarginLayoutParams, which
 * both passes cast to.
 */
package com.alteto.tomato.art.widget.flowlayout

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup

/**
 * 流式布局：子视图按行排列，一行放不下换行，最多 [maxLines] 行；[gravity] 为 CENTER_HORIZONTAL 时每行居中。
 */
class FlowLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    ViewGroup(context, attrs, defStyleAttr) {

    /**
     * Setting it requests layout because rows are only rebuilt in onMeasure. A value of 0 makes
     * the first child break out of the loop, so no rows are built; a negative value never equals
     * lines.size, so there is no limit.
     */
    var maxLines = Int.MAX_VALUE
        set(value) { field = value; requestLayout() }

    var gravity = Gravity.START
        set(value) { field = value; requestLayout() }

    /** 每行的子视图，按测量时的排列 */
    private val lines = ArrayList<MutableList<View>>()

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val maxWidth = MeasureSpec.getSize(widthMeasureSpec).let {
            // An UNSPECIFIED width, for example inside a horizontal scroll, means rows never wrap.
            if (MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED) Int.MAX_VALUE else it
        } - paddingLeft - paddingRight
        lines.clear()
        var lineWidth = 0
        var lineHeight = 0
        var height = 0
        var width = 0
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            // GONE children take no space and are left out of lines.
            if (child.visibility == View.GONE) continue
            // Used width is passed as 0, so each child may be as wide as the whole layout. A child
            // wider than maxWidth still gets a row to itself.
            measureChildWithMargins(child, widthMeasureSpec, 0, heightMeasureSpec, 0)
            val lp = child.layoutParams as MarginLayoutParams
            val w = child.measuredWidth + lp.leftMargin + lp.rightMargin
            val h = child.measuredHeight + lp.topMargin + lp.bottomMargin
            // Example: with maxWidth 300 and three children 120 wide, the first two share row one
            // (240). Adding the third would make 360, so it starts row two.
            if (lines.isEmpty() || lineWidth + w > maxWidth) {
                // Stops when a new row would pass maxLines. The remaining children are not in
                // lines and get a zero-size layout in onLayout.
                if (lines.size == maxLines) break
                // Adds the finished row's height before starting a new one; for the first row this
                // adds 0. The last row's height is added after the loop.
                height += lineHeight
                lines.add(ArrayList())
                lineWidth = 0
                lineHeight = 0
            }
            lines.last().add(child)
            lineWidth += w
            lineHeight = maxOf(lineHeight, h)
            // width tracks the widest row and serves as the wrap_content width.
            width = maxOf(width, lineWidth)
        }
        height += lineHeight
        // resolveSize applies EXACTLY and AT_MOST specs, so the parent can replace or cap the
        // wanted size.
        setMeasuredDimension(
            resolveSize(width + paddingLeft + paddingRight, widthMeasureSpec),
            resolveSize(height + paddingTop + paddingBottom, heightMeasureSpec)
        )
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        val available = r - l - paddingLeft - paddingRight
        var top = paddingTop
        // Clears children placed by an earlier layout that are no longer in any row, such as rows
        // cut by maxLines, so nothing stale is drawn.
        for (i in 0 until childCount) getChildAt(i).takeIf { child -> lines.none { child in it } }?.layout(0, 0, 0, 0)
        for (line in lines) {
            val lineWidth = line.sumOf { it.measuredWidth + (it.layoutParams as MarginLayoutParams).let { lp -> lp.leftMargin + lp.rightMargin } }
            // Only the horizontal gravity bits are checked, so CENTER also centres rows. Example:
            // with 300 available and a row 240 wide, the row starts 30 pixels after paddingLeft.
            var left = paddingLeft + if (gravity and Gravity.HORIZONTAL_GRAVITY_MASK == Gravity.CENTER_HORIZONTAL) (available - lineWidth) / 2 else 0
            var lineHeight = 0
            for (child in line) {
                val lp = child.layoutParams as MarginLayoutParams
                val cl = left + lp.leftMargin
                val ct = top + lp.topMargin
                child.layout(cl, ct, cl + child.measuredWidth, ct + child.measuredHeight)
                left += child.measuredWidth + lp.leftMargin + lp.rightMargin
                // Row height is recomputed from the same measured sizes and margins as onMeasure,
                // so rows stack the same way both passes counted them.
                lineHeight = maxOf(lineHeight, child.measuredHeight + lp.topMargin + lp.bottomMargin)
            }
            top += lineHeight
        }
    }

    /**
     * These overrides make every child carry MarginLayoutParams, which onMeasure and onLayout cast
     * to without a check.
     */
    override fun generateLayoutParams(attrs: AttributeSet?): LayoutParams = MarginLayoutParams(context, attrs)

    override fun generateDefaultLayoutParams(): LayoutParams = MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)

    override fun generateLayoutParams(p: LayoutParams?): LayoutParams = MarginLayoutParams(p)

    override fun checkLayoutParams(p: LayoutParams?): Boolean = p is MarginLayoutParams
}
