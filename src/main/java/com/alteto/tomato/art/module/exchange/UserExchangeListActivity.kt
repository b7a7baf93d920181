/*
 * Shows the user's exchange records in a list with pull-to-refresh and load-more, fetching pages
 * of 20 records from the exchange API. onCreate builds the list and adapter, then starts an
 * automatic refresh. The activity registers itself as the pull-down listener, so onRefresh and
 * onLoadMore both go through loadData. loadData stores the request type in mLoadType, and the
 * callback reads it to decide whether to replace or append the adapter data. mLastPos carries the
 * server's paging cursor from one page to the next.
 */
package com.alteto.tomato.art.module.exchange

import android.content.Context
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.alteto.android.recview.listener.OnPullDownListener
import com.alteto.app.common.netclient.RequestType
import app.platform.util.NetworkUtils
import com.alteto.library.statusview.AbsStatusView
import com.alteto.tomato.art.base.BaseActivity
import com.alteto.tomato.art.base.BaseTitleBar
import app.ui.binding.UserExchangeListBinding as UserExchangeListActivityLayoutBinding
import com.alteto.tomato.art.entity.exchange.UserExchange
import com.alteto.tomato.art.entity.exchange.UserExchangeContent
import app.net.NetCallback
import app.net.TomatoNetClient
import org.jetbrains.anko.startActivity
import app.types.Call

class UserExchangeListActivity : BaseActivity(), OnPullDownListener {
    private lateinit var binding: UserExchangeListActivityLayoutBinding
    private lateinit var mAdapter: UserExchangeAdapter<UserExchange>
    /**
     * Paging cursor from the last non-empty response. It is sent as "start" for load-more
     * requests, and a negative value turns load-more off.
     */
    private var mLastPos = 0
    /**
     * Holds the type of the latest request. The network callback reads this field, not loadData's
     * parameter, to choose between replacing and appending and to decide when to show a status.
     */
    private var mLoadType = RequestType.REFRESH

    override fun initTitleBar(): BaseTitleBar {
        return super.initTitleBar().apply {
            centerTitle.text = "兑换"
            dividerVisibility(true)
        }
    }

    override fun getRefer(): String? {
        return "my_exchange_list"
    }

    companion object {
        fun start(context: Context) {
            context.startActivity<UserExchangeListActivity>()
        }
    }

    override fun onLoadMore() {
        loadData(RequestType.NEXT)
    }

    override fun onRefresh() {
        loadData(RequestType.REFRESH)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = UserExchangeListActivityLayoutBinding.inflate(layoutInflater)
        setContentView(binding.root)

        initView()
        binding.recView.startAutoRefresh()
    }

    private fun loadData(requestType: RequestType) {
        mLoadType = requestType

        TomatoNetClient.create(ExchangeApi).getMyRedeems(hashMapOf<String, String>().apply {
            put("size", 20.toString())
            // A refresh always restarts at 0, while load-more resumes from the cursor. For
            // example, after a page that returned lastPos 20, the next request sends start=20.
            put("start", if (mLoadType == RequestType.REFRESH) "0" else mLastPos.toString())
        }).enqueue(object : NetCallback<UserExchangeContent>() {

            override fun onSuccess(content: UserExchangeContent?) {
                loadComplete()
                val data = content?.data
                // A missing or empty page turns load-more off. The empty state appears only when a
                // refresh leaves the adapter with no rows, so an empty later page keeps the
                // existing items visible.
                if (data == null || data.isEmpty()) {
                    binding.recView.setEnableLoadMore(false)
                    if (mLoadType == RequestType.REFRESH && mAdapter.dataCount == 0) {
                        binding.statusView.setStatus(AbsStatusView.Status.DATA_EMPTY)
                    }
                    return
                }

                // content cannot be null here, because its data passed the check above.
                mLastPos = content!!.lastPos

                if (mLoadType == RequestType.REFRESH) {
                    mAdapter.setData(content.data)
                } else {
                    mAdapter.addData(content.data)
                }
                mAdapter.notifyDataChanged()
                // Load-more stays enabled while lastPos is 0 or greater, so a cursor of -1 ends
                // paging.
                binding.recView.setEnableLoadMore(mLastPos > -1)
            }

            override fun onFailure(call: Call<UserExchangeContent?>, t: Throwable) {
                loadComplete()
                // A failed refresh with no rows shows NET_ERROR when the network is unavailable
                // and DATA_EMPTY otherwise. A failure while rows are shown only stops the
                // spinners.
                if (mLoadType == RequestType.REFRESH && mAdapter.dataCount == 0) {
                    val status = if (NetworkUtils.isNetworkAvailable(this@UserExchangeListActivity)) AbsStatusView.Status.DATA_EMPTY else AbsStatusView.Status.NET_ERROR
                    binding.statusView.setStatus(status)
                }
            }
        })
    }

    private fun initView() {
        binding.recView.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)

        mAdapter = UserExchangeAdapter(this, UserExchangeAdapter.ViewType.USER_EXCHANGE)
        binding.recView.adapter = mAdapter

        binding.recView.onPullDownListener = this
        // The retry action clears the status overlay and runs the automatic refresh again.
        binding.statusView.setActionClickListener() {
            binding.statusView.setStatus(AbsStatusView.Status.NONE)
            binding.recView.startAutoRefresh()
        }
    }

    /**
     * Both callbacks call this first, so the status overlay and both spinners are cleared on every
     * outcome.
     */
    private fun loadComplete() {
        binding.statusView.setStatus(AbsStatusView.Status.NONE)
        binding.recView.refreshComplete()
        binding.recView.loadMoreComplete()
    }
}
