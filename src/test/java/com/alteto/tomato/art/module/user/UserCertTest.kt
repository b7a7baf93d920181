package com.alteto.tomato.art.module.user

import android.view.View
import android.widget.TextView
import backend.Backend
import com.alteto.tomato.art.R
import com.alteto.tomato.art.module.user.fragment.UserCertListFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import com.alteto.tomato.art.module.user.UserTestSupport.views
import app.ui.binding.CerBuyLayerBinding
import org.robolectric.shadows.ShadowToast

/** My certificates from the User tab (grade, art); a grade certificate opens its page to apply for the
 *  paper one (paid by Alipay, whose answer it shows); the title bar's 订单 lists the paper-certificate orders. */
@RunWith(RobolectricTestRunner::class)
class UserCertTest {

    @After
    fun tearDown() = Backend.stop()

    @Test
    fun certificatesAndTheirPage() {
        UserTestSupport.signIn()
        val tab = Robolectric.buildActivity(UserActivity::class.java).setup().get()
        tab.findViewById<View>(R.id.mTvCredential).performClick()
        val list = Robolectric.buildActivity(UserCertListActivity::class.java, shadowOf(tab).nextStartedActivity).setup().get()
        // The first certificate fragment is taken as the grade list.
        val grade = list.supportFragmentManager.fragments.filterIsInstance<UserCertListFragment>().first()
        // mAdapter is null until the fragment has set it up, hence the safe calls while waiting.
        UserTestSupport.waitFor { grade.mAdapter?.data?.isNotEmpty() == true }
        assertEquals(listOf("美术等级证书 一级"), grade.mAdapter!!.data.map { it.name })
        // the card's 申请 button reports the item click to the fragment
        grade.onItemClick(grade.requireView(), grade.mAdapter!!.data[0], 0)
        // The certificate page is started by the list activity, so it is read from the list's
        // shadow.
        val page = Robolectric.buildActivity(CertBuyActivity::class.java, shadowOf(list).nextStartedActivity).setup().get()
        val shown = views(page.window.decorView).filterIsInstance<TextView>().map { it.text.toString() }
        assertTrue(shown.containsAll(listOf("美术等级证书 一级", "证书编号: G2026001", "申请纸质证书")))
        // the paper certificates' sample pictures close one by one
        fun closes() = views(page.window.decorView).filter { it.id == R.id.imgDemoClose }
        // Two sample pictures, each with its own close; closing the last one leaves one.
        assertEquals(2, closes().size)
        closes().last().performClick()
        assertEquals(1, closes().size)

        // 申请纸质证书: the buy layer orders the copies chosen, to the user's address, and pays by WeChat
        views(page.window.decorView).filterIsInstance<TextView>().first { it.text == "申请纸质证书" }.performClick()
        // The buy layer is bound from the submit button's parent, which must be the layer's root
        // for bind to work.
        val layer = CerBuyLayerBinding.bind(page.findViewById<View>(R.id.tvSubmit).parent as View)
        // The user's name in the layer shows that the address has loaded, so the order can carry
        // ad1.
        UserTestSupport.waitFor { layer.userNameText.text == "番茄妈妈" }
        layer.submitText.performClick()
        // A submit with no copies chosen is refused with a toast before anything is sent.
        UserTestSupport.waitFor { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("请选择证书份数", ShadowToast.getTextOfLatestToast())
        // Chooses one Chinese copy, one English copy, delicate for English, urgent and Alipay.
        listOf(layer.chPlusImage, layer.enPlusImage, layer.enDelicateLayout, layer.urgentLayout, layer.aliPayLayout).forEach { it.performClick() }
        layer.submitText.performClick()
        val certOrders = Backend.data("shop").getAsJsonObject("certOrders")
        UserTestSupport.waitFor { certOrders.has("u1001") }
        val order = certOrders.getAsJsonArray("u1001")[0].asJsonObject
        // The stored order for those choices: g1, 1 Chinese, 1 English, Chinese not delicate (0),
        // English delicate (1), urgent (1), address ad1, alipay_app.
        assertEquals(listOf("g1", "1", "1", "0", "1", "1", "ad1", "alipay_app"), listOf("id", "chineseNum", "englishNum",
            "chineseDelicate", "englishDelicate", "urgent", "shippingAddressId", "type").map { order[it].asString })
        // Alipay answers (unpaid here: the user cancelled) and the page says so
        UserTestSupport.waitFor { ShadowToast.getTextOfLatestToast() == "支付已取消" }
        assertEquals("支付已取消", ShadowToast.getTextOfLatestToast())

        (views(list.window.decorView).filterIsInstance<TextView>().first { it.text.toString() == "订单" }.parent as View).performClick()
        // The orders screen is started from the list's title bar, so it is read from the list's
        // shadow.
        val orders = Robolectric.buildActivity(UserCertOrderListActivity::class.java, shadowOf(list).nextStartedActivity).setup().get()
        // The adapter's element type cannot be checked at run time, hence the suppressed cast.
        @Suppress("UNCHECKED_CAST")
        val adapter = orders.findViewById<com.alteto.tomato.art.widget.recview.CommonRecView>(R.id.mRecView).recyclerView!!.adapter
            as com.alteto.tomato.art.module.user.adapter.UserAdapter<com.alteto.tomato.art.entity.user.UserCertOrder>
        // Both orders must be loaded before their status texts are compared.
        UserTestSupport.waitFor { adapter.data.size == 2 }
        assertEquals(listOf("待发货", "已发货"), adapter.data.map { it.statusDes })
    }
}
