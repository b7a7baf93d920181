package com.alteto.tomato.art.module.ai

import android.Manifest
import android.view.View
import backend.Backend
import com.makeramen.roundedimageview.RoundedImageView
import com.alteto.module.zenbeza.R
import com.alteto.module.zenbeza.dialogs.AIPartEndDialog
import com.alteto.module.zenbeza.parts.speak.SpeakFragment
import com.alteto.tomato.art.module.user.UserTestSupport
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

/** The speak part records an answer, submits it, and the uploaded recording is reported with the part. */
@RunWith(RobolectricTestRunner::class)
class AISpeakPartTest {
    @Before
    fun setUp() {
        startBackend()
        UserTestSupport.signIn()            // the recording is uploaded for the signed-in user
        // Robolectric reports permissions as not granted unless granted here, so this is done
        // before the record button is tapped.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO)
    }

    @After
    fun tearDown() = Backend.stop()

    @Test
    fun recordSubmitAndReport() {
        val course = openCourse("zp1", "za4")
        val part = shownPart<SpeakFragment>(course)
        val record = imageOf(part.requireView(), R.mipmap.aic_speak_record_button)

        // The first tap starts recording, and the toast checked next confirms it.
        record.performClick()
        assertEquals("开始录音", ShadowToast.getTextOfLatestToast())
        record.performClick()               // stop: the recording is kept, and can be submitted

        // The submit button is the only RoundedImageView with a click listener, so single() fails
        // the test if another appears.
        val submit = allViews(part.requireView()).filterIsInstance<RoundedImageView>().single { it.hasOnClickListeners() }
        assertTrue(submit.isEnabled)
        submit.performClick()
        val dialog = waitFor { ShadowDialog.getLatestDialog() as? AIPartEndDialog }   // once the upload answered
        dialog.findViewById<View>(R.id.button)!!.performClick()

        // The report is sent over the network after the dialog's button, so it is polled for
        // rather than read at once.
        val report = waitFor { reports().firstOrNull() }
        assertEquals("zm9", report["materialId"].asString)
        assertTrue(report["audio"].asString.startsWith("http"))   // the address the upload answered, not the phone's file
        assertTrue(course.isFinishing)      // the course's last part
    }
}
