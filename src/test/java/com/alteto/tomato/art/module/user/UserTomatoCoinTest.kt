/*
 * Exercises the coin centre opened from the User tab's 每日任务 entry. coinCentre signs in, builds the
 * centre from the tab's intent and waits until the coin count shows, so each test starts from the
 * seed balance. One test signs today by sharing the poster and checks the balance, the button text
 * and the reward dialog. The other opens the second invite record list and checks its child names
 * and total.
 */
package com.alteto.tomato.art.module.user

import android.app.Dialog
import android.view.View
import android.widget.TextView
import backend.Backend
import com.alteto.tomato.art.R
import com.alteto.tomato.art.module.coin.MyRecomStuListActivity
import com.alteto.tomato.art.module.sign.UserShareSignActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import com.alteto.tomato.art.module.user.UserTestSupport.views

/** The User tab's 每日任务 opens the coin centre; signing by sharing the poster pays the day's
 *  coins (SendCoinDialog), and the invite task lists the invited students. */
@RunWith(RobolectricTestRunner::class)
class UserTomatoCoinTest {

    @After
    fun tearDown() = Backend.stop()

    private fun coinCentre(): UserTomatoCoinActivity {
        UserTestSupport.signIn()
        val tab = Robolectric.buildActivity(UserActivity::class.java).setup().get()
        tab.findViewById<View>(R.id.mTvTask).performClick()
        val centre = Robolectric.buildActivity(UserTomatoCoinActivity::class.java, shadowOf(tab).nextStartedActivity).setup().get()
        UserTestSupport.waitFor { centre.findViewById<TextView>(R.id.mTomatoCoinNumTv).text.isNotEmpty() }
        return centre
    }

    @Test
    fun sharingThePosterSignsTodayAndPaysItsCoins() {
        val centre = coinCentre()
        val coins = centre.findViewById<TextView>(R.id.mTomatoCoinNumTv)
        assertEquals("137", coins.text.toString())
        val sign = centre.findViewById<TextView>(R.id.mSignTv)
        // The button shows the day's reward of 5, so the balance should move from 137 to 142.
        assertEquals("分享打卡 +5", sign.text.toString())
        sign.performClick()
        val poster = Robolectric.buildActivity(UserShareSignActivity::class.java, shadowOf(centre).nextStartedActivity).setup().get()
        assertTrue(poster.findViewById<TextView>(R.id.mSignDaysDesTv).text.contains("累积打卡3天"))
        // Sharing to WeChat signs the day. The coin view, captured before the poster opened, is
        // then polled until it shows the new balance.
        poster.findViewById<View>(R.id.mShareWxTv).performClick()

        UserTestSupport.waitFor { coins.text.toString() == "142" }
        assertEquals("142", coins.text.toString())
        assertEquals("今日已签到", sign.text.toString())
        // The reward dialog is the latest one created, and it is checked for the same +5 the
        // button offered.
        val dialog = ShadowDialog.getLatestDialog() as Dialog
        assertEquals("+5", dialog.findViewById<TextView>(R.id.mCoinNumTv).text.toString())
        dialog.findViewById<View>(R.id.mContainRl).performClick()
        assertEquals(UserTomatoCoinActivity::class.java.name, shadowOf(centre).nextStartedActivity.component!!.className)
    }

    @Test
    fun inviteRecordsListTheInvitedStudents() {
        val centre = coinCentre()
        // only the two invite tasks have records (分享作品 has none)
        val records = views(centre.window.decorView).filterIsInstance<TextView>().filter { it.text.toString() == "邀请记录" && it.isShown }
        assertEquals(2, records.size)
        records[1].performClick()
        val list = Robolectric.buildActivity(MyRecomStuListActivity::class.java, shadowOf(centre).nextStartedActivity).setup().get()
        // Lays the list window out on each call, so rows that arrive between polls are bound and
        // shown.
        fun names() = views(UserTestSupport.layout(list)).filter { it.id == R.id.mChildNameTv && it.isShown }.map { (it as TextView).text.toString() }
        UserTestSupport.waitFor { names().isNotEmpty() }
        assertEquals(listOf("小葡萄"), names())
        assertEquals("250", list.findViewById<TextView>(R.id.mTotalCoinTv).text.toString())
    }
}
