/*
 * Starts the lesson video page for lv01 the way the class screen does, then checks what the page
 * loads from the backend: the teacher's remark, the video URL and the resume position. It then
 * fires the player's completion path and waits for the backend to record the video as watched to
 * the end, with its play position reset.
 */
package com.alteto.tomato.art.module.classa

import backend.Backend
import com.alteto.tomato.art.R
import com.alteto.tomato.art.entity.play.Video
import com.alteto.tomato.art.module.classa.ClassTestSupport.waitUntil
import com.alteto.tomato.art.module.course.player.PlayLessonVideoActivity
import com.alteto.tomato.art.module.play.player.VideoPlayer
import android.widget.TextView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The class videos: a lesson video with the teacher's remark. */
@RunWith(RobolectricTestRunner::class)
class LessonVideoTest {

    @Before
    fun setUp() = ClassTestSupport.signedIn()

    @After
    fun tearDown() = Backend.stop()

    @Test
    fun lessonVideoPlaysFromWhereTheChildStoppedAndShowsTheRemark() {
        val host = Robolectric.buildActivity(ClassActivity::class.java).setup().get()
        // start launches the page for a result, so the intent comes from
        // nextStartedActivityForResult and its request code is checked.
        PlayLessonVideoActivity.start(host, Video("lv01").apply { name = "会飞的鲸鱼·课前导学" })
        val started = shadowOf(host).nextStartedActivityForResult
        assertEquals(PlayLessonVideoActivity.REQUEST_CODE, started.requestCode)
        val play = Robolectric.buildActivity(PlayLessonVideoActivity::class.java, started.intent).setup().get()

        val remark = play.findViewById<TextView>(R.id.mVideoRemarkTv)
        waitUntil { remark.text.isNotEmpty() }
        assertEquals("先观察鲸鱼的身体形状，准备好蓝色和白色的颜料", remark.text.toString())
        val player = play.findViewById<VideoPlayer>(R.id.mVideoPlayer)
        assertEquals("https://video.example.com/lesson/lv01.mp4", player.jzDataSource.currentUrl.toString())
        // The player is set to seek to 40_000 ms, which is 40 seconds, before it plays; that is
        // where the child stopped.
        assertEquals(40_000L, player.seekToInAdvance)

        // watched to the end (the player's completion callback): the next time starts over, and it counts as seen
        play.autoPlayNextVideo()
        // This is a lambda, so each call reads the backend's data afresh rather than keeping one
        // snapshot.
        val lv01 = { Backend.data("class").getAsJsonArray("videos").map { it.asJsonObject }.first { it["wid"].asString == "lv01" } }
        // maxPlayLength reaching 300 marks the video as seen to its end, and playLength 0 means
        // the next play starts from the beginning.
        waitUntil { lv01()["maxPlayLength"].asInt == 300 }
        assertEquals(0, lv01()["playLength"].asInt)
    }
}
