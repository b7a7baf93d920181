/*
 * Renders one lesson card from the Card's lesson and routes its buttons to the leave dialogs, the
 * works screen, teacher rating and the lesson report. setContent stores the item and position in
 * mItemObj and mPosition, then fills the texts and sets each button's visibility from classStatus.
 * The click listeners are set once in init and read mItemObj at click time, so a recycled card
 * acts on the lesson it last displayed. Finished lessons show works only with hasWorks, and show
 * rating and report only with hasReport.
 */
package com.alteto.tomato.art.module.classa.card

import android.content.Context
import android.view.View
import androidx.fragment.app.FragmentActivity
import app.lesson.report.LessonReportFragment
import app.ui.binding.LessonCardBinding
import app.util2.LessonUtil
import com.alteto.tomato.art.entity.Card
import com.alteto.tomato.art.entity.classa.Lesson
import com.alteto.tomato.art.module.classa.ClassWorksActivity
import com.alteto.tomato.art.module.classa.ReportLessonTeacherActivity
import com.alteto.tomato.art.module.classa.dialog.LessonCancelLeaveDialog
import com.alteto.tomato.art.module.classa.dialog.LessonLeaveDialog
import com.alteto.tomato.art.widget.recview.card.AbstractItem

/**
 * 课表中的一节课：课程、时间、班级、地点和状态；待上课可请假，已请假可取消请假，已完成可看课堂作品、评价老师。
 */
class CardLessonView(context: Context) : AbstractItem<Card>(context) {

    /**
     * Inflated with attachToParent true, so the card layout becomes this view's child.
     */
    private val binding = LessonCardBinding.inflate(android.view.LayoutInflater.from(context), this, true)

    init {
        binding.lessonLeaveTv.setOnClickListener {
            // A tap is ignored when the card's item has no lesson.
            val lesson = mItemObj?.lesson ?: return@setOnClickListener
            // The same button toggles: a lesson already on leave opens the cancel dialog, and any
            // other status opens the leave dialog. setContent shows this button only for waiting
            // or on-leave lessons.
            if (lesson.classStatus == Lesson.Status.LEAVE.api) LessonCancelLeaveDialog(mContext, lesson).show()
            else LessonLeaveDialog(mContext, lesson).show()
        }
        binding.lessonStudyTv.setOnClickListener {
            mItemObj?.lesson?.let { ClassWorksActivity.start(mContext, it) }
        }
        binding.tvClassCommentTv.setOnClickListener {
            mItemObj?.lesson?.let { ReportLessonTeacherActivity.start(mContext, it) }
        }
        binding.tvClassReportTv.setOnClickListener {
            // The report opens as a fragment, so it needs a FragmentActivity context; with any
            // other context the tap is ignored.
            val activity = mContext as? FragmentActivity ?: return@setOnClickListener
            mItemObj?.lesson?.let { LessonReportFragment.show(activity, it) }
        }
    }

    override fun setContent(item: Card?, position: Int) {
        mItemObj = item
        mPosition = position
        // Item and position are stored before this return, so a card with no lesson keeps the
        // texts it showed before.
        val lesson = item?.lesson ?: return
        // Without a lesson name, the title joins stage and type: stage "L2" and type "Sketch" give
        // "L2-Sketch". Missing parts become empty strings, so the worst case is "-".
        binding.lessonTitleTv.text = lesson.lessonName ?: "${lesson.courseStage ?: ""}-${lesson.lessonTypeStr ?: ""}"
        binding.lessonTypeTv.text = lesson.lessonTypeStr
        binding.lessonTimeTv.text = LessonUtil.formatLessonTime(mContext, lesson)
        binding.lessonClassNameTv.text = lesson.className
        binding.lessonSchoolAddrTv.text = lesson.schoolAddr
        // A status value outside these four shows an empty status label.
        binding.lessonStatusTv.text = when (lesson.classStatus) {
            Lesson.Status.WAIT_START.api -> "待上课"
            Lesson.Status.LEAVE.api -> "已请假"
            Lesson.Status.FINISHED.api -> "已完成"
            Lesson.Status.LIVE.api -> "直播课"
            else -> ""
        }
        val finished = lesson.classStatus == Lesson.Status.FINISHED.api
        binding.lessonLeaveTv.text = if (lesson.classStatus == Lesson.Status.LEAVE.api) "取消请假" else "请假"
        binding.lessonLeaveTv.visibility = when (lesson.classStatus) {
            // A waiting lesson shows the leave button only when canLeave is set.
            Lesson.Status.WAIT_START.api -> if (lesson.canLeave) View.VISIBLE else View.GONE
            Lesson.Status.LEAVE.api -> View.VISIBLE
            else -> View.GONE
        }
        binding.lessonStudyTv.text = "课堂作品"
        binding.lessonStudyLayout.visibility = if (finished && lesson.hasWorks) View.VISIBLE else View.GONE
        // The text view copies the layout's visibility, so both hide or show together.
        binding.lessonStudyTv.visibility = binding.lessonStudyLayout.visibility
        binding.tvClassCommentTv.text = if (lesson.isSatisfy) "查看评价" else "评价老师"
        // The label depends on isSatisfy, choosing between viewing a rating and rating the
        // teacher. Visibility follows the report button's rule: finished and hasReport.
        binding.tvClassCommentTv.visibility = if (finished && lesson.hasReport) View.VISIBLE else View.GONE
        binding.tvClassReportTv.text = "课堂报告"
        binding.tvClassReportTv.visibility = if (finished && lesson.hasReport) View.VISIBLE else View.GONE
    }
}
