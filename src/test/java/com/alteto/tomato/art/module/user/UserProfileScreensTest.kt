/*
 * Tests four profile screens against the local backend, each after a fresh sign-in. Feedback and
 * account deletion are built directly, while the profile and add-child pages are reached from the
 * User tab so they get the tab's intent. Each test waits for the screen to finish, then checks the
 * outcome where it lands: the backend's user store, SessionManager, or the latest toast.
 */
package com.alteto.tomato.art.module.user

import android.app.Activity
import android.app.Dialog
import android.view.View
import android.widget.EditText
import android.widget.ImageButton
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
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import com.alteto.tomato.art.module.user.UserTestSupport.views

/** Feedback, delete account, edit profile, add a child, sign a contract: each started as the app starts it. */
@RunWith(RobolectricTestRunner::class)
class UserProfileScreensTest {

    @After
    fun tearDown() = Backend.stop()

    private fun Activity.all() = views(window.decorView)
    /**
     * First TextView whose text is exactly [s]; it throws NoSuchElementException when none exists,
     * which fails the test at that step.
     */
    private fun Activity.text(s: String) = all().filterIsInstance<TextView>().first { it.text.toString() == s }
    /**
     * The entries that the backend's user collection [name] holds for u1001, the seed user that
     * signIn signs in.
     */
    private fun store(name: String) = Backend.data("user").getAsJsonObject(name).getAsJsonArray("u1001")

    @Test
    fun feedbackIsSentToTheServer() {
        UserTestSupport.signIn()
        val activity = Robolectric.buildActivity(FeedbackActivity::class.java).setup().get()
        // The first field takes the feedback text and the second the contact number, in the order
        // they appear in the view tree.
        val edits = activity.all().filterIsInstance<EditText>()
        edits[0].setText("希望增加更多课程")
        edits[1].setText("13800000001")
        activity.text("提交").performClick()
        UserTestSupport.waitFor { activity.isFinishing }
        // Only the first stored feedback is checked; signIn resets the backend, so no earlier
        // feedback comes before it.
        assertEquals("希望增加更多课程", store("feedbacks")[0].asJsonObject["content"].asString)
        assertEquals("感谢您的反馈", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun deletingTheAccountSignsOut() {
        UserTestSupport.signIn()
        val activity = Robolectric.buildActivity(WithDrawUserActivity::class.java).setup().get()
        activity.findViewById<View>(com.alteto.tomato.art.R.id.mWithDrawTv).performClick()
        // The withdraw click opens a confirmation dialog, and the test presses its 确定 button to go
        // on.
        val dialog = ShadowDialog.getLatestDialog() as Dialog
        views(dialog.window!!.decorView).filterIsInstance<TextView>().first { it.text == "确定" }.performClick()
        UserTestSupport.waitFor { activity.isFinishing }
        assertTrue(activity.isFinishing)
        assertFalse(SessionManager.hasCurrentUser())
    }

    /** The profile from the User tab; the avatar picked is uploaded and its stored address saved. */
    @Test
    fun editedNicknameIsSaved() {
        UserTestSupport.signIn()
        val tab = Robolectric.buildActivity(UserActivity::class.java).setup().get()
        tab.findViewById<View>(com.alteto.tomato.art.R.id.mUserInfoLl).performClick()
        val activity = Robolectric.buildActivity(EditUserActivity::class.java, shadowOf(tab).nextStartedActivity).setup().get()
        val name = activity.all().filterIsInstance<EditText>().first()
        assertEquals("番茄妈妈", name.text.toString())
        name.setText("小画家妈妈")
        activity.text("选择头像").performClick()
        // Choosing an avatar starts an activity for result. The test answers it itself, passing a
        // photo written by UserTestSupport.photo under the gallery's EXTRA_PHOTOS key.
        val pick = shadowOf(activity).nextStartedActivityForResult
        shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK, android.content.Intent()
            .putStringArrayListExtra(com.dhc.gallery.ui.GalleryActivity.EXTRA_PHOTOS, arrayListOf(UserTestSupport.photo("avatar.jpg"))))
        // The test saves only after the upload has set the user's avatar, so the address checked
        // below is the uploaded one.
        UserTestSupport.waitFor { !activity.user.avatar.isNullOrEmpty() }
        (activity.text("保存").parent as View).performClick()
        UserTestSupport.waitFor { activity.isFinishing }
        assertEquals("小画家妈妈", SessionManager.getCurrentUser()!!.name)
        val avatar = SessionManager.getCurrentUser()!!.avatar!!
        // The stored address must be an http URL ending in the chosen file's name; if not, the
        // assertion message shows the actual value.
        assertTrue(avatar, avatar.startsWith("http") && avatar.endsWith("/avatar.jpg"))
    }

    /** The User tab's add item opens the add-child page and the child added joins the user's children;
     *  a child's page closes by its X and deletes the child, saying so. */
    @Test
    fun addedChildJoinsTheUsersChildren() {
        UserTestSupport.signIn()
        // The controller is kept, not just the activity, so the tab can be paused and resumed
        // below.
        val tab = Robolectric.buildActivity(UserActivity::class.java).setup()
        (tab.get().text("添加学员").parent as View).performClick()
        val activity = Robolectric.buildActivity(AddStudentActivity::class.java, shadowOf(tab.get()).nextStartedActivity).setup().get()
        activity.text("男").performClick()
        activity.all().filterIsInstance<EditText>().first().setText("小西红柿")
        // The birthday is set directly on the page's student instead of through a picker.
        activity.student.birthday = "2019-05-01"
        activity.text("提交").performClick()
        UserTestSupport.waitFor { activity.isFinishing }
        assertEquals(listOf("小番茄", "小西红柿"), SessionManager.getAllStudents().map { it.name })

        // The tab is paused and resumed before the new child's name is looked up, as happens when
        // returning from the add page.
        tab.pause().resume().get().text("小西红柿").performClick()
        val edit = shadowOf(tab.get()).nextStartedActivity
        // The same intent builds two page instances: the first only to check that its X button
        // finishes it, the second to delete the child.
        val closed = Robolectric.buildActivity(EditStudentActivity::class.java, edit).setup().get()
        // The X is taken as the first ImageButton in the view tree.
        closed.all().filterIsInstance<ImageButton>().first().performClick()
        assertTrue(closed.isFinishing)
        val page = Robolectric.buildActivity(EditStudentActivity::class.java, edit).setup().get()
        page.text("删除学员").performClick()
        // Deletion asks for confirmation; 確定 is clicked in the latest dialog.
        views((ShadowDialog.getLatestDialog() as Dialog).window!!.decorView).filterIsInstance<TextView>().first { it.text == "确定" }.performClick()
        UserTestSupport.waitFor { page.isFinishing }
        assertEquals("学员已删除", ShadowToast.getTextOfLatestToast())
        assertEquals(listOf("小番茄"), SessionManager.getAllStudents().map { it.name })
    }
}
