/*
 * Runs in-app payment for two kinds of deal on top of the bridge web activity: payShopOrderDeal
 * and payCourseDeal record the deal type and open a PayFragment sheet. The success and cancel
 * callbacks then branch on that type. A shop order opens its detail screen and closes this
 * activity. A course shows a result dialog and sends a success event back to the page.
 */
package com.alteto.tomato.art.module.webView

import android.os.Handler
import android.view.View
import android.widget.Toast

import com.alteto.tomato.art.entity.course.CoursePack
import com.alteto.tomato.art.entity.pay.ProductDeal
import com.alteto.tomato.art.entity.shop.ShopProductOrder
import com.alteto.tomato.art.entity.web.WebEvent
import com.alteto.tomato.art.module.shop.ShopOrderDetailActivity

import com.alteto.module.zenbeza.utils.GSON as JsonUtil
import app.enummap.UserTask
import app.pay.task.OrderTask
import pay.detail.PayFragment
import com.alteto.tomato.art.module.pay.fragment.PayResultDialog

abstract class PayWebActivity : BridgeWebActivity() {
    /**
     * Holds "shop_order" or "course"; payOrderSuccess matches only these two values and does
     * nothing otherwise.
     */
    private var dealType: String? = null
    private var coursePack: CoursePack? = null
    /**
     * Set only by the shop flow; the course flow builds a local deal, so this keeps any earlier
     * value.
     */
    private var productDeal: ProductDeal? = null
    private var payFragment: PayFragment? = null


    private fun gotoShopOrderDetail() {
        // Without a deal id nothing happens, which is the case after a cancelled course payment
        // unless a shop deal was loaded earlier.
        if (productDeal?.id.isNullOrEmpty()) return
        payFragment?.dismiss()
        val order = ShopProductOrder()
        order.orderNo= productDeal?.id;
        ShopOrderDetailActivity.start(this, order)
        finish()
    }

    private fun showPayCourseInfo() {
        // A null conversion shows a toast and opens no sheet.
        val productDeal = OrderTask.toCourseDeal(this.coursePack) ?: run {
            Toast.makeText(this, "课包信息有误", Toast.LENGTH_SHORT).show()
            return
        }

        payFragment = PayFragment.newInstance(productDeal)
        payFragment?.show(supportFragmentManager, "payCourse")
        // Coin payments report success here, reaching payOrderSuccess with dealType "course".
        payFragment?.setOnCreatOrderByCoinListener(object : PayFragment.OnCreatOrderByCoinListener {
            override fun onCoinPay() {
                payOrderSuccess()
            }
        })
    }

    private fun showPayResultDialog() {
        payFragment?.dismiss()
        PayResultDialog(this).show()
    }

    /** 加载商城订单信息 */
    fun payShopOrderDeal(deal: ProductDeal?) {
        dealType = "shop_order"
        // The type is set before this check, so a null deal still routes later callbacks to the
        // shop path.
        deal ?: return
        productDeal = deal
        productDeal?.dealType = dealType

        payFragment = PayFragment.newInstance(deal)
        payFragment?.show(supportFragmentManager, "payShopOrder")
    }

    override fun cancelPayOrder() {
        super.cancelPayOrder()
        gotoShopOrderDetail()
    }

    override fun payOrderSuccess() {

        if (dealType == "shop_order") {
            payFragment?.dismiss()
            gotoShopOrderDetail()
        } else if (dealType == "course") {
            showPayResultDialog()
            // Runs UserTask.runUpdate one second later on the calling thread's looper.
            Handler().postDelayed(DismissLoadingTask, 1000)
            // Without a pack, the dialog and delayed task still happen but no event is sent.
            coursePack ?: return
            coursePack?.needPay = false;
            // 发送课包购买成功
            val data = HashMap<String, String>()
            data["type"] = "course"
            // The page receives the payload {"type":"course"}.
            sendEvent(WebEvent.EventType.PAY_ORDER_SUCCESS.type, JsonUtil.toJson(data))

        }
    }

    /** 加载课包信息 */
    fun payCourseDeal(course: CoursePack?) {
        dealType = "course"
        if (course != null) {
            this.coursePack = course
            showPayCourseInfo()
        }
    }

    private var viewCache: HashMap<Int, View?>? = null
    override fun clearViewCache() {
        viewCache?.clear()
    }

    override fun findCachedView(resId: Int): View? {
        if (viewCache == null) {
            viewCache = HashMap()
        }

        var view = viewCache!!.get(resId)
        // A null lookup result is stored as null and looked up again on the next call.
        if (view == null) {
            view = findViewById(resId)
            viewCache!![resId] = view
        }

        return view
    }

    object DismissLoadingTask : Runnable {
        override fun run() {
            UserTask.runUpdate()
        }
    }

}
