/*
 * The "my" tab. onCreate inflates UserLayerBinding and wires every entry once. onResume redraws
 * the user and student sections from SessionManager and refetches the extra info, so returning
 * from an edit screen shows current data. loadOtherInfo keeps its answer in signTask, which the
 * sign button depends on. The coin count is written twice: first from the session user, then from
 * the network answer when it arrives.
 */
package com.alteto.tomato.art.module.user

import android.os.Bundle
import android.view.ViewGroup
import android.widget.TextView
import app.image.loadImage
import app.net.NetCallback
import app.net.TomatoNetClient
import app.session.SessionManager
import app.ui.binding.IncludeAddUserStudentItemBinding
import app.ui.binding.UserLayerBinding
import app.ui.binding.UserOptionItemBinding
import com.alteto.tomato.art.R
import com.alteto.tomato.art.base.BaseTabActivity
import com.alteto.tomato.art.entity.user.SignTaskContent
import com.alteto.tomato.art.module.coin.CoinBillDetailActivity
import com.alteto.tomato.art.module.exchange.UserExchangeListActivity
import com.alteto.tomato.art.module.notice.MyNoticeActivity
import com.alteto.tomato.art.module.shop.ShopProductOrderActivity
import com.alteto.tomato.art.module.user.widget.SignTaskView
import org.jetbrains.anko.dip

/**
 * 我的 Tab：用户信息、番茄币、学员与各功能入口
 */
class UserActivity : BaseTabActivity() {

    /**
     * Assigned in onCreate before initEntries runs; every other method relies on it.
     */
    lateinit var binding: UserLayerBinding

    /** 签到与奖励（随其他信息一起取回），点签到时显示 */
    private var signTask: SignTaskContent? = null

    override fun getRefer(): String? = "user"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = UserLayerBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initEntries()
    }

    override fun onResume() {
        super.onResume()
        showUser()
        showStudents()
        loadOtherInfo()
    }

    /** 用户的其他信息：在读课程数、番茄币、签到 */
    private fun loadOtherInfo() {
        // Runs on each onResume, so the counts are refetched every time the tab is shown again.
        TomatoNetClient.create(UserApi).getMyOtherInfo().enqueue(object : NetCallback<SignTaskContent>() {
            override fun onSuccess(content: SignTaskContent?) {
                // A finishing screen or an unsuccessful answer changes nothing; the previous
                // signTask and numbers stay.
                if (isFinishing || content?.success != true) return
                signTask = content
                // content is known non-null here because its success was true.
                binding.onLessonNumTv.text = content.totalMyCourse.toString()
                binding.coinNumTv.text = content.tomatoCoin.toString()
            }
        })
    }

    /** 各入口：消息、资料、番茄币账单、功能列表 */
    private fun initEntries() {
        binding.userMessageBtn.setOnClickListener { MyNoticeActivity.start(this) }
        binding.userInfoLl.setOnClickListener { EditUserActivity.start(this) }
        binding.coinNumLayout.setOnClickListener { CoinBillDetailActivity.launch(this) }
        binding.userSettingBtn.setOnClickListener { SetActivity.start(this) }
        binding.attentionTv.setOnClickListener { MyFollowUserActivity.start(this) }
        binding.fansTv.setOnClickListener { MyFansActivity.start(this) }
        // Does nothing until loadOtherInfo has succeeded at least once.
        binding.signTv.setOnClickListener { signTask?.let { showSignTask(it) } }
        binding.tvReport.setOnClickListener { UserStudyReportListActivity.start(this) }
        binding.tvCredential.setOnClickListener { UserCertListActivity.start(this) }
        binding.tvTask.setOnClickListener { UserTomatoCoinActivity.start(this) }
        // Rows appear in itemContainerLayout in the order of these calls. initEntries runs only
        // from onCreate, so the rows are not duplicated on resume.
        addOption(R.string.user_option_product_title) { BabyWorksActivity.start(this) }
        addOption(R.string.user_option_like_title) { MyLikeWorksActivity.launch(this) }
        addOption(R.string.user_option_match_title) { MyMatchListActivity.start(this) }
        addOption(R.string.user_option_collect_title) { MyCollectionVideoActivity.start(this) }
        addOption(R.string.user_option_tomato_title) { UserTomatoActivity.start(this) }
        addOption(R.string.user_option_exchange_title) { UserExchangeListActivity.start(this) }
        addOption(R.string.user_option_shop_order_title) { ShopProductOrderActivity.start(this) }
    }

    /** 签到任务浮层 */
    private fun showSignTask(content: SignTaskContent) {
        // 关掉的浮层只是隐藏：先移走，新浮层的日历页才挂得上（页面容器按 id 找第一个）
        (0 until binding.root.childCount).map { binding.root.getChildAt(it) }.filterIsInstance<SignTaskView>().forEach { binding.root.removeView(it) }
        val view = SignTaskView(this)
        // Added last and at full size, so it draws above the rest of the page.
        binding.root.addView(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        view.showDialog(content)
    }

    /** 功能列表里加一行 */
    private fun addOption(title: Int, onClick: () -> Unit) {
        // attachToRoot is true, so inflating already adds the row to itemContainerLayout.
        val item = UserOptionItemBinding.inflate(layoutInflater, binding.itemContainerLayout, true)
        item.optionTv.setText(title)
        item.root.setOnClickListener { onClick() }
    }

    /** 显示当前用户的名字、头像与番茄币 */
    private fun showUser() {
        // With no current user, the header keeps whatever it showed before.
        val user = SessionManager.getCurrentUser() ?: return
        binding.userNameTv.text = user.name ?: ""
        binding.coinNumTv.text = user.tomatoCoin.toString()
        binding.attentionTv.text = user.followCnt.toString()
        binding.fansTv.text = user.fansCnt.toString()
        // With no avatar, nothing is loaded. ic_person_sel is used both while loading and on
        // error.
        user.avatar?.let {
            loadImage(this, binding.userCircleIv, it, R.mipmap.ic_person_sel, R.mipmap.ic_person_sel)
        }
    }

    /** 学员：点一个学员编辑其资料，点添加项添加学员 */
    private fun showStudents() {
        // Cleared first because onResume calls this every time; without it, students would pile
        // up.
        binding.studentLayout.removeAllViews()
        for (student in SessionManager.getAllStudents()) {
            binding.studentLayout.addView(TextView(this).apply {
                text = student.name
                setPadding(dip(12), dip(8), dip(12), dip(8))
                setOnClickListener { EditStudentActivity.start(this@UserActivity, student) }
            })
        }
        // The add item is inflated after the loop, so it always comes after every student.
        IncludeAddUserStudentItemBinding.inflate(layoutInflater, binding.studentLayout, true).itemRl.setOnClickListener { AddStudentActivity.start(this) }
    }
}
