/*
 * Robolectric tests that open AI courses on Backend and check the part each one shows, using this
 * package's helpers to open a course, wait for the shown part, and collect views and reports. One
 * test claps once and expects the next part and a report for zm7. The other opens each course of
 * series zp3 and checks that its part appears, with extra checks on the gift animation and the
 * fight's answer colours.
 */
package com.alteto.tomato.art.module.ai

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import backend.Backend
import com.alteto.module.zenbeza.R
import com.airbnb.lottie.LottieAnimationView
import com.alteto.module.zenbeza.parts.claphands.ClapHandsFragment
import com.alteto.module.zenbeza.parts.clickselect.ClickSelectFragment
import com.alteto.module.zenbeza.parts.fight.FightFragment
import com.alteto.module.zenbeza.parts.fight.widgets.FightAnswerView
import com.alteto.module.zenbeza.parts.finddiff.FindDiffFragment
import com.alteto.module.zenbeza.parts.gift.GiftFragment
import com.alteto.module.zenbeza.parts.line.LinkLineFragment
import com.alteto.module.zenbeza.parts.line.PicMatchFragment
import com.alteto.module.zenbeza.parts.picselect.PicSelectFragment
import com.alteto.module.zenbeza.parts.select.SelectFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The clap-hands game takes one clap, plays its animation and moves on to the next game; every other mini-game
 *  (series zp3, one course each) loads, the gift box's animation too. */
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
        // The click itself disables the button, before the next part is shown.
        assertFalse(clap.isEnabled)

        shownPart<SelectFragment>(course)
        assertEquals("zm7", waitFor { reports().firstOrNull() }["materialId"].asString)
    }

    @Test
    fun everyMiniGameLoads() {
        val gift = shownPart<GiftFragment>(openCourse("zp3", "za7"))
        // Exactly one Lottie view is expected, and the wait ends once its composition has loaded.
        waitFor { allViews(gift.requireView()).filterIsInstance<LottieAnimationView>().single().composition }
        shownPart<PicSelectFragment>(openCourse("zp3", "za8"))
        shownPart<ClickSelectFragment>(openCourse("zp3", "za9"))
        shownPart<FindDiffFragment>(openCourse("zp3", "za10"))
        // the fight shows each side's answers in their colours: blue red/blue, red blue/red
        val fight = shownPart<FightFragment>(openCourse("zp3", "za11"))
        val answers = waitFor { allViews(fight.requireView()).filterIsInstance<FightAnswerView>().takeIf { it.size == 4 } }
        // Each answer's colour is read from the GradientDrawable backgrounds among its views,
        // which is the colour block setAnswer builds, with exactly one per answer, in view order;
        // the side's border is drawn rather than set as a background, so its colour is not part of
        // this check.
        assertEquals(listOf(Color.RED, Color.BLUE, Color.BLUE, Color.RED),
            answers.map { a -> allViews(a).mapNotNull { (it.background as? GradientDrawable)?.color?.defaultColor }.single() })
        shownPart<LinkLineFragment>(openCourse("zp3", "za12"))
        shownPart<PicMatchFragment>(openCourse("zp3", "za13"))
    }
}
