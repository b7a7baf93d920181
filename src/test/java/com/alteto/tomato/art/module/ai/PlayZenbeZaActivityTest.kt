package com.alteto.tomato.art.module.ai

import android.view.View
import backend.Backend
import com.alteto.tomato.art.R
import com.alteto.tomato.art.module.ai.player.AiVideoPlayer
import com.alteto.tomato.art.module.home.HomeTestSupport.clickText
import com.alteto.tomato.art.module.home.HomeTestSupport.texts
import com.android.gym.player.JzvdManager
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** A part tapped on the AI course host's parts step plays its teaching videos one after another; when the last
 *  ends, the part is reported finished and marked so on the parts step. */
@RunWith(RobolectricTestRunner::class)
class PlayZenbeZaActivityTest {
    @Before
    fun setUp() = startBackend()

    @After
    fun tearDown() = Backend.stop()

    /**
     * The current player is read afresh at every use rather than kept, so each check sees
     * whichever player is current at that moment.
     */
    private fun player() = waitFor { JzvdManager.getCurrentJzvd() as? AiVideoPlayer }

    @Test
    fun playsThePartsVideosAndReportsThePartFinished() {
        val page = openPartsStep("zp1", "za1", "第一部分")
        clickText(page.window.decorView, "第一部分")
        val started = shadowOf(page).nextStartedActivityForResult
        // The parts step starts the player for a result. The same intent is used below to hand the
        // result back.
        assertEquals(220, started.requestCode)
        val play = Robolectric.buildActivity(PlayZenbeZaActivity::class.java, started.intent).setup().get()

        assertEquals("http://localhost/ai/za1/zpt1-1.mp4", player().jzDataSource.currentUrl.toString())
        assertEquals("第一部分", player().titleTextView.text.toString())

        // the first video ends: "next" plays the second
        player().onAutoCompletion()
        assertEquals(View.VISIBLE, player().videoFinishView.visibility)
        player().videoFinishView.findViewById<View>(R.id.nextLayout).performClick()
        assertEquals(View.GONE, player().videoFinishView.visibility)
        assertEquals("http://localhost/ai/za1/zpt1-2.mp4", player().jzDataSource.currentUrl.toString())

        // the last one ends: the part is finished and reported
        player().onAutoCompletion()
        assertEquals(View.VISIBLE, player().partFinishView.visibility)
        // The player sets result 221 once the last video ends, and this value is passed back to
        // the parts step below.
        assertEquals(221, shadowOf(play).resultCode)
        // The finished part is reported over the network, so the server's store is polled.
        val done = waitFor { Backend.data("zen").getAsJsonArray("partsFinished")?.firstOrNull()?.asJsonObject }
        assertEquals("zpt1", done["partId"].asString)

        // back on the parts step, the part is marked as learnt
        shadowOf(page).receiveResult(started.intent, 221, null)
        waitFor { page.takeIf { texts(it.window.decorView).contains("已学完") } }
    }
}
