/*
 * Drives the User tab under Robolectric against the in-process Backend. The test signs in, opens
 * the liked-works and competition-entries screens by clicking their rows, and checks the titles
 * each list shows once waitFor's condition holds. The helper open turns a row click into the
 * started screen, and texts reads the shown titles by view id. The entries check then adds one
 * record to the backend's matchWorks store and refreshes the list. It expects the adapter to hold
 * each entry exactly once, with the added one first.
 */
package com.alteto.tomato.art.module.user

import android.app.Activity
import android.view.View
import android.widget.TextView
import backend.Backend
import com.alteto.tomato.art.widget.recview.CommonRecView
import com.google.gson.JsonParser
import com.alteto.tomato.art.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import com.alteto.tomato.art.module.user.UserTestSupport.views

/** From the User tab, my liked works and my competition entries. */
@RunWith(RobolectricTestRunner::class)
class UserWorksListsTest {

    @After
    fun tearDown() = Backend.stop()

    /**
     * Gathers the text of every shown view with the given id under the screen's layout. isShown
     * drops views that are hidden themselves or sit under a hidden parent. The cast throws
     * ClassCastException if a matching view is not a TextView.
     */
    private fun Activity.texts(id: Int) = views(UserTestSupport.layout(this)).filter { it.id == id && it.isShown }.map { (it as TextView).text.toString() }

    /**
     * first throws NoSuchElementException when no TextView's text equals row. The click goes to
     * the label's parent view, not to the label.
     */
    private fun Activity.open(row: String): Activity {
        (views(window.decorView).filterIsInstance<TextView>().first { it.text.toString() == row }.parent as View).performClick()
        // The shadow records the started intent instead of launching it, so the screen is built
        // here from that same intent, extras included.
        val intent = shadowOf(this).nextStartedActivity
        return Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<Activity>, intent).setup().get()
    }

    @Test
    fun likedWorksAndMatchEntries() {
        UserTestSupport.signIn()
        val tab = Robolectric.buildActivity(UserActivity::class.java).setup().get()

        val likes = tab.open("我的点赞")
        assertEquals(MyLikeWorksActivity::class.java, likes.javaClass)
        UserTestSupport.waitFor { likes.texts(R.id.mWorksTitleTv).isNotEmpty() }
        assertEquals(listOf("大海里的鲸鱼"), likes.texts(R.id.mWorksTitleTv))

        val matches = tab.open("我的比赛")
        assertEquals(MyMatchListActivity::class.java, matches.javaClass)
        UserTestSupport.waitFor { matches.texts(R.id.mWorkTitleTv).isNotEmpty() }
        assertEquals(listOf("彩虹桥"), matches.texts(R.id.mWorkTitleTv))
        assertEquals(listOf("春季少儿绘画大赛"), matches.texts(R.id.mWorkMatchTitleTv))
        assertEquals(listOf("获得一等奖"), matches.texts(R.id.mAwardMsgTv))

        // a pull to refresh lists each entry once, with the one entered since
        Backend.data("arts").getAsJsonObject("matchWorks").getAsJsonArray("u1001").add(JsonParser.parseString(
            """{"id": "mw2", "matchId": "m1", "pic": "", "title": "小船", "createTime": 1781000000001, "awardName": ""}""").asJsonObject)
        matches.findViewById<CommonRecView>(R.id.mRecView).startAutoRefresh()
        UserTestSupport.waitFor { "小船" in matches.texts(R.id.mWorkTitleTv) }
        // Reads the adapter's whole list rather than the shown rows, so a duplicated 彩虹桥 after the
        // refresh would fail this exact comparison.
        assertEquals(listOf("小船", "彩虹桥"), (matches as MyMatchListActivity).mAdapter.list.map { it.title })
    }
}
