/*
 * Robolectric tests that follow the app from the launcher. They cover a first start through the
 * privacy consent, login and adding a student; a signed-in start into the five main tabs; a push
 * message that reopens the app on a web page; and a second poll when the main screen comes back to
 * the foreground. Every test starts on a fresh Backend with a reset network client and no session.
 * Screens are reached by advancing the paused main looper and taking the activity each one
 * started, network results are awaited with waitFor, and show prints what each screen displays.
 */
package com.alteto.tomato.art

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import app.loop.LoopTask
import app.net.TomatoNetClient
import app.session.SessionManager
import backend.Backend
import com.alteto.library.common.utils.Preference
import com.alteto.tomato.art.module.MainActivity
import com.alteto.tomato.art.module.arts.ArtsActivity
import com.alteto.tomato.art.module.bootstap.LaunchActivity
import com.alteto.tomato.art.module.classa.ClassActivity
import com.alteto.tomato.art.module.home.HomeActivity
import com.alteto.tomato.art.module.login.LoginActivity
import com.alteto.tomato.art.module.shop.ShopTabActivity
import com.alteto.tomato.art.module.user.AddStudentActivity
import com.alteto.tomato.art.module.user.UserActivity
import com.alteto.tomato.art.module.user.UserTestSupport
import com.alteto.tomato.art.module.webView.WebActivity
import com.alteto.tomato.art.entity.web.WebAttr
import com.alteto.tomato.art.entity.bootstap.LooperContent
import com.alteto.tomato.art.push.getui.GetuiIntentService
import com.igexin.sdk.message.GTTransmitMessage
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.util.concurrent.TimeUnit

/**
 * The app's start (a push opens it too): the launcher under Robolectric with App, the backend replacement and the
 * stand-ins; it goes to login or to the main tabs as the code says. Each screen it reaches is printed.
 */
@RunWith(RobolectricTestRunner::class)
class StartTest {

    @Before
    fun setUp() {
        Backend.start()
        Backend.reset()
        TomatoNetClient.reset()  // a test before may have built the services on an earlier backend's port
        SessionManager.clearSession()
    }

    @Test
    fun firstStartSignsInThroughLoginAndAddStudent() {
        // next(launch, 4) advances the main looper's clock by four seconds so the launcher's
        // delayed work runs, then takes the activity it started.
        val launch = Robolectric.buildActivity(LaunchActivity::class.java).setup().get()
        show("launcher", launch.window.decorView)
        val toLogin = next(launch, 4)
        assertEquals(LoginActivity::class.java.name, toLogin.component!!.className)
        assertTrue(toLogin.getBooleanExtra("param_need_check_update", false))

        val login = Robolectric.buildActivity(LoginActivity::class.java, toLogin).setup().get()
        // Once LoginActivity is set up, the consent dialog is the latest dialog; the box is ticked
        // before agree is clicked, and the asserts then check that the dialog closed and the
        // agreement was stored.
        val consent = ShadowDialog.getLatestDialog()
        show("privacy consent", consent.window!!.decorView)
        consent.findViewById<CheckBox>(R.id.mProCb).isChecked = true
        consent.findViewById<View>(R.id.mAgreeTv).performClick()
        assertFalse(consent.isShowing)
        val agreed by Preference("sp_has_agree_protocol", false)
        assertTrue(agreed)
        show("login", login.window.decorView)

        val phone = login.findViewById<EditText>(R.id.mPhoneEdt)
        val code = login.findViewById<EditText>(R.id.mCodeEdt)
        login.findViewById<View>(R.id.mCodeGetTv).performClick()
        // An empty phone field is met with the phone-empty toast.
        assertEquals(login.getString(R.string.login_toast_phone_null), ShadowToast.getTextOfLatestToast())

        phone.setText("13900000002")
        login.findViewById<View>(R.id.mCodeGetTv).performClick()
        waitFor { Backend.codeFor("13900000002") != null }
        // The test relies on 000000 not matching the code Backend issued, so the login fails and
        // no user is stored.
        code.setText("000000")
        login.findViewById<View>(R.id.mLoginTv).performClick()
        waitFor { ShadowToast.getTextOfLatestToast() == "验证码错误" }
        assertFalse(SessionManager.hasCurrentUser())

        code.setText(Backend.codeFor("13900000002"))
        login.findViewById<View>(R.id.mLoginTv).performClick()
        waitFor { SessionManager.hasCurrentUser() }
        // Zero seconds: only tasks already due run before the started activity is taken.
        val toAdd = next(login, 0)
        assertEquals(AddStudentActivity::class.java.name, toAdd.component!!.className)
        val add = Robolectric.buildActivity(AddStudentActivity::class.java, toAdd).setup().get()
        show("add student", add.window.decorView)
    }

