package com.alteto.tomato.art.module.classa

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.view.View
import android.widget.TextView
import backend.Backend
import com.alteto.tomato.art.module.classa.ClassTestSupport.views
import com.alteto.tomato.art.module.classa.ClassTestSupport.waitUntil
import com.alteto.tomato.art.module.classa.entity.AlnoTix
import com.alteto.tomato.art.module.classa.fragment.PreviewProductFragment
import com.dhc.gallery.ui.GalleryActivity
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
import java.io.File

/** Job 19: the chosen class-works photos are compressed, previewed, and come back with a cover cut from the first one. */
@RunWith(RobolectricTestRunner::class)
class UploadClzPdTest {

    @Before
    fun setUp() = ClassTestSupport.signedIn()

    @After
    fun tearDown() = Backend.stop()

    private fun photo(name: String, w: Int, h: Int): String {
        val file = File(RuntimeEnvironment.getApplication().cacheDir, name)
        Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.BLUE) }
            .compress(Bitmap.CompressFormat.JPEG, 90, file.outputStream())
        return file.absolutePath
    }

    @Test
    fun chosenPhotosArePreviewedAndComeBackWithACover() {
        val host = Robolectric.buildActivity(ClassActivity::class.java).setup().get()
        UploadClzPdActivity.launch(host, 9)
        val started = shadowOf(host).nextStartedActivityForResult
        assertEquals(105, started.requestCode)
        val upload = Robolectric.buildActivity(UploadClzPdActivity::class.java, started.intent).setup().get()

        val gallery = shadowOf(upload).nextStartedActivityForResult
        assertEquals(GalleryActivity::class.java.name, gallery.intent.component?.className)
        val chosen = arrayListOf(photo("a.jpg", 400, 300), photo("b.jpg", 300, 400))
        shadowOf(upload).receiveResult(gallery.intent, Activity.RESULT_OK, Intent().putStringArrayListExtra("PHOTOS", chosen))
        waitUntil { upload.supportFragmentManager.fragments.any { it is PreviewProductFragment && it.isResumed } }

        val root = upload.window.decorView
        assertTrue(views(root).any { it is TextView && it.text == "添加相框" && it.isShown })
        views(root).first { it is TextView && it.text == "下一步" && it.isShown }.performClick()
        waitUntil { upload.isFinishing }

        assertEquals(Activity.RESULT_OK, shadowOf(upload).resultCode)
        val works = shadowOf(upload).resultIntent.getParcelableExtra<AlnoTix>("extra_data")!!
        assertEquals(2, works.photos!!.size)
        assertTrue(works.cover, File(works.cover!!).exists())
    }
}
