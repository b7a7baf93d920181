/*
 * Robolectric tests of ZenbeZaActivity reached from a finished AI course, on a 1600dp high screen
 * with Backend started and a user signed in. The main test answers the course's select part and
 * follows the end dialog to ZenbeZaActivity. It goes from the parts step to the homework step,
 * picks a photo, submits it and checks what Backend stored. It then reopens the page and finds the
 * homework waiting for the teacher. The other test recreates the page and expects the parts step
 * again.
 */
package com.alteto.tomato.art.module.ai

import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import backend.Backend
import com.alteto.module.zenbeza.dialogs.AIPartEndDialog
import com.alteto.module.zenbeza.parts.select.SelectFragment
import com.alteto.tomato.art.R
import com.alteto.tomato.art.module.home.HomeTestSupport.clickText
import com.alteto.tomato.art.module.home.HomeTestSupport.texts
import com.alteto.tomato.art.module.user.UserTestSupport
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/** When an AI course's last part is done, its host opens (parts, then homework); the photos handed in there are stored and the page closes. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1600dp")
class ZenbeZaHomeworkTest {
    @Before
    fun setUp() {
        startBackend()
        UserTestSupport.signIn()
    }

    @After
    fun tearDown() = Backend.stop()

    /** The course host that [intent] opens: its parts step, then (写作业) its homework step. */
    private fun homeworkPage(intent: Intent): ZenbeZaActivity {
        assertEquals(ZenbeZaActivity::class.java.name, intent.component!!.className)
        // partsStep waits for the parts step showing 写作业; the click moves on, and the homework's
        // requirement text shows that the homework step is in place.
        val page = partsStep(intent, "写作业")
        clickText(page.window.decorView, "写作业")
        waitFor { page.takeIf { texts(it.window.decorView).contains("画一棵结满果子的大树") } }
        return page
    }

    @Test
    fun finishingTheCourseOpensItsHomeworkWhichIsHandedIn() {
        val course = openCourse("zp2", "za6")
        val select = shownPart<SelectFragment>(course)
        allViews(select.requireView()).filterIsInstance<ImageView>()
            .filter { it.hasOnClickListeners() && it.drawable == null }[0].performClick()
        (ShadowDialog.getLatestDialog() as AIPartEndDialog).findViewById<View>(com.alteto.module.zenbeza.R.id.button)!!.performClick()

        // The course screen is expected to be finishing once it has started ZenbeZaActivity.
        val page = homeworkPage(waitFor { shadowOf(course).nextStartedActivity })
        assertTrue(course.isFinishing)
        assertTrue(texts(page.window.decorView).contains("提交"))
        // Before anything is handed in, the commit tip is visible.
        assertEquals(View.VISIBLE, page.findViewById<View>(R.id.commitTipTv).visibility)

        page.findViewById<View>(R.id.mAddPhotoLayout).performClick()
        UserTestSupport.pickPhoto(page, "tree.jpg")
        waitFor { page.findViewById<View>(R.id.mGridView).takeIf { it.isShown } }
        clickText(page.window.decorView, "提交")
        waitFor { page.takeIf { it.isFinishing } }

        // Backend keeps homework by wid; the entry for za6 must hold a single picture whose name
        // ends in tree.jpg.
        val stored = Backend.data("course").getAsJsonArray("homework").map { it.asJsonObject }.single { it["wid"].asString == "za6" }
        assertTrue(stored.getAsJsonArray("pics").single().asString.endsWith("tree.jpg"))

        // opened again, the page shows the homework as handed in, waiting for the teacher
        ZenbeZaActivity.start(page, "zp2", "za6")
        val again = homeworkPage(shadowOf(page).nextStartedActivity)
        waitFor { again.findViewById<TextView>(R.id.mSaveWorksTv).takeIf { it.text == "待评价" } }
        assertEquals(View.GONE, again.findViewById<View>(R.id.commitTipTv).visibility)
    }

    @Test
    fun aTurnedPhoneShowsTheCourseAgain() {
        // Started with the same extras that ZenbeZaActivity.start puts in.
        val page = Robolectric.buildActivity(ZenbeZaActivity::class.java,
            Intent().putExtra("extra_pid", "zp2").putExtra("extra_aid", "za6")).setup()
        waitFor { page.get().takeIf { texts(it.window.decorView).contains("写作业") } }
        // ZenbeZaActivity passes null to super.onCreate, so after recreation it loads the course
        // again and builds a new parts step.
        page.recreate()
        waitFor { page.get().takeIf { texts(it.window.decorView).contains("写作业") } }
    }
}
