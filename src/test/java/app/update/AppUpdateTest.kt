/*
 * Drives the settings screen's update row twice against the test backend. The first time the
 * server's update entry holds the installed version, so the expected result is the up-to-date
 * toast. The second time that entry's versionCode is raised by one, so the expected result is the
 * update dialog carrying the server's release notes. The test signs in, then opens the user tab,
 * then SetActivity built from the intent the settings button started, because the row can only be
 * reached that way.
 */
package app.update

import android.view.View
import android.widget.TextView
import app.update.custom.AppUpdateChecker
import backend.Backend
import com.alteto.tomato.art.R
import com.alteto.tomato.art.module.user.SetActivity
import com.alteto.tomato.art.module.user.UserActivity
import com.alteto.tomato.art.module.user.UserTestSupport
import com.alteto.tomato.art.module.user.UserTestSupport.views
import com.alteto.tomato.art.module.user.UserTestSupport.waitFor
import com.xuexiang.xupdate.utils.UpdateUtils
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowToast

/** 设置 → 检查更新 asks the app's server, which answers from the version it holds. */
@RunWith(RobolectricTestRunner::class)
class AppUpdateTest {

    @After
    fun tearDown() = Backend.stop()

    @Test
    fun checkUpdateShowsTheLatestOrTheNewerVersionTheServerHolds() {
        UserTestSupport.signIn()
        AppUpdateChecker.checking = false  // an earlier test's check (the login's) may have ended unanswered
        val tab = Robolectric.buildActivity(UserActivity::class.java).setup().get()
        tab.findViewById<View>(R.id.mUserSettingBtn).performClick()
        val set = Robolectric.buildActivity(SetActivity::class.java, shadowOf(tab).nextStartedActivity).setup().get()
        // The row is found by its label text, and the label's parent is what gets clicked, so the
        // click lands on the whole row.
        val row = views(set.window.decorView).filterIsInstance<TextView>().first { it.text.toString() == "检查更新" }.parent as View

        row.performClick()
        waitFor { ShadowToast.getTextOfLatestToast() == "已经是最新版本了" }
        assertEquals("已经是最新版本了", ShadowToast.getTextOfLatestToast())

        // The seed is set to the installed code plus one, for example 5 becomes 6. The same row
        // click now has to open the dialog instead of the toast.
        Backend.seed.getAsJsonObject("update").addProperty("versionCode", UpdateUtils.getVersionCode(set) + 1)
        row.performClick()
        waitFor { ShadowAlertDialog.getLatestAlertDialog()?.isShowing == true }
        val dialog = ShadowAlertDialog.getLatestAlertDialog()
        assertEquals("修复了一些问题", shadowOf(dialog).message.toString())
        // The dialog is dismissed so it does not stay open past this test; tearDown then stops the
        // backend.
        dialog.dismiss()
    }
}
