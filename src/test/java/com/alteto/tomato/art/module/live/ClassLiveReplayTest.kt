/*
 * Signs in, opens ClassActivity, switches its pager to 直播课 and reads that page's fragment view
 * through TabPagerAdapter. A replay card's click starts PlayLiveVideoActivity for a result, and
 * the replay is built from that intent. The test moves the replay from its first video to the
 * second and checks the backend's replay history for the video that was left. Then homework with a
 * picked photo is handed in and checked in the backend. cardOf climbs from a text view to the
 * enclosing AbstractItem, which is the view that takes the click.
 */
package com.alteto.tomato.art.module.live

import android.view.View
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import app.ui.pager.TabPagerAdapter
import backend.Backend
import com.alteto.tomato.art.R
import com.alteto.tomato.art.module.classa.ClassActivity
import com.alteto.tomato.art.module.course.player.PlayLiveVideoActivity
import com.alteto.tomato.art.module.shop.ShopTestSupport.first
import com.alteto.tomato.art.module.shop.ShopTestSupport.texts
import com.alteto.tomato.art.module.shop.ShopTestSupport.withText
import com.alteto.tomato.art.module.user.UserTestSupport
import com.alteto.tomato.art.module.user.UserTestSupport.waitFor
import com.alteto.tomato.art.widget.recview.card.AbstractItem
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The Class tab's live list shows each live by its state; a replay's card opens the replay, which plays its videos. */
@RunWith(RobolectricTestRunner::class)
class ClassLiveReplayTest {
    @Before
    fun setUp() {
        UserTestSupport.signIn()
    }

    @After
    fun tearDown() = Backend.stop()

    /** The list card (the clickable one) that shows [view]. */
    private fun cardOf(view: View): View = generateSequence(view) { it.parent as? View }.first { it is AbstractItem<*> }

    @Test
    fun liveListOpensTheReplayWhichPlaysItsVideos() {
        val tab = Robolectric.buildActivity(ClassActivity::class.java).setup().get()
        val pager = first(tab.window.decorView, ViewPager::class.java)!!
        withText(tab.window.decorView, "直播课").performClick()
        // getItem returns the fragment at the pager's current index, and requireView fails if that
        // fragment has no view.
        val page = (pager.adapter as TabPagerAdapter).getItem(pager.currentItem).requireView()
        waitFor { texts(UserTestSupport.layout(tab)).contains("线描小动物（回放）") }
        // The live list shows lives in different states, each with its own label, together with
        // the presenter's name.
        assertTrue(texts(page).containsAll(listOf("水彩小鱼 直播课", "进入直播", "未开始", "查看回放", "主讲人: 王老师")))

        cardOf(withText(page, "线描小动物（回放）")).performClick()
        // The replay is started for a result, so its intent is read from
        // nextStartedActivityForResult rather than nextStartedActivity.
        val intent = shadowOf(tab).nextStartedActivityForResult.intent
        assertEquals(PlayLiveVideoActivity::class.java.name, intent.component!!.className)

        val replay = Robolectric.buildActivity(PlayLiveVideoActivity::class.java, intent).setup().get()
        // The current video and the second video's row are checked together, since either may be
        // missing right after setup.
        waitFor { replay.getCurVideo() != null && texts(UserTestSupport.layout(replay)).contains("线描小动物 下") }
        // The replay opens on lv31, whose row is titled 线描小动物 上.
        assertEquals("lv31", replay.getCurVideo()!!.wid)
        assertTrue(texts(replay.window.decorView).contains("线描小动物 上"))

        cardOf(withText(replay.window.decorView, "线描小动物 下")).performClick()
        // Tapping the card switches the current video at once, with no wait needed.
        assertEquals("lv32", replay.getCurVideo()!!.wid)
        // leaving the first video reported it: the replay reopens on the video last left
        waitFor { Backend.data("live").getAsJsonArray("lives")[2].asJsonObject.getAsJsonObject("replayHistory").size() > 0 }
        // single() requires exactly one history entry, and its lastWid must be the video that was
        // left, lv31.
        val mine = Backend.data("live").getAsJsonArray("lives")[2].asJsonObject.getAsJsonObject("replayHistory").entrySet().single().value
        assertEquals("lv31", mine.asJsonObject["lastWid"].asString)

        // the replay's homework: a photo is added and handed in (its poster is made as in CoursePackPlayTest)
        assertTrue(replay.findViewById<TextView>(R.id.mLiveWorksTv).let { it.isShown && it.text == "用线条画一只你喜欢的小动物" })
        replay.findViewById<View>(R.id.mAddPhotoLayout).performClick()
        UserTestSupport.pickPhoto(replay, "cat.jpg")
        // The test waits until the grid view is shown after the photo is picked.
        waitFor { replay.findViewById<View>(R.id.mGridView).isShown }
        withText(replay.window.decorView, "提交").performClick()
        // The save text changes to 待评价 once the homework is handed in.
        waitFor { replay.findViewById<TextView>(R.id.mSaveWorksTv).text == "待评价" }
        assertEquals("待评价", replay.findViewById<TextView>(R.id.mSaveWorksTv).text)
        // The homework for l3 must hold exactly one picture, and that picture's name must end with
        // the picked file's name.
        val pic = Backend.data("course").getAsJsonArray("homework").map { it.asJsonObject }.single { it["wid"].asString == "l3" }
            .getAsJsonArray("pics").single().asString
        assertTrue(pic.endsWith("cat.jpg"))
    }
}
