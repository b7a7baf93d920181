/*
 * Shows a bottom-sheet payment dialog for one ProductDeal, lets the user pick how to pay and then
 * starts the order. newInstance puts the deal into the arguments, onCreate reads it back, and
 * initView fills in the name, price, coin balance and remaining lessons and then wires the click
 * handlers. The payType field is the shared state: each method row sets it through choosePayType,
 * showPayTypeView redraws the selection icons and price from it, and gotoPay reads it to log the
 * event and create the order. When order creation reports onSuccess, the registered listener's
 * onCoinPay is called.
 */
package pay.detail

import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import app.pay.task.OrderTask
import app.pay.task.JzPayTask
import app.session.SessionManager
import app.statistics.Statistics
import app.util.ResourceUtil
import com.alteto.tomato.art.R
import com.alteto.tomato.art.entity.pay.Order
import com.alteto.tomato.art.entity.pay.ProductDeal
import com.alteto.tomato.art.module.arts.fragment.BaseBottomFragment
import org.jetbrains.anko.dip
import org.jetbrains.anko.imageResource
import statistics.StatisticsUtil

class PayFragment : BaseBottomFragment() {
    /**
     * Set through setOnCreatOrderByCoinListener and may stay null, in which case a successful
     * order is not forwarded.
     */
    private var listener: OnCreatOrderByCoinListener? = null
    private var productDeal: ProductDeal? = null
    /**
     * Starts as "wechat_app", so the first render uses the else branch of showPayTypeView; row
     * clicks can change it to "tomato_coin", "tomato_course" or "alipay_app".
     */
    private var payType = "wechat_app"//tomato_coin,tomato_course 付款方式

    companion object {
        /**
         * The deal may be null; it is stored under "extra_data", the same key onCreate reads.
         */
        fun newInstance(deal: ProductDeal?): PayFragment {
            return PayFragment().also {
                val bundle = Bundle()
                bundle.putParcelable("extra_data", deal)
                it.arguments = bundle
            }
        }
    }

    override fun getMaxHeight(): Int {
        // Caps the sheet at 450dp, converted to pixels for the screen density.
        return requireActivity().dip(450)
    }

    override fun getDialogTheme() = R.style.bottom_sheet_dialog_no_trans_style
    override fun getLayoutId() = R.layout.pay_detail_fragment

