package com.alteto.tomato.art.module.classa

import android.view.View
import android.widget.TextView
import backend.Backend
import com.alteto.tomato.art.R
import com.alteto.tomato.art.module.classa.ClassTestSupport.clickOnFinishedLesson
import com.alteto.tomato.art.module.classa.ClassTestSupport.texts
import com.alteto.tomato.art.module.classa.ClassTestSupport.views
import com.alteto.tomato.art.module.classa.ClassTestSupport.waitUntil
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
import com.alteto.tomato.art.module.arts.ArtWorksPicListActivity

/** A finished lesson's card leads to rating the teacher (job 16) and to the lesson's class works (job 15). */
@RunWith(RobolectricTestRunner::class)
class FinishedLessonTest {

    @Before
    fun setUp() = ClassTestSupport.signedIn()

    @After
    fun tearDown() = Backend.stop()

    @Test
    fun ratingTheTeacherIsSavedAndThenShownReadOnly() {
        val intent = clickOnFinishedLesson("彩色的雨伞", "评价老师")
        val activity = Robolectric.buildActivity(ReportLessonTeacherActivity::class.java, intent).setup().get()
        val root = activity.window.decorView
        waitUntil { "非常喜欢" in texts(root) }
        views(root).first { it is TextView && it.text == "老师耐心" }.performClick()
        activity.findViewById<View>(R.id.mSubmmitReportTv).performClick()
        waitUntil { activity.findViewById<View>(R.id.mSubmmitLayout).visibility == View.GONE }
        val saved = Backend.data("class").getAsJsonObject("satisfy").getAsJsonObject("l080")
        assertTrue(saved.toString(), saved["roomRemark"].asString.contains("老师耐心") && saved["roomLevel"].asString == "5")
    }

    @Test
    fun classWorksShowTheLessonsWorkAndItsCreativePicture() {
        val intent = clickOnFinishedLesson("彩色的雨伞", "课堂作品")
        val activity = Robolectric.buildActivity(ClassWorksActivity::class.java, intent).setup().get()
        val pics = activity.findViewById<View>(R.id.mWorksPicRl)
        waitUntil { pics.visibility == View.VISIBLE }
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.mWorksCreateRl).visibility)
        assertEquals(View.GONE, activity.findViewById<View>(R.id.mWorksActiveRl).visibility)
        activity.findViewById<View>(R.id.mWorksCreateRl).performClick()
        val next = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(ArtWorksPicListActivity::class.java.name, next.component?.className)
    }
}
