/*
 * Shows the current user's children's art works as swipeable pages: one ArtMyChildWorksFragment
 * per student, plus a leading "全部" page when there are several students, with a MagicIndicator tab
 * strip bound to the ViewPager. onCreate inflates the binding, then initView registers this
 * activity with SelectionRegistry and a local broadcast receiver, and then initTab builds the
 * fragments and titles. Like events and "action_digital_publish" broadcasts are passed on to every
 * fragment in mFragments. onDestroy undoes both registrations.
 */
package com.alteto.tomato.art.module.user

import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.TextView

import androidx.localbroadcastmanager.content.LocalBroadcastManager

import app.ui.pager.TabPagerAdapter as FragmentPagerAdapter
import com.alteto.module.zenbeza.utils.dip
import com.alteto.tomato.art.R
import com.alteto.tomato.art.analytics.AnalyticsFragment
import com.alteto.tomato.art.base.BaseActivity
import com.alteto.tomato.art.base.BaseTitleBar
import app.ui.binding.BabyWorksBinding as BabyWorksLayoutBinding
import com.alteto.tomato.art.entity.art.ArtWorks
import com.alteto.tomato.art.module.arts.ArtActionListener
import com.alteto.tomato.art.module.arts.SelectionManager as SelectionRegistry
import com.alteto.tomato.art.module.arts.fragment.ArtMyChildWorksFragment
import find.digital.tip.DigitalTipDialog
import com.alteto.tomato.art.receiver.DigitalPublishReceiver
import com.alteto.tomato.database.entry.Student
import com.alteto.tomato.database.entry.User

import app.util.ResourceUtil
import app.session.SessionManager

import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView

import org.jetbrains.anko.leftPadding
import org.jetbrains.anko.textColor
import org.jetbrains.anko.textResource

