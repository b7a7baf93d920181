package com.alteto.tomato.art.module.user

import android.app.Activity
import android.app.Dialog
import android.view.View
import android.widget.EditText
import android.widget.TextView
import app.session.SessionManager
import backend.Backend
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import com.alteto.tomato.art.module.user.UserTestSupport.views

/** Feedback, delete account, edit profile, add a child, sign a contract: each started as the app starts it. */
@RunWith(RobolectricTestRunner::class)
class UserProfileScreensTest {

    @After
    fun tearDown() = Backend.stop()

    private fun Activity.all() = views(window.decorView)
    private fun Activity.text(s: String) = all().filterIsInstance<TextView>().first { it.text.toString() == s }
    private fun store(name: String) = Backend.data("user").getAsJsonObject(name).getAsJsonArray("u1001")

    @Test
    fun feedbackIsSentToTheServer() {
        UserTestSupport.signIn()
        val activity = Robolectric.buildActivity(FeedbackActivity::class.java).setup().get()
        val edits = activity.all().filterIsInstance<EditText>()
        edits[0].setText("希望增加更多课程")
        edits[1].setText("13800000001")
        activity.text("提交").performClick()
        UserTestSupport.waitFor { activity.isFinishing }
        assertEquals("希望增加更多课程", store("feedbacks")[0].asJsonObject["content"].asString)
        assertEquals("感谢您的反馈", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun deletingTheAccountSignsOut() {
        UserTestSupport.signIn()
        val activity = Robolectric.buildActivity(WithDrawUserActivity::class.java).setup().get()
        activity.findViewById<View>(com.alteto.tomato.art.R.id.mWithDrawTv).performClick()
        val dialog = ShadowDialog.getLatestDialog() as Dialog
        views(dialog.window!!.decorView).filterIsInstance<TextView>().first { it.text == "确定" }.performClick()
        UserTestSupport.waitFor { activity.isFinishing }
        assertTrue(activity.isFinishing)
        assertFalse(SessionManager.hasCurrentUser())
    }

    @Test
    fun editedNicknameIsSaved() {
        UserTestSupport.signIn()
        val activity = Robolectric.buildActivity(EditUserActivity::class.java).setup().get()
        val name = activity.all().filterIsInstance<EditText>().first()
        assertEquals("番茄妈妈", name.text.toString())
        name.setText("小画家妈妈")
        (activity.text("保存").parent as View).performClick()
        UserTestSupport.waitFor { activity.isFinishing }
        assertEquals("小画家妈妈", SessionManager.getCurrentUser()!!.name)
    }

    /** Job 68: a child added from the add-child page joins the user's children in the session. */
    @Test
    fun addedChildJoinsTheUsersChildren() {
        UserTestSupport.signIn()
        val activity = Robolectric.buildActivity(AddStudentActivity::class.java).setup().get()
        activity.text("男").performClick()
        activity.all().filterIsInstance<EditText>().first().setText("小西红柿")
        activity.student.birthday = "2019-05-01"
        activity.text("提交").performClick()
        UserTestSupport.waitFor { activity.isFinishing }
        assertEquals(listOf("小番茄", "小西红柿"), SessionManager.getAllStudents().map { it.name })
    }
}
