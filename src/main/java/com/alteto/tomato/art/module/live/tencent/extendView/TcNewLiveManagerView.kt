/*
 * Audience control layer built on TcLiveManagerView. It inflates its binding once and offers
 * setters the live room calls to show or hide the new-courseware hint, the lottery countdown, the
 * shop entry and the mute state. initView wires the clicks, which reach the host BaseLiveActivity
 * through the view's context.
 */
package com.alteto.tomato.art.module.live.tencent.extendView

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import app.live.msglist.AddLiveNoticeDialog
import app.live.push.room.LiveViewController
import app.ui.binding.LiveManagerBinding2
import app.image.loadImage as loadImageTransformed
import com.alteto.tomato.art.module.live.BaseLiveActivity

/**
 * 观众端直播间操作层：聊天输入、新课件提示、抽奖倒计时、投屏按钮；助手另有发布公告
 */
class TcNewLiveManagerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    TcLiveManagerView(context, attrs) {

    // 投屏按钮：搜到设备前隐藏（onLayoutReady 显示）；直播信息回来时 initView 会再调一次，不能在那里隐藏
    private val mBinding = LiveManagerBinding2.inflate(LayoutInflater.from(context), this, true).apply { mTouPingIv.visibility = View.GONE }

    fun initView() {
        mBinding.mNewPicIv.visibility = View.GONE
        // The notice button shows for the anchor or when canKick is true. setAnchor must run
        // before initView for the anchor flag to count.
        mBinding.mLiveNoticeIv.visibility = if (mIsAnchor || BaseLiveActivity.canKick()) View.VISIBLE else View.GONE
        mBinding.mLiveNoticeIv.setOnClickListener {
            // When the context is not a BaseLiveActivity, the notice dialog gets a null lid.
            AddLiveNoticeDialog(context).showDialog((context as? BaseLiveActivity)?.live?.lid)
        }
        mBinding.mNewPicIv.setOnClickListener {
            // The hint hides once tapped, then the courseware tab opens.
            mBinding.mNewPicIv.visibility = View.GONE
            (context as? BaseLiveActivity)?.openKejianTab()
        }
        mBinding.mLotteryRl.setOnClickListener {
            val activity = context as? BaseLiveActivity ?: return@setOnClickListener
            // The live's lottery is read at click time, so a lottery that changed after initView
            // is used.
            LiveViewController.getInstance(activity).showJoinLotteryDialog(activity.live?.lottery)
        }
    }

    fun showKejianIv(show: Boolean?) {
        // This only hides. A true value leaves the hint unchanged, and showing happens in
        // showNewPicView.
        if (show != true) mBinding.mNewPicIv.visibility = View.GONE
    }

    fun showShopProductIv(show: Boolean?) {
        mBinding.mRightActionLayout.visibility = if (show == true) View.VISIBLE else View.GONE
    }

    /** 新课件图片提示，点击打开课件 tab */
    fun showNewPicView(pic: String?) {
        // A null or empty picture leaves the hint unchanged.
        if (pic.isNullOrEmpty()) return
        mBinding.mNewPicIv.visibility = View.VISIBLE
        loadImageTransformed(context, mBinding.mNewPicIv, pic)
    }

    /** 距开奖的毫秒数；0 表示没有抽奖 */
    fun showStartLotteryTime(time: Long) {
        // Zero or negative time hides the lottery entry. Otherwise, for example, 65000 ms shows
        // "01:05".
        if (time <= 0) {
            mBinding.mLotteryRl.visibility = View.GONE
            return
        }
        mBinding.mLotteryRl.visibility = View.VISIBLE
        val seconds = time / 1000
        mBinding.mStartLotteryTimeTv.text = String.format("%02d:%02d", seconds / 60, seconds % 60)
    }

    /** 全员禁言状态 */
    fun setForbidStatus(forbid: Boolean) {
        mBinding.mLiveMsgEditView.setForbid(forbid)
    }
}
