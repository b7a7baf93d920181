/*
 * Opens the audience live room against the backend's routes and checks several of its features:
 * the title and tabs, chat, casting, the pushed product, the product tab, the lottery offer and
 * result, and the helper's user list. Every test opens the room through open. open swaps the
 * living-info route for one that waits on a latch until setup() has returned. tearDown then
 * destroys the room, puts the saved route back and stops the backend, in that order. setUp signs
 * in to the app and to IM before any room is built.
 */
package com.alteto.tomato.art.module.live

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import app.im.parse.ImUtil
import app.live.listeners.LiveUserListFragment
import app.live.util.LiveUtil
import app.session.SessionManager
import app.ui.dialog.MessageDialog
import app.lelink.dialog.LelinkHelper
import backend.Backend
import com.alteto.tomato.art.R
import com.alteto.tomato.art.base.BaseActivity
import com.alteto.tomato.art.base.BaseTitleBar
import com.alteto.tomato.art.entity.live.Live
import com.alteto.tomato.art.entity.web.WebAttr
import com.alteto.tomato.art.module.live.extendview.LiveMsgEditView
import com.alteto.tomato.art.module.live.fragment.LiveShopListFragment
import com.alteto.tomato.art.module.live.tencent.TcAudienceNewLiveActivity
import com.alteto.tomato.art.module.shop.ShopTestSupport
import com.alteto.tomato.art.module.shop.ShopTestSupport.first
import com.alteto.tomato.art.module.shop.ShopTestSupport.texts
import com.alteto.tomato.art.module.shop.ShopTestSupport.waitFor
import com.alteto.tomato.art.module.user.UserTestSupport
import com.alteto.tomato.art.module.webView.WebActivity
import com.alteto.tomato.art.widget.recview.card.AbstractItem
import com.tencent.imsdk.TIMConversationType
import com.tencent.imsdk.TIMCustomElem
import com.tencent.imsdk.TIMManager
import com.tencent.imsdk.TIMMessage
import com.tencent.imsdk.TIMValueCallBack
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit

/** The live room, opened as the app opens it, with the backend and the IM stand-in. */
@RunWith(RobolectricTestRunner::class)
class LiveRoomTest {
    /**
     * Route key of the room's living-info request. open replaces this entry and tearDown restores
     * it.
     */
    private companion object { const val INFO = "live/cappLive/getLivingInfo.json" }
    /**
     * Controller of the room the current test opened, kept so tearDown can finish its lifecycle.
     * It stays null when no room was opened, and the ?. chain then does nothing.
     */
    private var room: ActivityController<TcAudienceNewLiveActivity>? = null
    /**
     * The original living-info route saved by open. While it is null, tearDown leaves the routes
     * as they are.
     */
    private var info: Backend.Route? = null

    @Before
    fun setUp() {
        ShopTestSupport.startSignedIn()
        // signs in to IM with the sig the backend gave the user, as MainActivity does (App has inited IM)
        ImUtil.sdkLogin(RuntimeEnvironment.getApplication())
        // Advances the main looper two seconds so the IM login's callbacks finish before any room
        // is opened.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS)
    }

    @After
    fun tearDown() {
        // Pauses, stops and destroys the room so it cannot keep reacting to backend or IM events
        // in the next test.
        room?.pause()?.stop()?.destroy()
        // Restores the route before the backend stops, so the next test's open wraps the original
        // answer and not this test's latch wrapper.
        info?.let { Backend.routes[INFO] = it }
        Backend.stop()
    }

