/*
 * Shows the coin balance, the monthly sign-in count with today's sign action, and the task centre.
 * All of these come from one getMyOtherInfo answer, which showInfo redraws in full. A local
 * broadcast receiver listens for "action_user_sign_success"; it is registered in onCreate and
 * unregistered in onDestroy. Each broadcast pops a SendCoinDialog with the reward and then reloads
 * the info. Tapping the balance opens the coin bill.
 */
package com.alteto.tomato.art.module.user

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.View
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import app.net.NetCallback
import app.net.TomatoNetClient
import app.ui.binding.IncludeRecomTaskActionItemBinding
import app.ui.binding.ToamtoCoinActivityBinding
import app.widget.SendCoinDialog
import com.alteto.tomato.art.base.BaseActivity
import com.alteto.tomato.art.base.BaseTitleBar
import com.alteto.tomato.art.entity.user.SignContent
import com.alteto.tomato.art.entity.user.SignTaskContent
import com.alteto.tomato.art.module.coin.CoinBillDetailActivity
import com.alteto.tomato.art.module.coin.MyRecomStuListActivity
import com.alteto.tomato.art.module.sign.UserShareSignActivity
import org.jetbrains.anko.startActivity

/**
 * 我的番茄币：余额、每日签到（分享打卡海报）与累积奖励、任务中心（邀请好友）
 */
class UserTomatoCoinActivity : BaseActivity() {

    private lateinit var binding: ToamtoCoinActivityBinding

    /** 签到成功（UserShareSignActivity 发出）：刷新并提示领取的番茄币 */
    private val signReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // extra_data may be missing; the dialog then receives null as its text.
            val sign = intent.getParcelableExtra<SignContent>("extra_data")
            SendCoinDialog(this@UserTomatoCoinActivity).showDialog(sign?.rewardCoin?.toString())
            loadInfo()
        }
    }

    override fun getRefer(): String? = "tomato_coin"

    override fun initTitleBar(): BaseTitleBar = super.initTitleBar().apply { centerTitle.text = "我的番茄币" }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ToamtoCoinActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.tomatoCoinNumTv.setOnClickListener { CoinBillDetailActivity.launch(this) }
        // This registration must pair with the unregister in onDestroy, since the receiver refers
        // to this activity.
        LocalBroadcastManager.getInstance(this).registerReceiver(signReceiver, IntentFilter("action_user_sign_success"))
        loadInfo()
    }

    override fun onDestroy() {
        LocalBroadcastManager.getInstance(this).unregisterReceiver(signReceiver)
        super.onDestroy()
    }

    private fun loadInfo() {
        TomatoNetClient.create(UserApi).getMyOtherInfo().enqueue(object : NetCallback<SignTaskContent>() {
            override fun onSuccess(content: SignTaskContent?) {
                // A finishing screen or an unsuccessful answer leaves the last shown values in
                // place.
                if (!isFinishing && content?.success == true) showInfo(content)
            }
        })
    }

    private fun showInfo(content: SignTaskContent) {
        binding.tomatoCoinNumTv.text = content.tomatoCoin.toString()
        binding.signDesTv.text = "本月已累积签到${content.signAccuDays}天"
        binding.signShareTomatoView.showRewardLayout(content)
        val today = content.signToday
        // With no signToday, the sign button is hidden.
        binding.signTv.visibility = if (today == null) View.GONE else View.VISIBLE
        // A status of 1 shows 今日已签到. Any other status shows the share label with the coin, e.g. a
        // coin of 5 gives "分享打卡 +5", and a missing coin shows +0.
        binding.signTv.text = if (today?.status == 1) "今日已签到" else "分享打卡 +${today?.coin ?: 0}"
        // The listener is set again on every showInfo, so it uses the latest day. An already
        // signed or absent day does nothing.
        binding.signTv.setOnClickListener { if (today != null && today.status != 1) UserShareSignActivity.start(this, today) }
        // 任务中心：邀请好友试听 / 签约，查看邀请记录
        binding.taskContainerLayout.removeAllViews()
        // The old rows are removed first because showInfo runs again after each sign broadcast.
        content.taskCenters?.forEach { task ->
            val item = IncludeRecomTaskActionItemBinding.inflate(layoutInflater, binding.taskContainerLayout, true)
            item.mRecomTaskNameTv.text = task.name
            item.mRecomCoinNumTv.text = "+${task.coin}番茄币"
            item.mRecomListTv.text = "邀请记录"
            // Only the recom_audition and recom_contract tasks show the invitation record link.
            item.mRecomListTv.visibility = if (task.type == "recom_audition" || task.type == "recom_contract") View.VISIBLE else View.GONE
            item.mRecomListTv.setOnClickListener {
                // Only these two types can reach this click. recom_contract opens the contract
                // list; anything else opens the audition list.
                MyRecomStuListActivity.launch(this, if (task.type == "recom_contract") MyRecomStuListActivity.TYPE_CONTRACT
                    else MyRecomStuListActivity.TYPE_AUDITION)
            }
        }
        // A null or empty task list hides the whole task section.
        binding.taskLayout.visibility = if (content.taskCenters.isNullOrEmpty()) View.GONE else View.VISIBLE
    }

    companion object {
        fun start(context: Context) {
            context.startActivity<UserTomatoCoinActivity>()
        }
    }
}
