/*
 * Shows a two-page list screen with its own back button (backIv) and a total coin figure. launch
 * passes a start page index as extra_data, and onCreate inflates the view binding and reads that
 * index into mType. fillTabs then builds the TYPE_AUDITION and TYPE_CONTRACT fragments, wires them
 * to the pager and tab strip in initIndicator, and opens page mType. setTotalCoin lets outside
 * code update the coin total once the binding exists.
 */
package com.alteto.tomato.art.module.coin

import android.content.Context
import android.os.Bundle
import app.statusbar.ImmerseStatusBar
import app.ui.base.FragmentListPagerAdapter
import app.util.cast
import app.util.getColorCompat
import com.alteto.tomato.art.R
import com.alteto.tomato.art.base.BaseActivity
import app.ui.binding.UserRecomDetailBinding as UserRecomDetailActivityLayoutBinding
import com.alteto.tomato.art.module.arts.fragment.BaseFragment
import com.alteto.tomato.art.module.user.fragment.RecomStudentFragment
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView
import org.jetbrains.anko.startActivity
import org.jetbrains.anko.dip

class MyRecomStuListActivity : BaseActivity() {
    companion object {
        const val TYPE_AUDITION = 0
        /**
         * Each type code equals its page index in fillTabs, so launch(context, TYPE_CONTRACT)
         * opens the second page.
         */
        const val TYPE_CONTRACT = 1

        fun launch(context: Context, index: Int) {
            context.startActivity<MyRecomStuListActivity>("extra_data" to index)
        }
    }

    private lateinit var mFragments: MutableList<BaseFragment>

    private lateinit var viewBinding: UserRecomDetailActivityLayoutBinding

    /**
     * Starting page; it is 0 when the extra is missing or the intent is null.
     */
    private var mType: Int = 0

    override fun getRefer(): String? {
        return "my_recom_stulist"
    }

    private fun fillTabs() {
        val titles = resources.getStringArray(R.array.recom_stu_tab)
        mFragments = mutableListOf(
                RecomStudentFragment.newInstance(TYPE_AUDITION).cast<BaseFragment>(),
                RecomStudentFragment.newInstance(TYPE_CONTRACT).cast<BaseFragment>()
        )
        initIndicator(titles)
        // ViewPager clamps an out-of-range item, e.g. 5 becomes page 1 with two fragments.
        viewBinding.viewPager.setCurrentItem(mType)
    }

    private fun initView() {
        fillTabs()
        viewBinding.backIv.setOnClickListener {
            finish()
        }
    }

    override fun immersive() {
        ImmerseStatusBar.applyStatusBar(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Set before super.onCreate so the setting is in place while the base class's onCreate
        // runs.
        setTitleBarEnable(false)
        super.onCreate(savedInstanceState)
        // viewBinding must be assigned before initView, which reads it in fillTabs and
        // initIndicator.
        viewBinding = UserRecomDetailActivityLayoutBinding.inflate(layoutInflater)
        setContentView(viewBinding.root)
        mType = intent?.getIntExtra("extra_data", 0) ?: 0
        initView()
    }

    private fun initIndicator(titles: Array<String>?) {
        val pagerAdapter = FragmentListPagerAdapter(supportFragmentManager)
        val fragmentList = mFragments
        pagerAdapter.setFragmentList(fragmentList)
        pagerAdapter.setTitles(titles)
        viewBinding.viewPager.setAdapter(pagerAdapter)
        val mTabIndicator = viewBinding.indicator
        mTabIndicator.setBackgroundColor(getColorCompat(this, R.color.white))
        val commonNavigator = CommonNavigator(this)
        // Adjust mode spreads the titles across the navigator's width instead of letting them
        // scroll.
        commonNavigator.isAdjustMode = true
        commonNavigator.setAdapter(object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                return titles?.size ?: 0
            }

            override fun getTitleView(context: Context?, index: Int): IPagerTitleView {
                val simplePagerTitleView = ColorTransitionPagerTitleView(context)
                simplePagerTitleView.setText(titles!![index])
                simplePagerTitleView.setTextSize(2, 17f)
                simplePagerTitleView.setNormalColor(getColorCompat(this@MyRecomStuListActivity, R.color.color_6a7))
                // The title shifts from color_6a7 to orange as its page becomes selected.
                simplePagerTitleView.setSelectedColor(getColorCompat(this@MyRecomStuListActivity, R.color.orange))
                simplePagerTitleView.setOnClickListener {
                    // Passing false switches pages at once, without the smooth scroll.
                    viewBinding.viewPager.setCurrentItem(index, false)
                }
                return simplePagerTitleView
            }

            override fun getIndicator(context: Context?): IPagerIndicator {
                var indicator = LinePagerIndicator(context)
                indicator.setMode(2)
                // Sizes go through dip, so the 4 dp line is 12 px at density 3.0.
                indicator.setLineHeight(this@MyRecomStuListActivity.dip(4).toFloat())
                indicator.setLineWidth(this@MyRecomStuListActivity.dip(25).toFloat())
                indicator.setColors(getColorCompat(this@MyRecomStuListActivity, R.color.orange))
                indicator.setRoundRadius(this@MyRecomStuListActivity.dip(5).toFloat())
                return indicator
            }
        })
        viewBinding.indicator.setNavigator(commonNavigator)
        // Keeps the tab strip in step with swipes by passing pager events to the indicator.
        ViewPagerHelper.bind(viewBinding.indicator, viewBinding.viewPager)
    }

    /**
     * Shows the value in plain decimal, e.g. 120 as "120"; calling it before onCreate has set
     * viewBinding throws UninitializedPropertyAccessException.
     */
    fun setTotalCoin(coin: Int) {
        viewBinding.totalCoinTv.text = coin.toString()
    }


}
