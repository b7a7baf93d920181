/*
 * Runs WebActivity under Robolectric and plays the web page's side of the JavaScript bridge. Each
 * test takes the AppInterface registered under BridgeWebActivity.JS_BRIDGE_NAME from the shadow
 * WebView and calls sendEvent with an event name and a JSON payload. After each event the main
 * looper is idled so the queued handling runs. The test then checks the pay sheet found under the
 * fragment tag payCourse, the Backend store, the script evaluated back into the page, or the next
 * started activity. setUp signs in before every test, and tearDown stops the Backend.
 */
package com.alteto.tomato.art.module.webView

import android.view.View
import android.widget.TextView
import app.webview.H5UrlHelper
import backend.Backend
import com.alteto.tomato.art.R
import com.alteto.tomato.art.base.webview.jsInterface.AppInterface
import com.alteto.tomato.art.entity.user.UserCert
import com.alteto.tomato.art.entity.web.WebAttr
import com.alteto.tomato.art.module.pay.fragment.PayResultDialog
import com.alteto.tomato.art.module.shop.MyShopCartProductListActivity
import com.alteto.tomato.art.module.shop.ShopTestSupport
import com.alteto.tomato.art.module.shop.ShopTestSupport.texts
import com.alteto.tomato.art.module.shop.ShopTestSupport.waitFor
import com.alteto.tomato.art.module.user.CertBuyActivity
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
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import pay.detail.PayFragment

/** A course page opened in WebActivity asks through the bridge to pay a pack; the pay sheet pays it with lesson hours; the page's
 *  openCertBuy event opens the paper-certificate purchase. */
@RunWith(RobolectricTestRunner::class)
class WebPayTest {
    @Before
    fun setUp() = ShopTestSupport.startSignedIn()

    @After
    fun tearDown() = Backend.stop()

    @Test
    fun coursePagePaysAPackWithLessonHours() {
        // appendParam adds pid=p1 to the course URL. startsWith at 107 allows anything the
        // activity appends after it.
        val attr = WebAttr(H5UrlHelper.appendParam(H5UrlHelper.COURSE_DETAIL_URL, "pid", "p1"), "创意美术课包")
        val intent = WebActivity.createIntent(RuntimeEnvironment.getApplication(), attr)
        val web = Robolectric.buildActivity(WebActivity::class.java, intent).setup().get()
        val page = shadowOf(web.webView)
        assertTrue(page.lastLoadedUrl.startsWith(attr.url))

        val bridge = page.getJavascriptInterface(BridgeWebActivity.JS_BRIDGE_NAME) as AppInterface
        // In this payload leftLesson 6 and consumeLesson 4 drive the lesson-hour path. 116 expects
        // the price as 4课时, and 121 expects 2 lessons left, which is 6 less 4.
        bridge.sendEvent("payCourse", """{"pid":"p1","name":"创意美术课包","money":"199.00","tomatoCoin":300,"leftLesson":6,"consumeLesson":4}""")
        // Runs what the event handling queued on the main looper, so the pay sheet exists before
        // it is looked up.
        ShadowLooper.idleMainLooper()

        val sheet = (web.supportFragmentManager.findFragmentByTag("payCourse") as PayFragment).requireView()
        assertTrue(texts(sheet).contains("创意美术课包"))
        // Picks lesson-hour payment before paying. mDealPriceTv is read only after this click.
        sheet.findViewById<View>(R.id.mCoursePayRlayout).performClick()
        assertEquals("4课时", sheet.findViewById<TextView>(R.id.mDealPriceTv).text.toString())
        sheet.findViewById<View>(R.id.mPayTv).performClick()

        // Payment completes asynchronously, so the test waits until the latest dialog is the
        // PayResultDialog.
        waitFor { ShadowDialog.getLatestDialog() is PayResultDialog }
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
        assertEquals(2, Backend.data("shop").getAsJsonObject("lessons")["u1001"].asInt)
        // The shadow keeps only the most recently evaluated script, so this checks the last call
        // made back into the page.
        assertTrue(page.lastEvaluatedJavascript.contains("payOrderSuccess"))

        bridge.sendEvent("openShoppingCart", "")
        ShadowLooper.idleMainLooper()
        // nextStartedActivity removes the intent it returns. That is why 130 sees the certificate
        // intent and not the cart one.
        assertEquals(MyShopCartProductListActivity::class.java.name, shadowOf(web).nextStartedActivity.component!!.className)

        bridge.sendEvent("openCertBuy", """{"id":"g1","name":"美术等级证书 一级","canBuyPaper":true}""")
        ShadowLooper.idleMainLooper()
        val toBuy = shadowOf(web).nextStartedActivity
        assertEquals(CertBuyActivity::class.java.name, toBuy.component!!.className)
        // The UserCert passed under extra_data carries the id g1 taken from the openCertBuy
        // payload.
        assertEquals("g1", (toBuy.getSerializableExtra("extra_data") as UserCert).id)
    }

    @Test
    fun aPackPaidWithTomatoCoinsGoesOnTheCoinBill() {
        val web = Robolectric.buildActivity(WebActivity::class.java,
            WebActivity.createIntent(RuntimeEnvironment.getApplication(), WebAttr(H5UrlHelper.COURSE_DETAIL_URL, "陪孩子画画"))).setup().get()
        val bridge = shadowOf(web.webView).getJavascriptInterface(BridgeWebActivity.JS_BRIDGE_NAME) as AppInterface
        // tomatoCoin 100 is the pack's coin price. After paying, 149 expects the newest coin-bill
        // entry to be -100.
        bridge.sendEvent("payCourse", """{"pid":"p4","name":"陪孩子画画","money":"99.00","tomatoCoin":100,"leftLesson":6,"consumeLesson":0}""")
        ShadowLooper.idleMainLooper()

        val sheet = (web.supportFragmentManager.findFragmentByTag("payCourse") as PayFragment).requireView()
        assertEquals("(余额: 137)", sheet.findViewById<TextView>(R.id.mCurrentCoinTv).text.toString())
        sheet.findViewById<View>(R.id.mCoinPayRlayout).performClick()
        sheet.findViewById<View>(R.id.mPayTv).performClick()
        waitFor { ShadowDialog.getLatestDialog() is PayResultDialog }
        // last() is the entry appended most recently, which is the charge for this payment.
        val bill = Backend.data("user").getAsJsonObject("coinChanges").getAsJsonArray("u1001")
        assertEquals(-100, bill.last().asJsonObject["num"].asInt)
    }
}
