/*
 * Three checks run on the Home tab after signing in. The 关注 page lists two collected playlists in
 * order. AllTopicThemeActivity, started for a tag, shows only that tag's playlists. The student's
 * cards show class details, and an AI lesson card leads to ZenbeZaCourseActivity. Each screen is
 * built from the intent HomeActivity recorded, and each check waits on the texts shown.
 */
package com.alteto.tomato.art.module.home

import backend.Backend
import com.alteto.tomato.art.entity.home.PlayListTag
import com.alteto.tomato.art.module.home.HomeTestSupport.texts
import com.alteto.tomato.art.module.home.HomeTestSupport.waitUntil
import com.alteto.tomato.art.module.home.fragment.HomeAttentionFragment
import com.alteto.tomato.art.module.ai.ZenbeZaCourseActivity
import com.alteto.tomato.art.module.topic.AllTopicThemeActivity
import com.alteto.tomato.art.module.user.UserTestSupport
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
import org.robolectric.annotation.Config

/** The Home tab's pages and the topic screens its tags open and the student's cards above them. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1600dp") // the pages sit under the student's cards: a tall phone shows their rows
class HomeTopicsTest {
    @Before
    fun setUp() = HomeTestSupport.signedIn()

    @After
    fun tearDown() = Backend.stop()

    @Test
    fun attentionPageHoldsTheParentsCollectedPlaylists() {
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        HomeTestSupport.clickText(home.window.decorView, "关注")
        val page = home.supportFragmentManager.fragments.filterIsInstance<HomeAttentionFragment>().single()
        // rows lays the screen out again and keeps only the three known playlist names in screen
        // order, so other text on the page does not count.
        val rows = { UserTestSupport.layout(home); texts(page.requireView()).filter { it in listOf("彩虹水彩", "春节窗花", "水墨小鸡") } }
        // The test waits for exactly two rows and then compares them, which checks both which
        // playlists appear and their order.
        waitUntil { rows().size == 2 }
        assertEquals(listOf("彩虹水彩", "春节窗花"), rows())
    }

    @Test
    fun aTagOpensAllTopicsWithThePlaylistsOfThatTag() {
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        // The topics screen is started directly with the tag ta3 named 水彩 instead of tapping a
        // tag.
        AllTopicThemeActivity.start(home, PlayListTag("ta3", "水彩", true))
        val topics = Robolectric.buildActivity(AllTopicThemeActivity::class.java, shadowOf(home).nextStartedActivity).setup().get()
        val root = topics.window.decorView
        waitUntil { texts(UserTestSupport.layout(topics)).contains("彩虹水彩") }
        assertTrue(texts(root).toString(), texts(root).contains("彩虹水彩"))
        // The ink playlist is absent, which shows the list holds only that tag's playlists.
        assertFalse(texts(root).contains("水墨小鸡"))
    }

    @Test
    fun homeTabShowsTheStudentsCardsAndTheAiLessonCardOpensTheCourse() {
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        val root = home.window.decorView
        waitUntil { texts(root).contains("小鸟飞飞") }
        assertTrue(texts(root).containsAll(listOf("去上课", "AI老师：番茄老师", "水彩：秋天的树", "人民路88号2楼")))

        HomeTestSupport.clickText(root, "小鸟飞飞")
        var next: android.content.Intent? = null
        // The started intent is polled rather than read at once, and it is kept as soon as it
        // appears.
        waitUntil { next = shadowOf(home).nextStartedActivity; next != null }
        assertEquals(ZenbeZaCourseActivity::class.java.name, next!!.component!!.className)
    }
}
