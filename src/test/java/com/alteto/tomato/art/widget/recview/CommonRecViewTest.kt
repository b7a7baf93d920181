/*
 * Exercises CommonRecView through a real list screen, UserExchangeListActivity, against the
 * Backend's shop store for user u1001. redeems rewrites that store with count numbered records
 * before a screen opens. Screen finds the CommonRecView and StatusView inside the decor view.
 * scrollToEnd and pullDown produce the scroll and touch input that make the list load more or
 * refresh. The first test walks the paging (20 records, then 25, then no further load) and the
 * pull distance needed to refresh. The second test checks the empty state and, with an unreachable
 * host and no active network, the error state and its retry.
 */
package com.alteto.tomato.art.widget.recview

import android.content.Context
import android.net.ConnectivityManager
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import app.net.BaseRequest
import app.net.TomatoNetClient
import backend.Backend
import com.alteto.tomato.art.module.exchange.UserExchangeListActivity
import com.alteto.tomato.art.module.shop.ShopTestSupport
import com.alteto.tomato.art.module.shop.ShopTestSupport.texts
import com.alteto.tomato.art.module.shop.ShopTestSupport.waitFor
import com.alteto.tomato.art.widget.StatusView
import com.google.gson.JsonArray
import com.google.gson.JsonObject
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

/** The list kit as a first-commit list screen (the exchange records, 20 a page) uses it. */
@RunWith(RobolectricTestRunner::class)
class CommonRecViewTest {

    @Before
    fun setUp() = ShopTestSupport.startSignedIn()

    @After
    fun tearDown() = Backend.stop()

    private fun redeems(count: Int) {
        val list: JsonArray = Backend.data("shop").getAsJsonObject("redeems").getAsJsonArray("u1001")
        // Empties the stored array in place rather than replacing it, so the store keeps the same
        // JsonArray that was fetched.
        while (list.size() > 0) list.remove(0)
        for (i in 0 until count) list.add(JsonObject().apply {
            // RD%04d numbers the codes RD0000, RD0001 and so on. With 25 records the last is
            // RD0024.
            addProperty("redeemCode", "RD%04d".format(i)); addProperty("title", "礼包$i")
            addProperty("fetchTime", 1765000000000L); add("gifts", JsonArray())
        })
    }

    private class Screen(val root: View) {
        val list = ShopTestSupport.first(root, CommonRecView::class.java)!!
        val status = ShopTestSupport.first(root, StatusView::class.java)!!
        /**
         * The getter reads the adapter's count on every access, so waitFor conditions see each new
         * load.
         */
        val count get() = list.adapter!!.dataCount
    }

    private fun open() = Screen(Robolectric.buildActivity(UserExchangeListActivity::class.java).setup().get().window.decorView)

    private fun scrollToEnd(screen: Screen) {
        // 100000 px overshoots any end of the list. Idling the main looper then runs the callbacks
        // the scroll queued.
        screen.list.recyclerView!!.scrollBy(0, 100_000)
        shadowOf(android.os.Looper.getMainLooper()).idle()
    }

    private fun pullDown(screen: Screen, distance: Float) {
        val layout = screen.list.mVerRefreshLayout
        val t = SystemClock.uptimeMillis()
        // The gesture goes down at y 10, moves to half the distance and then the full distance,
        // and lifts there. All events share timestamp t and x 100.
        for ((action, y) in listOf(MotionEvent.ACTION_DOWN to 0f, MotionEvent.ACTION_MOVE to distance / 2,
                MotionEvent.ACTION_MOVE to distance, MotionEvent.ACTION_UP to distance)) {
            val event = MotionEvent.obtain(t, t, action, 100f, 10f + y, 0)
            layout.dispatchTouchEvent(event)
            // Each obtained event is recycled after dispatch.
            event.recycle()
        }
    }

    @Test
    fun refreshLoadsPageOneThenScrollingToTheEndLoadsTheNextUntilTheLast() {
        redeems(25)
        val screen = open()
        // 25 records at 20 a page give 20 rows first. The scroll at 282 adds the remaining 5.
        waitFor { screen.count == 20 }
        assertEquals(20, screen.count)
        assertTrue(texts(screen.root).contains("兑换码: RD0000"))

        scrollToEnd(screen)
        waitFor { screen.count == 25 }
        assertEquals(25, screen.count)

        // the last page turned loading more off
        scrollToEnd(screen)
        // The sleep and idle give a stray load time to run. A count still at 25 shows none
        // happened.
        Thread.sleep(200); shadowOf(android.os.Looper.getMainLooper()).idle()
        assertEquals(25, screen.count)

        // a short pull is no refresh; a long one loads page one again
        Backend.data("shop").getAsJsonObject("redeems").getAsJsonArray("u1001").remove(0)
        screen.list.recyclerView!!.scrollToPosition(0)
        // A 30 px pull must not refresh, so the count stays 25. The 300 px pull at 297 must
        // refresh.
        pullDown(screen, 30f)
        Thread.sleep(200); shadowOf(android.os.Looper.getMainLooper()).idle()
        assertEquals(25, screen.count)
        pullDown(screen, 300f)
        waitFor { screen.count == 20 }
        assertEquals("RD0001", (screen.list.adapter!!.getItem(0) as com.alteto.tomato.art.entity.exchange.UserExchange).redeemCode)
    }

    @Test
    fun anEmptyAnswerShowsTheEmptyStateAndAFailureTheErrorStateWithRetry() {
        redeems(0)
        val empty = open()
        waitFor { empty.status.visibility == View.VISIBLE && empty.status.titleTv.text.toString() == "暂无数据" }
        assertEquals("暂无数据", empty.status.titleTv.text.toString())

        redeems(3)
        // The host is saved for 320. TomatoNetClient.reset follows each change of the property.
        val host = System.getProperty(BaseRequest.HOST_PROPERTY)
        System.setProperty(BaseRequest.HOST_PROPERTY, "http://localhost:1/") // the server can't be reached
        TomatoNetClient.reset()
        val cm = RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val network = cm.activeNetworkInfo
        // Reports no active network. The saved value is restored at 322 before the retry.
        shadowOf(cm).setActiveNetworkInfo(null)
        val failed = open()
        waitFor { failed.status.titleTv.text.toString() == "网络不给力" }
        assertEquals(View.VISIBLE, failed.status.actionTv.visibility)

        System.setProperty(BaseRequest.HOST_PROPERTY, host)
        TomatoNetClient.reset()
        shadowOf(cm).setActiveNetworkInfo(network)
        // The retry reloads and shows the 3 records written at 309, and the status view goes GONE.
        assertTrue(failed.status.actionTv.performClick())
        waitFor { failed.count == 3 }
        assertEquals(3, failed.count)
        assertEquals(View.GONE, failed.status.visibility)
    }
}
