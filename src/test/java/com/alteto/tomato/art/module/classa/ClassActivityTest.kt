/*
 * Contains two tests of the class screen for the signed-in child. The first checks that the
 * timetable pager's current page shows the waiting lessons, and that the 已完成 tab moves the pager
 * to index 2 with the finished lessons. The second adds a second child, picks it in the header's
 * dialog, and checks that the shown child switches. After the user is fetched again, that child
 * must still be the current one. find searches the view tree for a view of a given class, and
 * page() reads the fragment view of the pager's current item.
 */
package com.alteto.tomato.art.module.classa

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import app.ui.pager.TabPagerAdapter
import backend.Backend
import com.alteto.tomato.art.module.classa.ClassTestSupport.texts
import com.alteto.tomato.art.module.classa.ClassTestSupport.waitUntil
import app.common2.PriorityCb
import app.enummap.UserTask
import com.alteto.tomato.session.CallbackHelper
import com.alteto.tomato.session.callback.OnSessionCallback
import app.net.TomatoNetClient
import app.session.SessionManager
import com.alteto.tomato.art.R
import com.alteto.tomato.art.module.user.UserApi
import org.junit.After
import org.robolectric.shadows.ShadowDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import com.alteto.tomato.art.module.user.UserTestSupport.views

@RunWith(RobolectricTestRunner::class)
class ClassActivityTest {

    @Before
    fun setUp() = ClassTestSupport.signedIn()

    @After
    fun tearDown() = Backend.stop()

    /**
     * The search is depth-first and checks the view before its children, returning the first match
     * in child order, or null if there is none.
     */
    private fun <T : View> find(view: View, cls: Class<T>): T? = when {
        cls.isInstance(view) -> cls.cast(view)
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it), cls) }
        else -> null
    }

    @Test
    fun classTabShowsTheChildsTimetableAndTheFinishedTab() {
        val activity = Robolectric.buildActivity(ClassActivity::class.java).setup().get()
        val root = activity.window.decorView
        val pager = find(root, ViewPager::class.java)!!
        // page is a function, so each call reads the page for the current item at that moment,
        // which still holds after the pager moves.
        fun page() = (pager.adapter as TabPagerAdapter).getItem(pager.currentItem).requireView()

        waitUntil { "会飞的鲸鱼" in texts(page()) }
        val shown = texts(root)
        // The list of shown texts serves as the failure message, so a missing label also reports
        // what was on screen.
        assertTrue(shown.toString(), listOf("小番茄", "待上课", "已请假", "已完成", "直播课").all { it in shown })
        assertTrue("秋天的树叶" in texts(page()))

        views(root).first { it is TextView && it.text == "已完成" }.performClick()
        // Clicking the 已完成 tab moves the pager to index 2 at once.
        assertEquals(2, pager.currentItem)
        waitUntil { "彩色的雨伞" in texts(page()) }
        // After the switch, the finished lesson must show and the waiting lesson 会飞的鲸鱼 must not.
        assertTrue(texts(page()).toString(), "彩色的雨伞" in texts(page()) && "会飞的鲸鱼" !in texts(page()))
    }

    @Test
    fun aChildChosenInTheHeaderShowsAndStaysChosen() {
        // a second child, saved as the add-child page saves it
        val added = TomatoNetClient.create(UserApi).addStudent(mapOf("name" to "小西瓜")).execute().body()!!
        // The full students list from the answer is saved, so the header has two children to
        // offer.
        SessionManager.saveStudentOrder(added.students!!)
        val activity = Robolectric.buildActivity(ClassActivity::class.java).setup().get()
        val root = activity.window.decorView
        (views(root).first { it is TextView && it.text == "小番茄" }.parent as View).performClick()
        // Index 1 is the second entry in the dialog's container. The assertion below checks that
        // it switched the shown name to 小西瓜.
        ShadowDialog.getLatestDialog().findViewById<ViewGroup>(R.id.mContainLayout).getChildAt(1).performClick()
        assertTrue(texts(root).toString(), "小西瓜" in texts(root) && "小番茄" !in texts(root))

        // the app's next start fetches the user again: the chosen child stays the current one
        var fetched = false
        // The callback sets fetched when the session reports a student change, so the wait knows
        // the update has been handled.
        CallbackHelper.addCallback(PriorityCb<OnSessionCallback>(object : OnSessionCallback {
            override fun onStudentChanged() { fetched = true }
        }))
        // runUpdate fetches the user again; the assertion checks that the fetched data did not
        // reset the chosen child.
        UserTask.runUpdate()
        waitUntil { fetched }
        assertEquals("小西瓜", SessionManager.getCurrentStudent()?.name)
    }
}
