/*
 * A pager title that changes between two pixel text sizes on selection and deselection, on top of
 * the colour change done by ColorTransitionPagerTitleView.
 */
package com.alteto.tomato.art.widget.magicIndicator

import android.content.Context
import android.util.TypedValue
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView

/**
 * 选中时放大的标签标题：选中用 selectedColor 和较大字号，未选中用 normalColor 和较小字号（字号单位 px）
 */
class ZoomPagerTitleView(context: Context) : ColorTransitionPagerTitleView(context) {

    /**
     * Both sizes start at 0, so both setters need to be called before the indicator selects or
     * deselects a title.
     */
    private var mNormalTextSize = 0
    private var mSelectedTextSize = 0

    fun setNormalTextSize(px: Int) {
        mNormalTextSize = px
        // The normal size is applied at once so the title has the right size before the first
        // callback. The selected size is only stored.
        setTextSize(TypedValue.COMPLEX_UNIT_PX, px.toFloat())
    }

    fun setSelectedTextSize(px: Int) {
        mSelectedTextSize = px
    }

    override fun onSelected(index: Int, totalCount: Int) {
        super.onSelected(index, totalCount)
        // super runs first so that the colour change happens before the size changes.
        setTextSize(TypedValue.COMPLEX_UNIT_PX, mSelectedTextSize.toFloat())
    }

    override fun onDeselected(index: Int, totalCount: Int) {
        super.onDeselected(index, totalCount)
        setTextSize(TypedValue.COMPLEX_UNIT_PX, mNormalTextSize.toFloat())
    }
}
