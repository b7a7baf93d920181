/*
 * Builds the course works report screen with Anko. A scroll view holds a vertical column with the
 * comment layout, the stage-review list and the honour image, in that order. The three views are
 * kept in lateinit fields so they can be filled after createView has run. Reading any of them
 * before then throws UninitializedPropertyAccessException.
 */
package com.alteto.tomato.art.module.course

import android.graphics.Color
import android.view.View
import app.classa.anko.widgets.lessonCommentLayout
import app.classa.anko.widgets.lessonReportListLayout
import com.alteto.library.autosize.autoSizeScale
import com.alteto.library.autosize.commentTopMargin
import com.alteto.library.ext.scaledSize
import com.alteto.tomato.art.module.classa.widgets.LessonCommentLayout
import com.alteto.tomato.art.module.classa.widgets.LessonReportListLayout
import com.alteto.tomato.art.module.course.widgets.CourseWorksHonourView
import course.widgets.anko.courseWorksHonourView
import org.jetbrains.anko.AnkoComponent
import org.jetbrains.anko.AnkoContext
import org.jetbrains.anko.backgroundColor
import org.jetbrains.anko.horizontalMargin
import org.jetbrains.anko.matchParent
import org.jetbrains.anko.scrollView
import org.jetbrains.anko.verticalLayout
import org.jetbrains.anko.verticalMargin
import org.jetbrains.anko.wrapContent

/** 课程作品报告页：老师评语、阶段点评、荣誉图片（同课堂报告 LessonReportUi 的排法） */
class CourseWorksReportActivityUI : AnkoComponent<CourseWorksReportActivity> {

    lateinit var commentLayout: LessonCommentLayout
    lateinit var reportsLayout: LessonReportListLayout
    lateinit var honourView: CourseWorksHonourView

    override fun createView(ui: AnkoContext<CourseWorksReportActivity>): View = ui.apply {
        scrollView {
            backgroundColor = Color.parseColor("#FFF4E7")
            verticalLayout {
                // The top margin comes from the autosize value commentTopMargin rather than a
                // fixed dp.
                commentLayout = lessonCommentLayout { }.lparams(width = matchParent, height = wrapContent) {
                    topMargin = commentTopMargin
                }
                reportsLayout = lessonReportListLayout { }.lparams(width = matchParent, height = wrapContent)
                honourView = courseWorksHonourView { }.lparams(width = matchParent, height = wrapContent) {
                    // Both margins are scaled by autoSizeScale, from base values of 60
                    // horizontally and 75 vertically, so the image is inset on all four sides by
                    // the scaled amounts.
                    horizontalMargin = scaledSize(autoSizeScale, 60)
                    verticalMargin = scaledSize(autoSizeScale, 75)
                }
            }.lparams(width = matchParent, height = wrapContent)
        }
    }.view
}
