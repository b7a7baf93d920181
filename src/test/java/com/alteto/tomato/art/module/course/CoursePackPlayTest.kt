/*
 * Reaches a course pack the way the Home tab does. fromPackPage opens pack p1's web page from its
 * card, sends a bridge event as the page's script would, then builds whatever activity that event
 * starts. The tests cover handing in video homework and making a poster from it, opening the
 * report of a homework that already has an evaluation, and playing an audio lesson in a bound
 * AudioPlayService. They also check that the pack detail page loads its introduction URL. The
 * h1600dp qualifier makes the screen 1600dp tall.
 */
package com.alteto.tomato.art.module.course

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.widget.ImageView
import android.widget.TextView
import app.course.audio.AudioPlayerController
import backend.Backend
import com.alteto.tomato.art.R
import com.alteto.tomato.art.base.webview.jsInterface.AppInterface
import com.alteto.tomato.art.entity.course.CoursePack
import com.alteto.tomato.art.module.arts.ArtWorksPicListActivity
import com.alteto.tomato.art.quadanex.PosterActivity
import com.alteto.tomato.art.module.course.player.PlayCourseAudioActivity
import com.alteto.tomato.art.module.course.controller.AudioPlayService
import com.alteto.tomato.art.module.course.player.PlayCourseVideoActivity
import com.alteto.tomato.art.module.home.HomeActivity
import com.alteto.tomato.art.module.home.HomeTestSupport.clickText
import com.alteto.tomato.art.module.home.HomeTestSupport.texts
import com.alteto.tomato.art.module.user.UserTestSupport
import com.alteto.tomato.art.module.user.UserTestSupport.waitFor
import com.alteto.tomato.art.module.webView.BridgeWebActivity
import com.alteto.tomato.art.module.webView.WebActivity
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
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource
import android.content.ComponentName

