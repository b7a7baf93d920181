/*
 * Three tests run on HomeActivity after HomeTestSupport.signedIn. The first scrolls the
 * recommended feed to its end to reach a theme tag and follows it into SingleTopicThemeActivity.
 * There it narrows the list by an age tag and opens a playlist. The second scrolls the feed row by
 * row until a card of links appears and reads the ACTION_VIEW intent one link sends. The third
 * switches the tabs 关注, 推荐 and 发现 to load the discover page. Each check waits on the texts shown,
 * since the content comes from the backend.
 */
package com.alteto.tomato.art.module.home

import android.content.Intent
import backend.Backend
import com.alteto.tomato.art.R
import com.alteto.tomato.art.module.home.HomeTestSupport.clickText
import com.alteto.tomato.art.module.home.HomeTestSupport.texts
import com.alteto.tomato.art.module.home.HomeTestSupport.waitUntil
import com.alteto.tomato.art.module.home.fragment.HomeRecomFragment
import com.alteto.tomato.art.module.topic.SingleTopicThemeActivity
import com.alteto.tomato.art.module.user.UserTestSupport
import com.alteto.tomato.art.widget.recview.CommonRecView
import org.junit.After
import org.junit.Assert.assertEquals
import com.alteto.tomato.art.module.play.PlayVideoActivity
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper

/** The Home tab opens on the recommended feed, whose theme tags open a theme; its last page is discover. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1600dp") // the pages sit under the student's cards: a tall phone shows them
class HomeFeedTest {
    @Before
    fun setUp() = HomeTestSupport.signedIn()

    @After
    fun tearDown() = Backend.stop()

    @Test
    fun homeTabOpensOnTheRecommendedFeedAndItsThemeTagOpensTheTheme() {
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        val root = home.window.decorView
        waitUntil { texts(root).contains("水墨小鸡") }
        assertTrue(texts(root).contains("推荐"))

        // single() fails if the activity holds no HomeRecomFragment or holds more than one.
        val feed = home.supportFragmentManager.fragments.filterIsInstance<HomeRecomFragment>().single()
        val list = feed.mRootView.findViewById<CommonRecView>(R.id.mRecView).recyclerView!!
        // The theme tag sits in the feed's last row, and texts reads only views that exist and are
        // shown, so the list is scrolled there first.
        list.scrollToPosition(feed.mAdapter.itemCount - 1)
        waitUntil { texts(root).contains("国画专题") }
        clickText(root, "国画专题")
        val next = shadowOf(home).nextStartedActivity
        assertEquals(SingleTopicThemeActivity::class.java.name, next.component!!.className)

        // the theme lists its own playlists; its tags, above them, narrow the list
        val theme = Robolectric.buildActivity(SingleTopicThemeActivity::class.java, next).setup().get()
        val themeRoot = theme.window.decorView
        waitUntil { texts(themeRoot).contains("梅兰竹菊") }
        assertTrue(texts(themeRoot).containsAll(listOf("国画专题", "水墨小鸡")))
        assertFalse(texts(themeRoot).contains("彩虹水彩"))
        val themeList = theme.findViewById<CommonRecView>(R.id.mRecView).recyclerView!!
        // The age tag must appear above the first playlist, so its index among the shown texts
        // must be at least 0 and less than the playlist's index.
        assertTrue(texts(themeRoot).indexOf("6-8岁") in 0 until texts(themeRoot).indexOf("水墨小鸡"))
        clickText(themeRoot, "6-8岁")
        // The wait needs rows to be present, the filtered-out playlist to be gone and the kept one
        // to be shown. This stops it passing on a list that is empty mid-reload.
        waitUntil { themeList.adapter!!.itemCount > 0 && !texts(themeRoot).contains("水墨小鸡") && texts(themeRoot).contains("梅兰竹菊") }
        assertEquals(listOf("梅兰竹菊"), texts(themeRoot).filter { it in listOf("水墨小鸡", "梅兰竹菊") })
        // a playlist card opens its player
        clickText(themeRoot, "梅兰竹菊")
        assertEquals(PlayVideoActivity::class.java.name, shadowOf(theme).nextStartedActivity.component!!.className)
    }

    @Test
    fun homeModelCardOpensTheEntryTouched() {
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        val root = home.window.decorView
        val feed = home.supportFragmentManager.fragments.filterIsInstance<HomeRecomFragment>().single()
        val list = feed.mRootView.findViewById<CommonRecView>(R.id.mRecView).recyclerView!!
        waitUntil { feed.mAdapter.itemCount > 3 }
        // The loop scrolls one position at a time and idles the main looper so each newly bound
        // row appears. It stops as soon as the card's title shows, after at most itemCount steps.
        for (i in 0 until feed.mAdapter.itemCount) {
            if (texts(root).contains("小画家乐园")) break
            list.scrollToPosition(i)
            ShadowLooper.idleMainLooper()
        }
        // The shown texts are passed as the failure message, so a miss reports what was on screen.
        assertTrue(texts(root).toString(), texts(root).containsAll(listOf("名画欣赏", "绘本故事", "涂色游戏")))
        clickText(root, "绘本故事")
        val next = shadowOf(home).nextStartedActivity
        // The link leaves the app as an ACTION_VIEW intent that carries the URL as its data.
        assertEquals(Intent.ACTION_VIEW, next.action)
        assertEquals("https://h5.example.com/picturebooks", next.dataString)
    }

    @Test
    fun discoverPageShowsTheBrandTopicsFromTheServer() {
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        val root = home.window.decorView
        // Before any tab is touched, the discover page is not shown, so its heading must be
        // absent.
        assertFalse(texts(root).contains("热门活动"))
        clickText(root, "关注") // 发现 is made while 关注 shows and must still be there when it is reached from 推荐
        clickText(root, "推荐")
        clickText(root, "发现")
        waitUntil { texts(root).contains("热门活动") }
        assertTrue(texts(root).contains("品牌动态"))
        // the brand topic lists the school's news as news cards
        waitUntil { texts(UserTestSupport.layout(home)).contains("彩虹小画家新校区开业") }
        assertTrue(texts(root).contains("学员作品入选少儿美展"))
    }
}