    //获取传过来的数据
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Read before initView runs, because every render and gotoPay depend on it; it stays null
        // when no deal was passed.
        productDeal = arguments?.getParcelable("extra_data")
    }

    override fun onResume() {
        super.onResume()
        // A missing refer or deal id is sent as an empty string, and the event fires on every
        // resume, not only the first show.
        val params = mapOf(
            "refer" to (mActivity.getRefer() ?: ""),
            "pid" to (productDeal?.id ?: "")
        )
        Statistics.onEvent(mActivity, "popdis", params)
    }

    //初始化view
    override fun initView() {
        // With no deal the deal views keep their layout defaults, but the balance and the click
        // handlers are still set up.
        if (productDeal != null) {
            mRootView.findViewById<TextView>(R.id.mDealNameTv).text = productDeal?.name ?: ""
            // Draws the default "wechat_app" selection and price before the rows are shown or
            // hidden below.
            showPayTypeView()
            // For "shop_order" and "digital" deals the coin row, lesson row and course detail are
            // hidden, and only the order detail with the ￥ money is shown.
            if (productDeal?.dealType == "shop_order" || productDeal?.dealType == "digital") {
                mRootView.findViewById<LinearLayout>(R.id.mCourseDetaiLayout).visibility = View.GONE
                mRootView.findViewById<LinearLayout>(R.id.mCoinPayLayout).visibility = View.GONE
                mRootView.findViewById<RelativeLayout>(R.id.mCoursePayRlayout).visibility = View.GONE
                mRootView.findViewById<LinearLayout>(R.id.mOrderDetaiLayout).visibility = View.VISIBLE
                mRootView.findViewById<TextView>(R.id.mDealMoneyTv).text = "￥${productDeal?.money}"
            } else {
                mRootView.findViewById<LinearLayout>(R.id.mCourseDetaiLayout).visibility = View.VISIBLE
                mRootView.findViewById<LinearLayout>(R.id.mCoinPayLayout).visibility = View.VISIBLE
                mRootView.findViewById<LinearLayout>(R.id.mOrderDetaiLayout).visibility = View.GONE
                // The lesson row appears only when the deal consumes at least one lesson; a null
                // count is treated as 0 and hides it.
                if ((productDeal?.consumeLesson
                        ?: 0) > 0) {
                    initLessonCourseNum()
                    mRootView.findViewById<RelativeLayout>(R.id.mCoursePayRlayout).visibility = View.VISIBLE
                } else {
                    mRootView.findViewById<RelativeLayout>(R.id.mCoursePayRlayout).visibility = View.GONE
                }
            }

        }
        initCoinNum()
        registListeners()
    }

    private fun getEventPayType(): String {
        // Turns the internal pay type into the short name sent with the click event; an unknown
        // value falls back to "coin".
        return when (payType) {
            "tomato_coin" -> {
                "coin"
            }
            "tomato_course" -> {
                "course"
            }
            "wechat_app" -> {
                "wechat"
            }
            "alipay_app" -> {
                "alipay"
            }
            else -> {
                "coin"
            }
        }
    }

    private fun gotoPay() {
        // With no deal the tap does nothing.
        productDeal ?: return
        // Lesson payment is refused here when too few lessons remain: leftLesson 2 and
        // consumeLesson 3 shows the toast and creates no order. Nulls count as 0, so two nulls
        // pass the check.
        if (payType == "tomato_course" && (productDeal?.leftLesson
                ?: 0) < (productDeal?.consumeLesson ?: 0)) {
            Toast.makeText(requireActivity(), "剩余课时数不足", Toast.LENGTH_SHORT).show()
            return
        }
        // Logged before the order is created, so the event counts taps even if creation later
        // fails.
        val params = hashMapOf("type" to getEventPayType())
        StatisticsUtil.trackButtonClick(mActivity, mActivity.getRefer(), "pay", params)
        // onOrderCreated hands the order to JzPayTask with the same payType, while onSuccess only
        // notifies the listener.
        OrderTask().createOrder(mActivity, payType, productDeal, object : OrderTask.OnCreateOrderListener {
            override fun onOrderCreated(order: Order) {
                JzPayTask().startPay(mActivity, payType, order)
            }

            override fun onSuccess() {
                listener?.onCoinPay()
            }
        })
    }

    //初始化账户余额
    private fun initCoinNum() {
        // With no current user the balance shows 0.
        val tomatoCoin = SessionManager.getCurrentUser()?.tomatoCoin ?: 0
        //设置spannable
        val ms = "(余额: $tomatoCoin)"
        val sm = SpannableStringBuilder(ms)
        // The prefix "(余额: " is 5 characters, so the orange span covers just the number: for a
        // balance of 120 it spans 5 to 8.
        sm.setSpan(ForegroundColorSpan(ResourceUtil.getColor(requireActivity(), R.color.orange, null)), 5, 5 + tomatoCoin.toString().length, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
        mRootView.findViewById<TextView>(R.id.mCurrentCoinTv).text = sm
    }

    //初始化课时数
    private fun initLessonCourseNum() {
        if (productDeal != null) {
            // When the lesson row is shown, the container is also pinned to the bottom at 450dp,
            // which matches getMaxHeight.
            val params = RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, requireActivity().dip(450))
            params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
            mRootView.findViewById<LinearLayout>(R.id.mContainerLayout).layoutParams = params
            //设置spannable
            val ms = "(剩余课时: ${productDeal?.leftLesson ?: 0}课时)"
            val sm = SpannableStringBuilder(ms)
            // The prefix "(剩余课时: " is 7 characters, and the extra 2 also colours the trailing
            // "课时": for 12 lessons the span runs from 7 to 11.
            sm.setSpan(ForegroundColorSpan(ResourceUtil.getColor(requireActivity(), R.color.orange, null)), 7, 9 + (productDeal?.leftLesson
                ?: 0).toString().length, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
            mRootView.findViewById<TextView>(R.id.mCurrentCourseTv).text = sm
        }
    }

    //注册点击事件监听器
    private fun registListeners() {
        // Each row only changes the selection; payment starts only from mPayTv.
        mRootView.findViewById<RelativeLayout>(R.id.mCoinPayRlayout).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                choosePayType("tomato_coin")
            }
        })
        mRootView.findViewById<RelativeLayout>(R.id.mAliPayRlayout).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                choosePayType("alipay_app")
            }
        })
        mRootView.findViewById<RelativeLayout>(R.id.mWxPayRlayout).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                choosePayType("wechat_app")
            }
        })
        mRootView.findViewById<RelativeLayout>(R.id.mCoursePayRlayout).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                choosePayType("tomato_course")
            }
        })
        mRootView.findViewById<TextView>(R.id.mPayTv).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                gotoPay()
            }
        })
    }

    //选中支付方式
    private fun choosePayType(payTypeLocal: String) {
        // Tapping the method that is already selected skips the redraw.
        if (payType == payTypeLocal) {
            return
        }

        payType = payTypeLocal
        showPayTypeView()

    }

    //根据当前支付方式更新界面
    private fun showPayTypeView() {
        // Exactly one of the four icons is marked selected. The else branch covers "wechat_app"
        // and any other value.
        when (payType) {
            "tomato_coin" -> {
                mRootView.findViewById<ImageView>(R.id.mWxPaySelectIv).imageResource = R.mipmap.ic_circle_unselect
                mRootView.findViewById<ImageView>(R.id.mAliPaySelectIv).imageResource = R.mipmap.ic_circle_unselect
                mRootView.findViewById<ImageView>(R.id.mCoinPaySelectIv).imageResource = R.mipmap.ic_circle_selected
                mRootView.findViewById<ImageView>(R.id.mCousePaySelectIv).imageResource = R.mipmap.ic_circle_unselect
                // The price switches to the unit of the chosen method: coins, lessons or yuan.
                mRootView.findViewById<TextView>(R.id.mDealPriceTv).text = "${productDeal?.tomatoCoin}蕃茄币"

            }

            "tomato_course" -> {
                mRootView.findViewById<ImageView>(R.id.mWxPaySelectIv).imageResource = R.mipmap.ic_circle_unselect
                mRootView.findViewById<ImageView>(R.id.mAliPaySelectIv).imageResource = R.mipmap.ic_circle_unselect
                mRootView.findViewById<ImageView>(R.id.mCoinPaySelectIv).imageResource = R.mipmap.ic_circle_unselect
                mRootView.findViewById<ImageView>(R.id.mCousePaySelectIv).imageResource = R.mipmap.ic_circle_selected
                mRootView.findViewById<TextView>(R.id.mDealPriceTv).text = "${productDeal?.consumeLesson}课时"
            }

            "alipay_app" -> {
                mRootView.findViewById<ImageView>(R.id.mWxPaySelectIv).imageResource = R.mipmap.ic_circle_unselect
                mRootView.findViewById<ImageView>(R.id.mAliPaySelectIv).imageResource = R.mipmap.ic_circle_selected
                mRootView.findViewById<ImageView>(R.id.mCoinPaySelectIv).imageResource = R.mipmap.ic_circle_unselect
                mRootView.findViewById<ImageView>(R.id.mCousePaySelectIv).imageResource = R.mipmap.ic_circle_unselect
                mRootView.findViewById<TextView>(R.id.mDealPriceTv).text = "${productDeal?.money}元"
            }

            else -> {
                mRootView.findViewById<ImageView>(R.id.mWxPaySelectIv).imageResource = R.mipmap.ic_circle_selected
                mRootView.findViewById<ImageView>(R.id.mAliPaySelectIv).imageResource = R.mipmap.ic_circle_unselect
                mRootView.findViewById<ImageView>(R.id.mCoinPaySelectIv).imageResource = R.mipmap.ic_circle_unselect
                mRootView.findViewById<ImageView>(R.id.mCousePaySelectIv).imageResource = R.mipmap.ic_circle_unselect
                mRootView.findViewById<TextView>(R.id.mDealPriceTv).text = "${productDeal?.money}元"
            }

        }
    }

    /**
     * Nothing is loaded here; all setup happens in initView.
     */
    override fun initData() {

    }

    /**
     * Pass null to stop success callbacks.
     */
    fun setOnCreatOrderByCoinListener(listener: OnCreatOrderByCoinListener?) {
        this.listener = listener
    }

    /**
     * Raised from gotoPay when OrderTask reports onSuccess; it carries no data.
     */
    interface OnCreatOrderByCoinListener {
        fun onCoinPay()
    }
}
