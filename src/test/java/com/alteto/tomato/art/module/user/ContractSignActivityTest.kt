/*
 * Binds a CardContractView by hand to a contract waiting for a signature and taps its sign button.
 * The recorded start-for-result intent is replayed into ContractSignActivity, and a commit with an
 * empty pad must be refused with a toast. The test starts no backend and signs no one in.
 */
package com.alteto.tomato.art.module.user

import android.content.Intent
import android.view.View
import com.alteto.tomato.art.R
import com.alteto.tomato.art.card.CardContractView
import com.alteto.tomato.art.entity.user.Contract
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class ContractSignActivityTest {

    @Test
    fun aWaitingContractsSignButtonOpensThePadWhichAsksForASignature() {
        // A plain Activity hosts the card, because only the card and the pad are exercised.
        val host = Robolectric.buildActivity(android.app.Activity::class.java).setup().get()
        val card = CardContractView(host)
        // STATUS_WAIT_SIGN is the status under which the sign button must be visible.
        card.setContent(Contract().apply { number = "TM2026002"; status = Contract.STATUS_WAIT_SIGN }, 0)
        val signBtn = card.findViewById<View>(R.id.signBtn)!!
        assertEquals(View.VISIBLE, signBtn.visibility)
        signBtn.performClick()
        // The card starts the pad for a result, so the intent is read from
        // nextStartedActivityForResult.
        val intent: Intent = shadowOf(host).nextStartedActivityForResult.intent
        assertEquals(ContractSignActivity::class.java.name, intent.component!!.className)

        val activity = Robolectric.buildActivity(ContractSignActivity::class.java, intent).setup().get()
        // Committing before anything has been drawn must show the asking toast.
        activity.findViewById<View>(R.id.commitBtn).performClick()
        assertEquals("请先签名", ShadowToast.getTextOfLatestToast())
    }
}
