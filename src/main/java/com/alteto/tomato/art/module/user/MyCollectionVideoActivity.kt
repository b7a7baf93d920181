/*
 * Shows two swipeable pages, made by UserFavorFragment.newInstance(0) and newInstance(1), under a
 * two-segment tab strip. onCreate inflates the layout, then fillTabs builds the fragment list and
 * initIndicator wires that same list to the pager adapter, the MagicIndicator navigator and a page
 * listener. mFragments is shared by the adapter, the page listener and onActivityResult, so
 * positions 0 and 1 must mean the same fragments in all three. Tab titles come from a string-array
 * resource, and the strip takes its tab count from that array, not from the fragment list.
 */
package com.alteto.tomato.art.module.user

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.TypedValue
import androidx.viewpager.widget.ViewPager
import app.ui.base.FragmentListPagerAdapter
import app.util.ResourceUtil
import com.alteto.tomato.art.R
import com.alteto.tomato.art.base.BaseActivity
import com.alteto.tomato.art.base.BaseTitleBar
import com.alteto.tomato.art.module.user.fragment.UserFavorFragment
import kotlinx.android.synthetic.main.user_favor_activity_layout.*
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView
import org.jetbrains.anko.startActivity
import org.jetbrains.anko.backgroundResource
import org.jetbrains.anko.dip
import org.jetbrains.anko.leftPadding
import org.jetbrains.anko.rightPadding
import org.jetbrains.anko.textResource

class MyCollectionVideoActivity : BaseActivity() {

    override fun getRefer(): String? = "my_like_videos"

    companion object {
        const val FIRST_TAB_INDEX = 0
        const val SECOND_TAB_INDEX = 1
        /**
         * Launches the screen with no extras, so callers pass nothing but a Context.
         */
        fun start(context: Context) {
            context.startActivity<MyCollectionVideoActivity>()
        }
    }

    override fun initTitleBar(): BaseTitleBar {
        val mTitleBar = super.initTitleBar()
        mTitleBar.centerTitle.textResource = R.string.user_option_collect_title
        mTitleBar.dividerVisibility(true)
        return mTitleBar
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.user_favor_activity_layout)
        initView()
    }

    private fun initView() {
        fillTabs()
    }

    /**
     * Assigned in fillTabs before initIndicator reads it; reading it before onCreate has run
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var mFragments: MutableList<UserFavorFragment>

    private fun fillTabs() {
        var tabs = resources.getStringArray(R.array.topic_tab)

        // The list order fixes the page order: page 0 is the fragment made with 0 and page 1 the
        // one made with 1, which the page listener and onActivityResult both depend on.
        mFragments = mutableListOf(UserFavorFragment.newInstance(0), UserFavorFragment.newInstance(1))
        initIndicator(tabs)

        mViewPager.currentItem = FIRST_TAB_INDEX
    }

    private fun initIndicator(tabs: Array<String>?) {
        val mAdapter = FragmentListPagerAdapter(supportFragmentManager)
        mAdapter.setFragmentList(mFragments)
        mAdapter.setTitles(tabs)
        mViewPager.adapter = mAdapter
        mIndicator.setBackgroundColor(ResourceUtil.getColor(this, R.color.white))
        val commonNavigator = CommonNavigator(this)
        commonNavigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                // A null title array gives the strip zero tabs, while the pager's page count still
                // comes from the adapter.
                return tabs?.size ?: 0
            }

            override fun getTitleView(context: Context?, index: Int): IPagerTitleView {
                // Each title gets 30dp side padding and 18dp text, and its text colour moves from
                // color_66 to white as it becomes selected; PageTitleView supplies the coloured
                // background.
                var simplePagerTitleView = PageTitleView(context)
                simplePagerTitleView.leftPadding = this@MyCollectionVideoActivity.dip(30)
                simplePagerTitleView.rightPadding = this@MyCollectionVideoActivity.dip(30)
                simplePagerTitleView.text = tabs!![index]
                simplePagerTitleView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 18f)
                simplePagerTitleView.normalColor = ResourceUtil.getColor(this@MyCollectionVideoActivity, R.color.color_66)
                simplePagerTitleView.selectedColor = ResourceUtil.getColor(this@MyCollectionVideoActivity, R.color.white)
                // Tapping a title switches the pager to that index, and the binding below then
                // moves the strip's selection.
                simplePagerTitleView.setOnClickListener { mViewPager.currentItem = index }
                return simplePagerTitleView
            }

            override fun getIndicator(context: Context?): IPagerIndicator {
                val indicator = LinePagerIndicator(context)
                // The line indicator is painted transparent, so the selected tab is shown only
                // through the title backgrounds.
                indicator.setColors(ResourceUtil.getColor(this@MyCollectionVideoActivity, R.color.transparent))
                return indicator
            }
        }
        mIndicator.navigator = commonNavigator
        // Connects pager scroll and selection events to the strip so that swipes move the
        // highlighted tab.
        ViewPagerHelper.bind(mIndicator, mViewPager)
        mViewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {
            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }

            override fun onPageSelected(position: Int) {
                // Notifies the fragment at the newly selected position; the index is a pager
                // position, so it lines up with mFragments.
                mFragments[position].onPageShown()
            }
        })
    }

    /**
     * Gives the segmented-button look: index 0 gets the left-rounded drawables and every other
     * index the right-rounded ones, orange when selected and the f2 variant when not.
     */
    inner class PageTitleView(context: Context?) : ColorTransitionPagerTitleView(context) {
        override fun onSelected(index: Int, totalCount: Int) {
            super.onSelected(index, totalCount)
            this.backgroundResource = if (index == 0) R.drawable.bg_corner_left_button_orange_5
            else R.drawable.bg_corner_right_button_orange_5
        }

        override fun onDeselected(index: Int, totalCount: Int) {
            super.onDeselected(index, totalCount)
            this.backgroundResource = if (index == 0) R.drawable.bg_corner_f2_left_5
            else R.drawable.bg_corner_f2_right_5
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only RESULT_OK replies are handled: request code 1000 calls forceRefreshData on the
        // first fragment, 102 on the second, and any other code is ignored.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 1000) {
                mFragments[0].forceRefreshData()
            } else if (requestCode == 102) {
                mFragments[1].forceRefreshData()
            }
        }
    }
}
