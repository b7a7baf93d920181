/*
 * Builds ProductDeal objects from course packs, coin packages, certificates and digital works,
 * then turns a deal into a server-side order. createOrder rejects a deal without an id and picks a
 * path by pay type. The coin and course pay types call an endpoint that completes the purchase
 * itself and report through onSuccess. Every other pay type asks a service, chosen by dealType,
 * for a precreated Order, which is handed to onOrderCreated. Each path except
 * createCoursePackOrder shows a loading dialog before its request, and every callback returns
 * early once the activity is finishing.
 */
package app.pay.task

import android.widget.Toast
import app.net.NetCallback
import app.net.TomatoNetClient
import app.util.ResourceUtil
import app.util2.DialogUtil
import com.alteto.tomato.art.R
import com.alteto.tomato.art.base.BaseActivity
import com.alteto.tomato.art.entity.content.BaseContent
import com.alteto.tomato.art.entity.art.DigitalEditInfo
import com.alteto.tomato.art.entity.course.CoursePack
import com.alteto.tomato.art.entity.pay.Order
import com.alteto.tomato.art.entity.pay.OrderContent
import com.alteto.tomato.art.entity.pay.ProductDeal
import com.alteto.tomato.art.entity.user.RechargeCoin
import com.alteto.tomato.art.entity.user.UserCert
import com.alteto.tomato.art.module.coin.CoinApi
import com.alteto.tomato.art.module.course.CourseApi
import com.alteto.tomato.art.module.course.CoursePayApi
import com.alteto.tomato.art.module.digital.DigitalApi
import com.alteto.tomato.art.module.shop.ShopApi
import com.alteto.tomato.art.module.user.UserApi
import app.types.Call as c

class OrderTask {

    /**
     * onOrderCreated receives a precreated Order from the money path and from
     * createCoursePackOrder; onSuccess is called with no order by the coin and course paths when
     * the server reports success.
     */
    interface OnCreateOrderListener {

        fun onOrderCreated(order: Order)

        fun onSuccess()
    }

    companion object {

        /**
         * Returns null when the pack itself is null or its pid is null or empty, because pack?.pid
         * is null in both cases. Missing fields get defaults: name "", money "0.00", and 0 for
         * coins and both lesson counts. The type "course" has no branch in createOrderByMoney, so
         * it falls to the CourseApi buyByMoney default.
         */
        fun toCourseDeal(pack: CoursePack?): ProductDeal? {
            if (pack?.pid.isNullOrEmpty()) {
                return null
            }
            val deal = ProductDeal()
            deal.id = pack?.pid
            deal.dealType = "course"
            deal.name = pack?.name ?: ""
            deal.money = pack?.money ?: "0.00"
            deal.tomatoCoin = pack?.tomatoCoin ?: 0
            deal.leftLesson = pack?.leftLesson ?: 0
            deal.consumeLesson = pack?.consumeLesson ?: 0
            return deal
        }

        /**
         * Same conversion and null rule as toCourseDeal, but leaves the lesson counts on the deal
         * unset.
         */
        fun toBasicCourseDeal(pack: CoursePack?): ProductDeal? {
            if (pack?.pid.isNullOrEmpty()) {
                return null
            }
            val deal = ProductDeal()
            deal.id = pack?.pid
            deal.dealType = "course"
            deal.name = pack?.name ?: ""
            deal.money = pack?.money ?: "0.00"
            deal.tomatoCoin = pack?.tomatoCoin ?: 0
            return deal
        }

        /**
         * Returns null for a null coin or an empty pid. The type "recharge_coin" sends the money
         * path to CoinApi.buyCoin.
         */
        fun toCoinDeal(coin: RechargeCoin?): ProductDeal? {
            if (coin?.pid.isNullOrEmpty()) {
                return null
            }

            val deal = ProductDeal()
            deal.id = coin?.pid
            deal.dealType = "recharge_coin"
            deal.name = coin?.name ?: ""
            deal.money = coin?.money.toString()
            return deal
        }

        /**
         * Always returns a deal and does no id check here; an empty cert id is caught later by the
         * guard in createOrder. The cert is stored on the deal so createOrderByMoney can choose
         * between grade and art orders by its type.
         */
        fun toCertDeal(userCert: UserCert): ProductDeal {
            val deal = ProductDeal()
            deal.id = userCert.id
            deal.dealType = "cert"
            deal.userCert = userCert
            return deal
        }

        /**
         * Uses workId as the id and price as the money. It keeps the whole info object, which
         * getDigitalParams reads when the order request is built.
         */
        fun toDigitalDeal(digitalEditInfo: DigitalEditInfo): ProductDeal {
            val deal = ProductDeal()
            deal.id = digitalEditInfo.workId
            deal.dealType = "digital"
            deal.digitalEditInfo = digitalEditInfo
            deal.money = digitalEditInfo.price
            return deal
        }
    }