    @Test
    @Config(shadows = [LayoutTabHost::class])
    fun signedInStartOpensTheFiveTabs() {
        // The agreement is set and a session is made directly through UserApi, so the launcher
        // begins with a signed-in user and goes to MainActivity.
        var agreed by Preference("sp_has_agree_protocol", false)
        agreed = true
        val api = app.net.TomatoNetClient.createApi<com.alteto.tomato.art.module.user.UserApi.Interface>(
            com.alteto.tomato.art.module.user.UserApi)
        api.getVerificationCode("13800000001").execute()
        SessionManager.updateUser(api.submitVerificationCode("13800000001", Backend.codeFor("13800000001")!!)
            .execute().body()!!.user!!)

        val launch = Robolectric.buildActivity(LaunchActivity::class.java).setup().get()
        val toMain = next(launch, 4)
        assertEquals(MainActivity::class.java.name, toMain.component!!.className)
        val main = Robolectric.buildActivity(MainActivity::class.java, toMain).setup().get()
        val host = shadowOf(main.tabHost)
        assertEquals(HomeActivity::class.java.name, shadowOf(host.currentTabSpec).contentAsIntent.component!!.className)
        val tabs = listOf(R.id.main_tab_home to HomeActivity::class.java, R.id.main_tab_class to ClassActivity::class.java,
            R.id.main_tab_arts to ArtsActivity::class.java, R.id.main_tab_shop to ShopTabActivity::class.java,
            R.id.main_tab_user to UserActivity::class.java)
        // Going in reverse starts at the user tab, so every click picks a tab other than the one
        // shown, and the last click returns to home.
        for ((id, screen) in tabs.reversed()) {
            main.findViewById<View>(id).performClick()
            val page = shadowOf(host.currentTabSpec).contentAsIntent
            assertEquals(screen.name, page.component!!.className)
            // Each tab's activity is built on its own from the intent the tab holds, and the
            // looper is idled so its posted work runs before printing.
            val shown = Robolectric.buildActivity(screen, page).setup().get()
            shadowOf(Looper.getMainLooper()).idle()
            show(screen.simpleName, shown.window.decorView)
        }
    }

    @Test
    @Config(shadows = [LayoutTabHost::class])
    fun aPushOpensTheAppOnTheScreenItNames() {
        UserTestSupport.signIn()
        val service = Robolectric.buildService(GetuiIntentService::class.java).create().get()
        // The payload names a web page. The service answers by starting LaunchActivity, which
        // hands over to MainActivity after four seconds, and MainActivity then opens WebActivity
        // with the URL in a WebAttr extra within two.
        service.onReceiveMessageData(service, GTTransmitMessage("""{"type":"web","title":"暑期活动","url":"https://h5.example/summer"}""".toByteArray()))
        val toLaunch = shadowOf(service).nextStartedActivity
        assertEquals(LaunchActivity::class.java.name, toLaunch.component!!.className)
        val launch = Robolectric.buildActivity(LaunchActivity::class.java, toLaunch).setup().get()
        val main = Robolectric.buildActivity(MainActivity::class.java, next(launch, 4)).setup().get()
        val toWeb = next(main, 2)
        assertEquals(WebActivity::class.java.name, toWeb.component!!.className)
        assertEquals("https://h5.example/summer", toWeb.getParcelableExtra<WebAttr>("extra_web_attr")!!.url)
    }

    @Test
    @Config(shadows = [LayoutTabHost::class])
    fun theMainScreenPollsTheServerAgainWhenTheUserComesBack() {
        UserTestSupport.signIn()
        val polls = mutableListOf<LooperContent>()
        LoopTask.registerCallback(object : LoopTask.OnLoopCallback {
            override fun onContent(content: LooperContent) { polls.add(content) }
        })
        val main = Robolectric.buildActivity(MainActivity::class.java).setup()
        // One second of looper time lets the first poll start; its result is then awaited with
        // waitFor.
        shadowOf(Looper.getMainLooper()).idleFor(1, TimeUnit.SECONDS)
        waitFor { polls.size == 1 }
        main.pause().stop()                 // the user goes to another app
        main.restart().start().resume()     // and comes back
        waitFor { polls.size == 2 }
        main.pause().stop().destroy()
    }

    private fun next(activity: Activity, seconds: Long): Intent {
        shadowOf(Looper.getMainLooper()).idleFor(seconds, TimeUnit.SECONDS)
        return shadowOf(activity).nextStartedActivity
    }

    /**
     * Polls for up to 5000 ms of real time, sleeping 20 ms and idling the main looper each round
     * so that callbacks posted from other threads run; the final assertTrue fails the test if the
     * condition still does not hold.
     */
    private fun waitFor(cond: () -> Boolean) {
        val end = System.currentTimeMillis() + 5000
        while (!cond() && System.currentTimeMillis() < end) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
        assertTrue(cond())
    }

    /** Prints the texts the screen shows, in layout order. */
    private fun show(name: String, root: View) {
        val texts = ArrayList<String>()
        fun walk(v: View) {
            // A view that is not VISIBLE hides its whole subtree, so none of its texts are
            // printed; blank texts are dropped and line breaks become spaces to keep each screen
            // on one line.
            if (v.visibility != View.VISIBLE) return
            if (v is TextView && v.text.isNotBlank()) texts.add(v.text.toString().replace('\n', ' '))
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(root)
        println("[$name] " + texts.joinToString(" | "))
    }
}
