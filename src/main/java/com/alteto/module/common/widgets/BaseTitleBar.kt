/*
 * Builds a title bar entirely in code as a ConstraintLayout with four children: a thin gradient
 * divider along the bottom and, above it, three horizontal LinearLayouts. The left layout holds a
 * back ImageButton, the centered one holds a single-line title TextView, and the right one starts
 * empty for callers to fill. Each of the three constructors runs the same build sequence, so every
 * lateinit view field is assigned before any constructor returns. The divider is created first
 * because the other layouts constrain their bottoms to its id.
 */
package com.alteto.module.common.widgets

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintLayout.LayoutParams.PARENT_ID
import app.autosize.ptToPx
import com.alteto.library.autosize.getAsApplication2
import com.alteto.library.common.extend.newViewId
import com.alteto.module.common.R
import org.jetbrains.anko.backgroundResource
import org.jetbrains.anko.dimen
import org.jetbrains.anko.imageButton
import org.jetbrains.anko.imageResource
import org.jetbrains.anko.linearLayout
import org.jetbrains.anko.matchParent
import org.jetbrains.anko.singleLine
import org.jetbrains.anko.textColorResource
import org.jetbrains.anko.textView
import org.jetbrains.anko.view
import org.jetbrains.anko.wrapContent

class BaseTitleBar : ConstraintLayout {
    /**
     * Constructor for creating the bar from code. The divider must be built before the three
     * layouts below, because their bottomToTop constraints read dividerLine.id.
     */
    constructor(ctx: Context) : super(ctx) {
        backgroundResource = R.color.white
        dividerLine = view {
            // An id is required here because ConstraintLayout resolves bottomToTop by view id, and
            // the layouts below point at this one.
            id = newViewId()
            backgroundResource = R.drawable.shape_titlebar_gradient
        }
        // The wrapContent height is replaced by 3 pt converted to pixels. Pinning both the left
        // and right edges to the parent stretches the divider across the full bar, and
        // bottomToBottom keeps it on the bar's bottom edge.
        dividerLine.layoutParams = ConstraintLayout.LayoutParams(matchParent, wrapContent).apply {
            height = getAsApplication2().ptToPx(3)
            leftToLeft = PARENT_ID
            rightToRight = PARENT_ID
            bottomToBottom = PARENT_ID
        }

        // Its left and right edges are both constrained to the parent, so it is centered against
        // the whole bar, regardless of how wide leftLayout or rightLayout become.
        centerLayout = linearLayout {
            orientation = LinearLayout.HORIZONTAL
            gravity = Gravity.CENTER
            centerTitle = textView {
                singleLine = true
                maxLines = 1
                // With the single-line settings above, this caps the title's width at ten ems of
                // the 36 pt text, so a long title stays on one line rather than widening the
                // center area.
                maxEms = 10
                textColorResource = R.color.textColorPrimary
                // The size is given in raw pixels from the same pt conversion used for the divider
                // height, so the text does not also go through sp scaling.
                setTextSize(TypedValue.COMPLEX_UNIT_PX, getAsApplication2().ptToPx(36).toFloat())
            }.lparams(wrapContent, wrapContent)
        }
        centerLayout.layoutParams = ConstraintLayout.LayoutParams(wrapContent, matchParent).apply {
            leftToLeft = PARENT_ID
            topToTop = PARENT_ID
            rightToRight = PARENT_ID
            // Bounded by the parent's top and the divider's top, so the title area sits above the
            // 3 pt line.
            bottomToTop = dividerLine.id
        }

        leftLayout = linearLayout {
            orientation = LinearLayout.HORIZONTAL
            gravity = Gravity.CENTER_VERTICAL
            // The button is as wide as the titlebar_height dimension and fills the layout's
            // height. The transparent background removes the default button background. No click
            // listener is set here, so callers attach their own.
            leftBack = imageButton {
                imageResource = R.mipmap.ic_back
                backgroundResource = R.color.transparent
            }.lparams(dimen(R.dimen.titlebar_height), matchParent)
        }
        leftLayout.layoutParams = ConstraintLayout.LayoutParams(wrapContent, matchParent).apply {
            height = matchParent
            leftToLeft = PARENT_ID
            topToTop = PARENT_ID
            bottomToTop = dividerLine.id
        }
        // Built with no children; callers add their own views to it, and it stays pinned to the
        // bar's right edge above the divider.
        rightLayout = linearLayout {
            orientation = LinearLayout.HORIZONTAL
            gravity = Gravity.CENTER_VERTICAL
        }
        rightLayout.layoutParams = ConstraintLayout.LayoutParams(wrapContent, matchParent).apply {
            height = matchParent
            topToTop = PARENT_ID
            rightToRight = PARENT_ID
            bottomToTop = dividerLine.id
        }
    }


    /**
     * Uses INVISIBLE rather than GONE, so the divider keeps its 3 pt height and the three layouts
     * constrained to its top do not move when it is hidden.
     */
    fun dividerVisibility(show: Boolean) {
        dividerLine.visibility = if (show) View.VISIBLE else View.INVISIBLE
    }

