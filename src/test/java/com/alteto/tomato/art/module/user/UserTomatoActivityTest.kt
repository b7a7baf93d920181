/*
 * Checks the contracts list of UserTomatoActivity: the contract waiting for signature comes first
 * with its sign button shown. That button starts ContractSignActivity for result, carrying the
 * contract. The RecyclerView is found by a depth-first search for CommonRecView, then measured and
 * laid out by hand so its rows exist as children.
 */
package com.alteto.tomato.art.module.user

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import backend.Backend
import com.alteto.tomato.art.R
import com.alteto.tomato.art.entity.user.Contract
import com.alteto.tomato.art.widget.recview.CommonRecView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class UserTomatoActivityTest {

    @After
    fun tearDown() = Backend.stop()

    @Test
    fun contractsListTheWaitingOnesFirstAndSignOpensTheSignaturePage() {
        UserTestSupport.signIn()
        // as MainActivity does for a "contract" push
        val activity = Robolectric.buildActivity(UserTomatoActivity::class.java).setup().get()
        val list = findRec(activity.window.decorView)!!
        val rv = list.recyclerView!!
        UserTestSupport.waitFor { (rv.adapter?.itemCount ?: 0) >= 3 }
        // A 5000-pixel height lets all three rows be laid out at once; with the paused looper, no
        // frame would lay them out.
        rv.measure(0, 0); rv.layout(0, 0, 1080, 5000)
        val cards = (0 until rv.childCount).map { rv.getChildAt(it) }
            .filter { it.findViewById<TextView>(R.id.numberTv) != null }
        assertEquals(3, cards.size)
        val first = cards[0]
        assertEquals("合约编号：TM2026002", first.findViewById<TextView>(R.id.numberTv)!!.text.toString())
        val sign = first.findViewById<TextView>(R.id.signBtn)!!
        assertEquals(View.VISIBLE, sign.visibility)
        assertEquals(View.GONE, cards[2].findViewById<TextView>(R.id.signBtn)!!.visibility)

        sign.performClick()
        val next = shadowOf(activity).nextStartedActivityForResult.intent
        assertEquals(ContractSignActivity::class.java.name, next.component!!.className)
        // The contract travels as a Parcelable under extra_param, and its number identifies the
        // first card's contract.
        assertEquals("TM2026002", next.getParcelableExtra<Contract>("extra_param")!!.number)
    }

    /**
     * Depth-first search that returns the first CommonRecView it meets, checking the view itself
     * before its children, or null when there is none.
     */
    private fun findRec(v: View): CommonRecView? {
        if (v is CommonRecView) return v
        if (v is android.view.ViewGroup) for (i in 0 until v.childCount) findRec(v.getChildAt(i))?.let { return it }
        return null
    }
}
