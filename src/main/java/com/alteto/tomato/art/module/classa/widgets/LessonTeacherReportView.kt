/*
 * A RelativeLayout that shows a teacher's report for a lesson. Three clickable rows stand for
 * report levels 5, 4 and 3, and the selected report's message and tags appear beneath them.
 * setReportView stores the reports and the edit flag, then setLevelView redraws the level icons,
 * the tips text and the tags. Level clicks go through updateSelectLevel, which rewrites the
 * selection flags on the stored reports and redraws. Tag clicks flip their item's flag in place,
 * so getReportDetail returns the user's edits.
 */
package com.alteto.tomato.art.module.classa.widgets

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView
import app.util.ResourceUtil
import com.alteto.tomato.art.R
import com.alteto.tomato.art.entity.classa.LessonTeacherReport
import com.alteto.tomato.art.entity.classa.LessonTeacherReportItem
import com.alteto.tomato.art.widget.flowlayout.FlowLayout
import kotlinx.android.synthetic.main.lesson_teacher_report_item_layout.view.*
import org.jetbrains.anko.backgroundResource
import org.jetbrains.anko.dip
import org.jetbrains.anko.imageResource
import org.jetbrains.anko.singleLine
import org.jetbrains.anko.textColor

class LessonTeacherReportView : RelativeLayout, View.OnClickListener {

    /**
     * Held by reference, so selection changes alter the caller's report objects directly.
     */
    private var reports: List<LessonTeacherReport>? = null

    /**
     * Gates every edit path, and also decides whether the tips text and unselected tags are shown.
     */
    private var canEdit = false

