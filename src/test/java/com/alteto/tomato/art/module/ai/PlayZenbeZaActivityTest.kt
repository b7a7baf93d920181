package com.alteto.tomato.art.module.ai

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import backend.Backend
import com.alteto.tomato.art.R
import com.alteto.tomato.art.entity.ai.AiPart
import com.alteto.tomato.art.entity.ai.ZenbeZa
import com.alteto.tomato.art.module.ai.player.AiVideoPlayer
import com.android.gym.player.JzvdManager
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Job 28: a part's teaching videos play one after another; when the last ends, the part is reported finished. */
@RunWith(RobolectricTestRunner::class)
class PlayZenbeZaActivityTest {
    @Before
    fun setUp() = startBackend()

    @After
    fun tearDown() = Backend.stop()

    private fun player() = waitFor { JzvdManager.getCurrentJzvd() as? AiVideoPlayer }

    @Test
    fun playsThePartsVideosAndReportsThePartFinished() {
        val part = AiPart("zpt1", "第一部分")
        val course = ZenbeZa(pid = "zp1", aid = "za1", parts = listOf(part, AiPart("zpt2", "第二部分")))
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        PlayZenbeZaActivity.start(host, course, part)
        val started = shadowOf(host).nextStartedActivityForResult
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
        assertEquals(221, shadowOf(play).resultCode)
        val done = waitFor { Backend.data("zen").getAsJsonArray("partsFinished")?.firstOrNull()?.asJsonObject }
        assertEquals("zpt1", done["partId"].asString)
    }
}
