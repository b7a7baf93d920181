/*
 * Lottery dialog for a live room. showDialog fills the prize name, the joined state and the time
 * left to the draw, then shows itself unless the activity is finishing. Tapping join sends
 * LiveApi.joinLottery; on success the passed LiveLotteryPack is marked joined and the button is
 * disabled. updateLotteryTime can also be called from outside to refresh the countdown while the
 * dialog is open.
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
import com.alteto.tomato.art.entity.live.LiveLotteryPack
import com.alteto.tomato.art.entity.live.LivePackContent
import com.alteto.tomato.art.module.live.BaseLiveActivity
import com.alteto.tomato.art.module.live.LiveApi

/**
 * 直播间抽奖：奖品、距开奖时间，点“参与抽奖”报名
 */
class JoinLotteryPackDialog(private val activity: BaseLiveActivity) : Dialog(activity) {

    private var mLottery: LiveLotteryPack? = null

    init {
        setContentView(R.layout.include_join_lottery_dialog_layout)
        window?.setBackgroundDrawableResource(R.drawable.transparent)
        findViewById<View>(R.id.mRootView).setOnClickListener { dismiss() }
        findViewById<View>(R.id.mJoinLotteryRl).setOnClickListener { join() }
    }

    fun showDialog(lottery: LiveLotteryPack) {
        mLottery = lottery
        findViewById<TextView>(R.id.mLotteryNameTv).text = lottery.giftName ?: ""
        updateJoined(lottery.joined)
        // Time left is computed from openTime against the device clock when the dialog is shown.
        updateLotteryTime(lottery.openTime - System.currentTimeMillis())
        if (!activity.isFinishing) show()
    }

    /** 距开奖的毫秒数 */
    fun updateLotteryTime(time: Long) {
        // Zero or negative time shows 00:00. For example, 125500 ms gives 125 s and shows "02:05".
        // Minutes are not capped at 59, so 3700 s shows "61:40".
        val seconds = if (time > 0) time / 1000 else 0
        findViewById<TextView>(R.id.mStartLotteryTimeTv).text = String.format("%02d:%02d后开奖", seconds / 60, seconds % 60)
    }

    private fun updateJoined(joined: Boolean) {
        findViewById<TextView>(R.id.mJoinLotteryTv).text = if (joined) "已参与，等待开奖" else "参与抽奖"
        // Disabling the join area after joining prevents duplicate requests.
        findViewById<View>(R.id.mJoinLotteryRl).isEnabled = !joined
    }

    private fun join() {
        val lottery = mLottery ?: return
        // The lottery's own lid is used first, then the activity's current live.
        val lid = lottery.lid ?: activity.live?.lid ?: return
        val id = lottery.lotteryId ?: return
        TomatoNetClient.create(LiveApi).joinLottery(lid, id).enqueue(object : NetCallback<LivePackContent>() {
            override fun onSuccess(content: LivePackContent?) {
                if (activity.isFinishing) return
                if (content != null && content.success) {
                    // Writing joined on the passed object means a later showDialog with the same
                    // instance shows the joined state.
                    lottery.joined = true
                    updateJoined(true)
                } else {
                    Toast.makeText(activity, content?.msg ?: "参与失败,请稍后重试", Toast.LENGTH_SHORT).show()
                }
            }

            // A network failure only toasts. The state is unchanged so the user can try again.
            override fun onFailure(call: Call<LivePackContent>, t: Throwable) {
                Toast.makeText(activity, "网络异常,请稍后重试", Toast.LENGTH_SHORT).show()
            }
        })
    }
}
