/*
 * Clicking the user picture on the Arts screen moves its pager to page 5, the user's works. The
 * test then waits for the child-works page nested inside it and checks the author name and the
 * single work title. It also checks that the header sits above the first competition entry card.
 * Clicking the entry's competition title starts a web page with the competition's address.
 * Clicking its collectible button starts DigitalInfoEditActivity with the work id and "ma". The
 * texts helper returns only the shown text views with a given id, and an empty list while a
 * fragment has no view.
 */
package com.alteto.tomato.art.module.arts

import android.view.View
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import backend.Backend
import com.alteto.tomato.art.R
import com.alteto.tomato.art.card.CardBigMatchArtWorksView
import com.alteto.tomato.art.entity.web.WebAttr
import com.alteto.tomato.art.module.arts.fragment.ArtMyChildWorksFragment
import com.alteto.tomato.art.module.arts.fragment.ArtMyWorksFragment
import com.alteto.tomato.art.module.arts.widget.MyWorksHeaderView
import com.alteto.tomato.art.module.digital.DigitalInfoEditActivity
import com.alteto.tomato.art.module.user.UserTestSupport
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import com.alteto.tomato.art.module.user.UserTestSupport.views

/**
 * The user picture on the Arts tab turns to my works (my child's works and competition entries);
 * an entry's competition name opens the competition's page, its 生成数字藏品 opens the collectible editor for that entry.
 */
@RunWith(RobolectricTestRunner::class)
class MyWorksTest {

    @After
    fun tearDown() = Backend.stop()

    private fun texts(root: View?, id: Int) =
        (if (root == null) emptyList() else views(root)).filter { it.id == id && it.isShown }.map { (it as TextView).text.toString() }

    @Test
    fun myWorksAndMakingACollectibleOfAnEntry() {
        UserTestSupport.signIn()
        val arts = Robolectric.buildActivity(ArtsActivity::class.java).setup().get()
        arts.findViewById<View>(R.id.mUserPicTv).performClick()
        // The pager must be on index 5 straight after the click, with no wait.
        assertEquals(5, views(arts.window.decorView).filterIsInstance<ViewPager>().first().currentItem)
        val mine = arts.supportFragmentManager.fragments.filterIsInstance<ArtMyWorksFragment>().first()
        // the child's page comes once the pager is laid out
        UserTestSupport.waitFor { UserTestSupport.layout(arts); mine.childFragmentManager.fragments.isNotEmpty() }
        val child = mine.childFragmentManager.fragments.filterIsInstance<ArtMyChildWorksFragment>().first()
        // texts keeps only shown views, so the layout inside the poll is what lets the titles
        // count.
        UserTestSupport.waitFor { UserTestSupport.layout(arts); texts(child.view, R.id.mWorkTitleTv).isNotEmpty() }
        assertEquals(listOf("小番茄"), texts(child.view, R.id.mWorksAuthorNameTv))
        assertEquals(listOf("彩虹桥"), texts(child.view, R.id.mWorkTitleTv))

        val entry = views(child.view!!).filterIsInstance<CardBigMatchArtWorksView>().first()
        // the child's head (name, works count, type filter) sits above the works
        val head = views(child.view!!).filterIsInstance<MyWorksHeaderView>().single()
        // top reads the view's y position in the window. Comparing two positions only means
        // something after layout, which the polls above have done.
        fun top(v: View) = IntArray(2).also { v.getLocationInWindow(it) }[1]
        assertTrue(top(head) < top(entry))
        // the competition's name opens its page
        entry.findViewById<View>(R.id.mWorkMatchTitleTv).performClick()
        // The web page's settings travel as a WebAttr parcel under extra_web_attr, and the !!
        // fails the test if the extra is missing.
        val page = shadowOf(arts).nextStartedActivity.getParcelableExtra<WebAttr>("extra_web_attr")!!
        assertEquals("https://h5.example.com/match/spring", page.url)

        entry.findViewById<View>(R.id.mDigitalCreateLayout).performClick()
        val intent = shadowOf(arts).nextStartedActivity
        assertEquals(DigitalInfoEditActivity::class.java.name, intent.component!!.className)
        // extra_data carries this entry's work id and extra_param the value "ma", both taken from
        // the entry's data.
        assertEquals("mw1", intent.getStringExtra("extra_data"))
        assertEquals("ma", intent.getStringExtra("extra_param"))
    }
}
