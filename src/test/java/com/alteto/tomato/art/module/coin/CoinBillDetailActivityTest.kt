/*
 * Signs in through UserTestSupport, opens the coin bill screen and reads the rows of its two
 * ViewPager pages. The income page should list its entries newest first, and the expense page
 * should hold one entry with its signed amount. names forces a layout pass on a list so its rows
 * exist and can be read.
 */
package com.alteto.tomato.art.module.coin

import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import backend.Backend
import com.alteto.tomato.art.R
import com.alteto.tomato.art.module.user.UserTestSupport
import com.alteto.tomato.art.widget.recview.CommonRecView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CoinBillDetailActivityTest {

    @After
    fun tearDown() = Backend.stop()

    private fun names(list: CommonRecView): List<String> {
        val rv = list.recyclerView!!
        // RecyclerView creates row views only during a layout pass; the 1080x5000 box is tall
        // enough to hold every row checked here.
        rv.measure(0, 0); rv.layout(0, 0, 1080, 5000)
        return (0 until rv.childCount).mapNotNull { rv.getChildAt(it).findViewById<TextView>(R.id.mCoinNameTv)?.text?.toString() }
    }

    @Test
    fun incomeAndExpenseTabsListTheCoinChangesNewestFirst() {
        UserTestSupport.signIn()
        val activity = Robolectric.buildActivity(CoinBillDetailActivity::class.java).setup().get()
        val pager = activity.findViewById<ViewPager>(R.id.mViewPager)
        val income = { pager.getChildAt(0).findViewById<CommonRecView>(R.id.mRecView)!! }
        // Waits for at least four income rows from the backend before their names are read.
        UserTestSupport.waitFor { (income().recyclerView!!.adapter?.itemCount ?: 0) >= 4 }
        assertEquals(listOf("分享签到海报", "邀请好友试听", "每日签到", "注册奖励"), names(income()))

        pager.currentItem = 1
        // The expense list is not taken by child index; it is found as the pager child whose
        // adapter holds exactly one item.
        UserTestSupport.waitFor {
            (0 until pager.childCount).any { (pager.getChildAt(it).findViewById<CommonRecView>(R.id.mRecView)!!.recyclerView!!.adapter?.itemCount ?: 0) == 1 }
        }
        val expense = (0 until pager.childCount).map { pager.getChildAt(it).findViewById<CommonRecView>(R.id.mRecView)!! }
            .first { it.recyclerView!!.adapter?.itemCount == 1 }
        assertEquals(listOf("兑换画材礼包"), names(expense))
        assertEquals("-120币", expense.recyclerView!!.getChildAt(0).findViewById<TextView>(R.id.mCoinNumTv)!!.text.toString())
    }
}
