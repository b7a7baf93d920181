/*
 * Follows the User tab's message button into MyNoticeActivity and checks the content and system
 * unread counts. It then opens the content notice list and builds a fresh MyNoticeActivity to see
 * that the content count was cleared. Each screen is built from the intent the previous one
 * recorded, so it gets the same extras the app sets.
 */
package com.alteto.tomato.art.module.notice

import android.view.View
import android.widget.TextView
import backend.Backend
import com.alteto.tomato.art.R
import com.alteto.tomato.art.module.user.UserActivity
import com.alteto.tomato.art.module.user.UserTestSupport
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The User tab's message button: unread counts per kind, the content notices listed, their count cleared. */
@RunWith(RobolectricTestRunner::class)
class MyNoticeActivityTest {

    @After
    fun tearDown() = Backend.stop()

    @Test
    fun unreadCountsThenTheContentNotices() {
        UserTestSupport.signIn()
        val tab = Robolectric.buildActivity(UserActivity::class.java).setup().get()
        tab.findViewById<View>(R.id.mUserMessageBtn).performClick()
        val activity = Robolectric.buildActivity(MyNoticeActivity::class.java, shadowOf(tab).nextStartedActivity).setup().get()
        val content = activity.findViewById<TextView>(R.id.mContentNoticeCntTv)
        // The count view becomes visible only once the counts have arrived, so the test waits on
        // its visibility before reading the text.
        UserTestSupport.waitFor { content.visibility == View.VISIBLE }
        assertEquals("3", content.text.toString())
        assertEquals("1", activity.findViewById<TextView>(R.id.mSystemNoticeCntTv).text.toString())

        activity.findViewById<View>(R.id.mContentMsgRl).performClick()
        // The content row's tap hides its count right away, before the list screen is even built.
        assertEquals(View.GONE, content.visibility)
        val list = Robolectric.buildActivity(NoticeListActivity::class.java, shadowOf(activity).nextStartedActivity).setup().get()
        // the rows show each notice's title and content
        fun shown(id: Int) = UserTestSupport.views(UserTestSupport.layout(list)).filter { it.id == id }.map { (it as TextView).text.toString() }
        // layout forces a pass so the list creates its rows, and the poll waits until all three
        // titles are bound.
        UserTestSupport.waitFor { shown(R.id.mNoticeTitleTv).size == 3 }
        // Titles are compared in row order, top to bottom.
        assertEquals(listOf("小画家老师赞了你的作品", "你的作品被评为周冠军", "老师点评了你的作品"), shown(R.id.mNoticeTitleTv))
        // Only the first row's content text is checked.
        assertEquals("赞了《彩虹桥》", shown(R.id.mNoticeContentTv).first())

        // read: the next count is zero
        val again = Robolectric.buildActivity(MyNoticeActivity::class.java).setup().get()
        // This activity is built with no intent. Only the system count is awaited, because a
        // content count of zero leaves its view GONE.
        UserTestSupport.waitFor { again.findViewById<TextView>(R.id.mSystemNoticeCntTv).visibility == View.VISIBLE }
        assertEquals(View.GONE, again.findViewById<TextView>(R.id.mContentNoticeCntTv).visibility)
    }
}
