/*
 * From the Arts screen, the collectibles button opens the collectibles list, and the 分享 text there
 * opens the share page. That page must show its first picture and keep the second one gone,
 * matching the single collectible in the server's store. The next extension checks each started
 * screen and builds it in turn.
 */
package com.alteto.tomato.art.module.arts

import android.app.Activity
import android.view.View
import android.widget.TextView
import backend.Backend
import com.alteto.tomato.art.R
import com.alteto.tomato.art.module.digital.DigitalCollectionListActivity
import com.alteto.tomato.art.module.digital.DigitalListShareActivity
import com.alteto.tomato.art.module.user.UserTestSupport
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import com.alteto.tomato.art.module.user.UserTestSupport.views

/** The Arts tab's collectibles button, then 分享: the share picture holds the recommended collectibles. */
@RunWith(RobolectricTestRunner::class)
class DigitalShareTest {

    @After
    fun tearDown() = Backend.stop()

    /**
     * Takes the activity's most recently started intent and fails if it targets another class. It
     * then builds and sets up that screen. Because it is called straight after a click, it only
     * sees a screen the click starts at once.
     */
    private fun <T : Activity> Activity.next(cls: Class<T>): T {
        val intent = shadowOf(this).nextStartedActivity
        assertEquals(cls.name, intent.component!!.className)
        return Robolectric.buildActivity(cls, intent).setup().get()
    }

    @Test
    fun sharePictureOfTheRecommendedCollectibles() {
        UserTestSupport.signIn()
        val arts = Robolectric.buildActivity(ArtsActivity::class.java).setup().get()
        arts.findViewById<View>(R.id.mDigitalCollectionIv).performClick()
        val list = arts.next(DigitalCollectionListActivity::class.java)
        views(list.window.decorView).filterIsInstance<TextView>().first { it.text.toString() == "分享" }.performClick()
        val share = list.next(DigitalListShareActivity::class.java)
        val first = share.findViewById<View>(R.id.mFirstWorksIv)
        // The first picture turns visible only after the list loads, so it is polled. The
        // assertEquals below then states the result once the wait is over.
        UserTestSupport.waitFor { first.visibility == View.VISIBLE }
        // one collectible in the store: one picture, the other places stay empty
        assertEquals(View.VISIBLE, first.visibility)
        // mSecondWorksIv has to be GONE, not INVISIBLE, since there is no second collectible.
        assertEquals(View.GONE, share.findViewById<View>(R.id.mSecondWorksIv).visibility)
    }
}
