/*
 * Robolectric tests play a course audio in AudioPlayService, with ShadowMediaPlayer providing a
 * 540-second track, and check what the Backend's course store records. The first test fetches the
 * content through CourseApi and binds the service through the AudioPlayerController singleton. It
 * then checks the listener and the pause state, advances past the end and waits for the stored
 * playLength to become -1. The second test drives the service binder directly for 120 seconds,
 * then unbinds and destroys the service. A wrapped history route checks that exactly one report of
 * "120" arrives.
 */
package com.alteto.tomato.art.module.course

import android.content.ComponentName
import android.content.Intent
import android.os.Looper
import app.course.audio.AudioPlayerController
import app.course.audio.AudioPlayerStatusListener
import app.net.NetCallback
import app.net.TomatoNetClient
import app.types.Call
import backend.Backend
import com.alteto.tomato.art.entity.course.CourseAudio
import com.alteto.tomato.art.entity.course.CourseContent
import com.alteto.tomato.art.module.course.controller.AudioPlayService
import com.alteto.tomato.database.DaoManager
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource
import java.time.Duration

/** A course audio fetched from the server plays in AudioPlayService through AudioPlayerController. */
@RunWith(RobolectricTestRunner::class)
class CourseAudioPlayTest {

    /**
     * This polls for up to 10 seconds and idles the main looper between checks so that posted
     * callbacks run. It returns quietly on timeout, so callers assert afterwards.
     */
    private fun waitFor(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
    }

    /**
     * This reads playLength for the audio with this id from the backend's course data; first
     * throws if no audio has the id.
     */
    private fun storedPlayLength(id: String) = Backend.data("course").getAsJsonArray("audios")
        .map { it.asJsonObject }.first { it["id"].asString == id }["playLength"].asInt

    @Before
    fun setUp() {
        // The database, the backend store and the net client are all reset before each test, in
        // this order, so stored play lengths start from the store's file.
        DaoManager.init(RuntimeEnvironment.getApplication())
        Backend.reset()
        Backend.start()
        TomatoNetClient.reset()
    }

    @After
    fun tearDown() {
        // The controller is a singleton that outlives the test, so its player is released here.
        AudioPlayerController.getInstance().onDestory()
        Backend.stop()
    }

    @Test
    fun audioFromServerPlaysInTheServiceToTheEndAndReportsIt() {
        var audio: CourseAudio? = null
        CourseApi.getService().getCourseContent("a2", "p4").enqueue(object : NetCallback<CourseContent>() {
            override fun onSuccess(content: CourseContent?) { audio = content?.audio }
            // Failures are ignored, so audio stays null, waitFor times out, and the !! below
            // throws.
            override fun onFailure(call: Call<CourseContent>, t: Throwable) {}
        })
        waitFor { audio != null }
        assertEquals("怎样夸孩子的画", audio!!.name)

        // the system's part: the media file and the service the controller binds to
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(audio!!.audio), ShadowMediaPlayer.MediaInfo(540_000, 0))
        val app = RuntimeEnvironment.getApplication()
        val service = Robolectric.buildService(AudioPlayService::class.java).create().get()
        // A bind to AudioPlayService's component is answered with this service's binder.
        shadowOf(app).setComponentNameAndServiceForBindService(
            ComponentName(app, AudioPlayService::class.java), service.onBind(Intent()))

        val statuses = mutableListOf<Boolean>()
        var total = 0
        val listener = object : AudioPlayerStatusListener {
            override fun updatePlayStatus(isPause: Boolean) { statuses.add(isPause) }
            // The first argument is kept; the check below expects 540 for the 540_000 ms media
            // duration.
            override fun updatePlayTime(time: Int, totalTime: Int) { total = time }
        }
        val controller = AudioPlayerController.getInstance()
        controller.setOnAudioPlayerStatusListener(listener)
        controller.setPlayAudio(audio!!, true)
        // Idling delivers the service connection and the start of playback to the listener.
        shadowOf(Looper.getMainLooper()).idle()

        assertTrue(controller.serviceBinded())
        assertEquals(listOf(false), statuses)          // playing
        // getPlayStatus is false while playing and true after pauseAudio, the same as the isPause
        // values the listener receives.
        assertFalse(controller.getPlayStatus())
        assertEquals(540, total)

        controller.pauseAudio()
        assertTrue(controller.getPlayStatus())
        controller.playAudio()
        assertFalse(controller.getPlayStatus())

        // played to the end: the service reports it as finished (-1) to the server
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(541))
        waitFor { storedPlayLength("a2") == -1 }
        assertEquals(-1, storedPlayLength("a2"))
    }

    @Test
    fun closingThePlayerKeepsThePlaceReached() {
        // The URL matches the data source given to ShadowMediaPlayer, so the player knows the
        // duration.
        val track = CourseAudio().apply { id = "a2"; audio = "http://localhost/a2.mp3" }
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(track.audio), ShadowMediaPlayer.MediaInfo(540_000, 0))
        val reported = mutableListOf<String?>()
        val route = "course/reportAudioPlayHistory.json"
        val history = Backend.routes[route]!!
        // The route runs on the server's thread, so it records under a lock and then answers
        // through the original route so the store still updates.
        Backend.routes[route] = Backend.Route { params, user -> synchronized(reported) { reported.add(params["playLength"]) }; history.answer(params, user) }
        try {
            val service = Robolectric.buildService(AudioPlayService::class.java).create()
            val binder = service.get().onBind(Intent()) as AudioPlayService.MyAudioBinder
            binder.setPlayAudio(track, false)
            // This plays 120 seconds of the track.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(120))
            // the page unbinds, then the system destroys the service
            service.get().onUnbind(Intent())
            service.destroy()
            waitFor { storedPlayLength("a2") == 120 }
            // The extra half second gives a possible second report time to arrive before the test
            // asserts that there was exactly one.
            Thread.sleep(500)
            assertEquals(listOf<String?>("120"), synchronized(reported) { reported.toList() })
        } finally {
            // Restoring the route in finally leaves Backend.routes as it was, even when the test
            // fails.
            Backend.routes[route] = history
        }
    }
}
