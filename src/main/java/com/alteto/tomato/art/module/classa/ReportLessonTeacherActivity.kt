/*
 * Shows a lesson's satisfaction report and lets the user submit one. onCreate reads the Lesson
 * from the intent, initData fetches the report content into mContent, and setReportView renders it
 * either read-only or editable depending on its saveAble flag. Submitting gathers the chosen
 * levels and tips from the two level layouts plus the typed text, posts them, and on success
 * rewrites mContent locally as read-only and renders it again without refetching. A global layout
 * listener pads the container while the soft keyboard is open so the input stays reachable.
 */
package com.alteto.tomato.art.module.classa

import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.view.View
import android.view.ViewTreeObserver
import android.widget.Toast

import com.alteto.library.common.extend.Logger
import com.alteto.library.common.utils.Screen
import com.alteto.library.statusview.AbsStatusView
import com.alteto.tomato.art.R
import com.alteto.tomato.art.base.BaseActivity
import com.alteto.tomato.art.base.BaseTitleBar
import com.alteto.tomato.art.entity.content.BaseContent
import com.alteto.tomato.art.entity.classa.Lesson
import com.alteto.tomato.art.entity.classa.LessonTeacherReport
import com.alteto.tomato.art.entity.classa.LessonTeacherReportContent

import app.net.NetCallback
import app.net.TomatoNetClient
import app.util2.DialogUtil

import kotlinx.android.synthetic.main.activity_report_lesson_teacher_layout.*

import app.util2.DateUtil as DateUtils
import app.platform.util.NetworkUtils

import org.jetbrains.anko.bottomPadding
import org.jetbrains.anko.dip

import app.types.Call

class ReportLessonTeacherActivity : BaseActivity() {

    /**
     * Read once from the intent; when it is null or lacks a schoolId or id, both loading and
     * submitting return without doing anything.
     */
    private var mLesson: Lesson? = null
    /**
     * Last fetched report; it is assigned even when the response is unsuccessful, and a successful
     * submit overwrites its fields with what was sent.
     */
    private var mContent: LessonTeacherReportContent? = null
    /**
     * Remembers the last detected keyboard state so padding and scrolling change only on a
     * show/hide transition, not on every layout pass.
     */
    private var isKeyBoardShown = false

    /**
     * Also serves as the status view's retry action. Hides the scroll view and clears the status
     * until the response decides what to show.
     */
    private fun initData() {
        if (mLesson?.schoolId.isNullOrEmpty())
            return

        val lesssonId = mLesson?.id
        if (lesssonId.isNullOrEmpty())
            return

        val loadingView = DialogUtil.showLoading(this, "正在获取课堂评价...")
        mScrollView.visibility = View.GONE
        mStatusView.setStatus(AbsStatusView.Status.NONE)
        // The schoolId assertion relies on the non-empty check at the top of this method.
        TomatoNetClient.create(ClassApi.instance).getSatisfy(mLesson?.schoolId!!, lesssonId).enqueue(object : NetCallback<LessonTeacherReportContent>() {

            override fun onSuccess(content: LessonTeacherReportContent?) {
                // Skips touching views and dialogs once the activity is closing.
                if (!isFinishing) {
                    DialogUtil.dismissLoading(loadingView)
                    mContent = content
                    // A null or unsuccessful body picks SERVICE_ERROR when the device is connected
                    // and NET_ERROR otherwise, separating server faults from lost connectivity.
                    if (content == null || !content.success)
                        mStatusView.setStatus(if (NetworkUtils.isNetworkConnected(this@ReportLessonTeacherActivity)) AbsStatusView.Status.SERVICE_ERROR else AbsStatusView.Status.NET_ERROR)
                    else
                        setReportView()
                }
            }

            override fun onFailure(call: Call<LessonTeacherReportContent>, throwable: Throwable) {
                if (!isFinishing) {
                    DialogUtil.dismissLoading(loadingView)
                    mStatusView.setStatus(if (NetworkUtils.isNetworkConnected(this@ReportLessonTeacherActivity)) AbsStatusView.Status.SERVICE_ERROR else AbsStatusView.Status.NET_ERROR)
                }
            }

        })

    }

    /**
     * Must run before initData, which reads mLesson; onCreate calls them in that order.
     */
    private fun initExtra() {
        mLesson = intent?.getParcelableExtra<Lesson>("extra_data")
    }

