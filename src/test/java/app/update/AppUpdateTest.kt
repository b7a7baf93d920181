package app.update

import android.app.Activity
import android.os.Looper
import com.xuexiang.xupdate.proxy.IUpdateHttpService
import com.xuexiang.xupdate.utils.UpdateUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class AppUpdateTest {
    private var answer = ""

    private val service = object : IUpdateHttpService {
        override fun asyncGet(url: String, params: Map<String, Any>, callBack: IUpdateHttpService.Callback) =
            callBack.onSuccess(answer)
        override fun asyncPost(url: String, params: Map<String, Any>, callBack: IUpdateHttpService.Callback) =
            callBack.onSuccess(answer)
    }

    private fun json(versionCode: Int, force: Int) =
        """{"success":true,"update":{"versionCode":$versionCode,"versionName":"9.9.9",""" +
            """"downloadUrl":"https://example.com/app.apk","force":$force,"tips":"新功能"}}"""

    @Test
    fun theUpdateAnswerIsShownOnlyWhenItIsNewer() {
        val app = RuntimeEnvironment.getApplication()
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        AppUpdate.init(app, isManual = true, service = service)
        val installed = UpdateUtils.getVersionCode(app)

        answer = json(installed, 0)
        AppUpdate.checkUpdate(activity)
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(ShadowAlertDialog.getLatestAlertDialog())
        assertEquals("已经是最新版本了", ShadowToast.getTextOfLatestToast())

        answer = json(installed + 1, 1)
        AppUpdate.checkUpdate(activity)
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = ShadowAlertDialog.getLatestAlertDialog()
        assertTrue(dialog.isShowing)
        assertEquals("新功能", shadowOf(dialog).message.toString())
        assertFalse(shadowOf(dialog).isCancelable) // force = 1: cannot be dismissed
    }
}
