/*
 * Signs in and feeds the push service a client id, then checks that the id is sent to the backend
 * and stored. It then starts MainActivity twice with notifications turned off. Only the first
 * start shows the notification prompt, and its button opens the app's notification settings.
 */
package app.push

import android.app.NotificationManager
import android.content.Context
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import backend.Backend
import com.alteto.library.common.utils.Preference
import com.alteto.tomato.art.LayoutTabHost
import com.alteto.tomato.art.R
import com.alteto.tomato.art.module.MainActivity
import com.alteto.tomato.art.module.user.UserTestSupport
import com.alteto.tomato.art.push.getui.GetuiIntentService
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import java.util.concurrent.TimeUnit

/** The push client id is bound to the signed-in user; the main screen asks once to turn notifications on. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [LayoutTabHost::class])
class PushTest {

    @Test
    fun theClientIdIsBoundAndTheMainScreenAsksOnceForNotifications() {
        UserTestSupport.signIn()
        val service = Robolectric.buildService(GetuiIntentService::class.java).create().get()
        // The service is called directly with a fixed id, as if the push SDK had delivered it.
        service.onReceiveClientId(service, "cid-42")
        UserTestSupport.waitFor { Backend.lastRequest?.path == "push/bindPushId.json" }
        assertEquals("cid-42", Backend.lastRequest!!.params["clientId"])
        // Reads the stored key through the Preference delegate, which gives "" if nothing was
        // saved.
        val clientId by Preference("sp_push_clientid", "")
        assertEquals("cid-42", clientId)

        val app = RuntimeEnvironment.getApplication()
        val tip = app.getString(R.string.notification_check_tip)
        // With notifications disabled, the main screen has a reason to show its prompt.
        shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).setNotificationsEnabled(false)
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Advances the looper clock two seconds, so the main screen's delayed work runs.
        shadowOf(Looper.getMainLooper()).idleFor(2, TimeUnit.SECONDS)
        // The shown-dialog list keeps growing across both starts. Each start adds one contract
        // dialog, so the first start waits for 1 and the second for 2.
        val configAnswered = { n: Int -> UserTestSupport.waitFor { ShadowDialog.getShownDialogs().count { it is app.ui.dialog.MessageDialog && it.titleTv.text == "合同待签署" } == n } }
        configAnswered(1)   // the start-up config's answer lands in this test, not in the next one
        // A prompt is any shown dialog whose view tree holds a TextView with the tip text.
        val prompts = { ShadowDialog.getShownDialogs().filter { texts(it.window!!.decorView).any { t -> t.text == tip } } }
        assertEquals(1, prompts().size)
        val texts = texts(prompts()[0].window!!.decorView)
        // Buttons are TextViews, so the button is found among the collected texts by its label.
        texts.first { it.text == "立即开启" }.performClick()
        assertEquals("android.settings.APP_NOTIFICATION_SETTINGS", shadowOf(app).nextStartedActivity.action)

        Robolectric.buildActivity(MainActivity::class.java).setup()
        shadowOf(Looper.getMainLooper()).idleFor(2, TimeUnit.SECONDS)
        configAnswered(2)
        // Still one prompt after the second start: the screen asks only once.
        assertEquals(1, prompts().size)
    }

    /**
     * Walks the tree depth first and collects every TextView, Buttons included, in child order.
     */
    private fun texts(v: View): List<TextView> = when (v) {
        is TextView -> listOf(v)
        is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }
}
