/*
 * Opens AllCourseListActivity from a plain host and checks four things: its tags and playlists
 * come from the backend, a tag narrows the list, and the title bar's search starts
 * PlSearchActivity with the same tags. It then checks the search button's label and a search that
 * finds nothing. shows is the wait used throughout: it advances the looper clock and returns the
 * visible texts once a given text appears.
 */
package com.alteto.tomato.art.module.course

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import app.net.TomatoNetClient
import backend.Backend
import com.alteto.tomato.art.R
import com.alteto.tomato.art.module.search.PlSearchActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** All content lists the server's playlists by type tag; its title bar opens the search with the tags. */
@RunWith(RobolectricTestRunner::class)
class CourseBrowseTest {
    @Before
    fun setUp() {
        Backend.reset(); Backend.start(); TomatoNetClient.reset()
    }

    @After
    fun tearDown() = Backend.stop()

    /**
     * Keeps only TextViews whose own visibility is VISIBLE; a parent's visibility is not checked,
     * so a hidden group's children can still be listed.
     */
    private fun texts(v: View): List<String> =
        (if (v is TextView && v.visibility == View.VISIBLE) listOf(v.text.toString()) else emptyList()) +
            ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { texts(g.getChildAt(it)) } } ?: emptyList())

    private fun shows(activity: android.app.Activity, text: String): List<String> {
        // Runs up to 200 rounds, each moving the looper clock 100 ms and sleeping 20 ms, so both
        // delayed posts and real network threads get time. If the text never appears, it throws
        // with whatever was shown.
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            val all = texts(activity.window.decorView)
            if (text in all) return all
            Thread.sleep(20)
        }
        throw AssertionError("$text not shown: ${texts(activity.window.decorView)}")
    }

    @Test
    fun allContentListsPlaylistsByTagAndOpensTheSearch() {
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        AllCourseListActivity.start(host)
        val all = Robolectric.buildActivity(AllCourseListActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
        // The test waits for a tag and then for a playlist name separately, since either request
        // may answer first.
        shows(all, "手工创意")                       // the tags and the list come from two requests
        val shown = shows(all, "水墨小鸡")
        assertTrue(shown.toString(), shown.containsAll(listOf("全部内容", "彩虹水彩", "绘画启蒙", "手工创意")))

        // a type tag: only that tag's playlists
        all.findViewById<ViewGroup>(R.id.mTypeTagsView).let { tags ->
            allTextViews(tags).first { it.text.toString() == "手工创意" }.performClick()
        }
        val tagged = shows(all, "春节窗花")
        // The appearance of 春节窗花 is the wait; the absence of 水墨小鸡 shows the list was filtered.
        assertFalse("水墨小鸡" in tagged)

        // the title bar's search opens the search page with the same tags
        all.getTitleBar()!!.rightLayout.getChildAt(0).performClick()
        // The first child of the title bar's right layout is the search button, and its click is
        // read here as a started activity.
        val next = shadowOf(all).nextStartedActivity
        assertEquals(PlSearchActivity::class.java.name, next.component!!.className)
        val search = Robolectric.buildActivity(PlSearchActivity::class.java, next).setup().get()
        // Waiting for 父母课堂 signals that the search page's tags have loaded; 绘画启蒙 must be among
        // them.
        assertTrue(shows(search, "父母课堂").contains("绘画启蒙"))

        // the button reads 取消 on an empty box and 搜索 once a word is typed; a word that finds nothing empties the list
        val action = search.findViewById<TextView>(R.id.mSearchActionTv)
        assertEquals("取消", action.text.toString())
        val box = search.findViewById<EditText>(R.id.mSearchEdt)
        box.setText("窗花")
        // The label follows the box's text directly, with no click or looper idle in between.
        assertEquals("搜索", action.text.toString())
        action.performClick()
        shows(search, "春节窗花")
        box.setText("没有这个词")
        action.performClick()
        // The empty-result text is awaited, and the earlier result must no longer be shown.
        assertFalse("春节窗花" in shows(search, "没有搜索到相关内容"))
    }

    private fun allTextViews(v: View): List<TextView> =
        (if (v is TextView) listOf(v) else emptyList()) +
            ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { allTextViews(g.getChildAt(it)) } } ?: emptyList())
}
