/*
 * Shows two HomeTopicFragment pages (indexes 0 and 1) in a ViewPager, with a MagicIndicator
 * CommonNavigator tab strip whose titles come from the topic_tab string array. The optional
 * PlayListTag passed through start() is read in onCreate before the views are built. setTags fills
 * and shows the tag view once, with the first non-empty list it gets. Picking a tag marks every
 * fragment for a forced refresh and resumes the visible one. selectTagIds exposes the current tag
 * filter, either from the tag view or from the passed-in tag.
 */
package com.alteto.tomato.art.module.topic

import android.content.Context
import android.os.Bundle
import android.util.TypedValue
import android.view.View

import androidx.viewpager.widget.ViewPager

import com.alteto.tomato.art.R
import com.alteto.tomato.art.base.BaseActivity
import com.alteto.tomato.art.base.BaseTitleBar
import com.alteto.tomato.art.entity.home.PlayListTag
import com.alteto.tomato.art.entity.home.TopicThemeTag
import com.alteto.tomato.art.extendview.SingleTopicPlTagView
import com.alteto.tomato.art.module.topic.fragment.HomeTopicFragment

import app.ui.base.FragmentListPagerAdapter
import app.util.ResourceUtil

import kotlinx.android.synthetic.main.all_topic_activity_layout.*

import org.jetbrains.anko.backgroundResource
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

class AllTopicThemeActivity : BaseActivity(), SingleTopicPlTagView.OnSeceletedTagListener {
    // Tab 下标
    companion object {
        const val TAB_FIRST = 0
        const val TAB_SECOND = 1

        /**
         * The tag goes under the "playlistTag" extra key that initExtra reads back. A null tag is
         * allowed and leaves playlistTag null.
         */
        fun start(context: Context, playListTag: PlayListTag?) {
            context.startActivity<AllTopicThemeActivity>("playlistTag" to playListTag)
        }
    }

