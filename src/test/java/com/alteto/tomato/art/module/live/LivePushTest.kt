/*
 * Opens the anchor's push room for live l2 with the signed-in user added to that live's helpers,
 * then waits for the room to show the live's title and push address. A tap on the start button
 * must end in a failure message dialog, while the backend's record for l2 keeps status 0 and the
 * start button stays visible.
 */
package com.alteto.tomato.art.module.live

import android.content.Intent
import android.view.View
import app.session.SessionManager
import app.ui.dialog.MessageDialog
import backend.Backend
import com.alteto.tomato.art.R
import com.alteto.tomato.art.entity.live.Live
import com.alteto.tomato.art.module.live.tencent.TcLivePushActivity
import com.alteto.tomato.art.module.shop.ShopTestSupport
import com.alteto.tomato.art.module.shop.ShopTestSupport.texts
import com.alteto.tomato.art.module.shop.ShopTestSupport.waitFor
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

/** The anchor's push room. The app sets no LiteAV licence, so the push is refused and the live stays unstarted. */
@RunWith(RobolectricTestRunner::class)
class LivePushTest {

    /**
     * Runs after the test even when it failed, and stops the backend that startSignedIn began.
     */
    @After
    fun tearDown() = Backend.stop()

    @Test
    fun startingALiveIsRefusedWithoutTheLiteAvLicence() {
        ShopTestSupport.startSignedIn()
        val l2 = Backend.data("live").getAsJsonArray("lives")[1].asJsonObject
        // Index 1 is l2. The uid goes into the backend's data before the room is built, so the
        // room's first load already sees the user as a helper.
        l2.getAsJsonArray("helpers").add(SessionManager.getCurrentUser()!!.uid)
        val room = Robolectric.buildActivity(TcLivePushActivity::class.java,
            Intent().putExtra("extra_data", Live().apply { lid = "l2" })).setup().get()
        // The extra carries only the lid, so room.live is read only after the fetched title has
        // been bound.
        waitFor { texts(room.window.decorView).contains("蜡笔画春天") }
        assertEquals("rtmp://push.live.example/art/l2", room.live.pushUrl)

        room.findViewById<View>(R.id.mStartPlayTv).performClick()
        // Lets three seconds of main-looper time pass, so work posted with a delay after the tap
        // can run before the dialog is polled for.
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS)
        waitFor { ShadowDialog.getLatestDialog() is MessageDialog }
        val dialog = ShadowDialog.getLatestDialog() as MessageDialog
        assertEquals("推流失败[license 校验失败]", dialog.messageTv.text.toString())
        assertEquals(0, l2["status"].asInt)
        assertTrue(room.findViewById<View>(R.id.mStartPlayTv).visibility == View.VISIBLE)
    }
}
