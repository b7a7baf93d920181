/*
 * Shows two pages of certificate lists that the user switches between with a tab strip, and puts a
 * link to the certificate order list in the title bar. onCreate inflates the binding and then
 * calls initView, which runs fillTabs. fillTabs builds one UserCertListFragment for page 0 and one
 * for page 1, then initIndicator connects them to a ViewPager adapter and a tab navigator that
 * stays in step with the pager. Tab titles come from a string array resource. Both lateinit fields
 * must be set before initIndicator reads them.
 */
package com.alteto.tomato.art.module.user

import android.content.Context
import android.os.Bundle
import android.util.TypedValue
import android.widget.ImageView
import android.widget.TextView
import com.alteto.tomato.art.R
import com.alteto.tomato.art.base.BaseActivity
import com.alteto.tomato.art.base.BaseTitleBar
import app.ui.binding.UserCertListBinding as UserCertListActivityLayoutBinding
import com.alteto.tomato.art.module.arts.fragment.BaseFragment
import com.alteto.tomato.art.module.user.fragment.UserCertListFragment
import app.ui.base.FragmentListPagerAdapter
import app.util.ResourceUtil
import app.util.cast
import org.jetbrains.anko.dip
import org.jetbrains.anko.leftPadding
import org.jetbrains.anko.rightPadding
import org.jetbrains.anko.startActivity
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView

class UserCertListActivity : BaseActivity() {

    private lateinit var viewBinding: UserCertListActivityLayoutBinding

    /**
     * Assigned only in fillTabs. The entry at position i is the pager page at index i and matches
     * title i.
     */
    private lateinit var mFragments: MutableList<BaseFragment>

    companion object {
        // These page indices go to UserCertListFragment.newInstance. FIRST_PAGE is also the page
        // shown at startup.
        const val FIRST_PAGE = 0
        const val SECOND_PAGE = 1

        fun start(context: Context) {
            context.startActivity<UserCertListActivity>()
        }
    }

    private fun fillTabs() {
        val tab = resources.getStringArray(R.array.user_cert_tab)
        // The navigator's tab count comes from the title array, while the pager's page count comes
        // from this two-item list, so index i of each refers to the same page.
        mFragments = mutableListOf(cast(UserCertListFragment.newInstance(FIRST_PAGE)),
                cast(UserCertListFragment.newInstance(SECOND_PAGE)))
        // This must run after mFragments is assigned, because initIndicator hands that list to the
        // pager adapter.
        initIndicator(tab)
        viewBinding.viewPager.setCurrentItem(FIRST_PAGE)
    }


    private fun gotoCertOrder() {
        UserCertOrderListActivity.start(this)
    }

    private fun initView() {
        fillTabs()
    }

    /**
     * Extends the base title bar with a centered title, hides the divider, and adds an icon plus
     * an "订单" label on the right side.
     */
    override fun initTitleBar(): BaseTitleBar {
        val titleBar = super.initTitleBar()
        titleBar.centerTitle.text = "我的证书"
        titleBar.dividerVisibility(false)

        val orderFlag = ImageView(this)
        orderFlag.setImageResource(R.mipmap.ic_cert_order_flag)
        titleBar.rightLayout.addView(orderFlag)

        val orderName = TextView(this)
        orderName.text = "订单"
        orderName.setTextColor(ResourceUtil.getColor(this, R.color.color_6a7))
        orderName.leftPadding = dip(5)
        orderName.rightPadding = dip(15)
        orderName.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
        titleBar.rightLayout.addView(orderName)

        // The listener sits on the whole right layout, so tapping either the icon or the label
        // opens UserCertOrderListActivity.
        titleBar.rightLayout.setOnClickListener { _ ->
            gotoCertOrder()
        }
        return titleBar
    }

    /**
     * Gives BaseActivity a fixed identifier for this screen.
     */
    override fun getRefer(): String? {
        return "my_certs"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding has to be assigned before initView, because fillTabs and initIndicator both
        // read viewBinding.
        viewBinding = UserCertListActivityLayoutBinding.inflate(layoutInflater)
        setContentView(viewBinding.root)
        initView()
    }

    /**
     * titles may be null. In that case getCount returns 0, while getTitleView still dereferences
     * titles with !!.
     */
    private fun initIndicator(titles: Array<String>?) {

        val fragmentList = FragmentListPagerAdapter(supportFragmentManager)
        fragmentList.setFragmentList(this.mFragments)
        fragmentList.setTitles(titles)
        viewBinding.viewPager.adapter = fragmentList

        val commonNavigator = CommonNavigator(this)
        // In adjust mode the tabs share the navigator's width rather than scrolling.
        commonNavigator.isAdjustMode = true

        commonNavigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                return titles?.size ?: 0
            }

            override fun getTitleView(context: Context?, index: Int): IPagerTitleView {
                val simplePagerTitleView = ColorTransitionPagerTitleView(context)
                simplePagerTitleView.text = titles!![index]
                simplePagerTitleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17f)
                simplePagerTitleView.normalColor = ResourceUtil.getColor(this@UserCertListActivity, R.color.color_6a7)
                simplePagerTitleView.selectedColor = ResourceUtil.getColor(this@UserCertListActivity, R.color.orange)
                // Selecting a tab jumps straight to that page; passing false turns off the smooth
                // scroll.
                simplePagerTitleView.setOnClickListener { _ ->
                    viewBinding.viewPager.setCurrentItem(index, false)
                }

                return simplePagerTitleView
            }

            override fun getIndicator(context: Context?): IPagerIndicator {
                val indicator = LinePagerIndicator(context)
                // MODE_EXACTLY draws the line at the fixed lineWidth, giving a 15dp-wide, 4dp-tall
                // bar with 5dp rounded corners.
                indicator.mode = LinePagerIndicator.MODE_EXACTLY
                indicator.lineHeight = this@UserCertListActivity.dip(4).toFloat()
                indicator.lineWidth = this@UserCertListActivity.dip(15).toFloat()
                indicator.setColors(ResourceUtil.getColor(this@UserCertListActivity, R.color.orange))
                indicator.roundRadius = this@UserCertListActivity.dip(5).toFloat()
                return indicator
            }
        }
        viewBinding.indicator.navigator = commonNavigator
        // Forwards the pager's scroll and page-change events to the indicator, so tab colors and
        // the line follow swipes as well as taps.
        ViewPagerHelper.bind(viewBinding.indicator, viewBinding.viewPager)

    }
}
