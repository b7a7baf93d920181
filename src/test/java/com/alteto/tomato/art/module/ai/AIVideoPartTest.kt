package com.alteto.tomato.art.module.ai

import android.view.ViewGroup
import android.widget.TextView
import backend.Backend
import com.alteto.module.zenbeza.R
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

/** Job 24: a video part plays its video; the player's course button lists the sections and switches to one. */
@RunWith(RobolectricTestRunner::class)
class AIVideoPartTest {
    @Before
    fun setUp() {
        startBackend()
    }

    @After
    fun tearDown() = Backend.stop()

    @Test
    fun videoPlaysAndTheSectionListSwitchesSection() {
        val course = openCourse("zp1", "za2")
        val part = shownPart<AIVideoFragment>(course)
        val player = allViews(part.requireView()).filterIsInstance<AiPlayerView>().single()
        waitFor { player.isPlaying.takeIf { it } }

        allViews(player).filterIsInstance<TextView>().single { it.text == "课程" }.performClick()
        val switchView = allViews(part.requireView()).filterIsInstance<AICSwitchView>().single()
        val items = switchView.findViewById<ViewGroup>(R.id.sectionsLayout)!!
        assertEquals(2, items.childCount)
        items.getChildAt(1).performClick()

        shownPart<SelectFragment>(course)
    }

    @Test
    fun aVideoThatPlaysToItsEndMovesOnToTheNextPart() {
        val course = openCourse("zp1", "za2")
        val part = shownPart<AIVideoFragment>(course)
        val player = allViews(part.requireView()).filterIsInstance<AiPlayerView>().single()
        waitFor { player.isPlaying.takeIf { it } }

        shownPart<SelectFragment>(course)
    }
}
