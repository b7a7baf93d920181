/*
 * Teacher-comment block of a lesson report: a vertical white panel with a fixed title and the
 * comment text below it. Its padding and text sizes come from the autosize values. setContent
 * fills in the text and shows or hides the whole panel.
 */
package com.alteto.tomato.art.module.classa.widgets

import android.content.Context
import android.util.TypedValue
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.alteto.library.autosize.itemTextSize
import com.alteto.library.autosize.labelOffset
import com.alteto.library.autosize.labelTextSize
import com.alteto.tomato.art.R

/** 课堂报告的老师评语；没有评语时不显示。 */
class LessonCommentLayout(context: Context) : LinearLayout(context) {

    private val commentTv = TextView(context).apply {
        setTextSize(TypedValue.COMPLEX_UNIT_PX, itemTextSize.toFloat())
        setTextColor(context.getColor(R.color.color_66))
    }

    init {
        orientation = VERTICAL
        setPadding(labelOffset, labelOffset, labelOffset, labelOffset)
        setBackgroundResource(R.color.white)
        addView(TextView(context).apply {
            text = context.getString(R.string.lesson_report_comment_title)
            setTextSize(TypedValue.COMPLEX_UNIT_PX, labelTextSize.toFloat())
            setTextColor(context.getColor(R.color.textColorPrimary))
        })
        addView(commentTv, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT).apply { topMargin = labelOffset })
    }

    fun setContent(comment: String?) {
        // A null comment becomes empty text. A null, empty or whitespace-only comment hides the
        // panel, title included, so a whitespace-only comment is set but never seen.
        commentTv.text = comment ?: ""
        visibility = if (comment.isNullOrBlank()) View.GONE else View.VISIBLE
    }
}
