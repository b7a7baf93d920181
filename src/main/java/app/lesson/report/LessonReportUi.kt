/*
 * Builds the lesson report screen with Anko: a scroll view containing a vertical column made of
 * the report list, the comment block, and a frame that layers an honour view over a bottom
 * background image. createView assigns the three lateinit properties, so they may be read only
 * after it has run; reading one earlier throws UninitializedPropertyAccessException. Top margins
 * and the honour view's margins come from the autosize helpers.
 */
package app.lesson.report

import android.graphics.Color
import android.view.Gravity
import android.view.View
import com.alteto.library.autosize.autoSizeScale
import com.alteto.library.autosize.commentTopMargin
import com.alteto.library.autosize.reportsTopMargin
import com.alteto.library.ext.scaledSize
import com.alteto.tomato.art.R
import app.classa.anko.widgets.lessonCommentLayout
import app.classa.anko.widgets.lessonReportListLayout
import course.widgets.anko.courseWorksHonourView
import com.alteto.tomato.art.module.classa.widgets.LessonCommentLayout
import com.alteto.tomato.art.module.classa.widgets.LessonReportListLayout
import com.alteto.tomato.art.module.course.widgets.CourseWorksHonourView
import org.jetbrains.anko.AnkoComponent
import org.jetbrains.anko.AnkoContext
import org.jetbrains.anko.backgroundColor
import org.jetbrains.anko.backgroundResource
import org.jetbrains.anko.frameLayout
import org.jetbrains.anko.horizontalMargin
import org.jetbrains.anko.matchParent
import org.jetbrains.anko.scrollView
import org.jetbrains.anko.verticalLayout
import org.jetbrains.anko.verticalMargin
import org.jetbrains.anko.view
import org.jetbrains.anko.wrapContent

class LessonReportUi : AnkoComponent<LessonReportFragment> {


    override fun createView(ui: AnkoContext<LessonReportFragment>): View {
        // ui.apply returns the AnkoContext itself, so the trailing .view yields the root
        // scrollView built inside this block.
        return ui.apply {

            scrollView {

                backgroundColor = Color.parseColor("#FFF4E7")

                isVerticalScrollBarEnabled = false

                isVerticalFadingEdgeEnabled = false

                verticalLayout {

                    // The init block is empty; the layout is kept in reportsLayout so the owner
                    // can reach it after createView returns.
                    reportsLayout = lessonReportListLayout() { }.lparams(width = matchParent, height = wrapContent) {
                        topMargin = reportsTopMargin
                    }

                    commentLayout = lessonCommentLayout() { }.lparams(width = matchParent, height = wrapContent) {
                        topMargin = commentTopMargin
                    }

                    // FrameLayout draws its children in order, so the background view added first
                    // sits behind the honour view added after it.
                    frameLayout {

                        view {
                            backgroundResource = R.mipmap.class_report_bottom_bg
                        }.lparams(width = matchParent, height = wrapContent) {
                            // Pins the background image to the frame's bottom edge, whatever the
                            // honour view's height.
                            gravity = Gravity.BOTTOM
                        }

                        honourView = courseWorksHonourView { }.lparams(width = matchParent, height = wrapContent) {
                            // Anko's horizontalMargin sets both left and right, and verticalMargin
                            // sets both top and bottom, each from the scaled base values.
                            horizontalMargin = scaledSize(autoSizeScale, 60)
                            verticalMargin = scaledSize(autoSizeScale, 75)
                        }

                    }.lparams(width = matchParent, height = wrapContent)

                }.lparams(width = matchParent, height = wrapContent)

            }

        }.view
    }

    /**
     * Assigned only inside createView, together with commentLayout and honourView.
     */
    lateinit var reportsLayout: LessonReportListLayout

    lateinit var commentLayout: LessonCommentLayout

    lateinit var honourView : CourseWorksHonourView

}
