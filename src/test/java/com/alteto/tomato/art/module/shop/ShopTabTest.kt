/*
 * Runs the Shop tab's flow in order. The grid loads, the first grid card opens the goods detail
 * page for g1, and the cart icon opens the cart. Select-all then picks the cart line, and the pay
 * button opens the order page with that cart id. Each step reads the next started activity from
 * the previous screen's shadow, and only the tab and the cart screen are actually built.
 */
package com.alteto.tomato.art.module.shop

import android.view.View
import backend.Backend
import com.alteto.tomato.art.R
import com.alteto.tomato.art.card.CardShopGridProductView
import com.alteto.tomato.art.entity.web.WebAttr
import com.alteto.tomato.art.module.shop.ShopTestSupport.first
import com.alteto.tomato.art.module.shop.ShopTestSupport.texts
import com.alteto.tomato.art.module.shop.ShopTestSupport.waitFor
import com.alteto.tomato.art.module.webView.WebActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The Shop tab lists the products; a product opens its detail page, the cart icon the cart, whose pick goes to the order page. */
@RunWith(RobolectricTestRunner::class)
class ShopTabTest {
    @Before
    fun setUp() = ShopTestSupport.startSignedIn()

    @After
    fun tearDown() = Backend.stop()

    @Test
    fun productsOpenTheirPageAndTheCartSettlesWhatIsPicked() {
        val tab = Robolectric.buildActivity(ShopTabActivity::class.java).setup().get()
        val root = tab.window.decorView
        // Waits for the product name, so the grid has loaded before any price or card is read.
        waitFor { texts(root).contains("儿童水彩笔36色") }
        assertTrue(texts(root).contains("￥129"))

        // first returns the first grid card in depth-first order, which must be product g1.
        first(root, CardShopGridProductView::class.java)!!.performClick()
        val page = shadowOf(tab).nextStartedActivity
        assertEquals(WebActivity::class.java.name, page.component!!.className)
        val url = page.getParcelableExtra<WebAttr>("extra_web_attr")!!.url
        // The url is passed as the assertion message, so a failure shows which page was opened.
        assertTrue(url, url.contains("shop/GoodsDetail.html") && url.contains("productId=g1"))

        // The cart icon is reached through the activity's binding rather than by id.
        tab.binding.mShopCartIv.performClick()
        val cartIntent = shadowOf(tab).nextStartedActivity
        val cart = Robolectric.buildActivity(MyShopCartProductListActivity::class.java, cartIntent).setup().get()
        waitFor { texts(cart.window.decorView).contains("儿童水彩笔36色") }
        // Select-all picks the cart line before paying, after which ￥39.9 must be on screen.
        cart.findViewById<View>(R.id.mSelectAllLayout).performClick()
        assertTrue(texts(cart.window.decorView).contains("￥39.9"))
        cart.findViewById<View>(R.id.mPayProductTv).performClick()
        // The order page's url is taken from the WebAttr of the cart's next started activity.
        val order = shadowOf(cart).nextStartedActivity.getParcelableExtra<WebAttr>("extra_web_attr")!!.url
        // The url must name the order page and carry shopCartIds=c1, the id of the picked line.
        assertTrue(order, order.contains("shop/SubmitOrder.html") && order.contains("shopCartIds=c1"))
    }
}
