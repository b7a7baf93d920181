/*
 * Signs in, opens the fans and follows lists from the User tab, and unfollows the only followed
 * user from that user's card. The texts helper reads just the shown views with a given id. next
 * checks which activity the previous screen started and builds it, so each list is reached the way
 * the app reaches it. The last check reads the backend data to see that the unfollow was stored.
 */
package com.alteto.tomato.art.module.user

import android.app.Activity
import android.view.View
import android.widget.TextView
import backend.Backend
import com.alteto.tomato.art.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import com.alteto.tomato.art.module.user.UserTestSupport.views

/** The User tab's follows and fans lists; unfollowing from the list. */
@RunWith(RobolectricTestRunner::class)
class FollowsTest {

    @After
    fun tearDown() = Backend.stop()

    /**
     * isShown leaves out views that are hidden themselves or sit under a hidden parent.
     */
    private fun Activity.texts(id: Int) = views(window.decorView).filter { it.id == id && it.isShown }.map { (it as TextView).text.toString() }

    /**
     * Asserts the started class before building it, so a wrong target fails with both class names.
     */
    private fun <T : Activity> Activity.next(cls: Class<T>): T {
        // nextStartedActivity takes the start off the queue, so each call consumes one start.
        val intent = shadowOf(this).nextStartedActivity
        assertEquals(cls.name, intent.component!!.className)
        return Robolectric.buildActivity(cls, intent).setup().get()
    }

    @Test
    fun followsAndFansListsAndTheUserPage() {
        UserTestSupport.signIn()
        val tab = Robolectric.buildActivity(UserActivity::class.java).setup().get()

        tab.findViewById<View>(R.id.mFansTv).performClick()
        val fans = tab.next(MyFansActivity::class.java)
        // Waits for exactly two names, then compares them in row order.
        UserTestSupport.waitFor { fans.texts(R.id.mUserNameTv).size == 2 }
        assertEquals(listOf("彩虹妈妈", "豆豆妈妈"), fans.texts(R.id.mUserNameTv))

        tab.findViewById<View>(R.id.mAttentionTv).performClick()
        val follows = tab.next(MyFollowUserActivity::class.java)
        UserTestSupport.waitFor { follows.texts(R.id.mUserNameTv).isNotEmpty() }
        assertEquals(listOf("小画家爸爸"), follows.texts(R.id.mUserNameTv))
        // Climbs from the first name view to its CardFollowView, so the button found next belongs
        // to that same row.
        val card = views(follows.window.decorView).first { it.id == R.id.mUserNameTv }
            .let { t -> generateSequence(t.parent as View) { it.parent as? View }.first { it is com.alteto.tomato.art.module.user.card.CardFollowView } }

        // unfollow from the list
        val button = card.findViewById<TextView>(R.id.mAttentionTv)
        // Before the tap, the button shows the followed label.
        assertEquals("取消关注", button.text.toString())
        button.performClick()
        // The label flips only after the unfollow is answered, hence the poll.
        UserTestSupport.waitFor { button.text == "关注" }
        assertEquals("关注", button.text.toString())
        // u1001's follows in the backend data must be empty after the unfollow.
        assertEquals(0, Backend.data("arts").getAsJsonObject("follows").getAsJsonArray("u1001").size())
    }
}