    /**
     * A null deal or an empty id shows a toast and returns without calling the listener. Dispatch
     * example: payType "tomato_coin" goes to createOrderByCoin, "tomato_course" to
     * createOrderByCourse, and "alipay_app" or "wechat_app" to createOrderByMoney.
     */
    fun createOrder(activity: BaseActivity, payType: String, deal: ProductDeal?, listener: OnCreateOrderListener) {
        if (deal?.id.isNullOrEmpty()) {
            Toast.makeText(activity, ResourceUtil.getString(activity, R.string.s_produt_deal_error), Toast.LENGTH_SHORT).show()
            return
        }

        if (payType == JzPayTask.tomatoCoinType) {
            createOrderByCoin(activity, payType, deal, listener)
        } else if(payType == JzPayTask.tomatoCourseType) {
            createOrderByCourse(activity, payType, deal, listener)
        } else {
            createOrderByMoney(activity, payType, deal, listener)
        }
    }

    /**
     * Takes a pid directly rather than a ProductDeal and calls the same buyByMoney endpoint as the
     * money path's default branch. It shows no loading dialog, and its failure toast uses fixed
     * text rather than a string resource.
     */
    fun createCoursePackOrder(activity: BaseActivity, payType: String, pid: String, listener: OnCreateOrderListener) {

        val service = TomatoNetClient.createService(CourseApi) as CourseApi.CourseService
        service.buyByMoney(pid,payType).enqueue(object : NetCallback<OrderContent>(){

            override fun onFailure(call: c<OrderContent>, t: Throwable) {
                // A result that arrives after the activity has begun finishing is dropped, so no
                // toast or listener call reaches it.
                if (activity.isFinishing) return
                Toast.makeText(activity, "下单失败", Toast.LENGTH_SHORT).show()
            }

            override fun onSuccess(content: OrderContent?) {
                if (activity.isFinishing) return

                // A null precreate means no order was made; the server's msg is shown if present,
                // otherwise the fixed failure text.
                val order = content?.precreate
                if (order == null) {

                    val message = content?.msg ?: "下单失败"
                    Toast.makeText(activity, message, Toast.LENGTH_SHORT).show()

                } else {
                    listener.onOrderCreated(order)
                }
            }
        })
    }

    /**
     * Repeats the id check so the deal!! below cannot throw. Buys with coins through buyByCoin
     * using only the deal id. The answer is a plain BaseContent, so there is no Order to hand on.
     */
    private fun createOrderByCoin(activity: BaseActivity, payType: String, deal: ProductDeal?, listener: OnCreateOrderListener) {
        if (deal?.id.isNullOrEmpty()) {
            Toast.makeText(activity, ResourceUtil.getString(activity, R.string.s_produt_deal_error), Toast.LENGTH_SHORT).show()
            return
        }

        // The dialog opens before the request, and each callback closes it unless the activity is
        // already finishing.
        val loadingDialog = DialogUtil.showLoading(activity, ResourceUtil.getString(activity, R.string.s_order_creating))

        val service = TomatoNetClient.createService(CourseApi) as CourseApi.CourseService
        service.buyByCoin(deal!!.id).enqueue(object : NetCallback<BaseContent>() {

            override fun onFailure(call: c<BaseContent>, t: Throwable) {

                if (activity.isFinishing) return
                loadingDialog.dismiss() // close the loading dialog
                Toast.makeText(activity, ResourceUtil.getString(activity, R.string.s_order_creat_fail), Toast.LENGTH_SHORT).show()
            }

            override fun onSuccess(content: BaseContent?) {

                if (activity.isFinishing) return
                loadingDialog.dismiss() // close the loading dialog

                // Only an explicit true counts as success; a null content or a null flag falls to
                // the error toast, which uses the server msg or the resource text.
                if (content?.success == true) {
                    listener.onSuccess()
                } else {
                    val message = content?.msg ?: ResourceUtil.getString(activity, R.string.s_order_creat_error)
                    Toast.makeText(activity, message, Toast.LENGTH_SHORT).show()
                }
            }
        })
    }

