/*
 * Shows the user's shop orders as six list pages in a ViewPager, with a tab strip above it and a
 * customer-service icon in the title bar. onCreate sets the layout and builds the fragment list,
 * then initIndicator wires that list and the tab titles into the pager and the indicator. Payment,
 * receipt and cancellation callbacks from BaseShopOrderActivity then reload some or all of those
 * fragments. They must arrive after onCreate, because mFragments is only assigned there. After a
 * successful payment, the screen also opens the detail page for mProductDeal.
 */
package com.alteto.tomato.art.module.shop

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.view.View
import android.widget.ImageView

import androidx.viewpager.widget.ViewPager

import com.alteto.tomato.art.R
import com.alteto.tomato.art.base.BaseTitleBar
import com.alteto.tomato.art.entity.shop.ShopGoods
import com.alteto.tomato.art.entity.shop.ShopProductOrder
import com.alteto.tomato.art.module.arts.fragment.BaseFragment
import com.alteto.tomato.art.module.shop.fragment.ShopOrderListFragment

import app.util.cast
import app.util.ResourceUtil

import app.ui.base.FragmentListPagerAdapter

import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView

import org.jetbrains.anko.internals.AnkoInternals

import org.jetbrains.anko.dip
import org.jetbrains.anko.imageResource
import org.jetbrains.anko.leftPadding
import org.jetbrains.anko.rightPadding

class ShopProductOrderActivity : BaseShopOrderActivity() {
    /**
     * Position i in this list is page i of the ViewPager and tab i of the indicator. It is
     * assigned in fillTabs during onCreate, so reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mFragments: MutableList<BaseFragment>

    override fun getRefer(): String? = "shop_orders"

    private fun fillTabs() {
        // The indicator shows one tab per entry in this array, and tab i switches to page i, so
        // its order must line up with the fragments below.
        val stringArray = resources.getStringArray(R.array.shop_order_tab)
        // Each fragment gets its own page index (0 to 5) as the argument to newInstance, so the
        // position in the list equals that argument.
        mFragments = mutableListOf(
            ShopOrderListFragment.newInstance(0).cast<BaseFragment>(),
            ShopOrderListFragment.newInstance(1).cast<BaseFragment>(),
            ShopOrderListFragment.newInstance(2).cast<BaseFragment>(),
            ShopOrderListFragment.newInstance(3).cast<BaseFragment>(),
            ShopOrderListFragment.newInstance(4).cast<BaseFragment>(),
            ShopOrderListFragment.newInstance(5).cast<BaseFragment>()
        )

        // This must run after mFragments is assigned, because the adapter is given that list.
        initIndicator(stringArray)
        findViewById<ViewPager>(R.id.mViewPager).setCurrentItem(0)
    }

    override fun cancelPayOrder() {
    }

    private fun gotoFeedBack() {
        UserServiceActivity.start(this)
    }

    private fun gotoShopOrderDetail() {
        // A null deal or a null or empty id all fall back to "" here, so no detail page is opened.
        if ((mProductDeal?.id ?: "").isEmpty()) {
            return
        }
        // The detail screen gets an order object whose only field set is the order number.
        ShopOrderDetailActivity.start(this, ShopProductOrder().apply {
            orderNo = mProductDeal?.id
        })
    }

    private fun initView() {
        fillTabs()
    }

    // Reloads every tab after a short delay
    private fun refreshData() {
        // Handler() binds to the calling thread's Looper, so the reload runs on that thread 500 ms
        // later.
        Handler().postDelayed(Runnable {
            // All six fragments reload, whichever page is visible.
            mFragments.forEach {
                it.refreshData()
            }
        }, 500)
    }

    override fun initTitleBar(): BaseTitleBar {
        val initTitleBar = super.initTitleBar()
        initTitleBar.centerTitle.text = "商城订单"
        initTitleBar.dividerVisibility(false)
        val imageView = ImageView(this)
        imageView.imageResource = R.mipmap.ic_user_service
        // dip(15) converts 15 dp to pixels for the current screen density.
        imageView.leftPadding = this.dip(15)
        imageView.rightPadding = this.dip(15)
        initTitleBar.rightLayout.addView(imageView)
        // Tapping the icon opens UserServiceActivity.
        imageView.setOnClickListener(View.OnClickListener {
            gotoFeedBack()
        })
        return initTitleBar
    }

    /**
     * The base handling runs first, then all tabs are queued for reload, and then the detail
     * screen is started.
     */
    override fun payOrderSuccess() {
        super.payOrderSuccess()
        refreshData()
        gotoShopOrderDetail()
    }

