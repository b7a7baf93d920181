/*
 * Builds a title bar entirely in code: a ConstraintLayout holding a thin divider pinned to the
 * bottom, a centered title strip, a left strip with a back image button and an empty right strip
 * for actions. Each of the three constructors runs the same build sequence, so any change to the
 * layout has to be made in all three. The divider is created first and given a generated id,
 * because the other three strips constrain their bottoms to its top. After construction, callers
 * reach the children through the public lateinit fields, append text actions with addRightAction
 * and show or hide the divider with dividerVisibility.
 */
package com.alteto.tomato.art.base

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.alteto.library.autosize.dividerLineHeight
import com.alteto.library.autosize.titleTextSize
import com.alteto.library.common.extend.newViewId
import com.alteto.tomato.art.R
import app.util.ResourceUtil as ColorCompat
import org.jetbrains.anko.backgroundResource
import org.jetbrains.anko.dimen
import org.jetbrains.anko.dip
import org.jetbrains.anko.imageButton
import org.jetbrains.anko.imageResource
import org.jetbrains.anko.leftPadding
import org.jetbrains.anko.linearLayout
import org.jetbrains.anko.matchParent
import org.jetbrains.anko.rightPadding
import org.jetbrains.anko.singleLine
import org.jetbrains.anko.textColor
import org.jetbrains.anko.textColorResource
import org.jetbrains.anko.textView
import org.jetbrains.anko.view
import org.jetbrains.anko.wrapContent

/**
 * Titlebar
 *
 */
class BaseTitleBar : ConstraintLayout {
    /**
     * Title text, assigned in every constructor, so reading it after construction cannot hit an
     * uninitialized lateinit; no text is set here, so it stays blank until a caller sets it.
     */
    lateinit var centerTitle: TextView
    /**
     * Back button; no click listener is set in this class.
     */
    lateinit var leftBack: ImageButton
    /**
     * Holds the text actions appended by addRightAction, anchored to the right edge.
     */
    lateinit var rightLayout: LinearLayout
    /**
     * Bottom divider whose id the three strips use as their bottom anchor.
     */
    lateinit var dividerLine: View
    lateinit var leftLayout: LinearLayout
    /**
     * Spans the parent from left to right with CENTER gravity, so the title is centered on the
     * whole bar whatever the side strips contain.
     */
    lateinit var centerLayout: LinearLayout

    /**
     * 右侧添加一个文本按钮
     */
    fun addRightAction(action: String, clickCallBack: () -> Unit) {
        // Each call creates a new TextView and appends it to the end of rightLayout, so actions
        // line up left to right in call order and repeated labels are added again, not merged. The
        // 15dp padding on both sides widens the tap area, and the plain float textSize is read as
        // sp.
        TextView(context).apply {
            leftPadding = dip(15)
            rightPadding = dip(15)
            text = action
            textSize = 16f
            textColor = ColorCompat.getColor(context, R.color.color_6a7, null)
            setOnClickListener { clickCallBack() }
        }.also {
            rightLayout.addView(it)
        }
    }

    /**
     * INVISIBLE rather than GONE keeps the divider's height in the layout, so the strips
     * constrained to its top keep the same bottom edge while it is hidden.
     */
    fun dividerVisibility(show: Boolean) {
        dividerLine.visibility = if (show) View.VISIBLE else View.INVISIBLE
    }

