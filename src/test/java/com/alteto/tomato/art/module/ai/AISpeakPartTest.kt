package com.alteto.tomato.art.module.ai

import android.Manifest
import android.view.View
import backend.Backend
import com.makeramen.roundedimageview.RoundedImageView
import com.alteto.module.zenbeza.R
import com.alteto.module.zenbeza.dialogs.AIPartEndDialog
import com.alteto.module.zenbeza.parts.speak.SpeakFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** Job 26: the speak part records an answer, submits it, and the recording is reported with the part. */
@RunWith(RobolectricTestRunner::class)
class AISpeakPartTest {
    @Before
    fun setUp() {
        startBackend()
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO)
    }

    @After
    fun tearDown() = Backend.stop()

    @Test
    fun recordSubmitAndReport() {
        val course = openCourse("zp1", "za4")
        val part = shownPart<SpeakFragment>(course)
        val record = imageOf(part.requireView(), R.mipmap.aic_speak_record_button)

        record.performClick()
        assertEquals("开始录音", ShadowToast.getTextOfLatestToast())
        record.performClick()               // stop: the recording is kept, and can be submitted

        val submit = allViews(part.requireView()).filterIsInstance<RoundedImageView>().single { it.hasOnClickListeners() }
        assertTrue(submit.isEnabled)
        submit.performClick()
        val dialog = ShadowDialog.getLatestDialog() as AIPartEndDialog
        dialog.findViewById<View>(R.id.button)!!.performClick()

        val report = waitFor { reports().firstOrNull() }
        assertEquals("zm9", report["materialId"].asString)
        assertTrue(report["audio"].asString.startsWith("file:"))
        assertTrue(course.isFinishing)      // the course's last part
    }
}
