/*
 * Hosts ClassFragment pages in a bare FragmentActivity. The waiting page must list the child's
 * waiting lessons but not the one already on leave. Asking leave for a lesson through its card's
 * dialog removes it from the waiting page, and a new leave page then lists it with 取消请假. cards
 * collects every lesson card in the tree, and findButton finds a Button by its exact text.
 */
package com.alteto.tomato.art.module.classa

import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.fragment.app.FragmentActivity
import backend.Backend
import com.alteto.tomato.art.R
import com.alteto.tomato.art.module.classa.ClassTestSupport.texts
import com.alteto.tomato.art.module.classa.ClassTestSupport.waitUntil
import com.alteto.tomato.art.module.classa.card.CardLessonView
import com.alteto.tomato.art.module.classa.dialog.LessonLeaveDialog
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class ClassFragmentTest {

    @Before
    fun setUp() = ClassTestSupport.signedIn()

    @After
    fun tearDown() = Backend.stop()

    /**
     * Each call builds a new activity. commitNow adds the fragment immediately, so its view exists
     * when the fragment is returned.
     */
    private fun start(type: ClassFragment.PageType): ClassFragment {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val fragment = ClassFragment.newInstance(type)
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        return fragment
    }

    /**
     * Collects the cards depth-first in child order. A card's own children are not searched, since
     * the card itself matches first.
     */
    private fun cards(view: View): List<CardLessonView> = when (view) {
        is CardLessonView -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { cards(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun waitingTimetableShowsTheChildsLessonsAndLeaveMovesOneToTheLeaveTab() {
        val waiting = start(ClassFragment.PageType.WAIT_START)
        waitUntil { "会飞的鲸鱼" in texts(waiting.requireView()) }
        val shown = texts(waiting.requireView())
        assertTrue(shown.toString(), "秋天的树叶" in shown && "待上课" in shown && "周六上午创意班" in shown)
        assertFalse("我的小房子" in shown)   // on leave: not a waiting lesson

        val card = cards(waiting.requireView()).first { "会飞的鲸鱼" in texts(it) }
        // The !! fails the test if this card has no leave button.
        card.findViewById<View>(R.id.lessonLeaveTv)!!.performClick()
        val dialog = ShadowDialog.getLatestDialog() as LessonLeaveDialog
        // The reason is filled in before submitting.
        dialog.reasonEdit.setText("感冒了")
        findButton(dialog.window!!.decorView, "提交").performClick()
        // The lesson disappears only after the server's answer, so the page is polled.
        waitUntil { "会飞的鲸鱼" !in texts(waiting.requireView()) }
        assertFalse(dialog.isShowing)
        assertTrue("秋天的树叶" in texts(waiting.requireView()))

        // A new LEAVE page loads from the server afresh, so it sees the leave request just stored.
        val leave = start(ClassFragment.PageType.LEAVE)
        waitUntil { "会飞的鲸鱼" in texts(leave.requireView()) }
        assertTrue("取消请假" in texts(leave.requireView()))
    }

    /**
     * Any subtree without a match throws NoSuchElementException, and so does a Button with other
     * text. runCatching turns those throws into null so the search moves on to the next child.
     * Only the outermost call lets the exception escape to the test.
     */
    private fun findButton(view: View, text: String): Button = when (view) {
        is Button -> view.takeIf { it.text == text }
        is ViewGroup -> (0 until view.childCount).asSequence().mapNotNull { runCatching { findButton(view.getChildAt(it), text) }.getOrNull() }.firstOrNull()
        else -> null
    } ?: throw NoSuchElementException(text)
}
