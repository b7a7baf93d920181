package com.alteto.tomato.art.module.user

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import backend.Backend
import com.alteto.tomato.art.R
import com.alteto.tomato.art.entity.web.WebAttr
import com.alteto.tomato.art.module.webView.WebActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Job 73: the User tab's 报告 lists the child's study reports; a report opens its H5 page. */
@RunWith(RobolectricTestRunner::class)
class UserReportsTest {

    @After
    fun tearDown() = Backend.stop()

    private fun views(v: View): List<View> =
        listOf(v) + if (v is ViewGroup) (0 until v.childCount).flatMap { views(v.getChildAt(it)) } else emptyList()

    @Test
    fun reportsListAndOpenTheirPage() {
        UserTestSupport.signIn()
        val tab = Robolectric.buildActivity(UserActivity::class.java).setup().get()
        tab.findViewById<View>(R.id.mTvReport).performClick()
        val list = Robolectric.buildActivity(UserStudyReportListActivity::class.java, shadowOf(tab).nextStartedActivity).setup().get()
        fun names() = views(list.window.decorView).filter { it.id == R.id.mReportNameTv }.map { (it as TextView).text.toString() }
        UserTestSupport.waitFor { names().isNotEmpty() }
        assertEquals(listOf("第一学阶学习报告", "第二学阶学习报告"), names())

        (views(list.window.decorView).first { it.id == R.id.mReportNameTv }.parent as View).let {
            generateSequence(it) { v -> v.parent as? View }.first { v -> v.hasOnClickListeners() }.performClick()
        }
        val web = shadowOf(list).nextStartedActivity
        assertEquals(WebActivity::class.java.name, web.component!!.className)
        assertTrue((web.extras!!.get("extra_web_attr") as WebAttr).url!!.contains("id=r1"))
    }
}
