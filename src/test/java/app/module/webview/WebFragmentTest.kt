/*
 * Hosts WebFragment in a plain activity and checks the URL its WebView last loaded.
 */
package app.module.webview

import android.webkit.WebView
import com.alteto.tomato.art.base.BaseActivity
import com.alteto.tomato.art.module.shop.ShopTestSupport
import com.alteto.tomato.art.module.shop.ShopTestSupport.first
import backend.Backend
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** WebFragment, put in a screen, loads its page with the app's common parameters. */
@RunWith(RobolectricTestRunner::class)
class WebFragmentTest {

    /**
     * Stops the fake backend after the test so it does not carry over into later tests.
     */
    @After
    fun tearDown() = Backend.stop()

    @Test
    fun webFragmentLoadsItsPage() {
        ShopTestSupport.startSignedIn()
        val host = Robolectric.buildActivity(BaseActivity::class.java).setup().get()
        val url = "https://h5.example/art/about.html"
        val fragment = WebFragment.newInstance(url)
        // commitNow attaches the fragment synchronously, so requireView already has the WebView.
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        val web = first(fragment.requireView(), WebView::class.java)!!
        // Only the prefix is checked: the URL followed by "?", with any query parameters after it.
        assertTrue(shadowOf(web).lastLoadedUrl.startsWith(url + "?"))
    }
}
