/*
 * Drives UploadClzPdActivity from the moment the class tab launches it with request code 105. The
 * activity opens the gallery itself, gets two photos back and shows PreviewProductFragment. From
 * the preview, the tests take three paths: straight on with 下一步, into CropCoverFragment to choose
 * another cover, and into PhotoFrameFragment to frame a photo. Each path ends with the screen
 * returning an AlnoTix under extra_data and finishing, and that result is what the tests check.
 */
package com.alteto.tomato.art.module.classa

import android.app.Activity
import com.alteto.tomato.art.module.user.UserTestSupport.photo
import android.content.Intent
import android.graphics.BitmapFactory
import android.view.View
import android.widget.TextView
import backend.Backend
import com.alteto.tomato.art.module.classa.ClassTestSupport.views
import com.alteto.tomato.art.module.classa.ClassTestSupport.waitUntil
import com.alteto.tomato.art.module.classa.entity.AlnoTix
import com.alteto.tomato.art.module.classa.card.CardCropPicView
import com.alteto.tomato.art.module.classa.fragment.CropCoverFragment
import com.alteto.tomato.art.module.classa.fragment.PhotoFrameFragment
import com.ruffian.library.widget.RView
import com.alteto.tomato.art.module.classa.fragment.PreviewProductFragment
import com.alteto.tomato.art.widget.CustomTextView
import com.alteto.tomato.art.widget.magicIndicator.ZoomPagerTitleView
import com.dhc.gallery.ui.GalleryActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File

/** The chosen class-works photos are compressed, previewed, framed, and come back with a cover cut from the first one. */
@RunWith(RobolectricTestRunner::class)
class UploadClzPdTest {

    @Before
    fun setUp() = ClassTestSupport.signedIn()

    @After
    fun tearDown() = Backend.stop()

    /** Starts the upload as the class tab does, gives it two photos from the album, and waits for their preview. */
    private fun previewOfTwoPhotos(): UploadClzPdActivity {
        val host = Robolectric.buildActivity(ClassActivity::class.java).setup().get()
        // 9 is passed to launch as given; the request code the host sees is 105.
        UploadClzPdActivity.launch(host, 9)
        val started = shadowOf(host).nextStartedActivityForResult
        assertEquals(105, started.requestCode)
        val upload = Robolectric.buildActivity(UploadClzPdActivity::class.java, started.intent).setup().get()

        // The upload screen starts the gallery on creation, so no click is needed here.
        val gallery = shadowOf(upload).nextStartedActivityForResult
        assertEquals(GalleryActivity::class.java.name, gallery.intent.component?.className)
        // One landscape photo (400x300) and one portrait photo (300x400); the 4:3 tab the frame
        // test expects to be selected matches the first.
        val chosen = arrayListOf(photo("a.jpg", 400, 300), photo("b.jpg", 300, 400))
        shadowOf(upload).receiveResult(gallery.intent, Activity.RESULT_OK, Intent().putStringArrayListExtra("PHOTOS", chosen))
        // The test waits for isResumed rather than mere presence, so the preview is actually
        // showing.
        waitUntil { upload.supportFragmentManager.fragments.any { it is PreviewProductFragment && it.isResumed } }
        return upload
    }

    @Test
    fun chosenPhotosArePreviewedAndComeBackWithACover() {
        val upload = previewOfTwoPhotos()
        val root = upload.window.decorView
        // 添加相框 is visible only in the preview.
        assertTrue(views(root).any { it is TextView && it.text == "添加相框" && it.isShown })
        views(root).first { it is TextView && it.text == "下一步" && it.isShown }.performClick()
        waitUntil { upload.isFinishing }

        assertEquals(Activity.RESULT_OK, shadowOf(upload).resultCode)
        val works = shadowOf(upload).resultIntent.getParcelableExtra<AlnoTix>("extra_data")!!
        assertEquals(2, works.photos!!.size)
        // The cover is a file cut from the first photo, so it must exist on disk; its path doubles
        // as the failure message.
        assertTrue(works.cover, File(works.cover!!).exists())
    }

    /** 选择封面 lists the chosen photos under the crop area; the one tapped becomes the one cropped (marked chosen). */
    @Test
    fun anotherPhotoIsChosenForTheCover() {
        val upload = previewOfTwoPhotos()
        val select = views(upload.window.decorView).first { it is TextView && it.text == "选择封面" && it.isShown }
        // The label sits inside a CustomTextView, which takes the click, so the walk goes up
        // through the parents to the first one.
        generateSequence(select) { it.parent as? View }.first { it is CustomTextView }.performClick()
        waitUntil { upload.supportFragmentManager.fragments.any { it is CropCoverFragment && it.isResumed } }
        // Cards are searched under UserTestSupport.layout and re-read on every call, so each check
        // sees the current list.
        fun cards() = views(com.alteto.tomato.art.module.user.UserTestSupport.layout(upload)).filterIsInstance<CardCropPicView>()
        waitUntil { cards().size == 2 }
        // A card counts as chosen when any RView inside it is visible.
        fun chosen() = cards().map { card -> views(card).any { it is RView && it.visibility == View.VISIBLE } }
        // The first photo starts as chosen, matching the cover that is cut from it.
        assertEquals(listOf(true, false), chosen())
        cards()[1].performClick()
        assertEquals(listOf(false, true), chosen())
    }

    /** The frame page opens on the photo's ratio (4:3); a frame of another ratio's tab (1:1) frames the photo square. */
    @Test
    fun aFrameFromAnotherRatioTabFramesThePhoto() {
        val upload = previewOfTwoPhotos()
        fun shown(text: String) = views(upload.window.decorView).first { it is TextView && it.text == text && it.isShown }
        generateSequence(shown("添加相框")) { it.parent as? View }.first { it is CustomTextView }.performClick()
        waitUntil { upload.supportFragmentManager.fragments.any { it is PhotoFrameFragment && it.isResumed } }
        val tab = { t: String -> shown(t) as ZoomPagerTitleView }
        // Only the 4:3 tab has a text color different from the others, so it is the selected tab,
        // matching the 400x300 first photo.
        assertTrue(listOf("1:1", "16:9", "9:16", "3:4").all { tab(it).currentTextColor != tab("4:3").currentTextColor })

        tab("1:1").performClick()
        // After clicking 1:1, the 4:3 tab shares the unselected color of 16:9, so the selection
        // has moved.
        assertEquals(tab("4:3").currentTextColor, tab("16:9").currentTextColor)
        (shown("极简白").parent as View).performClick()
        shown("完成").performClick()
        waitUntil { upload.supportFragmentManager.fragments.any { it is PreviewProductFragment && it.isResumed } }
        shown("下一步").performClick()
        waitUntil { upload.isFinishing }

        val framed = shadowOf(upload).resultIntent.getParcelableExtra<AlnoTix>("extra_data")!!.photos!![0]
        // 1x1_01 is the id of the frame whose label 极简白 was clicked on the 1:1 tab.
        assertEquals("1x1_01", framed.photoFrame!!.id)
        val size = BitmapFactory.Options().apply { inJustDecodeBounds = true }.also { BitmapFactory.decodeFile(framed.editPath, it) }
        // inJustDecodeBounds reads only the edited file's dimensions; equal sides show the photo
        // was framed square.
        assertEquals(size.outWidth, size.outHeight)
    }
}
