/*
 * Shows discovered cast devices in a dialog, one text row per device, with the current device
 * highlighted, and reports the chosen device through a listener. showDeviceList stores the
 * listener and adds a row and a divider to mListContainerLayot for each non-null entry. It then
 * shows the dialog. Clicking a row hides the dialog and calls the listener only when that device's
 * uid differs from the current one reported by LelinkHelper. Showing and hiding are skipped while
 * the host activity is finishing.
 */
package app.lelink.dialog

import android.content.Context
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView
import app.util.ResourceUtil
import com.alteto.library.framework.AbsDialog
import com.alteto.tomato.art.R
import com.alteto.tomato.art.base.BaseActivity
import com.hpplay.sdk.source.browse.api.LelinkServiceInfo
import kotlinx.android.synthetic.main.include_device_list_dialog.*
import org.jetbrains.anko.backgroundColor
import org.jetbrains.anko.dip
import org.jetbrains.anko.singleLine

/**
 * 设备列表对话框.
 */
class DeviceListDialog(context: Context) : AbsDialog(context) {

    /**
     * The constructor's context must be a BaseActivity, otherwise this cast throws
     * ClassCastException when the dialog is created.
     */
    var mActivity: BaseActivity = context as BaseActivity
    /**
     * Replaced on each non-empty showDeviceList call and read only when a row is clicked.
     */
    var mListener: OnChooseDeviceListener? = null

    init {
        setContentView(R.layout.include_device_list_dialog)
    }

    override fun initViews() {

    }

    /**
     * 隐藏对话框.
     */
    override fun hideDialog() {
        if (!mActivity.isFinishing) {
            this.dismiss()
        }
    }

    /**
     * 显示对话框.
     */
    override fun showDialog() {
        if (!mActivity.isFinishing) {
            this.show()
        }
    }

    /**
     * 显示设备列表.
     *
     * @param list     设备列表
     * @param listener 选择设备回调
     */
    fun showDeviceList(list: List<LelinkServiceInfo>?, listener: OnChooseDeviceListener?) {
        // A null or empty list leaves the dialog hidden and keeps the previous listener.
        if (list == null || list.isEmpty()) {
            return
        }
        mListener = listener
        // Rows are only appended, never cleared, so a second call on the same dialog adds the new
        // devices below the old rows.
        for (info in list) {
            addItemView(info)
        }
        showDialog()
    }

    private fun addItemView(info: LelinkServiceInfo?) {
        if (info == null) {
            return
        }
        val tv = TextView(mActivity)
        tv.layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, mActivity.dip(40))
        tv.textSize = 16f
        tv.gravity = Gravity.CENTER_VERTICAL
        val uid = info.uid
        // The current device is looked up once per row, so the highlight reflects the state when
        // the list is built.
        if (uid == LelinkHelper.getInstance(mActivity).getCurrentInfo()?.uid) {
            tv.setTextColor(ResourceUtil.getColor(mActivity, com.android.gym.player.R.color.light_blue))
        } else {
            tv.setTextColor(ResourceUtil.getColor(mActivity, R.color.color_66))
        }
        // The device is kept as the view's tag so the click handler can read it back from the
        // clicked view.
        tv.tag = info
        tv.singleLine = true
        tv.text = info.name

        mListContainerLayot.addView(tv)

        val line = TextView(mActivity)
        line.backgroundColor = ResourceUtil.getColor(mActivity, R.color.divide)
        // A divider 0.7 dp tall follows every row, including the last one.
        line.layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, mActivity.dip(0.7f))
        mListContainerLayot.addView(line)

        // hideDialog runs first, so the dialog closes even when the tapped device is already
        // current and no callback fires.
        tv.setOnClickListener {
            hideDialog()
            val tag = it.tag as LelinkServiceInfo
            val id = tag.uid
            // The current uid is read again at click time, so it may differ from the one used for
            // highlighting.
            if (id != LelinkHelper.getInstance(mActivity).getCurrentInfo()?.uid) {
                mListener?.onChooseDevice(tag)
            }
        }
    }

    /**
     * 回调接口.
     */
    interface OnChooseDeviceListener {
        fun onChooseDevice(info: LelinkServiceInfo)
    }

}

// end of file
