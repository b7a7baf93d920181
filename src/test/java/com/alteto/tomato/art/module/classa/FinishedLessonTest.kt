/*
 * Covers the three buttons on the finished card of 彩色的雨伞 against the backend that signedIn starts
 * fresh before each test and tearDown stops. For rating and class works, the test takes the intent
 * the card's click starts and builds that activity from it. The report is not a new activity: it
 * is a LessonReportFragment added to the same host activity. Each test waits for text from the
 * backend before it clicks or asserts.
 */
package com.alteto.tomato.art.module.classa

import android.view.View
import android.widget.TextView
import backend.Backend
import com.alteto.tomato.art.R
import com.alteto.tomato.art.module.classa.ClassTestSupport.clickOnFinishedLesson
import com.alteto.tomato.art.module.classa.ClassTestSupport.texts
import com.alteto.tomato.art.module.classa.ClassTestSupport.views
import com.alteto.tomato.art.module.classa.ClassTestSupport.waitUntil
import androidx.fragment.app.FragmentActivity
import app.lesson.report.LessonReportFragment
import org.junit.After
import org.robolectric.shadows.ShadowLooper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import com.alteto.tomato.art.module.arts.ArtWorksPicListActivity

/** A finished lesson's card leads to rating the teacher, to the lesson's class works and to its report. */
@RunWith(RobolectricTestRunner::class)
class FinishedLessonTest {

    @Before
    fun setUp() = ClassTestSupport.signedIn()

    @After
    fun tearDown() = Backend.stop()

    @Test
    fun ratingTheTeacherIsSavedAndThenShownReadOnly() {
        // The returned intent is built into the activity below, so the rating screen receives the
        // extras exactly as the card passes them.
        val intent = clickOnFinishedLesson("彩色的雨伞", "评价老师")
        val activity = Robolectric.buildActivity(ReportLessonTeacherActivity::class.java, intent).setup().get()
        val root = activity.window.decorView
        // 非常喜欢 appears once the rating options have loaded; clicking earlier would find no tag to
        // click.
        waitUntil { "非常喜欢" in texts(root) }
        views(root).first { it is TextView && it.text == "老师耐心" }.performClick()
        activity.findViewById<View>(R.id.mSubmmitReportTv).performClick()
        // The submit layout turning GONE marks that the save call has returned.
        waitUntil { activity.findViewById<View>(R.id.mSubmmitLayout).visibility == View.GONE }
        // The rating is read back from the backend's class data under satisfy and the key l080.
        // The remark must contain the clicked tag, and the level must be 5.
        val saved = Backend.data("class").getAsJsonObject("satisfy").getAsJsonObject("l080")
        assertTrue(saved.toString(), saved["roomRemark"].asString.contains("老师耐心") && saved["roomLevel"].asString == "5")
    }

    @Test
    fun classWorksShowTheLessonsWorkAndItsCreativePicture() {
        val intent = clickOnFinishedLesson("彩色的雨伞", "课堂作品")
        val activity = Robolectric.buildActivity(ClassWorksActivity::class.java, intent).setup().get()
        val pics = activity.findViewById<View>(R.id.mWorksPicRl)
        // mWorksPicRl turning visible means the works have loaded, and only then are the other two
        // sections checked.
        waitUntil { pics.visibility == View.VISIBLE }
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.mWorksCreateRl).visibility)
        assertEquals(View.GONE, activity.findViewById<View>(R.id.mWorksActiveRl).visibility)
        // Clicking the creative picture starts ArtWorksPicListActivity, which is read from the
        // application's queue of started activities.
        activity.findViewById<View>(R.id.mWorksCreateRl).performClick()
        val next = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(ArtWorksPicListActivity::class.java.name, next.component?.className)
    }

    @Test
    fun lessonReportShowsTheRatingsAndTheTeachersComment() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val timetable = ClassFragment.newInstance(ClassFragment.PageType.FINISHED)
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, timetable).commitNow()
        waitUntil { "彩色的雨伞" in texts(timetable.requireView()) }
        views(timetable.requireView()).first { it is TextView && it.text == "课堂报告" && it.isShown }.performClick()
        // The report fragment is added on click, so the looper is idled before the lookup. single
        // fails if no LessonReportFragment was added, or more than one.
        ShadowLooper.idleMainLooper()
        val report = activity.supportFragmentManager.fragments.filterIsInstance<LessonReportFragment>().single()
        waitUntil { "色彩表现" in texts(report.requireView()) }
        val shown = texts(report.requireView())
        assertTrue(shown.toString(), listOf("造型能力", "冷暖对比鲜明", "老师评语").all { it in shown })
        // startsWith is used because the shown comment may continue past this opening.
        assertTrue(shown.any { it.startsWith("雨伞的颜色搭配很大胆") })
    }
}
