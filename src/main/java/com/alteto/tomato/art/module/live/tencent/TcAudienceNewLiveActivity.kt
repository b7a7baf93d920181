/*
 * Runs the audience side of a live room: it reads a Live from the launching intent, fetches fresh
 * room data over the network, then joins chat, starts the lottery countdown and either shows the
 * pre-start picture or starts pulling the stream. A four-page ViewPager with an indicator strip
 * hosts the course, message, kejian and shop fragments. IM callbacks reach those fragments by
 * fixed index, so the list order in fillTab must not change. A weak-reference handler ticks the
 * lottery countdown once per second from mStartLotteryTime. Link callbacks switch the title bar
 * and tab container between link mode and normal mode, and onPause/onResume pause and resume the
 * player through needPause.
 */
package com.alteto.tomato.art.module.live.tencent

import android.content.Context
import android.os.Bundle
import android.os.Message
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast

import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager

import app.statusbar.ImmerseStatusBar as StatusBarUtils
import app.ui.base.FragmentListPagerAdapter
import app.util.ResourceUtil
import com.alteto.library.common.utils.Screen
import com.alteto.tomato.art.R
import com.alteto.tomato.art.base.BaseActivity
import com.alteto.tomato.art.entity.im.ImExtUserInfo
import com.alteto.tomato.art.entity.live.Live
import com.alteto.tomato.art.entity.live.LiveContent
import app.ui.dialog.MessageDialog
import app.ui.handler.WeakHandler2
import com.alteto.tomato.art.module.arts.fragment.BaseFragment
import com.alteto.tomato.art.module.live.BaseLiveActivity
import com.alteto.tomato.art.module.live.LiveApi
import com.alteto.tomato.art.module.live.fragment.LiveCourseDetailFragment
import com.alteto.tomato.art.module.live.fragment.LiveKejianListFragment
import com.alteto.tomato.art.module.live.fragment.LiveMsgListFragment
import com.alteto.tomato.art.module.live.fragment.LiveShopListFragment
import app.live.push.room.LiveViewController
import com.alteto.tomato.art.module.live.tencent.extendView.TcLiveManagerView
import app.net.NetCallback
import app.net.TomatoNetClient
import com.alteto.tomato.art.widget.LinkScreenHelper
import app.live.link.LinkActionCallback
import com.alteto.tomato.art.widget.liveplayer.livecontroller.LiveControllerFullScreenView
import app.live.link.LiveLinkController
import app.live.listeners.LiveUserListFragment
import app.session.SessionManager
import com.tencent.imsdk.TIMCallBack
import com.tencent.imsdk.TIMManager
import com.tencent.imsdk.TIMMessage

import kotlinx.android.synthetic.main.tc_new_live_pull_activity_layer.*

import org.jetbrains.anko.dip
import org.jetbrains.anko.textColor
import org.jetbrains.anko.topPadding

import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView

import org.jetbrains.anko.internals.AnkoInternals

/**
 * Also receives link and pull events as a LinkActionCallback; the player gets this activity as its
 * pull listener in initView.
 */
class TcAudienceNewLiveActivity: BaseTcLiveActivity(), LinkActionCallback {

    /**
     * Milliseconds left until the lottery opens. startLotteryCountdown sets it and each handler
     * tick lowers it by 1000.
     */
    private var mStartLotteryTime = 0L
    /**
     * Created on first use in showErrorLiveDialog and reused afterwards, so the dialog is built
     * only once.
     */
    private var mErrorLiveDialog: MessageDialog? = null
    /**
     * Created in onCreate before getLiveInfo, so the network callback can already post countdown
     * ticks.
     */
    private var mHandler: MyHandler? = null
    override var needTitleBar = false
    /**
     * Last server response, kept for imName, isHelper and product, which live outside the Live
     * object.
     */
    private var mLiveContent: LiveContent?= null
    /**
     * Order is fixed: 0 course detail, 1 message list, 2 kejian list, 3 shop list. The casts by
     * index elsewhere rely on it.
     */
    private var mFragments: MutableList<Fragment>? = null
    /**
     * Assigned in initView; onDestroy also uses it, so initView has to run before the activity can
     * be destroyed.
     */
    private lateinit var mLiveLinkController: LiveLinkController