    /**
     * Inflation has to come before the listener calls because the synthetic fields such as
     * mLevelOneLayout resolve against the inflated children.
     */
    constructor(context: Context) : super(context) {
        View.inflate(context, R.layout.lesson_teacher_report_item_layout, this)
        mLevelOneLayout.setOnClickListener(this)
        mLevelTwoLayout.setOnClickListener(this)
        mLevelThreeLayout.setOnClickListener(this)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        View.inflate(context, R.layout.lesson_teacher_report_item_layout, this)
        mLevelOneLayout.setOnClickListener(this)
        mLevelTwoLayout.setOnClickListener(this)
        mLevelThreeLayout.setOnClickListener(this)
    }


    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context, attrs, defStyleAttr
    ) {
        View.inflate(context, R.layout.lesson_teacher_report_item_layout, this)
        mLevelOneLayout.setOnClickListener(this)
        mLevelTwoLayout.setOnClickListener(this)
        mLevelThreeLayout.setOnClickListener(this)
    }

    /**
     * Builds one pill-style TextView for a tag item and keeps the item as the view's tag. It is
     * orange when the item is selected and gray otherwise. canEdit is read at click time, not at
     * build time.
     */
    private fun getTagView(b: LessonTeacherReportItem?): View {
        val c = TextView(context)
        val name = b?.name ?: ""
        c.text = name
        c.textColor = ResourceUtil.getColor(context, R.color.white)
        if (b?.selected == true) {
            c.textColor = ResourceUtil.getColor(context, R.color.orange, null)
            c.backgroundResource = R.drawable.bg_corner_fff7f7_stoken_orange_5
        } else {
            c.textColor = ResourceUtil.getColor(
                context,
                R.color.color_66, null
            )
            c.backgroundResource = R.drawable.bg_corner_f2_5
        }
        c.gravity = Gravity.CENTER
        c.setPadding(
            context.dip(8), context.dip(2),
            context.dip(8), context.dip(3)
        )
        c.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15f)

        val params = ViewGroup.MarginLayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        // Each tag gets a right and bottom margin of twice 5dp, for example 20px at density 2.
        // This spaces tags apart without a leading gap.
        val margin = context.dip(5) * 2
        params.setMargins(0, 0, margin, margin)
        c.layoutParams = params
        c.tag = b
        c.singleLine = true
        c.ellipsize = TextUtils.TruncateAt.END
        c.setOnClickListener {
            if (canEdit) {
                // An item whose selected flag is null never toggles, and its view stays in the
                // gray style.
                if (b?.selected != null) {
                    b.selected = !(b.selected ?: false)
                    if (b.selected == true) {
                        c.textColor = ResourceUtil.getColor(context, R.color.orange, null)
                        c.backgroundResource = R.drawable.bg_corner_fff7f7_stoken_orange_5
                    } else {
                        c.textColor = ResourceUtil.getColor(
                            context,
                            R.color.color_66, null
                        )
                        c.backgroundResource = R.drawable.bg_corner_f2_5
                    }
                }
            }
        }
        return c
    }

    /**
     * Only levels 5, 4 and 3 have icons, and reports with other levels can still supply the
     * message and tags when selected. If several reports are selected, the last one in list order
     * sets the message and tags. If none is selected, the tips text and the tag area keep whatever
     * they showed before.
     */
    private fun setLevelView() {
        if (canEdit) {
            mTipsTv.visibility = View.VISIBLE
        } else {
            mTipsTv.visibility = View.GONE
        }
        if (reports != null) {
            for (report in reports!!) {
                if (report.level == 5) {
                    if (report.selected == true) {
                        mLevelOneIv.imageResource = R.mipmap.ic_level_one_sel
                    } else {
                        mLevelOneIv.imageResource = R.mipmap.ic_level_one_nor
                    }
                }
                if (report.level == 4) {
                    if (report.selected == true) {
                        mLevelTwoIv.imageResource = R.mipmap.ic_level_two_sel
                    } else {
                        mLevelTwoIv.imageResource = R.mipmap.ic_level_two_nor
                    }
                }
                if (report.level == 3) {
                    if (report.selected == true) {
                        mLevelThreeIv.imageResource = R.mipmap.ic_level_three_sel
                    } else {
                        mLevelThreeIv.imageResource = R.mipmap.ic_level_three_nor
                    }
                }
                if (report.selected == true) {
                    val msg = report.msg ?: ""
                    mTipsTv.text = msg
                    setTagsView(report.tips)
                }
            }
        }
    }

    /**
     * A null or empty list hides the flow. Otherwise it is rebuilt from scratch. In read-only mode
     * only selected tags are added, so a list with no selected items also ends up hidden.
     */
    private fun setTagsView(list: List<LessonTeacherReportItem>?) {
        if (list == null || list?.isEmpty() == true) {
            mFlowlayout.visibility = View.GONE
        } else {
            mFlowlayout.removeAllViews()

            mFlowlayout.maxLines = 10
            mFlowlayout.gravity = Gravity.CENTER_HORIZONTAL

            for (b in list!!) {
                if (canEdit || b?.selected == true) {
                    mFlowlayout.addView(getTagView(b))
                }
            }
            if (mFlowlayout.childCount == 0) {
                mFlowlayout.visibility = View.GONE
            } else {
                mFlowlayout.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Clicking the level that is already selected returns early, which leaves the tag views and
     * their toggles untouched. Otherwise every report gets a fresh flag. For example, clicking row
     * two selects level 4 reports and clears all others. A level that no report has clears every
     * selection.
     */
    private fun updateSelectLevel(level: Int) {
        if (!canEdit) {
            return
        }

        if (reports != null) {
            for (report in reports!!) {
                if (report.level == level && report.selected == true) {
                    return
                }
            }
        }
        if (reports != null) {
            for (report in reports!!) {
                report.selected = report.level == level
            }
        }
        setLevelView()
    }

    /**
     * Returns the same list instance, with the selection flags as the user left them.
     */
    fun getReportDetail(): List<LessonTeacherReport>? {
        return reports
    }

    /**
     * The row order maps to descending levels: row one is level 5, row two is 4 and row three is
     * 3.
     */
    override fun onClick(v: View?) {
        if (v == mLevelOneLayout) {
            updateSelectLevel(5)
            return
        }
        if (v == mLevelTwoLayout) {
            updateSelectLevel(4)
            return
        }
        if (v == mLevelThreeLayout) {
            updateSelectLevel(3)
            return
        }
    }

    /**
     * Until this is called, reports stays null, so the level rows have nothing to select.
     */
    fun setReportView(reports: List<LessonTeacherReport>, title: String, canEdit: Boolean) {
        this.reports = reports
        this.canEdit = canEdit
        mItemTitleTv.text = title
        setLevelView()
    }

}