    /** Opens the room; its info answers once the room has laid out its tabs, as over a real network. */
    private fun open(intent: Intent): TcAudienceNewLiveActivity {
        // getValue throws when no route is registered under INFO. also stores the route in the
        // field so tearDown can put it back.
        val info = Backend.routes.getValue(INFO).also { this.info = it }
        val laidOut = CountDownLatch(1)
        // The wrapper blocks its caller until the latch opens, then answers exactly as the saved
        // route would. If the latch never opens, it still answers once the five-second timeout
        // ends.
        Backend.routes[INFO] = Backend.Route { params, user -> laidOut.await(5, TimeUnit.SECONDS); info.answer(params, user) }
        // setup() drives the activity through create, start, resume and visible before returning,
        // so the room is fully set up before any info can be answered.
        room = Robolectric.buildActivity(TcAudienceNewLiveActivity::class.java, intent).setup()
        // Opening the latch here releases the held request, so the info always reaches a room
        // whose setup has finished.
        laidOut.countDown()
        return room!!.get()
    }

    /** Lays a dialog's window out now, as UserTestSupport.layout does an activity's (lists show rows once laid out). */
    private fun layOut(view: View): View {
        // Builds an EXACTLY spec, which forces the given pixel size whatever the window's layout
        // params ask for.
        val spec = { px: Int -> View.MeasureSpec.makeMeasureSpec(px, View.MeasureSpec.EXACTLY) }
        // Returns the same view after measuring and laying it out at 1080 by 1920, so a call can
        // be wrapped directly in texts(...).
        return view.apply { measure(spec(1080), spec(1920)); layout(0, 0, 1080, 1920) }
    }

    /**
     * The tests poll this centre title to know that the living info has arrived and been bound.
     */
    private fun title(room: TcAudienceNewLiveActivity) =
        room.findViewById<BaseTitleBar>(R.id.mTitleBar).centerTitle.text.toString()

    /** LiveUtil.gotoLive opens the room; it shows the live and its tabs, and a chat message sent shows in the chat. */
    @Test
    fun gotoLiveOpensTheRoomAndChatWorks() {
        // A bare BaseActivity is the starting point for gotoLive. The launch is read back from its
        // shadow.
        val host = Robolectric.buildActivity(BaseActivity::class.java).setup().get()
        LiveUtil.gotoLive("l1", host)
        var intent: Intent? = null
        // also stores the intent in the local before the null check, so the intent is already
        // captured when the poll ends.
        waitFor { shadowOf(host).nextStartedActivityForResult?.intent?.also { intent = it } != null }
        assertEquals(TcAudienceNewLiveActivity::class.java.name, intent!!.component!!.className)

        val room = open(intent!!)
        val root = room.window.decorView
        waitFor { title(room) == "水彩小鱼 直播课" }
        assertEquals("水彩小鱼 直播课", title(room))
        assertTrue(texts(root).containsAll(listOf("详情", "聊天", "课件", "商品")))
        // The pager starts on item 1, not item 0.
        assertEquals(1, first(root, ViewPager::class.java)!!.currentItem)

        // first walks the view tree depth-first and returns the first LiveMsgEditView it meets.
        val edit = first(root, LiveMsgEditView::class.java)!!
        edit.mEditText.setText("老师好")
        edit.mSendTv.performClick()
        // The sent message appears only after the IM send completes, so the test polls before
        // asserting.
        waitFor { texts(root).any { it.contains("老师好") } }
        assertTrue(texts(root).any { it.contains("老师好") })

        // the room found the cast stand-in's receiver (its 投屏 buttons show, the room's info in); 投屏 casts the live to it
        val cast = { layer: Int -> room.findViewById<View>(layer).findViewById<View>(R.id.mTouPingIv) }
        // The manager layer and the full-screen controller layer each hold their own mTouPingIv,
        // and both must be visible.
        assertTrue(listOf(R.id.mLiveManagerView, R.id.mFullScreenControllView).all { cast(it).visibility == View.VISIBLE })
        cast(R.id.mLiveManagerView).performClick()
        val m3u8 = "http://live.example/art/l1.m3u8"
        // getInstance is called again on each poll. The tap must set the live's m3u8 address as
        // the play URL, not the push address.
        waitFor { LelinkHelper.getInstance(room).playUrl == m3u8 }
        assertEquals(m3u8, LelinkHelper.getInstance(room).playUrl)
    }