/** The course pack's page, opened from its card on the Home tab, plays its video and audio lessons; a video's homework is handed in (and makes a poster), a reviewed one opens its report; the pack's own page shows its introduction. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1600dp")
class CoursePackPlayTest {
    @Before
    fun setUp() { UserTestSupport.signIn() }

    @After
    fun tearDown() {
        // The audio controller comes from getInstance and is shared, so it is shut down before the
        // backend stops.
        AudioPlayerController.getInstance().onDestory()
        Backend.stop()
    }

    /** Opens pack p1's page from its card in the Home tab's feed and sends [event] from it; returns the screen it starts. */
    private fun <T : Activity> fromPackPage(event: String, data: String, cls: Class<T>): T {
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        // The pack card comes from the feed request, so its title is awaited before the click.
        waitFor { texts(UserTestSupport.layout(home)).contains("色彩启蒙课") }
        clickText(home.window.decorView, "色彩启蒙课")
        val web = Robolectric.buildActivity(WebActivity::class.java, shadowOf(home).nextStartedActivity).setup().get()
        // The loaded URL must start with the course detail URL carrying pid=p1, followed by
        // further parameters after &.
        assertTrue(shadowOf(web.webView).lastLoadedUrl.startsWith(app.webview.H5UrlHelper.appendParam(app.webview.H5UrlHelper.courseDetailUrl, "pid", "p1") + "&"))
        // The JS bridge is taken from the shadow WebView, so the test can send the event directly
        // without running any script.
        val bridge = shadowOf(web.webView).getJavascriptInterface(BridgeWebActivity.JS_BRIDGE_NAME) as AppInterface
        bridge.sendEvent(event, data)
        // The event is handled on the main looper, so the looper is idled before the started
        // activity is read.
        shadowOf(android.os.Looper.getMainLooper()).idle()
        val intent = shadowOf(web).nextStartedActivity
        assertEquals(cls.name, intent.component!!.className)
        return Robolectric.buildActivity(cls, intent).setup().get()
    }

    @Test
    fun videoLessonTakesHomeworkPhotosAndHandsThemIn() {
        // The event data names video w1 of pack p1.
        val play = fromPackPage("playCourseVideo", """{"wid":"w1","pid":"p1","name":"认识三原色"}""", PlayCourseVideoActivity::class.java)
        val root = play.window.decorView
        waitFor { texts(root).contains("用三原色画一幅小画") }
        assertTrue(texts(root).containsAll(listOf("认识三原色", "提交")))

        // add a photo: the works picker comes back with it, it is uploaded and shows in the grid
        play.findViewById<android.view.View>(R.id.mAddPhotoLayout).performClick()
        // pickPhoto answers the works picker that the add-photo click started.
        UserTestSupport.pickPhoto(play, "homework.jpg")
        waitFor { play.findViewById<android.view.View>(R.id.mGridView).isShown }

        clickText(root, "提交")
        // The button changing to 待评价 marks the hand-in as saved; the stored homework is then
        // checked for user u1001 and its single uploaded file.
        waitFor { play.findViewById<TextView>(R.id.mSaveWorksTv).text == "待评价" }
        assertEquals("待评价", play.findViewById<TextView>(R.id.mSaveWorksTv).text.toString())
        val stored = Backend.data("course").getAsJsonArray("homework").map { it.asJsonObject }.single { it["wid"].asString == "w1" }
        assertEquals("u1001", stored["uid"].asString)
        assertTrue(stored.getAsJsonArray("pics").single().asString.endsWith("homework.jpg"))

        // the uploaded picture is served where the upload said: the poster made from it shows it
        shadowOf(play).clearNextStartedActivities() // the works picker
        play.findViewById<android.view.View>(R.id.mFirstPhotoCard).performClick()
        var pics: Intent? = null
        // Polls until an activity is started, keeping its intent.
        waitFor { shadowOf(play).nextStartedActivity?.also { pics = it } != null }
        val list = Robolectric.buildActivity(ArtWorksPicListActivity::class.java, pics).setup().get()
        list.findViewById<android.view.View>(R.id.mShareIv).performClick()
        val poster = Robolectric.buildActivity(PosterActivity::class.java, shadowOf(list).nextStartedActivity).setup().get()
        // The poster's cover is taken as the first ImageView bitmap that is 200 pixels wide.
        fun cover() = UserTestSupport.views(poster.window.decorView).filterIsInstance<ImageView>()
            .mapNotNull { (it.drawable as? BitmapDrawable)?.bitmap }.firstOrNull { it.width == 200 }
        waitFor { cover() != null }
        val pixel = cover()!!.getPixel(100, 100) // the red photo, through JPEG
        // JPEG shifts the colors slightly, so red only needs to exceed 240, and green and blue
        // together must stay under 16.
        assertTrue(Integer.toHexString(pixel), Color.red(pixel) > 240 && Color.green(pixel) + Color.blue(pixel) < 16)
    }

    @Test
    fun reviewedHomeworkOpensItsReport() {
        // The homework for video w3 already has an evaluation in the backend data, so its page
        // offers 查看评价.
        val play = fromPackPage("playCourseVideo", """{"wid":"w3","pid":"p1"}""", PlayCourseVideoActivity::class.java)
        waitFor { texts(play.window.decorView).contains("查看评价") }
        clickText(play.window.decorView, "查看评价")
        val report = Robolectric.buildActivity(CourseWorksReportActivity::class.java, shadowOf(play).nextStartedActivity).setup().get()
        val shown = texts(report.window.decorView)
        assertTrue(shown.toString(), shown.containsAll(listOf("课程报告", "树叶的黄色和红色用得很大胆，继续加油！", "色彩运用")))
    }

    @Test
    fun audioLessonPlaysInTheAudioService() {
        val app = RuntimeEnvironment.getApplication()
        // The audio URL is read from the backend data, so the registered media info matches the
        // data source the service will open.
        val audio = Backend.data("course").getAsJsonArray("audios").map { it.asJsonObject }.first { it["id"].asString == "a2" }
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(audio["audio"].asString), ShadowMediaPlayer.MediaInfo(540_000, 0))
        val service = Robolectric.buildService(AudioPlayService::class.java).create().get()
        // Registered before the page opens, so the bind the page triggers returns this service's
        // binder.
        shadowOf(app).setComponentNameAndServiceForBindService(ComponentName(app, AudioPlayService::class.java), service.onBind(Intent()))

        val play = fromPackPage("playCourseAudio", """{"id":"a2","pid":"p4","name":"怎样夸孩子的画"}""", PlayCourseAudioActivity::class.java)
        // 09:00 is the 540_000 ms duration shown as minutes and seconds.
        waitFor { play.findViewById<TextView>(R.id.mEndTimeTv).text == "09:00" }
        assertEquals("09:00", play.findViewById<TextView>(R.id.mEndTimeTv).text.toString())
        assertTrue(texts(play.window.decorView).contains("怎样夸孩子的画"))
        assertTrue(AudioPlayerController.getInstance().serviceBinded())
    }

    @Test
    fun packDetailShowsTheIntroductionOfItsPack() {
        // Only pid is set on the pack; the intro URL checked below carries it.
        val intent = Intent(RuntimeEnvironment.getApplication(), CoursePackDetailActivity::class.java)
            .putExtra("coursePack", CoursePack().apply { pid = "p1" })
        val detail = Robolectric.buildActivity(CoursePackDetailActivity::class.java, intent).setup().get()
        // The looper is idled so the page's WebView has been given its URL.
        shadowOf(android.os.Looper.getMainLooper()).idle()
        // single fails unless the page holds exactly one WebView.
        val web = com.alteto.tomato.art.module.ai.allViews(detail.window.decorView).filterIsInstance<android.webkit.WebView>().single()
        assertTrue(shadowOf(web).lastLoadedUrl.startsWith(app.webview.H5UrlHelper.appendParam(app.webview.H5UrlHelper.courseIntroUrl, "pid", "p1") + "&"))
    }
}
