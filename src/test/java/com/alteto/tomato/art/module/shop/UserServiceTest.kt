/*
 * Builds UserServiceActivity for a signed-in user and waits for the contact line to be bound. It
 * then checks that the copy button puts the bare id on the system clipboard, without the label in
 * front of it.
 */
package com.alteto.tomato.art.module.shop

import android.content.ClipboardManager
import android.content.Context
import android.view.View
import backend.Backend
import com.alteto.tomato.art.R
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
import org.robolectric.RuntimeEnvironment

/** The customer-service screen shows the service's WeChat id and copies it. */
@RunWith(RobolectricTestRunner::class)
class UserServiceTest {
    @Before
    fun setUp() = ShopTestSupport.startSignedIn()

    @After
    fun tearDown() = Backend.stop()

    @Test
    fun showsAndCopiesTheWechatId() {
        val app = RuntimeEnvironment.getApplication()
        val screen = Robolectric.buildActivity(UserServiceActivity::class.java).setup().get()
        val root = screen.window.decorView
        // Label and id are one text separated by two spaces, and the match must be exact.
        waitFor { texts(root).contains("微信:  tomato_kefu") }
        assertTrue(texts(root).contains("添加客服微信，咨询商品与订单"))
        screen.findViewById<View>(R.id.mCopyTv).performClick()
        // primaryClip!! throws if nothing was copied. Item 0 must hold only the id.
        val clip = (app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).primaryClip!!
        assertEquals("tomato_kefu", clip.getItemAt(0).text.toString())
    }
}