    /**
     * Constructor used for XML inflation. attrs is only passed to super and is not read here. The
     * body repeats the first constructor step for step, so any layout change must be made in all
     * three constructors.
     */
    constructor(ctx: Context, attrs: AttributeSet) : super(ctx, attrs) {
        backgroundResource = R.color.white
        dividerLine = view {
            id = newViewId()
            backgroundResource = R.drawable.shape_titlebar_gradient
        }
        dividerLine.layoutParams = ConstraintLayout.LayoutParams(matchParent, wrapContent).apply {
            height = getAsApplication2().ptToPx(3)
            leftToLeft = PARENT_ID
            rightToRight = PARENT_ID
            bottomToBottom = PARENT_ID
        }

        centerLayout = linearLayout {
            orientation = LinearLayout.HORIZONTAL
            gravity = Gravity.CENTER
            centerTitle = textView {
                singleLine = true
                maxLines = 1
                maxEms = 10
                textColorResource = R.color.textColorPrimary
                setTextSize(TypedValue.COMPLEX_UNIT_PX, getAsApplication2().ptToPx(36).toFloat())
            }.lparams(wrapContent, wrapContent)
        }
        centerLayout.layoutParams = ConstraintLayout.LayoutParams(wrapContent, matchParent).apply {
            leftToLeft = PARENT_ID
            topToTop = PARENT_ID
            rightToRight = PARENT_ID
            bottomToTop = dividerLine.id
        }

        leftLayout = linearLayout {
            orientation = LinearLayout.HORIZONTAL
            gravity = Gravity.CENTER_VERTICAL
            leftBack = imageButton {
                imageResource = R.mipmap.ic_back
                backgroundResource = R.color.transparent
            }.lparams(dimen(R.dimen.titlebar_height), matchParent)
        }
        leftLayout.layoutParams = ConstraintLayout.LayoutParams(wrapContent, matchParent).apply {
            height = matchParent
            leftToLeft = PARENT_ID
            topToTop = PARENT_ID
            bottomToTop = dividerLine.id
        }
        rightLayout = linearLayout {
            orientation = LinearLayout.HORIZONTAL
            gravity = Gravity.CENTER_VERTICAL
        }
        rightLayout.layoutParams = ConstraintLayout.LayoutParams(wrapContent, matchParent).apply {
            height = matchParent
            topToTop = PARENT_ID
            rightToRight = PARENT_ID
            bottomToTop = dividerLine.id
        }
    }
    /**
     * 中间部分布局
     */
    lateinit var centerLayout: LinearLayout

    /**
     * Assigned first in every constructor and used as the bottom anchor for the other three
     * layouts.
     */
    lateinit var dividerLine: View
    /**
     * 中间部分标题
     */
    lateinit var centerTitle: TextView
    /**
     * 返回按钮
     */
    lateinit var leftBack: ImageButton
    /**
     * 左部分布局
     */
    lateinit var leftLayout: LinearLayout
    /**
     * 右部分布局
     */
    lateinit var rightLayout: LinearLayout

    /**
     * Three-argument variant. defStyleAttr only reaches super, and the views below are built the
     * same way as in the other constructors.
     */
    constructor(ctx: Context, attrs: AttributeSet, defStyleAttr: Int) : super(ctx, attrs, defStyleAttr) {
        backgroundResource = R.color.white
        dividerLine = view {
            id = newViewId()
            backgroundResource = R.drawable.shape_titlebar_gradient
        }
        dividerLine.layoutParams = ConstraintLayout.LayoutParams(matchParent, wrapContent).apply {
            height = getAsApplication2().ptToPx(3)
            leftToLeft = PARENT_ID
            rightToRight = PARENT_ID
            bottomToBottom = PARENT_ID
        }

        centerLayout = linearLayout {
            orientation = LinearLayout.HORIZONTAL
            gravity = Gravity.CENTER
            centerTitle = textView {
                singleLine = true
                maxLines = 1
                maxEms = 10
                textColorResource = R.color.textColorPrimary
                setTextSize(TypedValue.COMPLEX_UNIT_PX, getAsApplication2().ptToPx(36).toFloat())
            }.lparams(wrapContent, wrapContent)
        }
        centerLayout.layoutParams = ConstraintLayout.LayoutParams(wrapContent, matchParent).apply {
            leftToLeft = PARENT_ID
            topToTop = PARENT_ID
            rightToRight = PARENT_ID
            // As in the other constructors, this anchor depends on dividerLine having been added
            // and given its id a few lines earlier.
            bottomToTop = dividerLine.id
        }

        leftLayout = linearLayout {
            orientation = LinearLayout.HORIZONTAL
            gravity = Gravity.CENTER_VERTICAL
            leftBack = imageButton {
                imageResource = R.mipmap.ic_back
                backgroundResource = R.color.transparent
            }.lparams(dimen(R.dimen.titlebar_height), matchParent)
        }
        leftLayout.layoutParams = ConstraintLayout.LayoutParams(wrapContent, matchParent).apply {
            height = matchParent
            leftToLeft = PARENT_ID
            topToTop = PARENT_ID
            bottomToTop = dividerLine.id
        }
        // Empty container mirroring the one in the other constructors. Views added to it later
        // line up at the right edge.
        rightLayout = linearLayout {
            orientation = LinearLayout.HORIZONTAL
            gravity = Gravity.CENTER_VERTICAL
        }
        rightLayout.layoutParams = ConstraintLayout.LayoutParams(wrapContent, matchParent).apply {
            height = matchParent
            topToTop = PARENT_ID
            rightToRight = PARENT_ID
            bottomToTop = dividerLine.id
        }
    }
}
