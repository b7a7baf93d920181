/*
 * Stage-review list of a lesson report. Child 0 is always the centred title, and each child after
 * it is one CardLessonReportView per report. setContent rebuilds the cards on every call, and
 * hideTitle hides only the title view.
 */
package com.alteto.tomato.art.module.classa.widgets

import android.content.Context
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.alteto.library.autosize.labelTextSize
import com.alteto.tomato.art.R
import com.alteto.tomato.art.entity.classa.LessonReport
import com.alteto.tomato.art.module.classa.card.CardLessonReportView

/** 课堂报告的阶段点评：标题下每项点评一张卡片（CardLessonReportView）；没有点评时不显示。 */
class LessonReportListLayout(context: Context) : LinearLayout(context) {

    private val titleTv = TextView(context).apply {
        text = context.getString(R.string.lesson_report_list_title)
        gravity = Gravity.CENTER
        setTextSize(TypedValue.COMPLEX_UNIT_PX, labelTextSize.toFloat())
        setTextColor(context.getColor(R.color.textColorPrimary))
    }

    init {
        orientation = VERTICAL
        addView(titleTv, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
    }

    fun setContent(reports: List<LessonReport>?) {
        // Removes the cards from an earlier call but keeps the title at index 0, so repeated calls
        // do not stack cards. A null or empty list leaves only the title, and the layout is
        // hidden.
        while (childCount > 1) removeViewAt(1)
        visibility = if (reports.isNullOrEmpty()) View.GONE else View.VISIBLE
        // Each card gets its position in the list; for example, the third report gets 2.
        reports?.forEachIndexed { i, report ->
            addView(CardLessonReportView(context).apply { setContent(report, i) },
                LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        }
    }

    fun hideTitle() {
        titleTv.visibility = View.GONE
    }
}
