/*
 * Opens the shop order list from the User tab and finds the unpaid order O1003 by its card. It
 * cancels that order through the confirm dialog, then checks both the backend's record and the
 * refreshed card. cards gathers the order cards under a view, so each text check is scoped to one
 * order.
 */
package com.alteto.tomato.art.module.shop

import android.view.View
import app.ui.dialog.MessageDialog
import backend.Backend
import com.alteto.tomato.art.R
import com.alteto.tomato.art.card.CardShopOrderView
import com.alteto.tomato.art.module.shop.ShopTestSupport.texts
import com.alteto.tomato.art.module.shop.ShopTestSupport.waitFor
import com.alteto.tomato.art.module.user.UserActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

/** The User tab's 商城订单 lists the user's orders; an unpaid one can be cancelled and then shows as cancelled. */
@RunWith(RobolectricTestRunner::class)
class ShopOrdersTest {
    @Before
    fun setUp() = ShopTestSupport.startSignedIn()

    @After
    fun tearDown() = Backend.stop()

    /**
     * Depth-first collection that stops at a card without searching inside it, so each card is
     * listed once and its texts are read as a whole.
     */
    private fun cards(view: View): List<CardShopOrderView> = when (view) {
        is CardShopOrderView -> listOf(view)
        is android.view.ViewGroup -> (0 until view.childCount).flatMap { cards(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun anUnpaidOrderIsCancelled() {
        val tab = Robolectric.buildActivity(UserActivity::class.java).setup().get()
        // The label's parent is the clickable entry, so the click goes to it and not to the text
        // view.
        ShopTestSupport.withText(tab.window.decorView, "商城订单").let { it.parent as View }.performClick()
        val orders = Robolectric.buildActivity(ShopProductOrderActivity::class.java, shadowOf(tab).nextStartedActivity).setup().get()
        val root = orders.window.decorView
        // Waits until both orders are listed, so the list has finished loading before the cards
        // are searched.
        waitFor { texts(root).containsAll(listOf("订单号: O1003", "订单号: O1002")) }

        // first throws when no card shows O1003, so a missing order fails the test here.
        val unpaid = cards(root).first { "订单号: O1003" in texts(it) }
        assertTrue(texts(unpaid).contains("待付款"))
        unpaid.findViewById<View>(R.id.mCancelOrderTv).performClick()
        (ShadowDialog.getLatestDialog() as MessageDialog).positiveTv.performClick()

        // A lambda, so each call re-reads O1003 from u1001's orders in the backend data. first
        // throws when the order is missing.
        val order = { Backend.data("shop").getAsJsonObject("orders").getAsJsonArray("u1001").map { it.asJsonObject }.first { it["orderNo"].asString == "O1003" } }
        // Status -1 is what the backend data holds for the cancelled order.
        waitFor { order()["status"].asInt == -1 }
        assertEquals(-1, order()["status"].asInt)
        // the screen reloads its lists half a second after the cancel answer: let the clock run while waiting
        waitFor { ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS); cards(root).any { "订单号: O1003" in texts(it) && "已取消" in texts(it) } }
        assertTrue(cards(root).any { "订单号: O1003" in texts(it) && "已取消" in texts(it) })
    }
}
