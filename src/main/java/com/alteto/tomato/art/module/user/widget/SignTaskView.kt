/*
 * Builds a sign-in task popup from a SignTaskContent: it lists cumulative sign-in rewards, shows
 * the current month's span, and pages the daily sign-in entries through a ViewPager of
 * UserSignDetailFragment pages. showDialog must be called before the view shows data, and it fills
 * rewards, pages and the month label in that order. mCurrentPosition is shared by the arrow
 * buttons, the pager listener and updateSwitchBtn, so the arrows and the pager stay on the same
 * page.
 */
package com.alteto.tomato.art.module.user.widget

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.fragment.app.FragmentActivity
import androidx.viewpager.widget.ViewPager

import com.alteto.tomato.art.R
import com.alteto.tomato.art.entity.course.CoursePack
import com.alteto.tomato.art.entity.user.SignTaskContent
import com.alteto.tomato.art.entity.user.UserSignDetail
import com.alteto.tomato.art.entity.user.UserSignReward
import com.alteto.tomato.art.module.arts.fragment.BaseFragment
import com.alteto.tomato.art.module.course.CoursePackWebDetailActivity
import com.alteto.tomato.art.module.user.fragment.UserSignDetailFragment

import app.util2.DateUtil
import app.ui.base.FragmentListPagerAdapter

import java.util.Calendar

/**
 * 签到任务弹窗
 */
class SignTaskView(context: Context) : RelativeLayout(context) {

    /**
     * Index of the page being shown. The arrow handlers change it, onPageSelected sets it, and
     * fillTabs sets it to today's page.
     */
    private var mCurrentPosition = 0
    /**
     * Set only by showDialog. Any reward, page or date method that runs before showDialog throws
     * because this lateinit value is still unset.
     */
    private lateinit var mSignTaskContent: SignTaskContent
    /**
     * Fragments handed to the pager adapter. fillTabs appends one per page to this list.
     */
    private var mFragments = mutableListOf<BaseFragment>()

    init {
        // Inflating with this view as root attaches the layout's children directly to this
        // RelativeLayout.
        LayoutInflater.from(context).inflate(R.layout.sign_task_dialog_layer, this)

        // 关闭
        findViewById<ImageView>(R.id.mCloseIv).setOnClickListener { visibility = GONE }

        // 向左翻页
        findViewById<ImageView>(R.id.mLeftBtnIv).setOnClickListener {
            gotoPrePage()
        }

        // 向右翻页
        findViewById<ImageView>(R.id.mRightBtnIv).setOnClickListener {
            gotoNextPage()
        }

        // A tap on the outer layout hides the popup in the same way as the close icon. The view is
        // only hidden, not removed.
        findViewById<LinearLayout>(R.id.mRootView).setOnClickListener {
            visibility = View.GONE
        }
    }

    /**
     * 下一页
     */
    private fun gotoNextPage() {
        // The adapter exists only after fillTabs has built at least one page, so before that the
        // right arrow does nothing.
        if (findViewById<ViewPager>(R.id.mViewPager)?.adapter == null) {
            return
        }
        // Stops at the last page. With 3 pages the position never goes past 2.
        if (mCurrentPosition < findViewById<ViewPager>(R.id.mViewPager).adapter!!.count - 1) {
            mCurrentPosition++
        }
        // When the page actually changes, the pager calls onPageSelected, and that call refreshes
        // the arrow buttons.
        findViewById<ViewPager>(R.id.mViewPager).currentItem = mCurrentPosition
    }

    /**
     * 上一页
     */
    private fun gotoPrePage() {
        // Stops at the first page, so the position never drops below 0.
        if (mCurrentPosition > 0) {
            mCurrentPosition--
        }
        findViewById<ViewPager>(R.id.mViewPager).currentItem = mCurrentPosition
    }

    fun showDialog(signTaskContent: SignTaskContent){
        // This must be set first because all three helpers read it.
        mSignTaskContent = signTaskContent
        showSignRewards()
        fillTabs()
        shtMonthDayView()
    }

    /**
     * 显示签到奖励
     */
    private fun showSignRewards() {
        // A null or empty reward list hides the whole reward section.
        if (mSignTaskContent.signAccuRewards.isNullOrEmpty()) {
            findViewById<LinearLayout>(R.id.mSignRewardsLayout).visibility = GONE
        } else {
            findViewById<LinearLayout>(R.id.mSignRewardsLayout).visibility = VISIBLE
            // Clearing the old rows first stops repeated showDialog calls from stacking duplicate
            // rows.
            findViewById<LinearLayout>(R.id.mSignRewardsLayout).removeAllViews()
            mSignTaskContent.signAccuRewards.forEachIndexed { index, sign ->
                sign.signAccuDays = mSignTaskContent.signAccuDays
                addRewardsView(index, sign)
            }
        }
    }

    /**
     * 显示签到时间
     */
    private fun shtMonthDayView() {
        val calendar = Calendar.getInstance()
        // Moves the calendar to day 1 of the current month, then to that month's real last day (28
        // to 31). The label shows the first day with its year and the last day without it.
        calendar.set(Calendar.DATE, 1)
        val day1 = DateUtil.format(calendar.time, "yyyy年MM月dd日")
        calendar.set(Calendar.DATE, calendar.getActualMaximum(Calendar.DATE))
        val day2 = DateUtil.format(calendar.time, "MM月dd日")
        findViewById<TextView>(R.id.mMonthDayTv).text = "$day1-$day2"
    }

