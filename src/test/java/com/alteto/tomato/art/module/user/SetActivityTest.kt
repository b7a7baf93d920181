/*
 * Checks that the settings screen's feedback and account-deletion rows each start the matching
 * activity. SetActivity is built from the intent the User tab's settings button started, so it
 * gets the tab's extras, and each row click is checked by the class of the next intent Robolectric
 * recorded.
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

/** Settings, reached from the User tab's settings button: its rows open feedback and account deletion. */
@RunWith(RobolectricTestRunner::class)
class SetActivityTest {

    @After
    fun tearDown() = Backend.stop()

    /**
     * Returns the parent of the first TextView whose text is exactly [text], since these entries
     * are rows around a label; it throws NoSuchElementException when no such label exists.
     */
    private fun Activity.row(text: String) =
        views(window.decorView).filterIsInstance<TextView>().first { it.text.toString() == text }.parent as View

    @Test
    fun rowsOpenFeedbackAndAccountDeletion() {
        UserTestSupport.signIn()
        val tab = Robolectric.buildActivity(UserActivity::class.java).setup().get()
        tab.findViewById<View>(R.id.mUserSettingBtn).performClick()
        val activity = Robolectric.buildActivity(SetActivity::class.java, shadowOf(tab).nextStartedActivity).setup().get()

        activity.row("意见反馈").performClick()
        assertEquals(FeedbackActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        activity.row("注销账号").performClick()
        assertEquals(WithDrawUserActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }
}
