package com.alteto.tomato.art.module.digital

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import app.net.BaseRequest
import backend.Backend
import com.alteto.tomato.art.R
import com.alteto.tomato.art.card.CardPicCheckView
import com.alteto.tomato.art.entity.art.DigitalEditInfo
import com.alteto.tomato.art.module.shop.ShopTestSupport.first
import com.alteto.tomato.art.module.shop.ShopTestSupport.texts
import com.alteto.tomato.art.module.shop.ShopTestSupport.withText
import com.alteto.tomato.art.module.user.UserTestSupport
import com.alteto.tomato.art.module.user.UserTestSupport.waitFor
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/**
 * A competition entry's 生成数字藏品 opens the collectible editor on the entry: its picture page, its name
 * and idea written on the multi-line input page, the picture (served by the backend) cropped and uploaded; 下一步 goes on to publishing.
 */
@RunWith(RobolectricTestRunner::class)
class DigitalEditTest {

    @After
    fun tearDown() = Backend.stop()

    /** Writes [text] on the input page that [view] opens, saves it and hands the result back to [editor]. */
    private fun input(editor: Activity, view: View, title: String, text: String) {
        view.performClick()
        val request = shadowOf(editor).nextStartedActivity
        val page = Robolectric.buildActivity(MultiLineInputActivity::class.java, request).setup().get()
        withText(page.window.decorView, title) // the page is titled for what it edits
        page.findViewById<EditText>(R.id.mInputEt).setText(text)
        withText(page.window.decorView, page.getString(R.string.save)).performClick()
        // Robolectric does not deliver activity results on its own; the input page's result is
        // handed back to the editor here.
        shadowOf(editor).receiveResult(request, Activity.RESULT_OK, shadowOf(page).resultIntent)
    }

    @Test
    fun anEntryIsCroppedNamedAndGoesOnToPublishing() {
        UserTestSupport.signIn()
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        DigitalInfoEditActivity.start(host, "mw1", "ma") // as the entry card (CardBigMatchArtWorksView) does
        val editor = Robolectric.buildActivity(DigitalInfoEditActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
        val name = editor.findViewById<TextView>(R.id.mWorkNameTv)
        // The entry's details come from the server.
        waitFor { name.text.toString() == "彩虹桥" }
        assertEquals("小番茄", editor.findViewById<TextView>(R.id.mChNameTv).text.toString())
        assertTrue(texts(editor.findViewById(R.id.mLotteryInfoLayout)).contains("一等奖"))

        // the picture page: tapping it takes the choice away, so there is nothing to crop
        UserTestSupport.layout(editor)
        val page = first(editor.findViewById(R.id.mViewPager2), CardPicCheckView::class.java)!!
        page.performClick()
        editor.findViewById<View>(R.id.mEditPicLayout).performClick()
        assertEquals("请选择一个作品图片", ShadowToast.getTextOfLatestToast())
        // Tapping again chooses the picture back; otherwise 下一步 would have nothing to crop.
        page.performClick()

        input(editor, name, "作品名称", "雨后彩虹")
        assertEquals("雨后彩虹", name.text.toString())
        val idea = editor.findViewById<TextView>(R.id.mWorksIdeaTv)
        input(editor, idea, "作品理念", "雨停了，桥就出来了")

        // 下一步 first crops the picture; the crop is uploaded and then publishing opens
        editor.findViewById<View>(R.id.mNextStep).performClick()
        var crop: Intent? = null
        waitFor { shadowOf(editor).nextStartedActivity?.also { crop = it } != null }
        // The crop request itself is handed back as the result data.
        shadowOf(editor).receiveResult(crop!!, Activity.RESULT_OK, crop)
        // The crop is uploaded asynchronously; hasCrop is set once the upload answers.
        waitFor { page.mItemObj.hasCrop }
        // With the crop in place, 下一步 goes straight on to publishing.
        editor.findViewById<View>(R.id.mNextStep).performClick()
        val publish = shadowOf(editor).nextStartedActivity
        assertEquals(DigitalPublishActivity::class.java.name, publish.component!!.className)
        val info = publish.getParcelableExtra<DigitalEditInfo>("extra_data")!!
        assertEquals("雨后彩虹", info.title)
        assertEquals("雨停了，桥就出来了", info.createConcept)
        // the big picture: the stored file's address on the server, the small-picture suffix taken off
        val stored = Regex(Regex.escape(System.getProperty(BaseRequest.HOST_PROPERTY) + "oss/") + "[\\w-]+/works/\\w+/[^?!]+")
        // On failure the message is the address itself.
        assertTrue(info.uploadPic, stored.matches(info.uploadPic!!))
    }
}
