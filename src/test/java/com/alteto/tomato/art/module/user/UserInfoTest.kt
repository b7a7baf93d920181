/*
 * Follows the path from the User tab's follow count to a followed user's page. The follow list is
 * built from the tab's started intent and its first CardFollowView is clicked. UserInfoActivity is
 * then built from the intent that click started. The page's texts are read after a forced layout,
 * so the rows of its works list exist.
 */
package com.alteto.tomato.art.module.user

import android.app.Activity
import android.view.View
import android.widget.TextView
import backend.Backend
import com.alteto.tomato.art.R
import com.alteto.tomato.art.module.user.card.CardFollowView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import com.alteto.tomato.art.module.user.UserTestSupport.views

/** A followed user's card opens their page: name, counts and their child's works. */
@RunWith(RobolectricTestRunner::class)
class UserInfoTest {

    @After
    fun tearDown() = Backend.stop()

    /**
     * Lays the window out before collecting, then keeps only shown views with [id]. The cast makes
     * each one a TextView and throws for any other view type.
     */
    private fun Activity.texts(id: Int) = views(UserTestSupport.layout(this)).filter { it.id == id && it.isShown }.map { (it as TextView).text.toString() }

    @Test
    fun followedUsersPageShowsTheirWorks() {
        UserTestSupport.signIn()
        val tab = Robolectric.buildActivity(UserActivity::class.java).setup().get()
        tab.findViewById<View>(R.id.mAttentionTv).performClick()
        val follows = Robolectric.buildActivity(MyFollowUserActivity::class.java, shadowOf(tab).nextStartedActivity).setup().get()
        UserTestSupport.waitFor { views(follows.window.decorView).any { it is CardFollowView } }
        views(follows.window.decorView).first { it is CardFollowView }.performClick()

        val intent = shadowOf(follows).nextStartedActivity
        assertEquals(UserInfoActivity::class.java.name, intent.component!!.className)
        val page = Robolectric.buildActivity(UserInfoActivity::class.java, intent).setup().get()
        // Waits for both works rows to be bound, the last data the assertions below need.
        UserTestSupport.waitFor { page.texts(R.id.mWorksAuthorNameTv).size == 2 }
        assertEquals(listOf("小画家爸爸"), page.texts(R.id.mUserNameTv))
        assertEquals(listOf("朵朵", "朵朵"), page.texts(R.id.mWorksAuthorNameTv))
    }
}
