/*
 * Shows one page of works for each student of the current session user, under a row of text tabs.
 * initView calls initTab, which builds the student list and adds a leading "全部" entry when there
 * is more than one student. It then creates one ArtMyChildWorksFragment per entry, hands those
 * fragments and the matching titles to a TabPagerAdapter, and binds a MagicIndicator
 * CommonNavigator to the ViewPager. Like results passed to likeWorksActonSuccess go to every child
 * page, so mFragments must already have been filled by initTab.
 */
package com.alteto.tomato.art.module.arts.fragment

import android.content.Context
import android.view.Gravity
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import app.util.ResourceUtil
import com.alteto.module.zenbeza.utils.dip
import app.session.SessionManager
import com.alteto.tomato.art.R
import com.alteto.tomato.art.analytics.BaseArtFragment
import app.ui.pager.TabPagerAdapter
import com.alteto.tomato.art.entity.art.ArtWorks
import com.alteto.tomato.database.entry.Student
import kotlinx.android.synthetic.main.art_my_works_fragment_layout.view.*
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView
import org.jetbrains.anko.leftPadding
import org.jetbrains.anko.rightPadding
import org.jetbrains.anko.textColor

class ArtMyWorksFragment : BaseArtFragment() {

    companion object {
        fun newInstance(): ArtMyWorksFragment {
            val fragment = ArtMyWorksFragment()
            return fragment
        }
    }

    private var mStudents: List<Student>? = null
    private var mPageAdapter: TabPagerAdapter? = null
    /**
     * Filled only by initTab. Reading it before initView has run throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mFragments: MutableList<Fragment>

    private fun initTab() {
        mFragments = mutableListOf()
        // Copies the user's students into a new mutable list. A null user or a null students list
        // gives an empty list, and then no pages are created.
        ArrayList<Student>().apply {
            SessionManager.getCurrentUser()?.students?.forEach {
                this.add(it)
            }
        }.let {

            // With two students the list becomes [全部, A, B], giving three tabs, and the indicator
            // is shown. With one student there is a single page and the tab row is hidden.
            if (it.size > 1) {
                Student().apply {
                    name = "全部"
                    suid = ""
                }.let { allStudent ->
                    it.add(0, allStudent)
                }

                mRootView.mIndicator.visibility = View.VISIBLE
            } else {
                mRootView.mIndicator.visibility = View.GONE
            }

            // Pages are created in the same order as the titles below, so tab index i always
            // matches page i.
            it.forEach {
                val fragment = ArtMyChildWorksFragment.newInstance(it.suid)
                mFragments.add(fragment)


            }

            mPageAdapter = TabPagerAdapter(childFragmentManager)
            mPageAdapter?.setFragmentList(mFragments)
            mRootView.mViewPager.adapter = mPageAdapter
            mutableListOf<String>().apply {
                it.forEach {
                    // A null name becomes an empty title. This keeps the title list the same
                    // length as the fragment list.
                    add(it.name ?: "")
                }
            }.let { titles ->

                mPageAdapter?.setTitleList(titles)

                //初始化Tab
                CommonNavigator(mActivity).apply {
                    adapter = object : CommonNavigatorAdapter() {
                        override fun getCount(): Int {
                            return titles.size
                        }

                        override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                            val commonPagerTitleView = CommonPagerTitleView(context)

                            val textView = TextView(context).apply {
                                text = titles[index]
                                gravity = Gravity.CENTER
                                textSize = 16f
                                // Every title gets 15dp of left padding, and only the last title
                                // also gets 15dp of right padding. With three titles, only index 2
                                // is padded on both sides.
                                dip(requireContext(), 15).let { paddingLeft ->

                                    leftPadding = paddingLeft

                                    if (index == titles.size - 1) {

                                        dip(requireContext(), 15).let { paddingRight ->
                                            rightPadding = paddingRight
                                        }
                                    }
                                }
                            }

                            // Tapping a title jumps the pager to that title's index.
                            commonPagerTitleView.setOnClickListener { mRootView.mViewPager.currentItem = index }
                            commonPagerTitleView.setContentView(textView)
                            commonPagerTitleView.onPagerTitleChangeListener = object : CommonPagerTitleView.OnPagerTitleChangeListener {

                                // The selected title grows to 18sp and is drawn bold in color_2b3.
                                // Deselection restores the 16sp regular style set above, in
                                // color_99a2b1.
                                override fun onSelected(index: Int, totalCount: Int) {
                                    textView.textSize = 18f
                                    textView.paint.isFakeBoldText = true
                                    textView.textColor = ResourceUtil.getColor(requireActivity(), R.color.color_2b3, null)
                                }

                                override fun onDeselected(index: Int, totalCount: Int) {
                                    textView.textSize = 16f
                                    textView.paint.isFakeBoldText = false
                                    textView.textColor = ResourceUtil.getColor(requireActivity(), R.color.color_99a2b1, null)
                                }

                                override fun onLeave(index: Int, totalCount: Int, leavePercent: Float, leftToRight: Boolean) {
                                }

                                override fun onEnter(index: Int, totalCount: Int, enterPercent: Float, leftToRight: Boolean) {
                                }

                            }
                            return commonPagerTitleView
                        }

                        // No indicator shape is drawn under the titles, so the selected tab is
                        // shown only by its text style.
                        override fun getIndicator(context: Context?): IPagerIndicator? {
                            return null
                        }
                    }
                }.let { navigator ->
                    mRootView.mIndicator.navigator = navigator
                    // Keeps the tab row in step with pager swipes and selections in both
                    // directions.
                    ViewPagerHelper.bind(mRootView.mIndicator, mRootView.mViewPager)
                }
            }
        }
    }

    /**
     * The early return skips forwarding when the view does not exist yet. The cast holds because
     * initTab adds only ArtMyChildWorksFragment instances.
     */
    override fun likeWorksActonSuccess(works: ArtWorks) {
        mRootView ?: return
        for (f in mFragments) {
            (f as ArtMyChildWorksFragment).likeWorksActonSuccess(works)
        }
    }

    /**
     * Linear search that returns the first student whose suid equals the argument. It returns null
     * when nothing matches or when mStudents is null.
     */
    fun getStudent(suid: String?): Student? {
        mStudents?.forEach { student ->
            if (suid == student.suid) {
                return student
            }
        }
        return null
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun getLayoutId(): Int {
        return R.layout.art_my_works_fragment_layout
    }

    override fun refreshData() {
    }

    override fun getRefer(): String {
        return "my_works"
    }

    /**
     * All tab and pager setup happens here, while initData and refreshData have empty bodies in
     * this fragment.
     */
    override fun initView() {
        initTab()
    }

    override fun initData() {
    }
}
