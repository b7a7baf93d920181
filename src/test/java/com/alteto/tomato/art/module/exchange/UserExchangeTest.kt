/*
 * Opens the exchange-record list as a signed-in user, waits for a code to load, and follows the
 * first record card into that code's gift list. ShopTestSupport.startSignedIn runs before each
 * test and Backend.stop runs after it. Each screen is built from the intent the screen before it
 * recorded.
 */
package com.alteto.tomato.art.module.exchange

import com.alteto.tomato.art.module.shop.ShopTestSupport
import com.alteto.tomato.art.module.shop.ShopTestSupport.texts
import com.alteto.tomato.art.module.shop.ShopTestSupport.waitFor
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import backend.Backend

@RunWith(RobolectricTestRunner::class)
class UserExchangeTest {
    @Before
    fun setUp() = ShopTestSupport.startSignedIn()

    @After
    fun tearDown() = Backend.stop()

    @Test
    fun recordsListTheUsersCodesAndACodeOpensItsGifts() {
        val list = Robolectric.buildActivity(UserExchangeListActivity::class.java).setup().get()
        val root = list.window.decorView
        // The list fills after its request answers, so waitFor polls until the code's label shows
        // before anything else is read.
        waitFor { texts(root).contains("兑换码: RD8801") }
        assertTrue(texts(root).contains("新年绘画礼包"))

        // first returns the first CardUserExchangeView under the root, and clicking it is what
        // starts the gift list.
        ShopTestSupport.first(root, com.alteto.tomato.art.card.CardUserExchangeView::class.java)!!.performClick()
        val intent = shadowOf(list).nextStartedActivity
        assertEquals(UserExchangeGiftListActivity::class.java.name, intent.component!!.className)

        val gifts = Robolectric.buildActivity(UserExchangeGiftListActivity::class.java, intent).setup().get()
        // Each gift row reads as the name, two spaces, X and a count, and the code's label is
        // shown again on this page.
        waitFor { texts(gifts.window.decorView).contains("涂色本  X2") }
        assertTrue(texts(gifts.window.decorView).containsAll(listOf("蜡笔  X1", "兑换码: RD8801")))
    }
}
