/*
 * Robolectric tests of the AI course screen on Backend. Answering a select part wrongly keeps it
 * on screen; answering rightly shows the part's end dialog, then a video part, and a report for
 * zm1 arrives. Recreating the screen shows its select part again.
 */
package com.alteto.tomato.art.module.ai

import android.view.View
import android.widget.ImageView
import backend.Backend
import com.alteto.module.zenbeza.R
import com.alteto.module.zenbeza.dialogs.AIPartEndDialog
import com.alteto.module.zenbeza.fragments.AbsAIPartBaseFragment
import com.alteto.module.zenbeza.parts.select.SelectFragment
import com.alteto.module.zenbeza.parts.video.AIVideoFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/** An AI course runs part after part from the server's course, and each finished part is reported. */
@RunWith(RobolectricTestRunner::class)
class ZenbeZaCourseActivityTest {
    @Before
    fun setUp() {
        startBackend()
    }

    @After
    fun tearDown() = Backend.stop()

    @Test
    fun answeringThePartMovesOnToTheNextAndReportsIt() {
        val course = openCourse("zp1", "za1")
        val select = shownPart<SelectFragment>(course)
        // The answers are the clickable image views without a drawable, and this course has two.
        val answers = allViews(select.requireView()).filterIsInstance<ImageView>()
            .filter { it.hasOnClickListeners() && it.drawable == null }
        assertEquals(2, answers.size)

        answers[0].performClick()          // the wrong answer: the part stays
        // assertSame checks that the very same fragment is still shown, not a new one of the same
        // type.
        assertSame(select, shownPart<SelectFragment>(course))
        answers[1].performClick()          // the right one: the part's end dialog, then the next part
        val dialog = ShadowDialog.getLatestDialog() as AIPartEndDialog
        dialog.findViewById<View>(R.id.button)!!.performClick()

        shownPart<AIVideoFragment>(course)
        val report = waitFor { reports().firstOrNull() }
        assertEquals("zm1", report["materialId"].asString)
        // After the two clicks, one wrong and one right, the report's selectNum is 2.
        assertEquals("2", report["selectNum"].asString)
    }

    @Test
    fun aRecreatedCourseScreenShowsItsPartAgain() {
        // Built from the course's intent so that the controller can recreate it.
        val course = Robolectric.buildActivity(ZenbeZaCourseActivity::class.java, openCourse("zp1", "za1").intent).setup()
        shownPart<SelectFragment>(course.get())
        course.recreate()
        shownPart<SelectFragment>(course.get())
    }
}