    /** 班级直播卡片进入直播间 */
    object LAUNCHER {
        /**
         * Same path as invoke, including the IM login step.
         */
        fun start(context: Context, live: Live) = invoke(context, live)
    }

    companion object {
        private const val MSG_WHAT_START_LOTTERY_CUT_DOWN = 1001
        /**
         * With a current user, logs into the IM SDK first and opens the room from both onSuccess
         * and onError, so a failed login still opens the screen. With no user, the room opens at
         * once.
         */
        fun invoke(context: Context, live: Live) {
            SessionManager.getCurrentUser()?.apply {
                TIMManager.getInstance().login(this.uid, this.sig, object : TIMCallBack {
                    override fun onError(code: Int, desc: String?) {
                        invokeActivity(context, live)
                    }

                    override fun onSuccess() {
                        invokeActivity(context, live)
                    }
                })
            }?: let {
                invokeActivity(context, live)
            }
        }

        fun invokeActivity(context: Context, live: Live) {
            // The context must be a BaseActivity. The Live travels under "extra_data", which
            // initExtra reads back, and the activity starts for a result with request code 205.
            AnkoInternals.internalStartActivityForResult(context as BaseActivity, TcAudienceNewLiveActivity::class.java, 205, arrayOf("extra_data" to live))
        }

        // Counts the lottery start time down once per second
        class MyHandler(activity: TcAudienceNewLiveActivity): WeakHandler2<TcAudienceNewLiveActivity>(activity) {
            /**
             * Each tick shows the current remaining time, then subtracts 1000 and posts again
             * while the value was positive. Starting at 2500, it shows 2500, 1500, 500 and -500,
             * and then posts nothing more.
             */
            override fun handleMessage(msg: Message) {
                super.handleMessage(msg)
                val mainActivity = referent
                // A finishing activity stops the chain. A cleared referent falls through, but the
                // ?.apply below then does nothing.
                if (mainActivity != null && mainActivity.isFinishing) {
                    return
                }
                when(msg.what) {
                    MSG_WHAT_START_LOTTERY_CUT_DOWN->{
                        mainActivity?.apply {
                            setLotteryTime()
                            if (this.mStartLotteryTime > 0) {
                                this.mStartLotteryTime -= 1000
                                sendEmptyMessageDelayed(MSG_WHAT_START_LOTTERY_CUT_DOWN, 1000)
                            }
                        }
                    }
                }
            }

        }
    }

    /**
     * Order matters: initExtra must fill mLive before initView reads its name and isPhoneLive.
     * fillTab fills mFragments in this same call, and the network reply later casts entries of
     * that list in initLiveView.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.tc_new_live_pull_activity_layer)
        setSwipeBackEnable(false)
        mHandler = MyHandler(this)
        initExtra()
        initView()
        getLiveInfo()
        fillTab()
    }

    /**
     * Shows the loading layer until pullLiveBegin, an error or the pre-start view hides it.
     * Non-phone lives get a fixed 16:9 window. sUserListEnabled starts false here, and
     * initLiveView later replaces it with the server's isHelper value.
     */
    private fun initView() {
        mLiveLinkController = LiveLinkController.getInstance(this)
        mTitleBarRl.topPadding = StatusBarUtils.getStatusBarHeight(this)
        mTitleBar.leftBack.setOnClickListener {
            finish()
        }
        showLoadingPb()
        mPullLivePlayer.liveTitle = mLive?.name
        mPullLivePlayer.setOnPullLiveListener(this)
        mLive?.let {
            if (!it.isPhoneLive) {
                initLiveWindow()
            }
        }
        mLiveManagerView.setAnchor(false)
        BaseLiveActivity.sUserListEnabled = false
        mLiveManagerView.initView()
        // Tapping the watcher count opens the member list, which showLiveUserList gates on
        // canKick.
        mPullLivePlayer.findViewById<View>(R.id.mWatchUserNumRl).setOnClickListener { showLiveUserList() }
    }

