/*
 * Keeps one shared set of live-room panels and dialogs for a BaseLiveActivity. Each show method
 * creates its view with the stored activity on first use and reuses it after that. The refresh
 * methods and the countdown update act only on views that already exist and are visible or
 * showing, so calling them early is a no-op. getInstance keeps returning the same controller until
 * onDestroy clears it, so onDestroy must run when the activity ends.
 */
package app.live.push.room

import android.view.View
import com.alteto.tomato.art.entity.live.LiveLotteryPack
import com.alteto.tomato.art.entity.live.LiveRedPack
import com.alteto.tomato.art.module.live.BaseLiveActivity
import com.alteto.tomato.art.module.live.tencent.extendView.GrabRedPackDialog
import com.alteto.tomato.art.module.live.tencent.extendView.JoinLotteryPackDialog
import com.alteto.tomato.art.module.live.tencent.extendView.LivePicListView
import com.alteto.tomato.art.module.live.tencent.extendView.LiveShopProductListView
import app.live.lottery.result.LotteryResultDialog

class LiveViewController private constructor(activity: BaseLiveActivity) {

    /**
     * This is fixed at construction; every view and dialog below is built with this activity.
     */
    private var mActivity: BaseLiveActivity = activity

    //直播视图
    private var mLiveShopProductListView: LiveShopProductListView? = null

    private var mGrabPackDialog: GrabRedPackDialog? = null

    private var mLivePicListView: LivePicListView? = null

    private var mJoinLotteryPackDialog: JoinLotteryPackDialog? = null

    private var mLotteryResultDialog: LotteryResultDialog? = null

    /**
     * 显示直播作品视图
     */
    fun showLivePicListView() {
        if (mLivePicListView == null) {
            mLivePicListView = LivePicListView(mActivity)
        }
        mLivePicListView?.showView()
    }

    /**
     * 显示直播体验商品列表
     */
    fun showShopProductView() {
        if (mLiveShopProductListView == null) {
            mLiveShopProductListView = LiveShopProductListView(mActivity)
        }
        mLiveShopProductListView?.showView()
    }

    /**
     * 刷新直播体验商品列表
     */
    fun refreshOnLineShopProduct() {
        // A list that was never created, or is currently hidden, is not refreshed.
        if (mLiveShopProductListView != null && mLiveShopProductListView?.visibility == View.VISIBLE) {
            mLiveShopProductListView?.refreshData()
        }
    }

    /**
     * 刷新直播作品视图
     */
    fun refreshLivePicView() {
        if (mLivePicListView != null && mLivePicListView?.visibility == View.VISIBLE) {
            mLivePicListView?.refreshData()
        }
    }

    /**
     * 显示红包领取对话框
     */
    fun showGrabPackDialog(liveRedPack: LiveRedPack?) {
        val live = mActivity.getLive()
        val lid = live?.lid
        // The red pack is stamped with the current live's lid before it is shown. A null pack, or
        // a live with a null or empty lid, shows nothing.
        if (liveRedPack != null && !lid.isNullOrEmpty()) {
            liveRedPack.lid = lid
            if (mGrabPackDialog == null) {
                mGrabPackDialog = GrabRedPackDialog(mActivity)
            }
            mGrabPackDialog!!.showDialog(liveRedPack)
        }
    }

    /**
     * 显示抽奖红包参加对话框
     */
    fun showJoinLotteryDialog(liveLottery: LiveLotteryPack?) {
        // While sUserListEnabled is set, lottery join dialogs are suppressed entirely.
        if (BaseLiveActivity.sUserListEnabled) {
            return
        }
        // This returns when the lottery or its id is null or empty, so the liveLottery!! below
        // cannot fail.
        if (liveLottery?.lotteryId.isNullOrEmpty()) {
            return
        }
        // An open result dialog is dismissed first, so it is never showing at the same time as the
        // join dialog.
        if (mLotteryResultDialog != null && mLotteryResultDialog!!.isShowing) {
            mLotteryResultDialog?.dismiss()
        }
        if (mJoinLotteryPackDialog == null) {
            mJoinLotteryPackDialog = JoinLotteryPackDialog(mActivity)
        }
        mJoinLotteryPackDialog!!.showDialog(liveLottery!!)
    }

    /**
     * 抽奖真值信息列表显示
     */
    fun showLotteryResDialog(liveLottery: LiveLotteryPack?) {
        // A draw without any giftUsers opens no result dialog.
        if (liveLottery != null && !liveLottery.giftUsers.isNullOrEmpty()) {
            if (mLotteryResultDialog == null) {
                mLotteryResultDialog = LotteryResultDialog(mActivity)
            }
            mLotteryResultDialog?.showDialog(liveLottery)
        }
    }

    /**
     * 抽奖倒计时更新
     */
    fun updateLotteryTime(time: Long) {
        // Countdown ticks are dropped unless the join dialog is currently showing.
        if (mJoinLotteryPackDialog != null && mJoinLotteryPackDialog!!.isShowing) {
            mJoinLotteryPackDialog?.updateLotteryTime(time)
        }
    }

    /**
     * This stays null until showLivePicListView has been called at least once.
     */
    fun getLivePicsView(): LivePicListView? {
        return mLivePicListView
    }

    fun onDestroy() {
        // Clearing the singleton makes the next getInstance build a new controller for its
        // activity. Nulling the fields drops the references to the views and dialogs.
        LiveViewController.instance = null
        mLiveShopProductListView = null
        mGrabPackDialog = null
        mLivePicListView = null
        mJoinLotteryPackDialog = null
        mLotteryResultDialog = null
    }

    companion object {
        private var instance: LiveViewController? = null

        /**
         * The activity argument is used only when no instance exists. For example, if activity A
         * creates the controller and activity B calls this before A's onDestroy, B gets a
         * controller whose views are built on A.
         */
        fun getInstance(activity: BaseLiveActivity): LiveViewController {
            if (LiveViewController.instance == null) {
                LiveViewController.instance = LiveViewController(activity)
            }
            return LiveViewController.instance!!
        }
    }
}