    /**
     * Code-only constructor. Order matters here: the divider must exist with its id before any
     * strip reads dividerLine.id, and children added later are drawn above, and offered touches
     * before, earlier ones, so the left and right strips sit over the full-width center strip.
     */
    constructor(ctx: Context) : super(ctx) {
        backgroundResource = R.color.titleBarColor
        view {
            // Without an id the later bottomToTop constraints could not name the divider.
            id = newViewId()
            backgroundResource = R.drawable.base_shape_titlebar_gradient
        }.let {
            dividerLine = it
        }
        ConstraintLayout.LayoutParams(matchParent, wrapContent).apply {
            // Replaces the wrapContent height with dividerLineHeight(), taken as pixels because
            // layout params are in pixels.
            height = dividerLineHeight()
            leftToLeft = ConstraintLayout.LayoutParams.PARENT_ID
            rightToRight = ConstraintLayout.LayoutParams.PARENT_ID
            bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
        }.let {
            dividerLine.layoutParams = it
        }
        linearLayout {
            orientation = LinearLayout.HORIZONTAL
            gravity = Gravity.CENTER
            centerTitle = textView {
                singleLine = true
                maxLines = 1
                // Keeps the title on one line and at most 10 ems wide, bounding how far a long
                // title spreads toward the side strips.
                maxEms = 10
                textColorResource = R.color.textColorPrimary
                // titleTextSize() is applied as raw pixels through COMPLEX_UNIT_PX, not as sp.
                setTextSize(TypedValue.COMPLEX_UNIT_PX, titleTextSize())
            }.lparams(wrapContent, wrapContent)
        }.let {
            centerLayout = it
        }
        ConstraintLayout.LayoutParams(wrapContent, matchParent).apply {
            leftToLeft = ConstraintLayout.LayoutParams.PARENT_ID
            topToTop = ConstraintLayout.LayoutParams.PARENT_ID
            rightToRight = ConstraintLayout.LayoutParams.PARENT_ID
            // Bottom stops at the divider's top, so the strip fills the bar height minus the
            // divider.
            bottomToTop = dividerLine.id
        }.let {
            centerLayout.layoutParams = it
        }

        linearLayout {
            orientation = LinearLayout.HORIZONTAL
            gravity = Gravity.CENTER_VERTICAL
            // Button width is the titlebar_height dimension and its height fills the strip, giving
            // a square tap area when the bar is that tall.
            leftBack = imageButton {
                imageResource = R.mipmap.base_icon_back
                backgroundResource = R.color.transparent
            }.lparams(dimen(R.dimen.titlebar_height), matchParent)
        }.let {
            leftLayout = it
        }
        ConstraintLayout.LayoutParams(wrapContent, matchParent).apply {
            height = matchParent
            leftToLeft = ConstraintLayout.LayoutParams.PARENT_ID
            topToTop = ConstraintLayout.LayoutParams.PARENT_ID
            bottomToTop = dividerLine.id
        }.let {
            leftLayout.layoutParams = it
        }
        // Starts empty; addRightAction fills it later.
        linearLayout {
            orientation = LinearLayout.HORIZONTAL
            gravity = Gravity.CENTER_VERTICAL
        }.let {
            rightLayout = it
        }
        ConstraintLayout.LayoutParams(wrapContent, matchParent).apply {
            height = matchParent
            topToTop = ConstraintLayout.LayoutParams.PARENT_ID
            rightToRight = ConstraintLayout.LayoutParams.PARENT_ID
            bottomToTop = dividerLine.id
        }.let {
            rightLayout.layoutParams = it
        }
    }


    /**
     * Constructor used when inflating from XML; repeats the code-only build step for step, and
     * attrs goes only to the superclass.
     */
    constructor(ctx: Context, attrs: AttributeSet) : super(ctx, attrs) {
        backgroundResource = R.color.titleBarColor
        view {
            id = newViewId()
            backgroundResource = R.drawable.base_shape_titlebar_gradient
        }.let {
            dividerLine = it
        }
        ConstraintLayout.LayoutParams(matchParent, wrapContent).apply {
            height = dividerLineHeight()
            leftToLeft = ConstraintLayout.LayoutParams.PARENT_ID
            rightToRight = ConstraintLayout.LayoutParams.PARENT_ID
            bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
        }.let {
            dividerLine.layoutParams = it
        }
        linearLayout {
            orientation = LinearLayout.HORIZONTAL
            gravity = Gravity.CENTER
            centerTitle = textView {
                singleLine = true
                maxLines = 1
                maxEms = 10
                textColorResource = R.color.textColorPrimary
                setTextSize(TypedValue.COMPLEX_UNIT_PX, titleTextSize())
            }.lparams(wrapContent, wrapContent)
        }.let {
            centerLayout = it
        }
        ConstraintLayout.LayoutParams(wrapContent, matchParent).apply {
            leftToLeft = ConstraintLayout.LayoutParams.PARENT_ID
            topToTop = ConstraintLayout.LayoutParams.PARENT_ID
            rightToRight = ConstraintLayout.LayoutParams.PARENT_ID
            bottomToTop = dividerLine.id
        }.let {
            centerLayout.layoutParams = it
        }

        linearLayout {
            orientation = LinearLayout.HORIZONTAL
            gravity = Gravity.CENTER_VERTICAL
            leftBack = imageButton {
                imageResource = R.mipmap.base_icon_back
                backgroundResource = R.color.transparent
            }.lparams(dimen(R.dimen.titlebar_height), matchParent)
        }.let {
            leftLayout = it
        }
        ConstraintLayout.LayoutParams(wrapContent, matchParent).apply {
            height = matchParent
            leftToLeft = ConstraintLayout.LayoutParams.PARENT_ID
            topToTop = ConstraintLayout.LayoutParams.PARENT_ID
            bottomToTop = dividerLine.id
        }.let {
            leftLayout.layoutParams = it
        }
        linearLayout {
            orientation = LinearLayout.HORIZONTAL
            gravity = Gravity.CENTER_VERTICAL
        }.let {
            rightLayout = it
        }
        ConstraintLayout.LayoutParams(wrapContent, matchParent).apply {
            height = matchParent
            topToTop = ConstraintLayout.LayoutParams.PARENT_ID
            rightToRight = ConstraintLayout.LayoutParams.PARENT_ID
            bottomToTop = dividerLine.id
        }.let {
            rightLayout.layoutParams = it
        }
    }

