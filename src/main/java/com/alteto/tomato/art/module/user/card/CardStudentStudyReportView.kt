/*
 * Shows a student's study report as a list card and opens its web page when tapped. The binding
 * inflates the layout at construction, and setContent stores the report and fills the background,
 * name and formatted publish date. onClick appends the report id to the report URL and starts
 * WebActivity with it.
 */
package com.alteto.tomato.art.module.user.card

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import app.util2.DateUtil
import app.webview.H5UrlHelper
import app.ui.binding.StudyReportItemBinding as IncludeStudentStudyReportItemLayoutBinding
import com.alteto.tomato.art.entity.user.StudentStudyReport
import com.alteto.tomato.art.entity.web.WebAttr
import com.alteto.tomato.art.module.webView.WebActivity
import com.alteto.tomato.art.widget.recview.card.AbstractItem
import org.jetbrains.anko.backgroundResource

@SuppressLint("ViewConstructor")
class CardStudentStudyReportView(context: Context) : AbstractItem<StudentStudyReport>(context), View.OnClickListener {

    /**
     * Passing true attaches the inflated layout to this view.
     */
    val binding = IncludeStudentStudyReportItemLayoutBinding.inflate(LayoutInflater.from(context),  this, true)

    init {
        setOnClickListener(this)
    }

    private fun setViewInfo() {
        mItemObj?.let { report ->
            binding.studyReportRl.backgroundResource = report.levelPic
            binding.reportNameTv.text = report.reportName ?: ""
            binding.publishTimeTv.text = "发布日期: ${DateUtil.formatDate(report.publishTime, "yyyy年MM月dd日")}"
        }
    }

    override fun onClick(v: View?) {
        // A missing report or a null or empty id stops here, so the !! calls below cannot throw.
        if (mItemObj?.id.isNullOrEmpty()) {
            return
        }
        var attr = WebAttr().apply {
            title = "学阶报告"
            url = H5UrlHelper.appendParam(H5UrlHelper.easyReportUrl, "id", mItemObj!!.id!!)
        }

        WebActivity.start(mContext, attr)
    }

    /**
     * A null report is ignored and earlier content stays.
     */
    override fun setContent(report: StudentStudyReport?, position: Int) {
        report?.let { 
            mItemObj = report
            mPosition = position
            setViewInfo()
        }
    }
}
