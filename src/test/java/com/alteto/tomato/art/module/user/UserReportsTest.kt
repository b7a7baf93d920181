/*
 * Opens the study reports from the User tab's 报告 entry and checks the report names that
 * UserStudyReportListFragment loads. The list activity is built from the tab's started intent, and
 * the fragment of that type is taken from its fragment manager. Its adapter is then polled until
 * data arrives.
 */
package com.alteto.tomato.art.module.user

import android.view.View
import backend.Backend
import com.alteto.tomato.art.R
import com.alteto.tomato.art.module.user.fragment.UserStudyReportListFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The User tab's 报告 lists the child's study reports. */
@RunWith(RobolectricTestRunner::class)
class UserReportsTest {

    @After
    fun tearDown() = Backend.stop()

    @Test
    fun reportsList() {
        UserTestSupport.signIn()
        val tab = Robolectric.buildActivity(UserActivity::class.java).setup().get()
        tab.findViewById<View>(R.id.mTvReport).performClick()
        val list = Robolectric.buildActivity(UserStudyReportListActivity::class.java, shadowOf(tab).nextStartedActivity).setup().get()
        // single() fails if the activity holds no such fragment or more than one.
        val page = list.supportFragmentManager.fragments.filterIsInstance<UserStudyReportListFragment>().single()
        UserTestSupport.waitFor { page.mAdapter?.data?.isNotEmpty() == true }
        assertEquals(listOf("第一学阶学习报告", "第二学阶学习报告"), page.mAdapter!!.data.map { it.reportName })
    }
}
