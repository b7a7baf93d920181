/*
 * Robolectric tests run the poster flow against the in-process Backend. In the first, PosterTask
 * starts the picture list with the poster data, and the list's share button starts PosterActivity
 * with the shown picture as the cover. The maker's WeChat share is then reported, and the share
 * task pays its coins only once. In the second, a local HttpServer holds the tall cover behind a
 * latch, so the image arrives only after the maker is stopped, and the test checks that the crop
 * page survives coming back and being recreated.
 */
package com.alteto.tomato.art.module.arts

import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.os.Looper
import android.view.View
import androidx.fragment.app.FragmentActivity
import app.poster.PosterTask
import backend.Backend
import com.alteto.tomato.art.LayoutTabHost
import com.alteto.tomato.art.R
import com.alteto.tomato.art.module.MainActivity
import com.alteto.tomato.art.entity.home.Banner
import com.alteto.tomato.art.module.shop.ShopTestSupport.texts
import com.alteto.tomato.art.module.shop.ShopTestSupport.withText
import com.alteto.tomato.art.module.user.UserTestSupport
import com.alteto.tomato.art.module.user.UserTestSupport.waitFor
import com.alteto.tomato.art.quadanex.PosterActivity
import com.alteto.tomato.art.quadanex.entity.PosterBuildData
import com.alteto.tomato.art.quadanex.entity.PosterStudent
import com.alteto.tomato.art.quadanex.fragments.PosterCropFragment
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
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.InetSocketAddress
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit

/** A works picture opens full screen with the poster data from the server; share opens the poster maker.
 *  The poster shared to WeChat is reported, and the coin centre's share task pays its coins once. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [LayoutTabHost::class])
class PosterTest {
    @Before
    fun setUp() {
        // Each test needs a signed-in user, because task/shareSuc.json answers 403 when there is
        // no user.
        UserTestSupport.signIn()
    }

    @After
    fun tearDown() = Backend.stop()

    @Test
    fun posterTaskOpensThePicturesAndShareMakesAPosterOfTheShownPicture() {
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // A real 60x60 PNG is written to the cache dir, and the second banner points at it, so the
        // later cover check can compare against this path.
        val w2 = File(host.cacheDir, "w2.png").apply {
            outputStream().use { Bitmap.createBitmap(60, 60, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        }
        val banners = listOf(Banner().apply { id = "w1"; pic = "file:///works/w1.jpg" }, Banner().apply { id = "w2"; pic = w2.path })
        // Index 1 selects the second banner, w2.
        PosterTask.startPoster(host, banners, 1, "春天的花园", "works")
        var intent = shadowOf(host).nextStartedActivity
        // The start can come only after the poster data has been fetched, so the loop keeps
        // polling; nextStartedActivity consumes the intent, so it is kept in intent as soon as one
        // appears.
        waitFor { intent != null || shadowOf(host).nextStartedActivity.also { intent = it } != null }
        assertEquals(ArtWorksPicListActivity::class.java.name, intent!!.component!!.className)
        // The student name and call-out are the values the backend store returns for the signed-in
        // user.
        val data = intent!!.getParcelableExtra<PosterBuildData>("posterData")!!
        assertEquals("小番茄", data.student!!.name)
        assertEquals("长按识别二维码，和我一起画画", data.callOut1)

        val pics = Robolectric.buildActivity(ArtWorksPicListActivity::class.java, intent).setup().get()
        val share = pics.findViewById<View>(R.id.mShareIv)
        assertEquals(View.VISIBLE, share.visibility)
        share.performClick()
        val poster = shadowOf(pics).nextStartedActivity
        assertEquals(PosterActivity::class.java.name, poster.component!!.className)
        // The cover is w2's path, so the poster is made from the picture at index 1 and not from
        // the first banner.
        assertEquals(w2.path, poster.getParcelableExtra<PosterBuildData>(PosterActivity.POSTER_DATA_KEY)!!.cover)

        Robolectric.buildActivity(MainActivity::class.java).setup()
        val maker = Robolectric.buildActivity(PosterActivity::class.java, poster).setup().get()
        val wechat = maker.getString(R.string.share_wechat_title)
        // The share button is looked up again in the current view tree at each call.
        fun share() = withText(maker.window.decorView, wechat).performClick()
        // The maker builds its share row only after it has loaded, so the test waits for the
        // WeChat text before clicking.
        waitFor { texts(maker.window.decorView).contains(wechat) }
        share()
        // First share: shareSuc finds the unfinished "share" task, marks it finished and adds its
        // coin change, so the toast reports the reward.
        waitFor { ShadowToast.getTextOfLatestToast() == "分享成功，获得2番茄币" }
        // Second share: the task is already finished, so rewardCoin is 0.
        share()
        waitFor { ShadowToast.shownToastCount() >= 3 }
        // Idling one more second lets any late toast be posted before the latest one is read.
        shadowOf(Looper.getMainLooper()).idleFor(1, TimeUnit.SECONDS)
        assertEquals("分享成功", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun thePosterMakerCarriesOnWhenLeftOrTurnedWhileItWorks() {
        // a tall cover (so the maker asks for a crop), held back by its server until the user has left
        val png = java.io.ByteArrayOutputStream().also { Bitmap.createBitmap(60, 100, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }.toByteArray()
        // The handler waits up to 10 seconds on this latch before it sends the image, which keeps
        // the response back until the test releases it.
        val release = CountDownLatch(1)
        // Port 0 takes a free port, which is read back through server.address.port in the cover
        // URL.
        val server = HttpServer.create(InetSocketAddress("localhost", 0), 0).apply {
            createContext("/tall.png") { ex -> release.await(10, TimeUnit.SECONDS); ex.sendResponseHeaders(200, png.size.toLong()); ex.responseBody.use { it.write(png) } }
            start()
        }
        val app = RuntimeEnvironment.getApplication()
        val intent = Intent(app, PosterActivity::class.java).putExtra(PosterActivity.POSTER_DATA_KEY, PosterBuildData(
            PosterStudent("小番茄", null, false), "http://localhost:${server.address.port}/tall.png", "春天的花园", null, null, null))
        val crop = app.getString(R.string.poster_crop_page_title)
        fun cropShown(maker: PosterActivity) = texts(maker.window.decorView).contains(crop)
        try {
            // the user leaves while the cover loads: the crop page is there when they come back
            val maker = Robolectric.buildActivity(PosterActivity::class.java, intent).setup()
            // State is saved and the activity stopped before the image is released, so the crop
            // fragment has to be added while the maker is stopped.
            maker.pause().saveInstanceState(Bundle()).stop()
            release.countDown()
            // The wait is for the fragment itself, because while the activity is stopped its views
            // are not yet shown.
            waitFor { maker.get().supportFragmentManager.fragments.any { it is PosterCropFragment } }
            // restart, start, resume is the lifecycle order for coming back from stopped.
            maker.restart().start().resume()
            waitFor { cropShown(maker.get()) }
            assertTrue(cropShown(maker.get()))
            // the phone is turned on the crop page: the page loads the cover again and crops it
            maker.recreate()
            waitFor { cropShown(maker.get()) }
            assertTrue(cropShown(maker.get()))
        } finally {
            // The server stops with no delay, even when an assertion has failed.
            server.stop(0)
        }
    }
}
