/*
 * Goes from the Home recommendation feed into PlayVideoActivity: it scrolls the feed to its first
 * video item, taps that card by its title and replays the started intent into the player. The
 * player must show the title, the playlist entries, the episode and comment counts, and a comment
 * just sent. A tap on another playlist entry must switch the current video and replace the shown
 * comments.
 */
package com.alteto.tomato.art.module.play

import android.widget.EditText
import backend.Backend
import com.alteto.tomato.art.R
import com.alteto.tomato.art.module.home.HomeActivity
import com.alteto.tomato.art.module.home.HomeTestSupport
import com.alteto.tomato.art.module.home.HomeTestSupport.clickText
import com.alteto.tomato.art.module.home.HomeTestSupport.texts
import com.alteto.tomato.art.module.home.HomeTestSupport.waitUntil
import com.alteto.tomato.art.module.home.fragment.HomeRecomFragment
import com.alteto.tomato.art.widget.recview.CommonRecView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** A video card of the Home feed opens the player with its playlist's videos and its comments; a comment sent shows in the list, and another video of the list plays. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1600dp")
class PlayVideoTest {
    @Before
    fun setUp() = HomeTestSupport.signedIn()

    @After
    fun tearDown() = Backend.stop()

    @Test
    fun homeVideoCardOpensThePlayerWithRelativeVideosAndComments() {
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        val feed = home.supportFragmentManager.fragments.filterIsInstance<HomeRecomFragment>().single()
        // Waits for the feed's data, so indexOfFirst searches loaded items and does not return -1.
        waitUntil { feed.mAdapter.getDataCount() > 0 }
        val list = feed.mRootView.findViewById<CommonRecView>(R.id.mRecView).recyclerView!!
        // Adapter positions count the headers before the items, so the item index is shifted. For
        // example, with one header and the video at item 4, the list scrolls to position 5.
        list.scrollToPosition(feed.mAdapter.getHeaderCount() + feed.mAdapter.items.indexOfFirst { it.type == "video" })
        // The scroll takes effect only on a later layout, so the test polls until the card's title
        // is on screen before tapping it.
        waitUntil { texts(home.window.decorView).contains("小鸡的轮廓") }
        clickText(home.window.decorView, "小鸡的轮廓")
        val intent = shadowOf(home).nextStartedActivity
        assertEquals(PlayVideoActivity::class.java.name, intent.component!!.className)

        val play = Robolectric.buildActivity(PlayVideoActivity::class.java, intent).setup().get()
        val root = play.window.decorView
        // Waits for a comment and the second playlist entry together, so both the comments and the
        // playlist have loaded.
        waitUntil { texts(root).contains("孩子跟着画了一只，特别可爱") && texts(root).contains("水墨点出绒毛") }
        // The failure message lists everything on screen, to show which expected text was missing.
        for (t in listOf("小鸡的轮廓", "水墨小鸡", "共3集", "(1)")) assertTrue("$t not in ${texts(root)}", texts(root).contains(t))

        play.findViewById<EditText>(R.id.mCommentMsgEdit).setText("画得真好")
        clickText(root, "发送")
        waitUntil { texts(root).contains("画得真好") }

        clickText(root, "水墨点出绒毛")
        // The new wid and the sent comment disappearing together show that the comments were
        // reloaded for w102.
        waitUntil { play.getCurrentVideo()?.wid == "w102" && !texts(root).contains("画得真好") }
        assertEquals("w102", play.getCurrentVideo()?.wid)
    }
}