    /** The product the live pushes shows over the chat; a tap opens its page. */
    @Test
    fun pushedProductShowsAndOpensItsPage() {
        val room = open(Intent().putExtra("extra_data", Live().apply { lid = "l1" }))
        val root = room.window.decorView
        waitFor { texts(root).contains("原创绘画本") }
        assertTrue(texts(root).contains("原创绘画本"))

        room.findViewById<View>(R.id.layoutProductWindow).performClick()
        // nextStartedActivity takes the recorded start off the shadow's queue, so a second read
        // would not return this intent again.
        assertEquals(WebActivity::class.java.name, shadowOf(room).nextStartedActivity.component!!.className)
    }

    /** The 商品 tab lists the live's products (name, price); a tap on a row opens its goods page. */
    @Test
    fun productTabListsTheLiveProductsAndOpensOne() {
        val room = open(Intent().putExtra("extra_data", Live().apply { lid = "l1" }))
        waitFor { title(room) == "水彩小鱼 直播课" }
        // Item 3 is the fourth page of the pager, which holds the LiveShopListFragment.
        first(room.window.decorView, ViewPager::class.java)!!.currentItem = 3
        // A lambda, so each call looks the fragment up again. view!! throws until the pager has
        // created that page.
        val list = { room.supportFragmentManager.fragments.filterIsInstance<LiveShopListFragment>().first().view!! }
        // UserTestSupport.layout forces a layout pass on each poll, so the newly selected page
        // creates its rows.
        waitFor { UserTestSupport.layout(room).let { texts(list()).contains("儿童水彩笔36色") } }
        assertTrue(texts(list()).containsAll(listOf("儿童水彩笔36色", "￥39.9", "原创绘画本", "￥19.9")))

        // Climbs from the matching text view through its parents to the enclosing AbstractItem
        // row, and the click goes to that row. first throws when no ancestor is an AbstractItem.
        generateSequence<View>(ShopTestSupport.withText(list(), "儿童水彩笔36色")) { it.parent as? View }
            .first { it is AbstractItem<*> }.performClick()
        val page = shadowOf(room).nextStartedActivity
        assertEquals(WebActivity::class.java.name, page.component!!.className)
        // The goods page must be a WebActivity whose WebAttr url ends with the id g1.
        assertTrue(page.getParcelableExtra<WebAttr>("extra_web_attr")!!.url.endsWith("productId=g1"))
    }

