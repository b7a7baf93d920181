/*
 * Drives the cast flow end to end with Robolectric. The test records the helper's statuses, lists
 * the found devices in a DeviceListDialog, clicks the first row and checks that the chosen device
 * is connected and recorded.
 */
package app.lelink

import android.os.Looper
import android.widget.LinearLayout
import android.widget.TextView
import app.lelink.dialog.DeviceListDialog
import app.lelink.dialog.LelinkHelper
import com.alteto.tomato.art.R
import com.alteto.tomato.art.base.BaseActivity
import com.hpplay.sdk.source.browse.api.LelinkServiceInfo
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The player looks for TVs, the device list shows the one found, choosing it connects. */
@RunWith(RobolectricTestRunner::class)
class DeviceListDialogTest {

    @Test
    fun aFoundTvIsListedAndChoosingItConnects() {
        val activity = Robolectric.buildActivity(BaseActivity::class.java).setup().get()
        val helper = LelinkHelper.getInstance(activity)
        val statuses = mutableListOf<Int>()
        // Every status the helper reports is appended, so the later asserts check both the order
        // and the count.
        helper.setListener { status, _ -> statuses.add(status) }
        helper.setStatus(0)
        // The test expects setStatus(0) to report status 1 to the listener.
        assertEquals(listOf(1), statuses)

        var chosen: LelinkServiceInfo? = null
        val dialog = DeviceListDialog(activity)
        dialog.showDeviceList(helper.getInfos(), object : DeviceListDialog.OnChooseDeviceListener {
            override fun onChooseDevice(info: LelinkServiceInfo) {
                chosen = info
                helper.connect(info)
            }
        })
        assertTrue(dialog.isShowing)
        // The first child of the list container is expected to be a plain TextView that shows the
        // device name.
        val row = dialog.findViewById<LinearLayout>(R.id.mListContainerLayot).getChildAt(0) as TextView
        assertEquals("客厅的电视", row.text.toString())

        row.performClick()
        // Runs the main-looper work posted by the click before the connect result is checked.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("客厅的电视", chosen?.name)
        // Connecting adds status 10 after the earlier 1.
        assertEquals(listOf(1, 10), statuses)
        assertEquals(chosen, helper.currentInfo)
    }
}
