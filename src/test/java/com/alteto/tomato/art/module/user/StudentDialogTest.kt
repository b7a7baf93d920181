/*
 * Checks the child card on the Home tab: after sign-in, clicking the child picture opens a dialog
 * whose name, school-age and campus texts come from the seed user's child.
 */
package com.alteto.tomato.art.module.user

import android.widget.TextView
import backend.Backend
import com.alteto.tomato.art.R
import com.alteto.tomato.art.module.home.HomeActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/** The Home tab's child picture shows the child's card (name, school age, campus). */
@RunWith(RobolectricTestRunner::class)
class StudentDialogTest {

    @After
    fun tearDown() = Backend.stop()

    @Test
    fun childPictureShowsTheChildsCard() {
        UserTestSupport.signIn()
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        home.findViewById<android.view.View>(R.id.mStudentPicIv).performClick()
        // getLatestDialog returns the most recently created dialog, so this relies on the click
        // opening no other dialog after the card.
        val card = ShadowDialog.getLatestDialog()
        fun text(id: Int) = card.findViewById<TextView>(id).text.toString()
        assertEquals("小番茄", text(R.id.mStudentNameTv))
        assertEquals("学龄  2年", text(R.id.mLessonTimeTv))
        assertEquals("校区  朝阳校区", text(R.id.mLessonAddressTv))
    }
}
