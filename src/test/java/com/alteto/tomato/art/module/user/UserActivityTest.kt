/*
 * Walks the User tab after sign-in. It checks the name, then the lesson and coin counts once they
 * load, then clicks each entry and reads the class of the intent it started. Finally it opens the
 * child's edit page from the child's name, renames the child, and checks the session's students
 * after the page finishes. Entries are found by id or, for rows, by their label's text.
 */
package com.alteto.tomato.art.module.user

import android.app.Activity
import android.view.View
import android.widget.TextView
import backend.Backend
import com.alteto.tomato.art.R
import com.alteto.tomato.art.module.coin.CoinBillDetailActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import com.alteto.tomato.art.module.user.UserTestSupport.views

/** The User tab: the signed-in user and children, and each entry opens its screen. */
@RunWith(RobolectricTestRunner::class)
class UserActivityTest {

    @After
    fun tearDown() = Backend.stop()

    /**
     * Clicks the parent of the first TextView with [text], since these entries are rows around a
     * label.
     */
    private fun Activity.click(text: String) =
        (views(window.decorView).filterIsInstance<TextView>().first { it.text.toString() == text }.parent as View).performClick()

    /**
     * Class name of the last intent this activity started. nextStartedActivity also removes that
     * intent from the queue, so each check sees only what the preceding click started. A click
     * that starts nothing yields null and fails at the !!.
     */
    private fun Activity.next(): String = shadowOf(this).nextStartedActivity.component!!.className

    @Test
    fun showsTheUserAndOpensEachEntry() {
        UserTestSupport.signIn()
        val activity = Robolectric.buildActivity(UserActivity::class.java).setup().get()
        assertEquals("番茄妈妈", activity.findViewById<TextView>(R.id.mUserNameTv).text.toString())
        // lessons and coins from the user's other info (coins: the sum of the coin changes)
        val lessons = activity.findViewById<TextView>(R.id.mOnLessonNumTv)
        UserTestSupport.waitFor { lessons.text.isNotEmpty() }
        assertEquals("2", lessons.text.toString())
        assertEquals("137", activity.findViewById<TextView>(R.id.mCoinNumTv).text.toString())

        activity.findViewById<View>(R.id.mUserInfoLl).performClick()
        assertEquals(EditUserActivity::class.java.name, activity.next())
        activity.findViewById<View>(R.id.mCoinNumLayout).performClick()
        assertEquals(CoinBillDetailActivity::class.java.name, activity.next())
        activity.click("我的收藏")
        assertEquals(MyCollectionVideoActivity::class.java.name, activity.next())
        activity.click("我的番茄币")
        assertEquals(UserTomatoActivity::class.java.name, activity.next())
        activity.click("我的兑换")
        assertEquals(com.alteto.tomato.art.module.exchange.UserExchangeListActivity::class.java.name, activity.next())

        views(activity.window.decorView).filterIsInstance<TextView>().first { it.text.toString() == "小番茄" }.performClick()
        val edit = shadowOf(activity).nextStartedActivity
        assertEquals(EditStudentActivity::class.java.name, edit.component!!.className)
        // the child's page shows the child and saves a new name
        val page = Robolectric.buildActivity(EditStudentActivity::class.java, edit).setup().get()
        val name = views(page.window.decorView).filterIsInstance<android.widget.EditText>().first()
        assertEquals("小番茄", name.text.toString())
        name.setText("小西瓜")
        // Sex and birthday are set directly on the page's student object, bypassing their pickers.
        page.student.sex = "女"
        page.student.birthday = "2019-05-01"
        views(page.window.decorView).filterIsInstance<TextView>().first { it.text.toString() == "提交" }.performClick()
        // Waits until the page finishes, the sign that the submit completed, before reading the
        // session's students.
        UserTestSupport.waitFor { page.isFinishing }
        assertEquals(listOf("小西瓜"), app.session.SessionManager.getAllStudents().map { it.name })
    }
}
