/*
 * Shows the user's study reports as pages in a view pager, with a tab strip above it. onCreate
 * inflates the binding and then calls fillTabs, which builds the page fragments before
 * initIndicator runs. initIndicator gives the pager an adapter over those fragments and the tab
 * titles from a string array. It then builds a navigator whose titles and underline it draws
 * itself, and binds it to the pager so swipes and tab taps stay in step.
 */
package com.alteto.tomato.art.module.user

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.util.TypedValue
import app.ui.base.FragmentListPagerAdapter
import app.util.ResourceUtil
import app.util.cast as castTo
import com.alteto.tomato.art.R
import com.alteto.tomato.art.base.BaseActivity
import com.alteto.tomato.art.base.BaseTitleBar
import app.ui.binding.UserStudyReportListBinding as UserStudyReportListActivityLayoutBinding
import com.alteto.tomato.art.module.arts.fragment.BaseFragment
import com.alteto.tomato.art.module.user.fragment.UserStudyReportListFragment
import org.jetbrains.anko.dip
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView
import org.jetbrains.anko.startActivity

/**
 * @Description 我的报告
 */
class UserStudyReportListActivity : BaseActivity() {

	companion object {

		/**
		 * Tab index passed to UserStudyReportListFragment.newInstance when a page is built.
		 */
		const val FIRST_TAB = 0
		const val SECOND_TAB = 1

		fun start(context: Context) {
			context.startActivity<UserStudyReportListActivity>()
		}
	}

	/**
	 * Assigned in onCreate; reading it earlier throws UninitializedPropertyAccessException.
	 */
	private lateinit var viewBinding: UserStudyReportListActivityLayoutBinding

	/**
	 * Pager pages in tab order; must be assigned before initIndicator hands it to the adapter.
	 */
	private lateinit var mFragments: MutableList<BaseFragment>

	override fun getRefer(): String? {
		return "my_study_report"
	}

	override fun initTitleBar(): BaseTitleBar {
		return super.initTitleBar().apply {
			centerTitle.text = "我的报告"
			dividerVisibility(false)
		}
	}

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		// The binding must exist before setContentView and before initView touches its views.
		viewBinding = UserStudyReportListActivityLayoutBinding.inflate(layoutInflater)
		setContentView(viewBinding.root)
		initView()
	}

	private fun initView() {
		fillTabs()
	}

	private fun fillTabs() {
		val tabs = resources.getStringArray(R.array.user_study_report_tab)
		// Holds a single page, for FIRST_TAB, cast to BaseFragment through castTo.
		mFragments = mutableListOf(
			UserStudyReportListFragment.newInstance(FIRST_TAB).castTo()
		)
		initIndicator(tabs)
		// Opens on the first page.
		viewBinding.viewPager.currentItem = 0
	}

	@SuppressLint("UseRequireInsteadOfGet")
	private fun initIndicator(titles: Array<String>?) {

		// The adapter matches fragments and titles by position.
		viewBinding.viewPager.adapter = FragmentListPagerAdapter(supportFragmentManager).also {
			it.setFragmentList(mFragments)
			it.setTitles(titles)
		}

		/**显示导航的滚动*/
		val commonNavigator = CommonNavigator(this)
		// Adjust mode spreads the titles across the navigator's width instead of letting them
		// scroll.
		commonNavigator.isAdjustMode = true
		commonNavigator.adapter = object : CommonNavigatorAdapter() {
			override fun getTitleView(context: Context?, index: Int): IPagerTitleView {
				val title = ColorTransitionPagerTitleView(context)
				// titles is not null here, since getCount returns 0 for a null array and then no
				// title view is requested.
				title.text = titles!![index]
				title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17f)
				title.normalColor = ResourceUtil.getColor(this@UserStudyReportListActivity,R.color.color_6a7)
				title.selectedColor = ResourceUtil.getColor(this@UserStudyReportListActivity,R.color.orange)
				title.setOnClickListener {
					// Passing false jumps straight to the page without a scroll animation.
					viewBinding.viewPager.setCurrentItem(index, false)
				}
				return title
			}

			override fun getCount(): Int {
				return titles?.size ?: 0
			}

			override fun getIndicator(context: Context?): IPagerIndicator {
				val indicatorView = LinePagerIndicator(context)
				// MODE_EXACTLY draws the line at the fixed lineWidth of 15dp, whatever the title's
				// width.
				indicatorView.mode = LinePagerIndicator.MODE_EXACTLY
				indicatorView.lineHeight = this@UserStudyReportListActivity.dip(4).toFloat()
				indicatorView.lineWidth = this@UserStudyReportListActivity.dip(15).toFloat()
				indicatorView.setColors(ResourceUtil.getColor(this@UserStudyReportListActivity,R.color.orange))
				indicatorView.roundRadius = this@UserStudyReportListActivity.dip(5).toFloat()
				return indicatorView
			}
		}
		viewBinding.indicator.navigator = commonNavigator
		// Keeps the indicator in step with the pager's page changes and scroll offsets.
		ViewPagerHelper.bind(viewBinding.indicator, viewBinding.viewPager)
	}

}
