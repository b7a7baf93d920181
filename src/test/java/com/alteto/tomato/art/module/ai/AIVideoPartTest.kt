/*
 * Each test opens course za2 of series zp1, waits until its AiPlayerView reports playing, and then
 * leaves the video part in one way. The first test picks the second section in AICSwitchView. The
 * second picks another course of the series from the list. The third lets the video run to its
 * end. Each test passes once the expected next fragment is shown.
 */
package com.alteto.tomato.art.module.ai

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import backend.Backend
import com.alteto.module.zenbeza.R
import com.alteto.module.zenbeza.parts.claphands.ClapHandsFragment
import com.alteto.module.zenbeza.parts.select.SelectFragment
import com.alteto.module.zenbeza.parts.video.AIVideoFragment
import com.alteto.module.zenbeza.player.AiPlayerView
import com.alteto.module.zenbeza.widgets.switchview.AICSwitchView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A video part plays its video, and moves on when it ends; the player's course button lists the sections
 *  and the series' courses, and switches to the one tapped. */
@RunWith(RobolectricTestRunner::class)
class AIVideoPartTest {
    @Before
    fun setUp() {
        startBackend()
    }

    @After
    fun tearDown() = Backend.stop()

    /** Opens course za2, whose first part is a video, and waits until it plays. */
    private fun playingVideo(): Pair<ZenbeZaCourseActivity, AIVideoFragment> {
        val course = openCourse("zp1", "za2")
        val part = shownPart<AIVideoFragment>(course)
        val player = allViews(part.requireView()).filterIsInstance<AiPlayerView>().single()
        // takeIf turns false into null, so waitFor keeps polling until the player reports playing.
        waitFor { player.isPlaying.takeIf { it } }
        return course to part
    }

    /**
     * The switch view is opened by clicking the only TextView with that label.
     */
    private fun openSwitchView(part: AIVideoFragment) =
        allViews(part.requireView()).filterIsInstance<TextView>().single { it.text == "课程" }.performClick()

    @Test
    fun videoPlaysAndTheSectionListSwitchesSection() {
        val (course, part) = playingVideo()
        openSwitchView(part)
        val switchView = allViews(part.requireView()).filterIsInstance<AICSwitchView>().single()
        val items = switchView.findViewById<ViewGroup>(R.id.sectionsLayout)!!
        // Course za2 lists two sections; clicking the second must bring up a SelectFragment.
        assertEquals(2, items.childCount)
        items.getChildAt(1).performClick()

        shownPart<SelectFragment>(course)
    }

    @Test
    fun theCourseListSwitchesToAnotherCourseOfTheSeries() {
        val (course, part) = playingVideo()
        openSwitchView(part)
        // The series' course list fills in after the view opens, so the entry is waited for; its
        // parent row is what gets clicked.
        val other = waitFor { allViews(part.requireView()).filterIsInstance<TextView>().firstOrNull { it.text == "拍拍手" } }
        (other.parent as View).performClick()

        shownPart<ClapHandsFragment>(course)
    }

    @Test
    fun aVideoThatPlaysToItsEndMovesOnToTheNextPart() {
        val (course, _) = playingVideo()
        // Nothing is clicked here. Only the wait for SelectFragment shows that the video ended and
        // the course moved on by itself.
        shownPart<SelectFragment>(course)
    }
}
