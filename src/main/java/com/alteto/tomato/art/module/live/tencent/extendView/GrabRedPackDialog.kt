/*
 * Red-packet dialog for a live room. showDialog stores the packet, resets the views to the
 * unopened state and shows itself unless the activity is finishing. Tapping the packet calls
 * LiveApi.grabRedpack, then hides the packet and shows either the prize name or a failure image
 * with the server message. Tapping the root closes the dialog.
 */
package com.alteto.tomato.art.module.live.tencent.extendView

import android.app.Dialog
import android.view.View
import android.widget.TextView
import android.widget.Toast
import app.net.NetCallback
import app.net.TomatoNetClient
import app.types.Call
import com.alteto.tomato.art.R
import com.alteto.tomato.art.entity.live.LivePackContent
import com.alteto.tomato.art.entity.live.LiveRedPack
import com.alteto.tomato.art.module.live.BaseLiveActivity
import com.alteto.tomato.art.module.live.LiveApi

/**
 * 直播间红包：点红包抢，显示抢到的奖品或没抢到
 */
class GrabRedPackDialog(private val activity: BaseLiveActivity) : Dialog(activity) {

    /**
     * Set by showDialog. grab does nothing until it is set.
     */
    private var mRedPack: LiveRedPack? = null

    init {
        setContentView(R.layout.include_grab_red_pack_dialog_layout)
        // A transparent window background leaves only the layout's own drawing visible.
        window?.setBackgroundDrawableResource(R.drawable.transparent)
        findViewById<View>(R.id.mRootView).setOnClickListener { dismiss() }
        findViewById<View>(R.id.mGrabRedPackIv).setOnClickListener { grab() }
    }

    fun showDialog(redPack: LiveRedPack) {
        mRedPack = redPack
        // Every show resets to the unopened state, so reusing one instance for a later packet does
        // not keep the last result.
        findViewById<View>(R.id.mGrabPackRl).visibility = View.VISIBLE
        findViewById<View>(R.id.mGrabRedPackIv).visibility = View.VISIBLE
        findViewById<View>(R.id.mGrabSuccessRl).visibility = View.GONE
        findViewById<View>(R.id.mGrabPackFailIv).visibility = View.GONE
        // Showing is skipped while the host activity is finishing.
        if (!activity.isFinishing) show()
    }

    private fun grab() {
        // A missing packet, lid or packet id stops the grab without a request.
        val pack = mRedPack ?: return
        val lid = pack.lid ?: return
        val id = pack.redpackId ?: return
        TomatoNetClient.create(LiveApi).grabRedpack(lid, id).enqueue(object : NetCallback<LivePackContent>() {
            override fun onSuccess(content: LivePackContent?) {
                if (activity.isFinishing) return
                findViewById<View>(R.id.mGrabRedPackIv).visibility = View.GONE
                // Success needs a non-null reply with both success and isGrabSuccess set. Anything
                // else, including a null body, shows the failure view.
                if (content != null && content.success && content.isGrabSuccess) {
                    findViewById<View>(R.id.mGrabSuccessRl).visibility = View.VISIBLE
                    findViewById<TextView>(R.id.mGiftNameTv).text = pack.giftName ?: ""
                    findViewById<TextView>(R.id.mAwardMsgTv).text = "恭喜您抢到红包"
                } else {
                    findViewById<View>(R.id.mGrabPackFailIv).visibility = View.VISIBLE
                    findViewById<TextView>(R.id.mAwardMsgTv).text = content?.msg ?: "手慢了，红包已被抢完"
                }
            }

            // A network failure only toasts. The packet stays tappable for another try.
            override fun onFailure(call: Call<LivePackContent>, t: Throwable) {
                Toast.makeText(activity, "网络异常,请稍后重试", Toast.LENGTH_SHORT).show()
            }
        })
    }
}
