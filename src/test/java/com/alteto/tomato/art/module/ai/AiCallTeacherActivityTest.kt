/*
 * Opens the parts step of course za1, taps the call-teacher entry, and builds the
 * AiCallTeacherActivity it started. The VideoView first gets the call_ring raw resource while the
 * teacher's name is shown. The test fires the prepared listener itself. Five seconds of looper
 * time later the view has the teacher's video URL from the server, the name is hidden, and the
 * video plays.
 */
package com.alteto.tomato.art.module.ai

import android.Manifest
import android.media.MediaPlayer
import android.view.View
import android.widget.TextView
import android.widget.VideoView
import backend.Backend
import com.alteto.tomato.art.R
import com.alteto.tomato.art.module.home.HomeTestSupport.clickText
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import android.os.Looper

/** "call the teacher" on the AI course host's parts step rings, then (by itself after 5 s) plays the teacher's video from the server. */
@RunWith(RobolectricTestRunner::class)
class AiCallTeacherActivityTest {
    @Before
    fun setUp() = startBackend()

    @After
    fun tearDown() = Backend.stop()

    @Test
    fun ringsThenPlaysTheTeachersVideo() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
        val page = openPartsStep("zp1", "za1", "呼叫老师")
        clickText(page.window.decorView, "呼叫老师")
        val call = Robolectric.buildActivity(AiCallTeacherActivity::class.java, shadowOf(page).nextStartedActivity).setup().get()

        val name = call.findViewById<TextView>(R.id.teacherNameTv)
        assertEquals("番茄老师", name.text.toString())
        val video = call.findViewById<VideoView>(R.id.videoPlayer)
        // the ringing plays once the server answered with the teacher's video
        waitFor { shadowOf(video).videoPath?.takeIf { it.endsWith("/${R.raw.call_ring}") } }
        // A new MediaPlayer is passed to the prepared listener, and after that the name must be
        // visible.
        shadowOf(video).onPreparedListener.onPrepared(MediaPlayer())
        assertEquals(View.VISIBLE, name.visibility)

        // Advancing the looper clock by five seconds runs the delayed switch from the ringing to
        // the teacher's video.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
        assertEquals("http://localhost/ai/za1/teacher.mp4", shadowOf(video).videoPath)
        assertEquals(View.GONE, name.visibility)
        assertTrue(video.isPlaying)
    }
}