    /** 助手点观看人数：直播间成员列表（踢人、全员禁言） */
    private fun showLiveUserList() {
        // Returns silently when canKick is false, so ordinary viewers get no reaction to the tap.
        if (!BaseLiveActivity.canKick()) return
        LiveUserListFragment.newInstance(mLive?.lid, mLive?.allForbid).show(supportFragmentManager, "live_users")
    }

    /**
     * Opens on page 1, the message list. The manager view is shown only while page 1 is selected;
     * showContainerLayout follows the same rule.
     */
    private fun fillTab() {
        val titles = resources.getStringArray(R.array.live_detail_tab)
        mFragments = mutableListOf(
            LiveCourseDetailFragment.newInstance(),
            LiveMsgListFragment.newInstance(),
            LiveKejianListFragment.newInstance(),
            LiveShopListFragment.newInstance()
        )
        initIndicator(titles)
        mViewPager.addOnPageChangeListener(object: ViewPager.OnPageChangeListener{
            override fun onPageScrollStateChanged(state: Int) {

            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {

            }

            override fun onPageSelected(position: Int) {
                if (position == 1) {
                    mLiveManagerView.visibility = View.VISIBLE
                } else {
                    mLiveManagerView.visibility = View.GONE
                }
            }

        })
        mViewPager.currentItem = 1
    }

    override fun closeLive(){
        finish()
    }

    /**
     * Each step can consume the back press by returning false. Only when the player and
     * handleBackPressed both return true does closeLive finish the activity.
     */
    override fun onBackPressed() {
        if (!mPullLivePlayer.onBackPress()) {
            return
        }
        if (!handleBackPressed()) {
            return
        }
        closeLive()
    }

    override fun forceLive() {
        finish()
    }

    /**
     * Does nothing while paused or without a URL. After a pull error, or for any non-rtmp URL, it
     * stops the player and pulls again from scratch. Only an rtmp URL with no error is resumed in
     * place.
     */
    private fun resumePullLive(){
        if (mPullLivePlayer.isPaused()) {
            return
        }
        val lv = getLiveUrl()
        if (lv.isNullOrEmpty()) {
            return
        }
        if (mPullLivePlayer.isPullError()) {
            mPullLivePlayer.onStop()
            pullLive()
        }else {
            if(isRtmpUrl()) {
                mPullLivePlayer.onResume()
            }else {
                mPullLivePlayer.onStop()
                pullLive()
            }
        }
    }

    /**
     * Runs before initView, which reads mLive.
     */
    private fun initExtra() {
        intent?.apply {
            mLive = getParcelableExtra("extra_data") as Live?
        }
    }

    override fun getPageName(): String {
        return "p_tc_new_pull_live"
    }

    override fun getLive(): Live? {
        return mLive
    }

    /**
     * Without a lid it returns early, and the loading layer stays visible.
     */
    private fun getLiveInfo() {
        val lid = mLive?.lid
        if (lid.isNullOrEmpty()) {
            return
        }
        TomatoNetClient.create(LiveApi).getLivingInfo(lid).enqueue(object :
            NetCallback<LiveContent?>(){
            override fun onSuccess(t: LiveContent?) {
                if (isFinishing) {
                    return
                }
                mLiveContent = t
                // The server's Live replaces the one from the intent. Chat join, lottery and pull
                // all run after initLiveView, so they read the refreshed data.
                if (t != null && t.success) {
                    t.live?.let {
                        mLive = it
                        initLiveView()
                        joinChatRoom()
                        startLotteryCountdown()
                        if (mLive?.isPreLive == true) {
                            showPreStartLiveView()
                        }else {
                            pullLive()
                        }
                    } ?: run {
                        liveErrorTip()
                    }
                }else {
                    // Uses the server message when present, else the fallback text, then closes
                    // the room.
                    Toast.makeText(this@TcAudienceNewLiveActivity, t?.msg ?: "获取直播信息失败，请重新进入", Toast.LENGTH_SHORT).show()
                    finish()
                }
            }

            // A transport failure only shows the tip and hides the loading layer.
            override fun onFailure(call: retrofit2.Call<LiveContent?>?, t: Throwable?) {
                liveErrorTip()
            }

        })
    }

    private fun liveErrorTip() {
        Toast.makeText(this@TcAudienceNewLiveActivity, "获取直播信息失败，请重新进入", Toast.LENGTH_SHORT).show()
        hideLoadingPb()
    }

    private fun showLoadingPb() {
        mLoadingRl.visibility = View.VISIBLE
    }

    private fun hideLoadingPb() {
        mLoadingRl.visibility = View.GONE
    }

    /**
     * Publishes the IM group name and helper flag through BaseLiveActivity statics. It then sets
     * the chat-forbid state by calling the same handlers that IM messages use, passing null.
     */
    private fun initLiveView() {
        BaseLiveActivity.currentLid = mLiveContent?.imName
        BaseLiveActivity.sUserListEnabled = mLiveContent?.isHelper ?: false
        mTitleBar.centerTitle.text = mLive?.name ?: "直播"

        mLiveManagerView.initView()
        mLiveManagerView.showKejianIv(mLive?.havePic)
        mLiveManagerView.showShopProductIv(mLive?.haveProduct)
        // Falls back to 1 when the watch count is null.
        mPullLivePlayer.updateWatchUserNum(mLive?.watchNum ?: 1)
        (mFragments?.get(1) as LiveMsgListFragment).initProductView(mLiveContent?.live?.product)
        mLive?.apply{
            if (this.allForbid) {
                showChatMsg(null)
            }else {
                receiveNewPic(null)
            }
        }
    }

    /**
     * A non-empty fakePlayUrl takes precedence over pullRtmp.
     */
    private fun getLiveUrl():String? {
        return if (mLive?.fakePlayUrl.isNullOrEmpty()) {
            mLive?.pullRtmp
        }else {
            mLive?.fakePlayUrl
        }
    }

    /**
     * An empty URL counts as rtmp, so onLinkError does not switch to the pre-start view when there
     * is no URL.
     */
    private fun isRtmpUrl(): Boolean {
        val lv = getLiveUrl()
        if (lv.isNullOrEmpty()) {
            return true
        }
        return lv.startsWith("rtmp")
    }

    /**
     * Warns and returns on an empty URL. Otherwise it shows the player and passes the start offset
     * from getHasStartLiveTime.
     */
    private fun pullLive() {
        val lv = getLiveUrl()
        if (lv.isNullOrEmpty()) {
            Toast.makeText(this@TcAudienceNewLiveActivity, "直播信息有误，请重新进入直播间", Toast.LENGTH_SHORT).show()
            return
        }
        mPullLivePlayer.visibility = View.VISIBLE
        mPullLivePlayer.startPullLive( getLiveUrl(), getHasStartLiveTime())
    }

    /**
     * Gives the seconds since actStartTime, used as a start offset for non-rtmp URLs only. With
     * 90,500 ms elapsed it returns 90. rtmp or empty URLs, and a null or non-positive start time,
     * give 0.
     */
    private fun getHasStartLiveTime(): Int {
        if (getLiveUrl().isNullOrEmpty() || getLiveUrl()?.startsWith("rtmp") == true) {
            return 0
        }
        val actStartTime = mLive?.actStartTime ?: return 0
        if (actStartTime > 0) {
            val current = System.currentTimeMillis()
            return ((current - actStartTime)/1000).toInt()
        }
        return 0
    }

    override fun onDestroy() {
        super.onDestroy()
        mPullLivePlayer.onDestroy()
        mLiveLinkController.onDestroy()
    }

    /**
     * needPause comes from the base class and is re-armed at the end of each onResume.
     */
    override fun onPause() {
        super.onPause()
        if (needPause) {
            mPullLivePlayer.onPause()
        }
    }

    /**
     * Leaves link-screen mode 500 ms after returning while full screen. The pull resumes only for
     * a live with status 1, the same status that quitLive replaces with 3.
     */
    override fun onResume() {
        super.onResume()
        if (mPullLivePlayer.isFullScreenMode()) {
            mPullLivePlayer.postDelayed({ LinkScreenHelper.exit(this@TcAudienceNewLiveActivity) }, 500)
        }
        if (needPause) {
            mPullLivePlayer.setPaused(false)
            if (mLive?.status == 1) {
                resumePullLive()
            }
        }
        needPause = true
    }

    /**
     * Marks the live as status 3, so later onResume calls no longer resume the pull. It then stops
     * the player and falls back to the pre-start picture.
     */
    override fun quitLive() {
        mLive?.apply {
            status = 3
        }
        mPullLivePlayer.onStop()
        mPullLivePlayer.onBackPress()
        showPreStartLiveView()
    }

    /**
     * The audience side has no group to hand back, so this returns null.
     */
    override fun quitRoomGroup(): TcLiveManagerView? {
        return null
    }

    /**
     * A missing picture is passed as an empty string.
     */
    private fun showPreStartLiveView() {
        hideLoadingPb()
        mPullLivePlayer.showPrePic(mLive?.pic ?: "")
    }

    /**
     * Enters link-screen mode and brings back the title bar and tab container. The manager view
     * reappears only on page 1.
     */
    override fun onLinkStart() {
        LinkScreenHelper.enter(this)
        statusBarColorMode()
        mContainerRl.visibility = View.VISIBLE
        mTitleBarRl.visibility = View.VISIBLE
        showContainerLayout(true)
    }

    /**
     * The manager view is visible only when the container is shown and page 1 is current.
     */
    private fun showContainerLayout(show: Boolean) {
        if (show) {
            mContainerRl.visibility = View.VISIBLE
            if(mViewPager.currentItem == 1) {
                mLiveManagerView.visibility = View.VISIBLE
            }
        }else {
            mContainerRl.visibility = View.GONE
            mLiveManagerView.visibility = View.GONE
        }
    }

    /**
     * A connected link hides the title bar, the tabs and the manager view.
     */
    override fun onLinkConnected() {
        LinkScreenHelper.exit(this)
        mTitleBarRl.visibility = View.GONE
        showContainerLayout(false)
    }

    /**
     * A stopped link is treated as a playback failure and offers a reconnect.
     */
    override fun onLinkStop() {
        hideLoadingPb()
        showErrorLiveDialog()
    }

    /**
     * A successful pull closes any error dialog that is still on screen.
     */
    override fun pullLiveBegin() {
        hideLoadingPb()
        if (mErrorLiveDialog?.isShowing == true) {
            mErrorLiveDialog?.dismissDialog()
        }
    }

    /**
     * Copies the manager view's watch count into the Live before handing it to the close screen.
     * The activity finishes even when mLive is null.
     */
    override fun tempCloseLive() {
        mLive?.also {
            it.watchNum = mLiveManagerView.getWatchNum()
            TcLiveCloseActivity.start(this, it)
        }
        finish()
    }

    /**
     * Switches to page 2 and refreshes it; it is also reached from openKejianTab.
     */
    fun showNewKeJianTab() {
        mViewPager.currentItem = 2
        (mFragments?.get(2) as BaseFragment).refreshData()
    }

    override fun openKejianTab() {
        showNewKeJianTab()
    }

    /**
     * Page 3 is the shop list.
     */
    override fun openShopTab() {
        mViewPager.currentItem = 3
        (mFragments?.get(3) as BaseFragment).refreshData()
    }

    private fun setLotteryTime() {
        mLiveManagerView.showStartLotteryTime(mStartLotteryTime)
    }

    /**
     * Without a lottery it shows 0 and stops. Otherwise it copies the live's lid into the lottery
     * and computes the time left. Pending ticks are removed first, so a repeat call from
     * receiveProductInfo does not run two countdowns. With openTime 60,000 ms ahead, the first
     * tick shows 60000. At 1000 or less no tick starts.
     */
    private fun startLotteryCountdown() {

        mLive?.lottery ?: let {
            mLiveManagerView.showStartLotteryTime(0)
            return
        }
        mLive?.apply {
            if (lottery != null) {
                lottery!!.lid = lid
            }
        }

        mStartLotteryTime = mLive!!.lottery!!.openTime -  System.currentTimeMillis()
        mHandler?.removeMessages(MSG_WHAT_START_LOTTERY_CUT_DOWN)
        if (mStartLotteryTime > 1000) {
            mHandler?.sendEmptyMessage(MSG_WHAT_START_LOTTERY_CUT_DOWN)
        }else {
            mHandler?.removeCallbacks(null)
        }
        // A lottery the user has not joined yet opens the join dialog.
        if (!mLive!!.lottery!!.joined) {
            LiveViewController.getInstance(this).showJoinLotteryDialog(mLive!!.lottery!!)
        }
    }

    /**
     * The frame container is the host view handed back for helper notices.
     */
    override fun sendHelperNotice(): FrameLayout {
        return mFrameContainerView
    }

    override fun isFullScreen(): Boolean {
        return mPullLivePlayer.isFullScreenMode()
    }

    /**
     * Only non-rtmp pulls fall back to the pre-start picture when the link fails.
     */
    override fun onLinkError() {
        if (!isRtmpUrl()) {
            showPreStartLiveView()
        }
    }

    /**
     * Shows the TouPing button in both the full-screen controller and the manager view. Both
     * buttons lead to gotoLink.
     */
    override fun onLayoutReady() {
        mPullLivePlayer.showTouPingBtn()
        mLiveManagerView.findViewById<ImageView>(R.id.mTouPingIv).visibility = View.VISIBLE
        mPullLivePlayer.findViewById<LiveControllerFullScreenView>(R.id.mFullScreenControllView).findViewById<ImageView>(R.id.mTouPingIv).setOnClickListener {
            gotoLink()
        }
        mLiveManagerView.findViewById<ImageView>(R.id.mTouPingIv).setOnClickListener {
            gotoLink()
        }
    }

    /**
     * Ignored while isToupingStatus is already true, and refused with a toast before the live has
     * started. Otherwise changeConnect switches the link.
     */
    private fun gotoLink() {
        if (mLiveLinkController.isToupingStatus()) {
            return
        }
        if (mLive?.isPreLive == true) {
            Toast.makeText(this, "直播尚未开始", Toast.LENGTH_SHORT).show()
            return
        }
        mLiveLinkController.changeConnect()
    }

    /**
     * The dialog cannot be cancelled. Reconnect forces a fresh pull through handlePullError; close
     * finishes the activity.
     */
    private fun showErrorLiveDialog() {
        if (mErrorLiveDialog == null) {
            mErrorLiveDialog = MessageDialog(this)
            mErrorLiveDialog?.apply {
                this.setCancelable(false)
                this.setMessage("直播播放失败,是否重新连接?")

                this.setPositiveListener("重新连接") {
                    dismissDialog()
                    handlePullError()
                }
                this.setCancelListener("关闭直播") {
                    dismissDialog()
                    finish()
                }
            }
        }
        mErrorLiveDialog?.showDialog()
    }

    /**
     * The strip's tab count comes from titles while the pager's pages come from mFragments, so the
     * string array and the fragment list must have the same length. Tapping a title jumps to its
     * page.
     */
    private fun initIndicator(titles: Array<String>?) {
        val adapter = FragmentListPagerAdapter(supportFragmentManager)
        adapter.setFragmentList(mFragments)
        adapter.setTitles(titles)
        mViewPager.adapter = adapter
        val commonNavigator = CommonNavigator(mActivity)
        commonNavigator.isAdjustMode = true
        commonNavigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                return titles?.size ?: 0
            }

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val simplePagerTitleView = CommonPagerTitleView(context)
                val textView = TextView(context)
                textView.text = titles?.get(index)

                textView.gravity = Gravity.CENTER
                textView.textSize = 16f
                simplePagerTitleView.setOnClickListener {
                    mViewPager.currentItem = index
                }
                simplePagerTitleView.contentView = textView
                simplePagerTitleView.onPagerTitleChangeListener =
                    object : CommonPagerTitleView.OnPagerTitleChangeListener {
                        override fun onEnter(
                            index: Int,
                            totalCount: Int,
                            enterPercent: Float,
                            leftToRight: Boolean
                        ) {
                        }

                        override fun onLeave(
                            index: Int,
                            totalCount: Int,
                            leavePercent: Float,
                            leftToRight: Boolean
                        ) {
                        }

                        // The selected title is bold in color_2b3 and the others are plain in
                        // color_afb.
                        override fun onSelected(index: Int, count: Int) {
                            textView.paint.isFakeBoldText = true
                            textView.textColor = ResourceUtil.getColor(this@TcAudienceNewLiveActivity, R.color.color_2b3)
                        }

                        override fun onDeselected(index: Int, count: Int) {
                            textView.paint.isFakeBoldText = false
                            textView.textColor = ResourceUtil.getColor(this@TcAudienceNewLiveActivity, R.color.color_afb)
                        }

                    }
                return simplePagerTitleView
            }