    /**
     * Same flow as the coin path, but it redeems the deal id through CoursePayApi.exchange.
     */
    private fun createOrderByCourse(activity: BaseActivity, payType: String, deal: ProductDeal?, listener: OnCreateOrderListener) {
        if (deal?.id.isNullOrEmpty()) {
            Toast.makeText(activity, ResourceUtil.getString(activity, R.string.s_produt_deal_error), Toast.LENGTH_SHORT).show()
            return
        }

        val loadingDialog = DialogUtil.showLoading(activity, ResourceUtil.getString(activity, R.string.s_order_creating))

        val service = TomatoNetClient.createService(CoursePayApi) as CoursePayApi.Interface
        service.exchange(deal!!.id).enqueue(object : NetCallback<BaseContent>() {

            override fun onFailure(call: c<BaseContent>, t: Throwable) {

                if (activity.isFinishing) return
                loadingDialog.dismiss() // close the loading dialog
                Toast.makeText(activity, ResourceUtil.getString(activity, R.string.s_order_creat_fail), Toast.LENGTH_SHORT).show()
            }

            override fun onSuccess(content: BaseContent?) {

                if (activity.isFinishing) return
                loadingDialog.dismiss() // close the loading dialog

                if (content?.success == true) {
                    listener.onSuccess()
                } else {
                    val message = content?.msg ?: ResourceUtil.getString(activity, R.string.s_order_creat_error)
                    Toast.makeText(activity, message, Toast.LENGTH_SHORT).show()
                }
            }
        })
    }

    /**
     * Returns early on an empty id, so the deal!! below cannot throw. Picks the endpoint by
     * dealType and sends the chosen pay type with the request.
     */
    private fun createOrderByMoney(activity: BaseActivity, payType: String, deal: ProductDeal?, listener: OnCreateOrderListener) {
        if (deal?.id.isNullOrEmpty()) {
            Toast.makeText(activity, ResourceUtil.getString(activity, R.string.s_produt_deal_error), Toast.LENGTH_SHORT).show()
            return
        }

        val loadingDialog = DialogUtil.showLoading(activity, ResourceUtil.getString(activity, R.string.s_order_creating))

        // Every branch yields a call typed for OrderContent, so one callback handles all of them;
        // the shop branch casts its call to that type. Example: a deal from toDigitalDeal has type
        // "digital", so DigitalApi.createOrder is called with params built from the pay type.
        val call = when (deal!!.dealType) {
            "shop_order" -> {
                val service = TomatoNetClient.createService(ShopApi) as ShopApi.ShopService
                service.getAppPayInfo(deal.id, payType) as c<OrderContent>
            }
            "recharge_coin" -> {
                val service = TomatoNetClient.createService(CoinApi) as CoinApi.Interface
                service.buyCoin(deal.id, payType)
            }
            "digital" -> {
                val service = TomatoNetClient.createService(DigitalApi) as DigitalApi.Interface
                service.createOrder(deal.getDigitalParams(payType))
            }
            "cert" -> {
                // A cert of type "cert_type_study" creates a grade order from getStudyCertParams;
                // any other cert type creates an art order from getMathCertParams.
                if (deal.userCert.type == "cert_type_study") {
                    val service = TomatoNetClient.createService(UserApi) as UserApi.Interface
                    service.createGradeOrder(deal.getStudyCertParams(payType))
                } else {
                    val service = TomatoNetClient.createService(UserApi) as UserApi.Interface
                    service.createArtOrder(deal.getMathCertParams(payType))
                }
            }
            else -> {
                val service = TomatoNetClient.createService(CourseApi) as CourseApi.CourseService
                service.buyByMoney(deal.id, payType)
            }
        }

        call.enqueue(object : NetCallback<OrderContent>() {

            override fun onFailure(call: c<OrderContent>, t: Throwable) {

                if (activity.isFinishing) return
                loadingDialog.dismiss() // close the loading dialog
                Toast.makeText(activity, ResourceUtil.getString(activity, R.string.s_order_creat_fail), Toast.LENGTH_SHORT).show()
            }

            override fun onSuccess(content: OrderContent?) {

                if (activity.isFinishing) return
                loadingDialog.dismiss() // close the loading dialog

                // An order is passed to onOrderCreated only when precreate is present; otherwise a
                // toast shows the server msg or the resource error text.
                val order = content?.precreate

                if (order == null) {
                    val message = content?.msg ?: ResourceUtil.getString(activity, R.string.s_order_creat_error)
                    Toast.makeText(activity, message, Toast.LENGTH_SHORT).show()
                } else {
                    listener.onOrderCreated(order)
                }
            }
        })
    }
}
