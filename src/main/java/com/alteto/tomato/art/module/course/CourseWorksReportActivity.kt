/*
 * Shows a report page for one CourseWorks received under the extra_data key. If that extra is
 * missing, onCreate shows a toast and closes the page. Otherwise it builds the UI, then fills in
 * the teacher comment, stage reports and honour picture. Tapping the honour picture opens it in a
 * single-picture viewer.
 */
package com.alteto.tomato.art.module.course

import android.content.Context
import android.os.Bundle
import app.util.ResourceUtil
import com.alteto.tomato.art.R
import com.alteto.tomato.art.base.BaseActivity
import com.alteto.tomato.art.base.BaseTitleBar
import com.alteto.tomato.art.entity.course.CourseWorks
import com.alteto.tomato.art.entity.home.Banner
import com.alteto.tomato.art.module.arts.ArtWorksPicListActivity
import org.jetbrains.anko.setContentView
import org.jetbrains.anko.startActivity
import org.jetbrains.anko.toast

class CourseWorksReportActivity : BaseActivity() {

    override fun getRefer(): String? {
        return "lesson_report"
    }

    companion object {
        /**
         * The CourseWorks is passed as a Parcelable under extra_data, the same key onCreate reads
         * back.
         */
        fun start(ctx: Context, courseWorks: CourseWorks) {
            ctx.startActivity<CourseWorksReportActivity>("extra_data" to courseWorks)
        }
    }

    private lateinit var mCourseWorks: CourseWorks
    private lateinit var pageUI: CourseWorksReportActivityUI

    private fun initViews() {
        //教师评语
        pageUI.commentLayout.setContent(mCourseWorks.appraise)

        //阶段点评
        pageUI.reportsLayout.setContent(mCourseWorks.lessonReports)

        //荣誉图片
        pageUI.honourView.setContent(mCourseWorks.honourPic)
        pageUI.reportsLayout.hideTitle()

        pageUI.honourView.setOnClickListener {
            preViewPhoto(mCourseWorks.honourPic)
        }
    }

    /**
     * Wraps the one url in a single-item Banner list and opens the picture list at index 0. A null
     * or empty url opens nothing.
     */
    private fun preViewPhoto(url: String?) {
        if (url.isNullOrEmpty()) {
            return
        }
        val banners = ArrayList<Banner>()
        val banner = Banner()
        banner.pic = url
        banners.add(banner)
        ArtWorksPicListActivity.start(this, banners, 0)
    }

    override fun initTitleBar(): BaseTitleBar {
        val titleBar = super.initTitleBar()
        titleBar.centerTitle.text = ResourceUtil.getString(titleBar.context, R.string.course_report_page_title, arrayOf())
        return titleBar
    }

    override fun isSupportSwipeBack(): Boolean {
        // Swipe-back is on only above API 23, so it stays off on API 23 and below.
        return (android.os.Build.VERSION.SDK_INT > 23)
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val data = intent?.getParcelableExtra<CourseWorks>("extra_data")
        if (data == null) {
            toast(R.string.data_error)
            finish()
            return
        }
        // Both fields are lateinit, so they must be set before initViews reads them. The early
        // return above leaves them unset when the extra is missing.
        mCourseWorks = data
        pageUI = CourseWorksReportActivityUI().apply { setContentView(this@CourseWorksReportActivity) }
        initViews()
    }
}
