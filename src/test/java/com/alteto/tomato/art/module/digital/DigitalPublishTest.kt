/*
 * Drives the publish page from a hand-built DigitalEditInfo through each check on the pay button,
 * then to an order stored by the backend. The test launches the publish activity from a bare
 * FragmentActivity and builds the page from the intent that launch recorded. It clicks pay while a
 * field is still missing and reads the toast that stops it. Once every field is filled, it waits
 * for the pay sheet fragment tagged "payTreasure". It then pays and polls the backend's treasure
 * orders until one is stored under u1001.
 */
package com.alteto.tomato.art.module.digital

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import backend.Backend
import com.alteto.tomato.art.R
import com.alteto.tomato.art.entity.art.DigitalEditInfo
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
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowToast
import pay.detail.PayFragment

/**
 * Publishing the collectible the editor hands on: the page shows the work and its price, asks for the
 * holder, the ID number, a notary office and the agreement, then pays through the pay sheet, which files the order.
 */
@RunWith(RobolectricTestRunner::class)
class DigitalPublishTest {

    @After
    fun tearDown() = Backend.stop()

    @Test
    fun theHolderAndNotaryAreAskedForThenTheOrderIsFiled() {
        UserTestSupport.signIn()
        // A bare FragmentActivity is enough as the caller, because start only needs something to
        // launch from and shadowOf records the intent it sends.
        val editor = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val info = DigitalEditInfo().apply {
            workId = "mw1"; contentType = "ma"; title = "雨后彩虹"; createConcept = "雨停了"; childChineseName = "小番茄"
            material = "水彩纸"; price = "19.90"; uploadPic = "https://pic/mw1.png"
            // There are two notaries so that picking item 1 later selects the second one, whose id
            // n2 the stored order must carry.
            notaryList = listOf("n1" to "杭州市公证处", "n2" to "上海市公证处").map { (id, name) ->
                DigitalEditInfo.Notary().apply { notaryId = id; notaryName = name }
            }
        }
        DigitalPublishActivity.start(editor, info) // as the editor's 下一步 does
        val page = Robolectric.buildActivity(DigitalPublishActivity::class.java, shadowOf(editor).nextStartedActivity).setup().get()
        fun text(id: Int) = page.findViewById<TextView>(id).text.toString()
        // Only the start of the name line is fixed here, and whatever follows the comma is not
        // checked.
        assertTrue(text(R.id.mDigitalNameIv).startsWith("小番茄 | 雨后彩虹, "))
        assertEquals("水彩纸", text(R.id.mDigitalMaterialIv))
        // The price "19.90" is shown as "19.9" on this page, while the pay sheet shows "￥19.90"
        // and the order keeps "19.90".
        assertEquals("19.9", text(R.id.mPriceTv))

        val pay = page.findViewById<View>(R.id.mPayTv)
        // The holder field is still empty, so pay stops at its first check and shows the holder
        // toast.
        pay.performClick()
        assertEquals("存证人名称不能为空!", ShadowToast.getTextOfLatestToast())
        page.findViewById<EditText>(R.id.mParentNameEt).setText("番茄妈妈")
        page.findViewById<EditText>(R.id.mCertNumEt).setText("330100201001011234")
        page.findViewById<View>(R.id.mNotaryOfficeTv).performClick()
        // clickOnItem(1) picks the second entry of notaryList, and the office text must then show
        // that notary's name.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1)
        assertEquals("上海市公证处", text(R.id.mNotaryOfficeTv))
        pay.performClick()
        assertEquals("请同意用户存证协议!", ShadowToast.getTextOfLatestToast())

        // After this box is ticked, every required field is set, so pay opens the sheet instead of
        // showing a toast.
        page.findViewById<View>(R.id.mProCb).performClick()
        pay.performClick()
        // The sheet is looked up by its tag and may have no view straight after the click, so the
        // test waits until it has one.
        waitFor { page.supportFragmentManager.findFragmentByTag("payTreasure")?.view != null }
        val sheet = (page.supportFragmentManager.findFragmentByTag("payTreasure") as PayFragment).view!!
        assertEquals("￥19.90", sheet.findViewById<TextView>(R.id.mDealMoneyTv).text.toString())
        sheet.findViewById<View>(R.id.mWxPayRlayout).performClick()
        sheet.findViewById<View>(R.id.mPayTv).performClick()
        // The orders object is read from the backend's data, so the wait below sees the order as
        // soon as it is stored under u1001.
        val orders = Backend.data("arts").getAsJsonObject("treasure").getAsJsonObject("orders")
        waitFor { orders.has("u1001") }
        // The first order under u1001 must hold the work, the holder's name, the chosen notary id
        // and the money as unformatted text.
        val order = orders.getAsJsonArray("u1001")[0].asJsonObject
        assertEquals("mw1", order["workId"].asString)
        assertEquals("番茄妈妈", order["childName"].asString)
        assertEquals("n2", order["notaryId"].asString)
        assertEquals("19.90", order["money"].asString)
    }
}