    /**
     * Constructor with a default style attribute; same build again, with attrs and defStyleAttr
     * used only by the superclass.
     */
    constructor(ctx: Context, attrs: AttributeSet, defStyleAttr: Int) : super(ctx, attrs, defStyleAttr) {
        backgroundResource = R.color.titleBarColor
        view {
            id = newViewId()
            backgroundResource = R.drawable.base_shape_titlebar_gradient
        }.let {
            dividerLine = it
        }
        ConstraintLayout.LayoutParams(matchParent, wrapContent).apply {
            height = dividerLineHeight()
            leftToLeft = ConstraintLayout.LayoutParams.PARENT_ID
            rightToRight = ConstraintLayout.LayoutParams.PARENT_ID
            bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
        }.let {
            dividerLine.layoutParams = it
        }
        linearLayout {
            orientation = LinearLayout.HORIZONTAL
            gravity = Gravity.CENTER
            centerTitle = textView {
                singleLine = true
                maxLines = 1
                maxEms = 10
                textColorResource = R.color.textColorPrimary
                setTextSize(TypedValue.COMPLEX_UNIT_PX, titleTextSize())
            }.lparams(wrapContent, wrapContent)
        }.let {
            centerLayout = it
        }
        ConstraintLayout.LayoutParams(wrapContent, matchParent).apply {
            leftToLeft = ConstraintLayout.LayoutParams.PARENT_ID
            topToTop = ConstraintLayout.LayoutParams.PARENT_ID
            rightToRight = ConstraintLayout.LayoutParams.PARENT_ID
            bottomToTop = dividerLine.id
        }.let {
            centerLayout.layoutParams = it
        }
        linearLayout {
            orientation = LinearLayout.HORIZONTAL
            gravity = Gravity.CENTER_VERTICAL
            leftBack = imageButton {
                imageResource = R.mipmap.base_icon_back
                backgroundResource = R.color.transparent
            }.lparams(dimen(R.dimen.titlebar_height), matchParent)
        }.let {
            leftLayout = it
        }
        ConstraintLayout.LayoutParams(wrapContent, matchParent).apply {
            height = matchParent
            leftToLeft = ConstraintLayout.LayoutParams.PARENT_ID
            topToTop = ConstraintLayout.LayoutParams.PARENT_ID
            bottomToTop = dividerLine.id
        }.let {
            leftLayout.layoutParams = it
        }
        linearLayout {
            orientation = LinearLayout.HORIZONTAL
            gravity = Gravity.CENTER_VERTICAL
        }.let {
            rightLayout = it
        }
        ConstraintLayout.LayoutParams(wrapContent, matchParent).apply {
            height = matchParent
            topToTop = ConstraintLayout.LayoutParams.PARENT_ID
            rightToRight = ConstraintLayout.LayoutParams.PARENT_ID
            // Same bottom anchoring as in the other constructors; editing it here alone would make
            // the bar lay out differently depending on which constructor created it.
            bottomToTop = dividerLine.id
        }.let {
            rightLayout.layoutParams = it
        }
    }
}
