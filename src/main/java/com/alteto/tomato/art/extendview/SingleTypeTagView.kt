/*
 * Builds a row of tags that scrolls sideways, with a null entry shown as "全部" before the given
 * tags. showTags rebuilds the row and stores each tag on its TextView. A click stores the tag in
 * selectTag, restyles every child through updateSelected, then calls the caller's callback.
 * Selection is compared by tid, so a selectTag set before a rebuild is still highlighted after it.
 */
package com.alteto.tomato.art.extendview

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.widget.HorizontalScrollView
import android.widget.LinearLayout
import android.widget.TextView
import app.util.ResourceUtil
import com.alteto.tomato.art.R
import com.alteto.tomato.art.entity.home.TypeTag
import org.jetbrains.anko.dip

/**
 * 一行课程类型标签：“全部”在前，点击一个标签即选中它（“全部”为 null）
 */
class SingleTypeTagView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    HorizontalScrollView(context, attrs) {

    interface OnTypeTagClickListener {
        fun onTypeTagClick(tag: TypeTag?)
    }

    abstract class OnTagSelectedListener {
        abstract fun onTagSelected(tag: TypeTag?)
    }

    /** 当前选中的标签，null 为“全部” */
    var selectTag: TypeTag? = null
        /**
         * The JVM name changeSelectTag stops the generated setter from clashing with the explicit
         * setSelectTag below, which has the same signature.
         */
        @JvmName("changeSelectTag") set

    /**
     * Only stores the tag and does not restyle the views. The row shows it on the next setTypeTags
     * call or click.
     */
    fun setSelectTag(tag: TypeTag?) {
        selectTag = tag
    }
    private val mTagsLayout = LinearLayout(context)

    init {
        isHorizontalScrollBarEnabled = false
        addView(mTagsLayout)
    }

    fun setTypeTags(tags: List<TypeTag>, listener: OnTypeTagClickListener?) {
        showTags(tags) { listener?.onTypeTagClick(it) }
    }

    fun setTypeTags(tags: List<TypeTag>, listener: OnTagSelectedListener?) {
        showTags(tags) { listener?.onTagSelected(it) }
    }

    private fun showTags(tags: List<TypeTag>, onSelect: (TypeTag?) -> Unit) {
        mTagsLayout.removeAllViews()
        val all = listOf<TypeTag?>(null) + tags
        all.forEach { tag ->
            val tv = TextView(context)
            tv.text = tag?.name ?: "全部"
            tv.gravity = Gravity.CENTER
            tv.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14f)
            tv.setPadding(context.dip(10), context.dip(4), context.dip(10), context.dip(4))
            tv.tag = tag
            tv.setOnClickListener {
                // Clicking the tag that is already selected does nothing. Because the check
                // compares tid, a null tag and a tag whose tid is null count as the same
                // selection.
                if (tag?.tid == selectTag?.tid) return@setOnClickListener
                selectTag = tag
                updateSelected()
                onSelect(tag)
            }
            mTagsLayout.addView(tv)
        }
        // Applies the current selectTag to the new views. With no earlier selection, the leading
        // "全部" view is highlighted.
        updateSelected()
    }

    private fun updateSelected() {
        for (i in 0 until mTagsLayout.childCount) {
            val tv = mTagsLayout.getChildAt(i) as TextView
            val selected = (tv.tag as TypeTag?)?.tid == selectTag?.tid
            tv.isSelected = selected
            tv.setTextColor(ResourceUtil.getColor(context, if (selected) R.color.white else R.color.color_66))
            tv.setBackgroundResource(if (selected) R.drawable.bg_corner_button_orange_5 else R.drawable.transparent)
        }
    }
}