    private var titleBar: BaseTitleBar? = null
    private var playlistTag: PlayListTag? = null
    private lateinit var mFragments: MutableList<HomeTopicFragment>
    private var tags: MutableList<TopicThemeTag>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.all_topic_activity_layout)
        // initExtra runs before initView so playlistTag is already set when setTags later passes
        // it to the tag view.
        initExtra()
        initView()
    }

    /**
     * The base title bar is kept in titleBar so initView can set its centre text. The !! in
     * initView assumes this method has already run.
     */
    override fun initTitleBar(): BaseTitleBar {
        titleBar = super.initTitleBar()
        titleBar!!.dividerVisibility(true)
        return titleBar!!
    }

    private fun initExtra() {
        val intent = intent
        playlistTag = intent?.getParcelableExtra("playlistTag")
    }

    private fun initView() {
        titleBar!!.apply {
            centerTitle.text = "全部"
        }

        fillTabs()
    }

    private fun fillTabs() {
        val resources: Array<String> = resources.getStringArray(R.array.topic_tab)
        // There are exactly two fragments, matched to the titles by position. PageTitleView styles
        // index 0 as the left end and any other index as the right end, so the tab look assumes
        // two tabs.
        mFragments = mutableListOf(HomeTopicFragment.newInstance(0), HomeTopicFragment.newInstance(1))
        initIndicator(resources)
        mViewPager.currentItem = 0
    }

    private fun initIndicator(titles: Array<String>?) {
        val fragmentAdapter = FragmentListPagerAdapter(supportFragmentManager)
        fragmentAdapter.setFragmentList(mFragments)
        fragmentAdapter.setTitles(titles)
        mViewPager.adapter = fragmentAdapter

        mIndicator.setBackgroundColor(ResourceUtil.getColor(this, R.color.white))

        val commonNavigator = CommonNavigator(this)
        commonNavigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                // A null titles array gives zero tabs. getTitleView's titles!! is therefore only
                // reached when titles is non-null.
                return titles?.size ?: 0
            }

            override fun getTitleView(context: Context?, index: Int): IPagerTitleView {
                val simplePagerTitleView = PageTitleView(context).apply {
                    this.leftPadding = this@AllTopicThemeActivity.dip(30)
                    this.rightPadding = this@AllTopicThemeActivity.dip(30)
                    text = titles!![index]
                    setTextSize(TypedValue.COMPLEX_UNIT_DIP, 18f)
                    normalColor = ResourceUtil.getColor(this@AllTopicThemeActivity, R.color.color_66)
                    selectedColor = ResourceUtil.getColor(this@AllTopicThemeActivity, R.color.white)
                    setOnClickListener(object : View.OnClickListener {
                        override fun onClick(v: View?) {
                            // Tapping a title only switches the page. The indicator follows
                            // through the ViewPagerHelper binding below.
                            mViewPager.currentItem = index
                        }
                    })
                }
                return simplePagerTitleView
            }

            override fun getIndicator(context: Context?): IPagerIndicator {
                val indicator = LinePagerIndicator(context).apply {
                    // The line colour is transparent, so no underline shows. The selected tab is
                    // marked only by PageTitleView's background swap.
                    setColors(ResourceUtil.getColor(this@AllTopicThemeActivity, R.color.transparent))
                }
                return indicator
            }
        }
        mIndicator.navigator = commonNavigator
        // Forwards the ViewPager's scroll and selection events to the indicator, so swipes and
        // taps keep both in step.
        ViewPagerHelper.bind(mIndicator, mViewPager)
        mViewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(p0: Int) {
            }

            override fun onPageScrolled(p0: Int, p1: Float, p2: Int) {
            }

            override fun onPageSelected(p0: Int) {
                // p0 is the selected page index, which maps straight into mFragments. The newly
                // shown fragment gets onFragmentResume, which also picks up any pending
                // forceRefresh.
                mFragments[p0].onFragmentResume()
            }
        })
    }

    fun setTags(topicList: MutableList<TopicThemeTag>?) {
        // Only the first non-empty list is accepted. A null or empty list leaves tags null and the
        // view hidden, so a later call can still fill it.
        if (this.tags != null) {
            return
        }
        if (topicList != null && (topicList?.size ?: 0) > 0) {
            this.tags = topicList
            mTopicPlTagsView.visibility = View.VISIBLE
            mTopicPlTagsView.setTopicPlTag(topicList, this, playlistTag)
        }
    }

    override fun onTagSelected(id: String?) {
        refreshData()
    }

    private fun refreshData() {
        // Every fragment is flagged, so the hidden page also reloads once it is selected through
        // onPageSelected. Only the visible page is resumed now.
        mFragments.forEach { fragmentIterator ->
            fragmentIterator.forceRefresh = true
        }
        mFragments[mViewPager.currentItem].onFragmentResume()
    }

    val selectTagIds: String? get() {
        // While the tag view is visible, its current selection wins. Otherwise this falls back to
        // the passed-in tag's taid, or null when no tag was given.
        return if (mTopicPlTagsView.visibility == View.VISIBLE) mTopicPlTagsView.selectedTagIds else playlistTag?.taid
    }

    inner class PageTitleView(context: Context?) : ColorTransitionPagerTitleView(context) {

        override fun onDeselected(index: Int, totalCount: Int) {
            super.onDeselected(index, totalCount)
            // Index 0 gets the left-cornered drawable and any other index the right-cornered one.
            // This is the deselected variant, which onSelected swaps for the button drawables.
            this.backgroundResource = if (index == TAB_FIRST) R.drawable.bg_corner_f2_left_5 else R.drawable.bg_corner_f2_right_5
        }

        override fun onSelected(index: Int, totalCount: Int) {
            super.onSelected(index, totalCount)
            this.backgroundResource = if (index == TAB_FIRST) R.drawable.bg_corner_left_button_orange_5 else R.drawable.bg_corner_right_button_orange_5
        }
    }

    /**
     * A constant label for this screen, returned through the base class's getRefer override.
     */
    override fun getRefer(): String? {
        return "all_topic"
    }
}