class BabyWorksActivity : BaseActivity(), ArtActionListener {
    /**
     * Only initTab fills this list, and it adds only ArtMyChildWorksFragment instances, which is
     * why the receiver and likeWorksActonSuccess can cast each entry to that type.
     */
    private lateinit var mFragments: MutableList<AnalyticsFragment>
    private var mPageAdapter: FragmentPagerAdapter? = null
    private lateinit var mReceiver: DigitalPublishReceiver
    private lateinit var viewBinding: BabyWorksLayoutBinding
    private fun initTab() {
        mFragments = ArrayList()
        val curUser = SessionManager.getCurrentUser()
        val titles = MutableList(0) { "" }
        val studentList = mutableListOf<Student>()
        curUser?.students?.forEach {
            studentList.add(it)
        }
        // With two students A and B the pages become "全部", A, B. With one student there is a
        // single page and the tab strip is hidden. With no user or no students there are no pages
        // at all.
        if (studentList.size > 1) {
            //如果才小朋友才进行全部类目
            val student = Student()
            student.name = "全部"
            // An empty suid marks the combined page, and it is passed to
            // ArtMyChildWorksFragment.newInstance like any student id.
            student.suid = ""
            studentList.add(0, student)
            viewBinding.indicator.visibility = View.VISIBLE
        } else {
            viewBinding.indicator.visibility = View.GONE
        }

        studentList.forEach {
            mFragments.add(ArtMyChildWorksFragment.newInstance(it.suid))
        }

        mPageAdapter = FragmentPagerAdapter(supportFragmentManager)
        mPageAdapter?.setFragmentList(mFragments.toMutableList<androidx.fragment.app.Fragment>())
        viewBinding.viewPager.adapter = mPageAdapter

        //将所有tab装入list
        studentList.forEach {
            // Titles come from the same studentList in the same order, so title i names fragment
            // i. A null name becomes an empty title.
            titles.add(it.name ?: "")
        }
        mPageAdapter?.setTitleList(titles)

        val navigator = CommonNavigator(mActivity)
        navigator.adapter = object : CommonNavigatorAdapter() {
            // Each tab is a TextView inside a CommonPagerTitleView, and tapping it moves the pager
            // to that index. The listener below switches between the selected style (18sp, bold,
            // color_2b3) and the unselected style (16sp, regular, color_99a2b1).
            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val simplePagerTitleView = CommonPagerTitleView(context)
                val title = TextView(context)
                title.text = titles[index]
                title.gravity = Gravity.CENTER
                title.textSize = 16f
                title.leftPadding = this@BabyWorksActivity.dip(15)
                simplePagerTitleView.setOnClickListener {
                    viewBinding.viewPager.currentItem = index
                }
                simplePagerTitleView.setContentView(title)
                simplePagerTitleView.setOnPagerTitleChangeListener(object : CommonPagerTitleView.OnPagerTitleChangeListener {
                    override fun onSelected(index: Int, totalCount: Int) {
                        title.textSize = 18f
                        title.paint.isFakeBoldText = true
                        title.textColor = ResourceUtil.getColor(this@BabyWorksActivity, R.color.color_2b3)
                    }

                    override fun onDeselected(index: Int, totalCount: Int) {
                        title.textSize = 16f
                        title.paint.isFakeBoldText = false
                        title.textColor = ResourceUtil.getColor(this@BabyWorksActivity, R.color.color_99a2b1)
                    }

                    override fun onLeave(index: Int, totalCount: Int, leavePercent: Float, leftToRight: Boolean) {

                    }

                    override fun onEnter(index: Int, totalCount: Int, enterPercent: Float, leftToRight: Boolean) {
                    }

                })

                return simplePagerTitleView
            }

            // No indicator line is drawn under the tabs, so selection shows only through the title
            // styling.
            override fun getIndicator(context: Context?): IPagerIndicator? {
                return null
            }

            override fun getCount(): Int {
                return titles.size
            }

        }
        viewBinding.indicator.navigator = navigator
        // Keeps the tab strip's selection and scroll in step with swipes on the pager.
        ViewPagerHelper.bind(viewBinding.indicator, viewBinding.viewPager)
    }

    private fun initView() {
        SelectionRegistry.addListener(this)
        // The lambda reads mFragments, which initTab assigns only after initView returns.
        // LocalBroadcastManager delivers on the main thread, so no broadcast is handled before
        // onCreate has finished.
        mReceiver = DigitalPublishReceiver(this) {
            mFragments.forEach { f ->
                (f as ArtMyChildWorksFragment).updateDigitalInfo(it)
            }
        }
        val intentFilter = IntentFilter()
        intentFilter.addAction("action_digital_publish")
        LocalBroadcastManager.getInstance(this).registerReceiver(mReceiver, intentFilter)
        viewBinding.digitalQuestionIv.setOnClickListener {
            val digitalTipDialog = DigitalTipDialog(this@BabyWorksActivity)
            digitalTipDialog.showDialog()
        }
    }

    override fun initTitleBar(): BaseTitleBar {
        return super.initTitleBar().apply apply1@{
            this@apply1.centerTitle.textResource = R.string.user_option_product_title
            dividerVisibility(true)
        }
    }

    override fun getRefer(): String {
        return "my_works"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewBinding = BabyWorksLayoutBinding.inflate(layoutInflater)
        setContentView(viewBinding.root)
        // initView runs before initTab. This order works only because mFragments is read later in
        // callbacks and never inside initView itself.
        initView()
        initTab()
    }

    override fun onDestroy() {
        SelectionRegistry.removeListener(this)
        // This balances both registrations made in initView. Skipping either would leave this
        // destroyed activity registered.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(mReceiver)
        super.onDestroy()
    }

    /**
     * Forwards a successful like to every page's fragment, including the combined "全部" page.
     */
    override fun likeWorksActonSuccess(works: ArtWorks) {
        mFragments.forEach {
            (it as ArtMyChildWorksFragment).likeWorksActonSuccess(works)
        }
    }

    override fun attentionActionSuccess(user: User) {

    }

    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, BabyWorksActivity::class.java))
        }
    }
}