    override fun receiveOrderSuccess(goods: ShopGoods?) {
        // The visible page index selects the fragment, so a receipt confirmed on page 2 is checked
        // by mFragments[2].
        val currentItem = findViewById<ViewPager>(R.id.mViewPager).currentItem
        // The cast holds because every entry in mFragments is built from
        // ShopOrderListFragment.newInstance.
        val shopOrderListFragment = mFragments[currentItem].cast<ShopOrderListFragment>()
        if (shopOrderListFragment.checkOrderCompleted(goods)) {
            // Tabs 0 and 3 show the same order, so the other one is reloaded as well
            if (currentItem == 0) {
                mFragments[3].refreshData()
            } else if (currentItem == 3) {
                mFragments[0].refreshData()
            }
            // Page 4 is reloaded on every completed receipt. If page 4 is the current page, it
            // reloads even though it just handled the receipt.
            mFragments[4].refreshData()
        }
    }

    /**
     * A cancellation reloads every tab, after the same 500 ms delay.
     */
    override fun cancelShopOrderSuccess() {
        refreshData()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        setContentView(R.layout.shop_product_order_activity_layout)
        initView()
    }

    companion object {
        /**
         * These values equal the page positions that fillTabs assigns.
         */
        const val TAB_INDEX_0 = 0
        const val TAB_INDEX_1 = 1
        const val TAB_INDEX_2 = 2
        const val TAB_INDEX_3 = 3
        const val TAB_INDEX_4 = 4
        const val TAB_INDEX_5 = 5

        fun start(context: Context) {
            // The activity starts with no intent extras.
            AnkoInternals.internalStartActivity(context, ShopProductOrderActivity::class.java, emptyArray())
        }
    }

    private fun initIndicator(titles: Array<String>?) {
        // The adapter gets the fragment list and titles before it is attached, so the pager can
        // build its pages from them.
        val shopOrderFragmentPagerAda = FragmentListPagerAdapter(supportFragmentManager)
        shopOrderFragmentPagerAda.setFragmentList(mFragments)
        shopOrderFragmentPagerAda.setTitles(titles)
        findViewById<ViewPager>(R.id.mViewPager).setAdapter(shopOrderFragmentPagerAda)
        val commonNavigator = CommonNavigator(this)
        commonNavigator.setAdapter(object : CommonNavigatorAdapter() {
            // count { true } counts every element, so a null title array gives zero tabs.
            override fun getCount(): Int = titles?.count { true } ?: 0

            override fun getTitleView(context: Context?, index: Int): IPagerTitleView {
                val initColorTransitionPagerTitleView = ColorTransitionPagerTitleView(context)
                initColorTransitionPagerTitleView.text = titles!![index]
                initColorTransitionPagerTitleView.leftPadding = this@ShopProductOrderActivity.dip(20)
                initColorTransitionPagerTitleView.rightPadding = this@ShopProductOrderActivity.dip(20)
                // Unit 2 is TypedValue.COMPLEX_UNIT_SP, so titles are 14 sp.
                initColorTransitionPagerTitleView.setTextSize(2, 14.0f)
                initColorTransitionPagerTitleView.setNormalColor(ResourceUtil.getColor(this@ShopProductOrderActivity, R.color.color_33))
                initColorTransitionPagerTitleView.setSelectedColor(ResourceUtil.getColor(this@ShopProductOrderActivity, R.color.orange))
                // Tapping a tab jumps straight to its page without the scroll animation.
                initColorTransitionPagerTitleView.setOnClickListener { findViewById<ViewPager>(R.id.mViewPager).setCurrentItem(index, false) }
                return initColorTransitionPagerTitleView
            }

            override fun getIndicator(context: Context?): IPagerIndicator {
                val initLinePagerIndicator = LinePagerIndicator(context)
                // Mode 2 gives the line the fixed 40 dp width set below, instead of the width of
                // the title.
                initLinePagerIndicator.setMode(2)
                initLinePagerIndicator.setLineWidth(this@ShopProductOrderActivity.dip(40.0f).toFloat())
                initLinePagerIndicator.setColors(ResourceUtil.getColor(this@ShopProductOrderActivity, R.color.orange))
                return initLinePagerIndicator
            }
        })
        findViewById<MagicIndicator>(R.id.mIndicator).setNavigator(commonNavigator)
        // Binding passes the pager's scroll and selection events to the indicator, so the
        // highlighted tab follows swipes.
        ViewPagerHelper.bind(findViewById<MagicIndicator>(R.id.mIndicator), findViewById(R.id.mViewPager))
    }
}
