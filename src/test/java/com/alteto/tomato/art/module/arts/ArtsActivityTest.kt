package com.alteto.tomato.art.module.arts

import android.view.View
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import backend.Backend
import com.alteto.android.recview.VRefreshLayout
import com.google.gson.JsonArray
import com.alteto.tomato.art.R
import com.alteto.tomato.art.module.arts.fragment.ArtAttentionFragment
import com.alteto.tomato.art.module.arts.fragment.ArtRecommendFragment
import com.alteto.tomato.art.module.arts.fragment.ArtWorksSameAgeFragment
import com.alteto.tomato.art.module.user.UserTestSupport
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import com.alteto.tomato.art.module.user.UserTestSupport.views

/** The Arts tab lists the recommended works newest first, the follow page only followed authors' works, 同龄 the works of children of the user's age; a like counts. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h640dp") // two rows of works under the themes
class ArtsActivityTest {

    @After
    fun tearDown() = Backend.stop()

    private fun titles(page: View?) =
        (if (page == null) emptyList() else views(page)).filter { it.id == R.id.mWorksTitleTv }.map { (it as TextView).text.toString() }

    @Test
    fun recommendedAndFollowedWorksAndALike() {
        UserTestSupport.signIn()
        val activity = Robolectric.buildActivity(ArtsActivity::class.java).setup().get()
        val fragments = activity.supportFragmentManager.fragments
        val recommend = fragments.filterIsInstance<ArtRecommendFragment>().first()
        // the themes lead the feed; the works below them that fit on the screen, newest first
        UserTestSupport.waitFor { titles(recommend.view).size >= 4 }
        assertEquals(listOf("向日葵", "大海里的鲸鱼", "我的小猫", "彩虹桥"), titles(recommend.view).take(4))
        assertTrue(views(recommend.view!!).any { it is TextView && it.text == "学员作品" })   // the works' heading card
        // the follow page loads when the user turns to it
        views(activity.window.decorView).filterIsInstance<ViewPager>().first().currentItem = 0
        val attention = fragments.filterIsInstance<ArtAttentionFragment>().first()
        UserTestSupport.waitFor { titles(attention.view).isNotEmpty() }
        assertEquals(listOf("向日葵", "春天的花园"), titles(attention.view))

        val card = views(recommend.view!!).first { it.id == R.id.mWorksTitleTv && (it as TextView).text == "向日葵" }
            .let { t -> generateSequence(t.parent as View) { it.parent as? View }.first { it.findViewById<View>(R.id.mLikeLayout) != null } }
        card.findViewById<View>(R.id.mLikeLayout).performClick()
        val count = card.findViewById<TextView>(R.id.mLikeCountTv)
        UserTestSupport.waitFor { count.text == "13" }
        assertEquals("13", count.text.toString())
        assertTrue(Backend.data("arts").getAsJsonObject("likes").getAsJsonArray("u1001").any { it.asString == "w1" })
        // 同龄: the works of other children of the user's age
        views(activity.window.decorView).filterIsInstance<ViewPager>().first().currentItem = 4
        val age = activity.supportFragmentManager.fragments.filterIsInstance<ArtWorksSameAgeFragment>().first()
        UserTestSupport.waitFor { titles(age.view).isNotEmpty() }
        assertEquals(listOf("向日葵", "大海里的鲸鱼", "春天的花园"), titles(age.view))
    }

    @Test
    fun theFollowPageAddsTheNextPagesAndKeepsItsWorksWhenOneComesBackEmpty() {
        UserTestSupport.signIn()
        val arts = Backend.data("arts")
        val works = arts.getAsJsonArray("works")
        val sunflower = works[0].asJsonObject   // by an author the user follows
        repeat(40) { i -> works.add(sunflower.deepCopy().apply { addProperty("id", "wf$i"); addProperty("time", 100 + i) }) }
        val activity = Robolectric.buildActivity(ArtsActivity::class.java).setup().get()
        views(activity.window.decorView).filterIsInstance<ViewPager>().first().currentItem = 0
        val attention = activity.supportFragmentManager.fragments.filterIsInstance<ArtAttentionFragment>().first()
        UserTestSupport.waitFor { attention.mAdapter?.dataCount == 20 }
        val more = views(attention.view!!).filterIsInstance<VRefreshLayout>().single()
        fun pullUp() {   // the user pulls up at the end of the list
            more.startLoadMore()
            assertTrue(more.isLoadingMore)
            UserTestSupport.waitFor { !more.isLoadingMore }
            assertFalse(more.isLoadingMore)
        }
        pullUp()
        assertEquals(40, attention.mAdapter!!.dataCount)
        // the user stops following the author elsewhere: the next page comes back empty
        arts.getAsJsonObject("follows").add("u1001", JsonArray())
        pullUp()
        assertEquals(40, attention.mAdapter!!.dataCount)
    }
}