    /**
     * 将签到数据分到各页上
     */
    private fun fillTabs() {
        val signDetailList = mutableListOf<MutableList<UserSignDetail>>()
        var detailPerWeekList: MutableList<UserSignDetail>? = null
        var todayWeekList: MutableList<UserSignDetail>? = null
        val signDetails = mSignTaskContent.signDetails
        signDetails?.forEachIndexed { index, userSignDetail ->

            if (index % 6 == 0) {
                detailPerWeekList = mutableListOf()
            }
            detailPerWeekList?.add(userSignDetail)
            if (index > 0 && index % 5 == 0) {
                if (detailPerWeekList?.isNotEmpty() == true) {
                    signDetailList.add(detailPerWeekList!!)
                }
            }
            //记录当前日期所在的页
            if (userSignDetail.date == DateUtil.format(System.currentTimeMillis(), "yyyy-MM-dd")) {
                todayWeekList = detailPerWeekList
            }
        }

        // Pages are matched by identity, not content. If today's list was never added as a page,
        // indexOfFirst gives -1 and the position stays as it was.
        val todayPage = signDetailList.indexOfFirst { it === todayWeekList }
        if (todayPage >= 0) {
            mCurrentPosition = todayPage
        }

        // With no pages, the pager gets no adapter and the arrows are left unchanged.
        if (signDetailList.isEmpty()) {
            return
        }

        //构造 fragement list
        signDetailList.forEach {
            val fragment = UserSignDetailFragment.newInstance(it)
            mFragments.add(fragment)
        }

        // The view's context must be a FragmentActivity, because its fragment manager hosts the
        // pages.
        val adapter = FragmentListPagerAdapter((context as FragmentActivity).supportFragmentManager)
        adapter.setFragmentList(mFragments)
        findViewById<ViewPager>(R.id.mViewPager).adapter = adapter
        // Jumps to today's page without animation, then sets the arrows for that position.
        findViewById<ViewPager>(R.id.mViewPager).setCurrentItem(mCurrentPosition, false)
        updateSwitchBtn()
        findViewById<ViewPager>(R.id.mViewPager).addOnPageChangeListener(object :
                ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {
            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            override fun onPageSelected(position: Int) {
                // Swipes also update the shared position, so the arrow buttons stay correct after
                // a swipe.
                mCurrentPosition = position
                updateSwitchBtn()
            }

        })
    }

    /**
     * 更新向左向右翻页按钮
     */
    private fun updateSwitchBtn() {
        //更新左右小箭头的显示
        if (mCurrentPosition == 0) {
            findViewById<ImageView>(R.id.mLeftBtnIv).visibility = GONE
            findViewById<ImageView>(R.id.mRightBtnIv).visibility = VISIBLE
        } else if (mCurrentPosition + 1 == findViewById<ViewPager>(R.id.mViewPager).adapter?.count) {
            findViewById<ImageView>(R.id.mLeftBtnIv).visibility = VISIBLE
            findViewById<ImageView>(R.id.mRightBtnIv).visibility = GONE
        } else {
            findViewById<ImageView>(R.id.mLeftBtnIv).visibility = VISIBLE
            findViewById<ImageView>(R.id.mRightBtnIv).visibility = VISIBLE
        }
    }

    /**
     * 添加累计签到奖励
     */
    private fun addRewardsView(index: Int, reward: UserSignReward) {
        val rewardView =
            LayoutInflater.from(context).inflate(R.layout.include_sign_reward_item_layer, null)
        // Rows are labelled from 1, so index 0 reads "任务1".
        rewardView.findViewById<TextView>(R.id.mTaskDesTv).text = "任务${index + 1}: "
        // When the reward is reached, the "got" label replaces the progress. Otherwise the
        // progress shows, for example "3" with "/7天".
        if (reward.signAccuDays >= reward.days) {
            rewardView.findViewById<TextView>(R.id.mHasGetRewardTv).visibility = VISIBLE
            rewardView.findViewById<LinearLayout>(R.id.mAccuDayLayou).visibility = GONE
        } else {
            rewardView.findViewById<TextView>(R.id.mHasGetRewardTv).visibility = GONE
            rewardView.findViewById<LinearLayout>(R.id.mAccuDayLayou).visibility = VISIBLE
            rewardView.findViewById<TextView>(R.id.mAccuDaysTv).text =
                reward.signAccuDays.toString()
            rewardView.findViewById<TextView>(R.id.mSignTotalTv).text = "/${reward.days}天"
        }
        // A course reward shows a tappable course name. Tapping it builds a CoursePack from pid
        // and packName and opens its detail page. A coin reward hides the name.
        if (reward.isCourseReward) {
            rewardView.findViewById<TextView>(R.id.mCoinRewardTv).text = "在线课"
            rewardView.findViewById<TextView>(R.id.mCourseNamedTv).visibility = View.VISIBLE
            rewardView.findViewById<TextView>(R.id.mCourseNamedTv).text = "<<${reward.packName}>>"
            rewardView.findViewById<TextView>(R.id.mCourseNamedTv).setOnClickListener {
                val coursePack = CoursePack()
                coursePack.pid = reward.pid
                coursePack.name = reward.packName
                CoursePackWebDetailActivity.start(context, coursePack)
            }
        } else {
            rewardView.findViewById<TextView>(R.id.mCoinRewardTv).text = "${reward.coin}蕃茄币"
            rewardView.findViewById<TextView>(R.id.mCourseNamedTv).visibility = View.GONE
        }
        // Rows are appended in list order, below any rows already in the layout.
        findViewById<LinearLayout>(R.id.mSignRewardsLayout).addView(rewardView)
    }
}