    private fun initView() {
        mStatusView.setActionClickListener(View.OnClickListener {
            initData()
        })
        mSubmmitReportTv.setOnClickListener {
            submitLessonReport()
        }
        // Infers the keyboard from how much of the screen the visible window frame leaves
        // uncovered.
        mRootView?.viewTreeObserver?.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                val rect = Rect()
                mRootView?.getWindowVisibleDisplayFrame(rect)
                // For example, a 1920 px screen with a visible bottom of 1200 gives 720, well
                // above the 45 dp threshold, so the keyboard counts as shown.
                val keyboardHeight = Screen.screenHeight() - rect.bottom
                if (keyboardHeight > this@ReportLessonTeacherActivity.dip(45)) {//软键盘高度 45 做了粗略的区分,如果弹出了键盘处理逻辑
                    if (!isKeyBoardShown) {
                        isKeyBoardShown = true
                        // Adds the keyboard height to the base 20 dp padding so the content can
                        // scroll above the keyboard; the scroll is posted so it runs after the
                        // padding change is laid out.
                        mContainerLayout.bottomPadding = this@ReportLessonTeacherActivity.dip(20) + keyboardHeight
                        Logger.logInfo("keyboardHeight show")
                        mScrollView.post(object : Runnable {
                            override fun run() {
                                mScrollView.scrollBy(0, keyboardHeight)
                            }
                        })
                    }
                } else {
                    //这时没有显示软键盘
                    if (isKeyBoardShown) {
                        isKeyBoardShown = false
                        // Restores the base padding used when no keyboard is shown.
                        mContainerLayout.bottomPadding = this@ReportLessonTeacherActivity.dip(20)
                        Logger.logInfo("keyboardHeight hide")
                    }
                }
            }
        })
    }

    /**
     * Does nothing without content. Each level section is hidden when its list is null or empty,
     * and saveAble is passed through so the sections know whether selection is allowed.
     */
    private fun setReportView() {
        val reportContent = mContent ?: return
        mScrollView.visibility = View.VISIBLE
        mLessonNameTv.text = "${mLesson?.courseStage}-${mLesson?.lessonTypeStr}"
        if (mLesson != null && mLesson!!.startTime > 0)
            mLessonTimeTv.text = DateUtils.formatDate(mLesson!!.startTime, "MM月dd日(EEEE) HH:mm")
        if (reportContent.roomLevels.isNullOrEmpty())
            mRoomLevelLayout.visibility = View.GONE
        else {
            mRoomLevelLayout.visibility = View.VISIBLE
            mRoomLevelLayout.setReportView(reportContent.roomLevels!!, "孩子喜欢本堂课程吗？", reportContent.saveAble)
        }
        if (reportContent.techLevels.isNullOrEmpty())
            mTeacherLevelLayout.visibility = View.GONE
        else {
            mTeacherLevelLayout.visibility = View.VISIBLE
            mTeacherLevelLayout.setReportView(reportContent.techLevels!!, "孩子喜欢任课老师吗？", reportContent.saveAble)
        }

        // Read-only mode shows the earlier comment text only if there is one and hides the submit
        // area; editable mode hides that text and shows the submit area instead.
        if (!reportContent.saveAble) {
            if (reportContent.content.isNullOrEmpty())
                mContentLayout.visibility = View.GONE
            else {
                mContentLayout.visibility = View.VISIBLE
                mContentTv.text = reportContent.content
            }
            mSubmmitLayout.visibility = View.GONE
        } else {
            mContentLayout.visibility = View.GONE
            mSubmmitLayout.visibility = View.VISIBLE
        }
    }

    /**
     * Returns the level of the first selected item as a string, or "5" when the list is null or
     * nothing is selected.
     */
    private fun getSelectLevel(reports: List<LessonTeacherReport>?): String {
        if (reports != null) {
            for (item in reports) {
                if (item.selected)
                    return item.level.toString()
            }
        }
        return "5"
    }

    /**
     * For the first selected item, joins the names of its selected tips, each followed by a comma:
     * tips A and B selected give "A,B,". Gives an empty string when that item has no selected
     * tips, and null when no item is selected.
     */
    private fun getRemark(reports: List<LessonTeacherReport>?): String? {
        if (reports != null) {
            for (item in reports) {
                if (item.selected) {
                    val stringBuilder = StringBuilder()
                    val tips = item.tips
                    if (tips != null) {
                        for (refer in tips) {
                            if (refer.selected!!) {
                                stringBuilder.append(refer.name).append(",")
                            }
                        }
                    }
                    return stringBuilder.toString()
                }
            }
        }
        return null
    }

    private fun submitLessonReport() {
        if (mLesson?.schoolId.isNullOrEmpty())
            return

        val lessonId = mLesson?.id
        if (lessonId.isNullOrEmpty())
            return

        // Reads the current selections back from the two level layouts; these lists are also
        // stored into mContent after a successful submit.
        val roomLevels = mRoomLevelLayout.getReportDetail()
        val techLevels = mTeacherLevelLayout.getReportDetail()
        val roomLevel = getSelectLevel(roomLevels)
        val techLevel = getSelectLevel(techLevels)
        val roomRemark = getRemark(roomLevels)
        val techRemark = getRemark(techLevels)
        val inputContent = mContentEdit.text.toString()
        // Ids and both levels are always sent; remarks and content are added only when non-empty,
        // so the server never gets empty remark keys.
        val params = HashMap<String, String>()
        params["schoolId"] = mLesson?.schoolId!!
        params["lessonId"] = lessonId
        params["roomLevel"] = roomLevel
        params["techLevel"] = techLevel
        if (!roomRemark.isNullOrEmpty())
            params["roomRemark"] = roomRemark
        if (!techRemark.isNullOrEmpty())
            params["techRemark"] = techRemark
        if (inputContent.isNotEmpty())
            params["content"] = inputContent.trim()

        val loadingView = DialogUtil.showLoading(this, "正在提交课堂评价...")
        TomatoNetClient.create(ClassApi.instance).saveSatisfy(params).enqueue(object : NetCallback<BaseContent>() {
            override fun onSuccess(content: BaseContent?) {
                if (!isFinishing) {
                    DialogUtil.dismissLoading(loadingView)
                    // Marks the report as no longer saveable and re-renders from the submitted
                    // values, switching the page to read-only without another fetch.
                    if (content != null && content.success) {
                        Toast.makeText(this@ReportLessonTeacherActivity, content.msg ?: "评价提交成功", Toast.LENGTH_SHORT).show()
                        mContent?.saveAble = false
                        mContent?.content = inputContent
                        mContent?.roomLevels = roomLevels
                        mContent?.techLevels = techLevels
                        setReportView()
                    } else
                        Toast.makeText(this@ReportLessonTeacherActivity, content?.msg ?: "评价提交失败,请稍后再试", Toast.LENGTH_SHORT).show()
                }
            }

            // A transport failure leaves mContent and the editable view unchanged so the user can
            // submit again.
            override fun onFailure(call: Call<BaseContent>, throwable: Throwable) {
                if (!isFinishing) {
                    DialogUtil.dismissLoading(loadingView)
                    Toast.makeText(this@ReportLessonTeacherActivity, "评价提交失败,请稍后再试", Toast.LENGTH_SHORT).show()
                }
            }

        })
    }

    override fun initTitleBar(): BaseTitleBar {
        val titleBar = super.initTitleBar()
        // Sets the fixed page title on the base title bar.
        titleBar.centerTitle.text = "课堂评价"
        return titleBar
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStatusBarLight(false)
        setContentView(R.layout.activity_report_lesson_teacher_layout)
        initExtra()
        initData()
        initView()
    }

    override fun getRefer(): String? = "lesson_evaluation"

    /**
     * Sets the lesson id as referral parameter only when none exists yet, falling back to an empty
     * string, and before super.onResume runs.
     */
    override fun onResume() {
        if (getReferParams() == null)
            setReferParams(mapOf("lesson_id" to (mLesson?.id ?: "")))
        super.onResume()

    }

    companion object {

        /**
         * Stores the lesson under "extra_data", the same key initExtra reads back.
         */
        fun start(context: Context, lesson: Lesson) {
            val intent = Intent(context, ReportLessonTeacherActivity::class.java)
            intent.putExtra("extra_data", lesson)
            context.startActivity(intent)
        }
    }
}