            // Draws a fixed 15dp by 4dp line with a 5dp corner radius under the selected title.
            override fun getIndicator(context: Context): IPagerIndicator? {
                val indicator = LinePagerIndicator(context)
                indicator.mode = LinePagerIndicator.MODE_EXACTLY
                indicator.lineHeight =
                    this@TcAudienceNewLiveActivity.dip(4.0f).toFloat()
                indicator.lineWidth =
                    this@TcAudienceNewLiveActivity.dip(15.0f).toFloat()
                indicator.setColors(
                    ResourceUtil.getColor(
                        this@TcAudienceNewLiveActivity,
                        R.color.orange
                    )
                )
                indicator.roundRadius = this@TcAudienceNewLiveActivity.dip(5).toFloat()
                return indicator
            }
        }
        mIndicator.navigator = commonNavigator

        ViewPagerHelper.bind(mIndicator, mViewPager)

    }

    /**
     * Height is 9/16 of the screen width, truncated. A width of 1080 gives 607. The window sits
     * below the title bar, and the player also gets the same params.
     */
    private fun initLiveWindow() {
        val screenWidth = Screen.helper.widthLazy
        val screenHeight =  ((screenWidth * 9) / 16.0).toInt()
        val liveWindowParam =  RelativeLayout.LayoutParams(screenWidth, screenHeight)
        liveWindowParam.addRule(RelativeLayout.BELOW, mTitleBarRl.id)
        mPullLivePlayer.layoutParams = liveWindowParam
        mPullLivePlayer.setWindowLayoutParam(liveWindowParam)
    }

    /**
     * Clears the local all-forbid flag. The manager view's forbid state is updated only while
     * sUserListEnabled is false.
     */
    override fun receiveNewPic(timMessage: TIMMessage?) {
        super.receiveNewPic(timMessage)
        if (!BaseLiveActivity.sUserListEnabled) {
            mLiveManagerView.setForbidStatus(false)
        }
        mLive?.allForbid = false
    }

    /**
     * Mirror of receiveNewPic: sets the all-forbid flag to true.
     */
    override fun showChatMsg(timMessage: TIMMessage?) {
        super.showChatMsg(timMessage)
        if (!BaseLiveActivity.sUserListEnabled) {
            mLiveManagerView.setForbidStatus(true)
        }
        mLive?.allForbid = true
    }

    /**
     * Ignores a null message. Non-empty data is dispatched. A winner gets the product view from
     * the IM payload on the message page; otherwise it is hidden.
     */
    override fun receiveLotteryResult(isWinner: Boolean, timMessage: TIMMessage?, imExtUserInfo: ImExtUserInfo?) {
        timMessage ?: return
        imExtUserInfo?.also {
            if (!it.data.isNullOrEmpty()) {
                dispatchMessage(timMessage)
            }

            if (isWinner) {
                (mFragments?.get(1) as LiveMsgListFragment).showProductViewFromIm(it.product)
            }else {
                (mFragments?.get(1) as LiveMsgListFragment).hideProductView()
            }
        }
    }

    /**
     * Both arguments are required. Empty data removes the product view from the message page;
     * other data is dispatched. The shop page is always refreshed afterwards.
     */
    override fun onMessageSent(timMessage: TIMMessage?, imExtUserInfo: ImExtUserInfo?) {
        imExtUserInfo ?: return
        timMessage ?: return

            if (imExtUserInfo.data.isNullOrEmpty()) {
                (mFragments?.get(1) as LiveMsgListFragment).removeProductView(imExtUserInfo.product)
            }else {
                dispatchMessage(timMessage)
            }

        (mFragments?.get(3) as BaseFragment).refreshData()
    }

    /**
     * Dispatches messages with data and refreshes the kejian page. The new-picture badge appears
     * only when page 2 is not already in view.
     */
    override fun onMessageReceived(timMessage: TIMMessage?, imExtUserInfo: ImExtUserInfo?) {
        imExtUserInfo ?: return
        timMessage ?: return
        if (!imExtUserInfo.data.isNullOrEmpty()) {
            dispatchMessage(timMessage)
        }
        (mFragments?.get(2))?.also {
            ((mFragments?.get(2)) as BaseFragment).refreshData()
        }

        if (mViewPager.currentItem != 2) {
            mLiveManagerView.showNewPicView(imExtUserInfo.pic)
        }
    }

    /**
     * A lottery in the payload replaces the live's lottery and restarts the countdown.
     */
    override fun receiveProductInfo(timMessage: TIMMessage?, imExtUserInfo: ImExtUserInfo?) {
        imExtUserInfo?.also {
            if (it.lottery != null) {
                mLive?.lottery = it.lottery
                startLotteryCountdown()
            }
        }

    }

    /**
     * Opens the grab dialog only when both the payload and its redpack are present.
     */
    override fun receiveLivePack(imExtUserInfo: ImExtUserInfo?) {
        imExtUserInfo ?: return
        imExtUserInfo.redpack ?: return
        LiveViewController.getInstance(this).showGrabPackDialog(imExtUserInfo.redpack)
    }

    /**
     * Counts of zero or below are shown as 1, so 0 and -3 both display 1.
     */
    override fun updateWatchNum(imExtUserInfo: ImExtUserInfo?) {
        imExtUserInfo ?: return
        val watchNum = imExtUserInfo.watchNum
        mPullLivePlayer.updateWatchUserNum(if (watchNum <= 0) 1 else watchNum)
    }

    /**
     * When the anchor starts, the pull restarts from scratch.
     */
    override fun anchorLiveStart(imExtUserInfo: ImExtUserInfo?) {
        super.anchorLiveStart(imExtUserInfo)
        handlePullError()
    }

    /**
     * Setting the error flag makes resumePullLive take the stop-and-pull branch for any URL. It
     * still does nothing while paused or without a URL.
     */
    private fun handlePullError() {
        mPullLivePlayer.setPullError(true)
        resumePullLive()
    }

}
