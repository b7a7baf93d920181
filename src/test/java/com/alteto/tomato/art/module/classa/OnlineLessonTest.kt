/*
 * Tests online lesson ol01 through its video page. openHomework starts that page from a
 * ClassActivity host, and once the homework button reads 提交, tapping it launches
 * SubjectOnlineWorksActivity with request code 104. The first test checks what the video page
 * loaded. The second builds the homework page from the returned intent and feeds it photos in the
 * shape UploadClzPdActivity returns them. It then publishes and reads the handed-in record from
 * the backend.
 */
package com.alteto.tomato.art.module.classa

import android.app.Activity
import com.alteto.tomato.art.module.user.UserTestSupport.photo
import android.content.Intent
import android.view.View
import android.widget.TextView
import com.alteto.tomato.art.module.play.PlayOnLineLessonVideoActivity
import com.alteto.tomato.art.module.play.player.VideoPlayer
import backend.Backend
import com.alteto.tomato.art.R
import com.alteto.tomato.art.entity.classa.OnLineLesson
import com.alteto.tomato.art.module.classa.ClassTestSupport.waitUntil
import com.alteto.tomato.art.module.classa.entity.AlnoTix
import com.alteto.tomato.art.module.classa.entity.PhotoPaths
import com.alteto.tomato.art.module.classa.lesson.SubjectOnlineWorksActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** An online lesson: its video page and its homework, handed in from that page. */
@RunWith(RobolectricTestRunner::class)
class OnlineLessonTest {

    @Before
    fun setUp() = ClassTestSupport.signedIn()

    @After
    fun tearDown() = Backend.stop()

    /**
     * schoolId and lessonId together form the backend's homework key sc1/ol01, checked below; wid
     * selects video ov01.
     */
    private val lesson = OnLineLesson().apply {
        schoolId = "sc1"; lessonId = "ol01"; wid = "ov01"; lessonName = "秋天的树叶"; courseName = "线上创意课"; isConsumeClass = true
    }

    /** Opens the lesson's video page and taps its homework button; gives the page and the intent the tap starts. */
    private fun openHomework(): Pair<PlayOnLineLessonVideoActivity, Intent> {
        val host = Robolectric.buildActivity(ClassActivity::class.java).setup().get()
        PlayOnLineLessonVideoActivity.start(host, lesson)
        val started = shadowOf(host).nextStartedActivityForResult
        assertEquals(PlayOnLineLessonVideoActivity.REQUEST_CODE, started.requestCode)
        val video = Robolectric.buildActivity(PlayOnLineLessonVideoActivity::class.java, started.intent).setup().get()
        val submit = video.findViewById<TextView>(R.id.mSubjectWorksTv)
        // The test waits for the button to be both shown and reading 提交, because the page fills it
        // in only after its data arrives.
        waitUntil { submit.isShown && submit.text == "提交" }
        submit.performClick()
        val homework = shadowOf(video).nextStartedActivityForResult
        assertEquals(104, homework.requestCode)
        return video to homework.intent
    }

    @Test
    fun onlineLessonVideoPlaysAndShowsTheChildsProgress() {
        val (video, homework) = openHomework()
        // Waiting for 25% keeps the checks below from reading the page before the video info has
        // answered.
        waitUntil { video.findViewById<TextView>(R.id.mProgressTv).text == "25%" }   // the video info: another answer than the works'
        assertEquals("秋天的树叶", video.findViewById<TextView>(R.id.mLessonNameTv).text.toString())
        assertEquals("25%", video.findViewById<TextView>(R.id.mProgressTv).text.toString())
        assertEquals("https://video.example.com/online/ov01.mp4",
            video.findViewById<VideoPlayer>(R.id.mVideoPlayer).jzDataSource.currentUrl.toString())
        // openHomework has already tapped the button, so this line only checks where that intent
        // leads.
        assertEquals(SubjectOnlineWorksActivity::class.java.name, homework.component?.className)
    }

    @Test
    fun photosChosenForTheHomeworkAreUploadedAndHandedIn() {
        val page = Robolectric.buildActivity(SubjectOnlineWorksActivity::class.java, openHomework().second).setup().get()

        page.findViewById<View>(R.id.mPhotoAddLayout).performClick()
        val upload = shadowOf(page).nextStartedActivityForResult
        // The add-photo layout does not upload anything itself; it starts UploadClzPdActivity,
        // whose result is faked below.
        assertEquals(UploadClzPdActivity::class.java.name, upload.intent.component?.className)
        // Two 60x40 photos and a cover, wrapped as AlnoTix the way the upload screen returns them
        // under extra_data.
        val works = AlnoTix(photos = listOf(PhotoPaths(photo("p1.jpg", 60, 40)), PhotoPaths(photo("p2.jpg", 60, 40))), cover = photo("cover.jpg", 60, 40))
        shadowOf(page).receiveResult(upload.intent, Activity.RESULT_OK, Intent().putExtra("extra_data", works))
        // The cover image becoming visible marks that the page has taken in the result.
        waitUntil { page.findViewById<View>(R.id.mCoverIv).visibility == View.VISIBLE }

        page.findViewById<View>(R.id.mPublishTv).performClick()
        // After handing in, the page finishes itself with RESULT_OK, which is checked next.
        waitUntil { page.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(page).resultCode)
        val handedIn = Backend.data("class").getAsJsonObject("homework").getAsJsonObject("sc1/ol01")
        assertEquals(1, handedIn["status"].asInt)
        val saved = handedIn.getAsJsonObject("works")
        // pic must point under oss/ on the host set in BaseRequest.HOST_PROPERTY, showing the
        // cover was uploaded before hand-in. Both pictures must also be saved.
        assertTrue(saved.toString(), saved["pic"].asString.startsWith(System.getProperty(app.net.BaseRequest.HOST_PROPERTY) + "oss/") && saved.getAsJsonArray("pictures").size() == 2)
    }
}
