/*
 * Runs the photo homework part of course za5. The take-photo button opens a choice sheet, and its
 * first entry starts LandScapeGalleryActivity for a result. The test answers that request itself
 * with a file written to the cache dir. The part then shows a done button. Clicking it leads to
 * the end dialog once the upload has answered, and that dialog's button sends the report. The
 * report's pic must be the uploaded address ending in the file's name.
 */
package com.alteto.tomato.art.module.ai

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.os.Environment
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import backend.Backend
import com.afollestad.materialdialogs.MaterialDialog
import com.alteto.module.zenbeza.R
import com.alteto.module.zenbeza.dialogs.AIPartEndDialog
import com.alteto.module.zenbeza.features.gallery.LandScapeGalleryActivity
import com.alteto.module.zenbeza.parts.takephoto.TakePhotoFragment
import com.alteto.tomato.art.module.user.UserTestSupport
import info.hoang8f.widget.FButton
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
import org.robolectric.shadows.ShadowEnvironment
import java.io.File

/** The photo homework picks a picture from the album, shows it, uploads it and hands it in with the part's report. */
@RunWith(RobolectricTestRunner::class)
class AITakePhotoPartTest {
    @Before
    fun setUp() {
        startBackend()
        UserTestSupport.signIn()            // the picture is uploaded for the signed-in user
        // Storage write permission is granted before the course opens.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED)   // the album needs a storage card
    }

    @After
    fun tearDown() = Backend.stop()

    @Test
    fun pickFromTheAlbumAndHandIn() {
        val course = openCourse("zp1", "za5")
        val part = shownPart<TakePhotoFragment>(course)
        imageOf(part.requireView(), R.mipmap.aic_take_photo_button).performClick()

        // the choice sheet: album, camera, cancel
        val sheet = ShadowDialog.getLatestDialog() as MaterialDialog
        // The sheet's entries are RecyclerView rows, so the first row is waited for until it
        // exists.
        val ways = waitFor { allViews(sheet.window!!.decorView).filterIsInstance<RecyclerView>().firstOrNull()?.getChildAt(0) }
        ways.performClick()
        // Each call to nextStartedActivityForResult returns one started request and null once none
        // are left. generateSequence walks all of them to find the gallery request among any
        // others.
        val gallery = waitFor {
            generateSequence { shadowOf(course).nextStartedActivityForResult }
                .firstOrNull { it.intent.component?.className == LandScapeGalleryActivity::class.java.name }
        }

        // Sixteen bytes are enough, since only the file name is checked later in the uploaded
        // address.
        val photo = File(RuntimeEnvironment.getApplication().cacheDir, "works.jpg").apply { writeBytes(ByteArray(16)) }
        // The result is returned to the course activity as the gallery's answer, with the picked
        // path under the PHOTOS key.
        shadowOf(course).receiveResult(gallery.intent, Activity.RESULT_OK,
                Intent().putStringArrayListExtra("PHOTOS", arrayListOf(photo.path)))

        // The done button is found by its text and waited for, since it appears only after the
        // picked picture is shown.
        val done = waitFor { allViews(part.requireView()).filterIsInstance<FButton>().firstOrNull { it.text == "完成" } }
        done.performClick()
        val dialog = waitFor { ShadowDialog.getLatestDialog() as? AIPartEndDialog }   // once the upload answered
        dialog.findViewById<View>(R.id.button)!!.performClick()

        val report = waitFor { reports().firstOrNull() }
        assertEquals("zm10", report["materialId"].asString)
        assertTrue(report["pic"].asString.let { it.startsWith("http") && it.endsWith("works.jpg") })   // uploaded
    }
}
