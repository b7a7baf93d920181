/*
 * Shows one lesson's class report in a fragment laid over the activity's content view. show adds
 * it to the back stack, so Back removes it. newInstance stores the lesson in the arguments under
 * extra_data, and onInitViews reads it back and requests the report. A successful answer fills the
 * three UI sections; a null or unsuccessful answer shows a toast instead.
 */
package app.lesson.report

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.FragmentActivity
import app.net.NetCallback
import app.net.service
import com.alteto.tomato.art.base.BaseFragment
import com.alteto.tomato.art.entity.classa.Lesson
import com.alteto.tomato.art.entity.classa.LessonReportContent
import com.alteto.tomato.art.module.classa.ClassApi
import org.jetbrains.anko.AnkoContext

/** 一节课的课堂报告：阶段点评、老师评语和荣誉图片（LessonReportUi），盖在课表页上，返回键关闭。 */
class LessonReportFragment : BaseFragment() {

    companion object {
        fun newInstance(lesson: Lesson) = LessonReportFragment().apply {
            arguments = Bundle().apply { putParcelable("extra_data", lesson) }
        }

        /** 在 [activity] 的页面上打开 [lesson] 的课堂报告。 */
        fun show(activity: FragmentActivity, lesson: Lesson) {
            activity.supportFragmentManager.beginTransaction()
                .add(android.R.id.content, newInstance(lesson))
                .addToBackStack(null)
                .commit()
        }
    }

    private val ui = LessonReportUi()

    override fun onCreateRootView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ui.createView(AnkoContext.create(requireContext(), this))

    override fun onInitViews(view: View) {
        // A clickable root consumes touches, so they do not reach the page beneath the report.
        view.isClickable = true
        // Without a lesson in the arguments, no request is made and the view stays empty.
        val lesson = arguments?.getParcelable<Lesson>("extra_data") ?: return
        // A null school or lesson id is sent as an empty string.
        ClassApi.service().getLessonReport(lesson.schoolId ?: "", lesson.id ?: "")
            .enqueue(object : NetCallback<LessonReportContent>() {
                override fun onSuccess(content: LessonReportContent?) {
                    // The answer can arrive after the fragment is removed, and requireContext
                    // would throw then.
                    if (!isAdded) return
                    if (content == null || !content.success) {
                        Toast.makeText(requireContext(), content?.msg ?: "获取课堂报告失败", Toast.LENGTH_SHORT).show()
                        return
                    }
                    ui.reportsLayout.setContent(content.reports)
                    ui.commentLayout.setContent(content.appraise)
                    ui.honourView.setContent(content.honourPic)
                }
            })
    }
}