    /** The lottery's result (IM message lotteryRs) shows its winners by name and phone. */
    @Test
    fun lotteryResultListsTheWinners() {
        open(Intent().putExtra("extra_data", Live().apply { lid = "l1" }))
        // The lottery offer dialog showing means the room has bound its info, so the result
        // message is not sent before the room is ready.
        waitFor { ShadowDialog.getLatestDialog()?.isShowing == true }
        val json = """{"type":"lotteryRs","lottery":{"lid":"l1","lotteryId":"lo1","giftName":"水彩笔一盒","type":"1",
            "giftUsers":[{"uid":"u1003","name":"小画家爸爸","phone":"138****0003"}]}}"""
        // The JSON bytes go into a custom element: type lotteryRs, and giftUsers lists one winner
        // with a masked phone.
        val msg = TIMMessage().apply { addElement(TIMCustomElem().apply { data = json.toByteArray() }) }
        // Sent to group room_l1. onError throws AssertionError, so a failed send stops the test
        // instead of letting it run into a poll timeout.
        TIMManager.getInstance().getConversation(TIMConversationType.Group, "room_l1").sendMessage(msg, object : TIMValueCallBack<TIMMessage> {
            override fun onSuccess(m: TIMMessage?) {}
            override fun onError(code: Int, desc: String?) = throw AssertionError(desc)
        })
        // The offer dialog may still be the latest dialog, so the result dialog is recognised by
        // its mGiftUserLayout.
        waitFor { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.mGiftUserLayout) != null }
        val dialog = ShadowDialog.getLatestDialog()
        // layOut runs on each poll, because the winners list shows its rows only after a layout
        // pass.
        waitFor { texts(layOut(dialog.window!!.decorView)).contains("小画家爸爸") }
        assertTrue(texts(dialog.window!!.decorView).containsAll(listOf("小画家爸爸", "138****0003")))
    }

    /** Entering a live with a lottery offers it; joining is stored and the dialog says so. */
    @Test
    fun joinTheLiveLottery() {
        open(Intent().putExtra("extra_data", Live().apply { lid = "l1" }))
        waitFor { ShadowDialog.getLatestDialog()?.isShowing == true }
        val dialog = ShadowDialog.getLatestDialog()
        assertEquals("水彩笔一盒", dialog.findViewById<TextView>(R.id.mLotteryNameTv).text.toString())
        // Before joining, the join button shows the not-yet-joined label.
        assertEquals("参与抽奖", dialog.findViewById<TextView>(R.id.mJoinLotteryTv).text.toString())

        dialog.findViewById<View>(R.id.mJoinLotteryRl).performClick()
        // The label changes only after the join request is answered, hence the poll.
        waitFor { dialog.findViewById<TextView>(R.id.mJoinLotteryTv).text == "已参与，等待开奖" }
        assertEquals("已参与，等待开奖", dialog.findViewById<TextView>(R.id.mJoinLotteryTv).text.toString())
        // Reads lives[0], which is l1. Its joinedUids must hold exactly one entry, the current
        // user's uid.
        val joined = Backend.data("live").getAsJsonArray("lives")[0].asJsonObject
            .getAsJsonObject("lottery").getAsJsonArray("joinedUids").map { it.asString }
        assertEquals(listOf(SessionManager.getCurrentUser()!!.uid), joined)
    }

    /** The room's helper taps the watch count for its members and kicks one; the store drops them. */
    @Test
    fun helperKicksAMemberFromTheUserList() {
        val live = Backend.data("live").getAsJsonArray("lives")[0].asJsonObject
        // The current user becomes a helper of l1 before the room opens, so the room loads with
        // helper rights.
        live.getAsJsonArray("helpers").add(SessionManager.getCurrentUser()!!.uid)
        val room = open(Intent().putExtra("extra_data", Live().apply { lid = "l1" }))
        waitFor { title(room) == "水彩小鱼 直播课" }
        room.findViewById<View>(R.id.mWatchUserNumRl).performClick()
        // Looked up again by the tag live_users on each call. It yields null until the fragment's
        // dialog window exists.
        val list = { (room.supportFragmentManager.findFragmentByTag("live_users") as? LiveUserListFragment)?.dialog?.window?.decorView }
        waitFor { list()?.let { texts(layOut(it)).contains("小画家爸爸") } == true }
        // Before the kick, the header counts two watchers and lists both members.
        assertTrue(texts(list()!!).containsAll(listOf("当前有2人在观看", "番茄妈妈", "小画家爸爸", "全员禁言")))

        // The kick button is searched for in the name text's direct parent, which is the member's
        // row.
        val row = ShopTestSupport.withText(list()!!, "小画家爸爸").parent as View
        row.findViewById<View>(R.id.mKickTv).performClick()
        // The kick tap opens a confirm dialog, and nothing is sent until its positive button is
        // tapped.
        val confirm = ShadowDialog.getLatestDialog() as MessageDialog
        assertEquals("确定踢出直播间?", confirm.messageTv.text.toString())
        confirm.positiveTv.performClick()
        // Re-lays the window out on each poll until the kicked member's row is gone.
        waitFor { !texts(layOut(list()!!)).contains("小画家爸爸") }
        assertTrue(texts(list()!!).contains("当前有1人在观看"))
        // The backend's audience list for l1 must keep only u1001, which shows that the kick
        // changed the stored data and not just the screen.
        assertEquals(listOf("u1001"), Backend.data("live").getAsJsonObject("audience").getAsJsonArray("l1").map { it.asJsonObject["uid"].asString })
    }
}
