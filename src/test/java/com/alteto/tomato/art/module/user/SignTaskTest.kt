/*
 * Drives the sign-in rewards panel from the User tab: it waits for the tab's lesson count to load,
 * opens the panel, closes and reopens it, then lays the window out so the reward pager builds its
 * pages. Reward texts are read only from shown views, and a click on the course name is checked by
 * the WebActivity intent it starts and the title in its WebAttr extra.
 */
package com.alteto.tomato.art.module.user

import android.view.View
import android.widget.TextView
import backend.Backend
import com.alteto.tomato.art.R
import com.alteto.tomato.art.module.user.widget.SignTaskView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import com.alteto.tomato.art.module.user.UserTestSupport.views

/** The User tab's sign-in button shows the sign-in rewards; a course reward opens its course. */
@RunWith(RobolectricTestRunner::class)
class SignTaskTest {

    @After
    fun tearDown() = Backend.stop()

    @Test
    fun signButtonShowsTheRewards() {
        UserTestSupport.signIn()
        val tab = Robolectric.buildActivity(UserActivity::class.java).setup().get()
        val lessons = tab.findViewById<TextView>(R.id.mOnLessonNumTv)
        // The panel is opened only after the tab's lesson count shows, that is, after the tab's
        // first load has been answered.
        UserTestSupport.waitFor { lessons.text.isNotEmpty() }
        tab.findViewById<View>(R.id.mSignTv).performClick()

        // a panel closed and opened again shows its rewards again (one panel at a time)
        views(tab.window.decorView).filterIsInstance<SignTaskView>().single().findViewById<View>(R.id.mCloseIv).performClick()
        tab.findViewById<View>(R.id.mSignTv).performClick()
        // single() fails if the reopened panel sits beside the closed one, which is how the
        // one-panel rule is checked.
        val sign = views(tab.window.decorView).filterIsInstance<SignTaskView>().single()
        // Without this forced layout the paused main looper draws no frame, so the pager would
        // have no child pages to count.
        UserTestSupport.layout(tab)
        assertTrue(sign.findViewById<androidx.viewpager.widget.ViewPager>(R.id.mViewPager).childCount > 0)
        // Only shown views with [id] count, so copies of the same id on hidden views are skipped.
        fun texts(id: Int) = views(sign).filter { it.id == id && it.isShown }.map { (it as TextView).text.toString() }
        assertEquals(listOf("20蕃茄币", "在线课"), texts(R.id.mCoinRewardTv))
        assertEquals(listOf("<<水彩入门>>"), texts(R.id.mCourseNamedTv))
        views(sign).first { it.id == R.id.mCourseNamedTv && it.isShown }.performClick()
        // the course pack's H5 page (CoursePackWebDetailActivity.start opens it in WebActivity)
        val web = shadowOf(tab).nextStartedActivity
        assertEquals("com.alteto.tomato.art.module.webView.WebActivity", web.component!!.className)
        assertEquals("水彩入门", (web.extras!!.get("extra_web_attr") as com.alteto.tomato.art.entity.web.WebAttr).title)
    }
}
