/*
 * Shows a two-page coin bill screen. onCreate sets the layout, then fillTabs builds an income
 * fragment and an expense fragment and hands them to initIndicator with titles from the
 * coin_deal_tab string array. initIndicator puts the fragments in a ViewPager adapter and builds a
 * MagicIndicator tab strip, and ViewPagerHelper keeps that strip's titles and underline in step
 * with the pager. The fragment list and the title array line up by index, so page 0 is the income
 * list.
 */
package com.alteto.tomato.art.module.coin

import android.content.Context
import android.os.Bundle
import androidx.viewpager.widget.ViewPager
import app.ui.base.FragmentListPagerAdapter
import app.util.cast
import app.util.getColorCompat
import com.alteto.tomato.art.R
import com.alteto.tomato.art.base.BaseActivity
import com.alteto.tomato.art.base.BaseTitleBar
import com.alteto.tomato.art.module.arts.fragment.BaseFragment
import com.alteto.tomato.art.module.user.fragment.CoinDealDetailFragment
import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView
import org.jetbrains.anko.startActivity
import org.jetbrains.anko.dip
import org.jetbrains.anko.leftPadding
import org.jetbrains.anko.rightPadding

class CoinBillDetailActivity : BaseActivity() {
    companion object {
        /**
         * These type codes go to CoinDealDetailFragment.newInstance: the fragment on page 0 gets
         * TYPE_INCOME (1) and the one on page 1 gets TYPE_EXPENSE (2).
         */
        const val TYPE_INCOME = 1
        const val TYPE_EXPENSE = 2

        fun launch(context: Context) {
            context.startActivity<CoinBillDetailActivity>()
        }
    }

    /**
     * Set in fillTabs and read in initIndicator; reading it any earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mFragments: MutableList<BaseFragment>


    override fun getRefer(): String? {
        return "coin_bill_detail"
    }

    private fun initIndicator(titles: Array<String>?) {
        val pagerAdapter = FragmentListPagerAdapter(supportFragmentManager)
        val fragmentList = mFragments
        pagerAdapter.setFragmentList(fragmentList)
        pagerAdapter.setTitles(titles)
        val mViewPager = findViewById<ViewPager>(R.id.mViewPager)
        mViewPager.setAdapter(pagerAdapter)
        val mTabIndicator = findViewById<MagicIndicator>(R.id.mIndicator)
        mTabIndicator.setBackgroundColor(getColorCompat(this, R.color.white))
        val commonNavigator = CommonNavigator(this)
        commonNavigator.setAdapter(object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                // A null title array yields zero tabs, so the library creates no title views and
                // the !! below is not reached for a null array.
                return titles?.size ?: 0
            }

            override fun getTitleView(context: Context?, index: Int): IPagerTitleView {
                val simplePagerTitleView = ColorTransitionPagerTitleView(context)
                simplePagerTitleView.setText(titles!![index])
                // dip converts 30 dp to pixels by screen density, e.g. 90 px at density 3.0.
                simplePagerTitleView.leftPadding = this@CoinBillDetailActivity.dip(30)
                simplePagerTitleView.rightPadding = this@CoinBillDetailActivity.dip(30)
                // Unit 2 is TypedValue.COMPLEX_UNIT_SP, so this sets 19 sp.
                simplePagerTitleView.setTextSize(2, 19f)
                simplePagerTitleView.setNormalColor(getColorCompat(this@CoinBillDetailActivity, R.color.color_33))
                // Normal and selected colours are the same, so a title keeps its colour when
                // selected and only the underline marks the current tab.
                simplePagerTitleView.setSelectedColor(getColorCompat(this@CoinBillDetailActivity, R.color.color_33))
                simplePagerTitleView.setOnClickListener {
                    // Tapping a title moves the pager with the default smooth scroll, and the
                    // indicator follows through the binding made at the end of this method.
                    mViewPager.setCurrentItem(index)
                }
                return simplePagerTitleView
            }

            override fun getIndicator(context: Context?): IPagerIndicator {
                var indicator = LinePagerIndicator(context)
                indicator.setMode(2)
                indicator.setLineWidth(this@CoinBillDetailActivity.dip(70f).toFloat())
                indicator.setColors(getColorCompat(this@CoinBillDetailActivity, R.color.light_red))
                return indicator
            }
        })
        // Looks up the same mIndicator view a second time.
        val mTabIndicator2 = findViewById<MagicIndicator>(R.id.mIndicator)
        mTabIndicator2.setNavigator(commonNavigator)

        // Forwards the pager's scroll and selection events to the indicator so the underline
        // tracks swipes.
        ViewPagerHelper.bind(findViewById(R.id.mIndicator), findViewById(R.id.mViewPager))
    }


    private fun fillTabs() {
        val titles = resources.getStringArray(R.array.coin_deal_tab)
        mFragments = mutableListOf(
                CoinDealDetailFragment.newInstance(TYPE_INCOME).cast<BaseFragment>(),
                CoinDealDetailFragment.newInstance(TYPE_EXPENSE).cast<BaseFragment>()
        )
        initIndicator(titles)
        val mViewPager = findViewById<ViewPager>(R.id.mViewPager)
        mViewPager.setCurrentItem(0)
    }

    private fun initView() {
        fillTabs()
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout must be set before initView, because fillTabs and initIndicator find their
        // views with findViewById.
        setContentView(R.layout.user_coin_bill_detail_activity_layout)
        initView()
    }

    override fun initTitleBar(): BaseTitleBar {
        // Keeps the base title bar and only changes its centre text and divider.
        var titleBar = super.initTitleBar()
        titleBar.centerTitle.text = "蕃茄币账单"
        titleBar.dividerVisibility(true)
        return titleBar
    }

}
