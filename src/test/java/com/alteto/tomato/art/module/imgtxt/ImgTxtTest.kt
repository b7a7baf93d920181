/*
 * A single test walks from HomeActivity's 关注 page to ImgTxtListActivity and then to
 * ImgTxtDetailActivity. Each activity is built from the intent the one before it recorded. On the
 * list the test unsubscribes the album and checks the parent's collected list in the backend. On
 * the detail it collects the article and comments, then calls onRefresh to show the new comment.
 * Each step waits on shown texts or toasts, since the answers come from the backend.
 */
package com.alteto.tomato.art.module.imgtxt

import android.widget.EditText
import backend.Backend
import com.alteto.tomato.art.R
import com.alteto.tomato.art.module.home.HomeActivity
import com.alteto.tomato.art.module.home.HomeTestSupport
import com.alteto.tomato.art.module.play.PlayVideoActivity
import com.alteto.tomato.art.module.home.fragment.HomeAttentionFragment
import com.alteto.tomato.art.module.user.UserTestSupport
import com.alteto.tomato.art.module.home.HomeTestSupport.clickText
import com.alteto.tomato.art.module.home.HomeTestSupport.texts
import com.alteto.tomato.art.module.home.HomeTestSupport.waitUntil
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
import org.robolectric.shadows.ShadowToast

/** A collected image-text album on the Home tab opens its articles; the album can be unsubscribed, an article read, collected and commented (a pull refresh shows the new comment). */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1600dp")
class ImgTxtTest {
    @Before
    fun setUp() = HomeTestSupport.signedIn()

    @After
    fun tearDown() = Backend.stop()

    @Test
    fun albumFromTheAttentionPageListsItsArticlesAndAnArticleTakesCollectsAndComments() {
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        clickText(home.window.decorView, "关注")
        val page = home.supportFragmentManager.fragments.filterIsInstance<HomeAttentionFragment>().single()
        // Both collected playlists must be loaded before one is picked from the adapter by name.
        waitUntil { page.mAdapter.data.size == 2 }
        // the album card's click: PlayVideoActivity.start with its playlist
        PlayVideoActivity.start(home, page.mAdapter.data.single { it.playlist.name == "春节窗花" }.playlist)
        // The playlist passes through PlayVideoActivity.start, yet the intent it records names
        // ImgTxtListActivity.
        val listIntent = shadowOf(home).nextStartedActivity
        assertEquals(ImgTxtListActivity::class.java.name, listIntent.component!!.className)

        val list = Robolectric.buildActivity(ImgTxtListActivity::class.java, listIntent).setup().get()
        val listRoot = list.window.decorView
        waitUntil { UserTestSupport.layout(list); texts(listRoot).contains("窗花里的小老虎") }
        // The list shows the album's title, its subscribed state, its articles, and each article's
        // read and collect counts.
        assertTrue(texts(listRoot).containsAll(listOf("春节窗花", "已订阅", "剪一朵团花", "120阅读·8收藏")))
        clickText(listRoot, "已订阅")
        waitUntil { texts(listRoot).contains("+订阅") }
        // Unsubscribing must also remove p4 from u1001's collected ids in the backend, not only
        // change the button to +订阅.
        assertTrue(Backend.data("home").getAsJsonObject("collected").getAsJsonArray("u1001").none { it.asString == "p4" })

        clickText(listRoot, "剪一朵团花")
        val detailIntent = shadowOf(list).nextStartedActivity
        assertEquals(ImgTxtDetailActivity::class.java.name, detailIntent.component!!.className)
        val detail = Robolectric.buildActivity(ImgTxtDetailActivity::class.java, detailIntent).setup().get()
        val root = detail.window.decorView
        // the comments and the album (+订阅) come from two answers
        waitUntil { UserTestSupport.layout(detail); texts(root).containsAll(listOf("跟着步骤剪出来了，很漂亮", "+订阅")) }
        // Here "(1)" is the comment count and "8" is the collect count, the same count the list
        // row showed.
        assertTrue(texts(root).containsAll(listOf("春节窗花", "+订阅", "(1)", "8")))

        detail.findViewById<android.view.View>(R.id.mCollectionLayout).performClick()
        // isCollecting turns false once the collect request ends, and the count then goes from 8
        // to 9.
        waitUntil { !detail.isCollecting() }
        assertTrue(texts(root).contains("9"))
        detail.findViewById<EditText>(R.id.mCommentMsgEdit).setText("窗花剪好贴上了")
        clickText(root, "发送")
        // The toast only confirms the comment was sent, and the comment is not shown until the
        // page refreshes.
        waitUntil { ShadowToast.getTextOfLatestToast() == "评论成功" }
        // onRefresh is called directly in place of a pull refresh, and after it the new comment
        // shows and the count reads "(2)".
        detail.onRefresh()
        waitUntil { UserTestSupport.layout(detail); texts(root).contains("窗花剪好贴上了") }
        assertTrue(texts(root).contains("(2)"))
    }
}
