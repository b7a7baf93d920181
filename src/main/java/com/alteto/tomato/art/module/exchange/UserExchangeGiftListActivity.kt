/*
 * Shows the gifts received for one redeem code. start() puts a UserExchange into the intent, and
 * onCreate reads it back, sets up the list and starts an auto-refresh. Both the refresh and
 * load-more callbacks call loadData, which sends the redeem code to getMyRedeemDetail. On success,
 * loadData fills the header and replaces the adapter contents; on failure, it shows an empty or
 * network-error status when the list has no items.
 */
package com.alteto.tomato.art.module.exchange

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.alteto.android.recview.listener.OnPullDownListener
import com.alteto.library.statusview.AbsStatusView
import app.platform.util.NetworkUtils
import app.util2.DateUtil as DateUtils
import com.alteto.tomato.art.base.BaseActivity
import com.alteto.tomato.art.base.BaseTitleBar
import app.ui.binding.ExchangeGiftListBinding as UserExchangeGiftListActivityLayoutBinding
import com.alteto.tomato.art.entity.exchange.UserExchange
import com.alteto.tomato.art.entity.exchange.UserExchangeGift
import com.alteto.tomato.art.entity.exchange.UserExchangeGiftContent
import app.net.NetCallback
import com.alteto.tomato.art.net.client.service
import org.jetbrains.anko.internals.AnkoInternals
import app.types.Call

class UserExchangeGiftListActivity: BaseActivity(), OnPullDownListener {

    private lateinit var binding: UserExchangeGiftListActivityLayoutBinding
    private lateinit var mAdapter: UserExchangeAdapter<UserExchangeGift>
    private var mUserExchange: UserExchange? = null

    companion object {
        /**
         * The entity goes under "extra_data", the same key that initExtra reads with
         * getParcelableExtra.
         */
        fun start(context: Context, userExchange: UserExchange) {
            AnkoInternals.internalStartActivity(context, UserExchangeGiftListActivity::class.java,
                arrayOf("extra_data" to userExchange))
        }
    }

    private fun initExtra() {
        // This stays null if the activity was opened without the extra, and loadData then returns
        // before making any request.
        this.mUserExchange = intent?.getParcelableExtra("extra_data")
    }

    override fun initTitleBar(): BaseTitleBar {
        val titleBar = super.initTitleBar()
        titleBar.centerTitle.text = "兑换详情"
        titleBar.dividerVisibility(true)
        return titleBar
    }

    override fun getRefer(): String? {
        return "exchange_gift"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = UserExchangeGiftListActivityLayoutBinding.inflate(layoutInflater).apply {
            setContentView(root)
        }

        initExtra()
        initView()
        binding.recView.startAutoRefresh()
    }

    private fun initView() {
        binding.recView.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        binding.recView.layoutManager?.isItemPrefetchEnabled = true
        mAdapter = UserExchangeAdapter(this, UserExchangeAdapter.ViewType.USER_EXCHANGE_GIFI)
        binding.recView.adapter = mAdapter
        binding.recView.setOnPullDownListener(this)
        // One request returns the whole gift list, so paging is off.
        binding.recView.isEnableLoadMore = false

        // The retry action hides the status overlay and refreshes again.
        binding.statusView.setActionClickListener{
            binding.statusView.setStatus(AbsStatusView.Status.NONE)
            binding.recView.startAutoRefresh()
        }
    }

    /**
     * Both network callbacks call this first, so the pull indicators stop whatever the outcome.
     */
    private fun loadComplete() {
        binding.statusView.setStatus(AbsStatusView.Status.NONE)
        binding.recView.refreshComplete()
        binding.recView.loadMoreComplete()
    }

    private fun loadData() {
        val redeemCode = mUserExchange?.redeemCode
        if (redeemCode.isNullOrEmpty()) {
            return
        }
        val hashMap = HashMap<String, String>().apply {
            put("redeemCode", redeemCode)
        }
        ExchangeApi.service.getMyRedeemDetail(hashMap).enqueue(object : NetCallback<UserExchangeGiftContent>() {
            override fun onFailure(call: Call<UserExchangeGiftContent>, t: Throwable) {
                loadComplete()

                // The status only replaces an empty list. A device that is online gets DATA_EMPTY,
                // since the failure is not put down to connectivity, and an offline one gets
                // NET_ERROR.
                if (mAdapter.itemCount == 0) {
                    binding.statusView.setStatus(if (NetworkUtils.isNetworkAvailable(this@UserExchangeGiftListActivity)) AbsStatusView.Status.DATA_EMPTY else AbsStatusView.Status.NET_ERROR)
                }
            }

            override fun onSuccess(content: UserExchangeGiftContent?) {
                loadComplete()

                // Null or empty data leaves the header hidden and the current items unchanged.
                if (content?.data.isNullOrEmpty()) {
                    binding.recView.isEnableLoadMore = false
                    return
                }

                binding.exchangeTitleRl.visibility = View.VISIBLE
                binding.codeTv.text = "兑换码: ${mUserExchange?.redeemCode ?: ""}"
                // A fetchTime of zero or below skips the time line, and the date is shown as year,
                // month and day only.
                if (content!!.fetchTime > 0) {
                    binding.codeTimeTv.text = "兑换时间: " + DateUtils.format(content.fetchTime, "yyyy年MM月dd日")
                }
                // replaceAll drops the previous items, so each refresh shows just the latest
                // response.
                mAdapter.replaceAll(content.data!!)
                mAdapter.notifyDataSetChanged()
            }

        })
    }

    override fun onRefresh() {
        loadData()
    }

    /**
     * This reloads the whole list, the same as onRefresh.
     */
    override fun onLoadMore() {
        loadData()
    }
}
