package com.alteto.tomato.art.module.ai

import backend.Backend
import com.alteto.module.zenbeza.R
import com.alteto.module.zenbeza.parts.claphands.ClapHandsFragment
import com.alteto.module.zenbeza.parts.select.SelectFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Job 25: the clap-hands game takes one clap, plays its animation and moves on to the next game. */
@RunWith(RobolectricTestRunner::class)
class AIMiniGamePartTest {
    @Before
    fun setUp() {
        startBackend()
    }

    @After
    fun tearDown() = Backend.stop()

    @Test
    fun clappingMovesOnToTheNextGame() {
        val course = openCourse("zp1", "za3")
        val part = shownPart<ClapHandsFragment>(course)
        val clap = imageOf(part.requireView(), R.mipmap.aic_clap_hands_button)

        clap.performClick()
        assertFalse(clap.isEnabled)

        shownPart<SelectFragment>(course)
        assertEquals("zm7", waitFor { reports().firstOrNull() }["materialId"].asString)
    }
}
