/*
 * Shows the user's contract list in a pull-to-refresh RecyclerView, loading it through UserApi's
 * getContracts and rendering rows with a SimpleRecAdapter of CONTRACT items. onCreate wires up the
 * list, the status view and the pull listener, then starts an automatic refresh. Pulls, the status
 * view's action button and a result for request code 100 all lead into loadData. loadData reports
 * each outcome to the status view together with the adapter's current row count. On a refresh that
 * returns rows, a fixed header is added once and the footer is rebuilt from the response's ext
 * entries.
 */
package com.alteto.tomato.art.module.user

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ui.decoration.SpaceItemDecoration
import com.alteto.android.recview.listener.OnPullDownListener
import com.alteto.app.common.netclient.RequestType
import com.alteto.app.common.netclient.RequestType.NEXT
import com.alteto.app.common.netclient.RequestType.REFRESH
import com.alteto.library.autosize.itemSpacing
import com.alteto.tomato.art.R
import com.alteto.tomato.art.base.BaseActivity
import com.alteto.tomato.art.base.BaseTitleBar
import com.alteto.tomato.art.entity.user.Contract
import com.alteto.tomato.art.entity.user.ContractExt
import com.alteto.tomato.art.entity.user.ContractsContent
import app.net.NetCallback
import app.net.TomatoNetClient
import com.alteto.tomato.art.widget.recview.adapter.SimpleRecAdapter
import org.jetbrains.anko.setContentView
import org.jetbrains.anko.startActivity
import org.jetbrains.anko.textResource
import app.types.Call as c

class UserTomatoActivity : BaseActivity(), OnPullDownListener {
    //===== ↓↓↓↓↓ +生命周期 ↓↓↓↓↓ =====
    private lateinit var pageUI: UserTomatoActivityUI

    private var headerView: UserTomatoActivityUI.UserTomatoHeaderView? = null //顶部默认提示视图
    private var footView: UserTomatoFooterView? = null //底部动态提示视图

    /**
     * Holds the contract rows; its dataCount feeds the status view and sets the insert position
     * for NEXT.
     */
    private lateinit var adapter: SimpleRecAdapter<Contract>

    /**
     * Set from the latest successful response, falling back to 0 when the server sends none.
     */
    private var lastPos: Int = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        pageUI = UserTomatoActivityUI()
        pageUI.setContentView(this)

        adapter = SimpleRecAdapter<Contract>(this, SimpleRecAdapter.ViewType.CONTRACT)

        pageUI.recView.layoutManager = LinearLayoutManager(
            this,
            RecyclerView.VERTICAL,
            false
        )
        pageUI.recView.adapter = adapter
        pageUI.recView.addItemDecoration(SpaceItemDecoration(itemSpacing(), adapter, true))
        pageUI.recView.setOnPullDownListener(this)
        // Tapping the status view's action button reloads the list as a full refresh.
        pageUI.statusView.setActionClickListener(View.OnClickListener { onRefresh() })
        pageUI.recView.setEnableLoadMore(false)
        // Starts the first load only after the adapter, decoration and listeners are in place.
        pageUI.recView.startAutoRefresh()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any result for request code 100 reloads the list, whatever the resultCode is.
        if (requestCode == 100) {
            pageUI.recView.startAutoRefresh()
        }
    }

    override fun initTitleBar(): BaseTitleBar {
        val titleBar = super.initTitleBar()
        titleBar.centerTitle.textResource = R.string.user_option_tomato_title
        return titleBar
    }

    //===== ↑↑↑↑↑ ↑↑↑↑↑↑ ↑↑↑↑↑ =====

    //===== ↓↓↓↓↓ +刷新加载 ↓↓↓↓↓ =====
    override fun onLoadMore() {
        loadData(NEXT)
    }

    override fun onRefresh() {
        loadData(REFRESH)
    }

    /**
     * Adds the header only the first time; exts is not consulted, and later refreshes keep the
     * existing header.
     */
    private fun setHeaderView(exts: List<ContractExt>?) {
        if (headerView != null) return

        addHeaderView()
    }

    private fun addHeaderView() {
        headerView = UserTomatoActivityUI.UserTomatoHeaderView(this)
        adapter.addHeader(headerView)
    }

    /**
     * Detaches the current footer and clears the reference, so setFooterView always builds a fresh
     * UserTomatoFooterView.
     */
    private fun removeFooterView() {
        footView?.let {
            adapter.removeFooter(it)
        }
        footView = null
    }

    private fun removeHeaderView() {
        headerView?.let {
            adapter.removeHeader(it)
        }
    }

    private fun setFooterView(exts: List<ContractExt>?) {
        // The old footer is dropped first, so repeated refreshes never stack two footers.
        removeFooterView()

        //底部动态添加提示视图，只保留未关联合同数大于0的项
        if (exts != null && exts.isNotEmpty()) {
            val list: MutableList<ContractExt?> = ArrayList<ContractExt?>()
            for (ext in exts) {
                // Example: counts [0, 3, 0] keep one entry and a footer is shown, while [0, 0]
                // leave the list empty and no footer is added.
                if (ext.noContractTotalCnt > 0) {
                    list.add(ext)
                }
            }
            if (list.isEmpty()) return

            if (footView == null) footView = UserTomatoFooterView(this)
            footView?.setItemViews(list)
            adapter.addFooter(footView)
        }
    }

    /**
     * loadType only decides how the response is merged into the adapter; the request itself is the
     * same for REFRESH and NEXT.
     */
    private fun loadData(loadType: RequestType) {
        val statusView = pageUI.statusView

        // Tells the status view a load is starting and passes how many rows are already shown.
        statusView.ready(adapter.dataCount)

        TomatoNetClient.create(UserApi).getContracts()
            .enqueue(object : NetCallback<ContractsContent?>() {
                override fun onSuccess(content: ContractsContent?) {
                    // The list is told the load finished before any result handling, on both the
                    // success path and the failure path.
                    pageUI.recView.handlerComplete()

                    if (content != null && content.success) {
                        lastPos = content.lastPos ?: 0

                        when (loadType) {
                            REFRESH -> {
                                // REFRESH replaces all rows. An empty result removes the footer
                                // but leaves any existing header in place.
                                adapter.clear()
                                adapter.addAll(content.contracts)
                                adapter.notifyAllChanged()

                                if (adapter.dataCount > 0) {
                                    setHeaderView(content.ext)
                                    setFooterView(content.ext)
                                } else {
                                    removeFooterView()
                                }
                            }
                            NEXT -> {
                                // Rows are appended after the current count: with 10 rows and 5
                                // new contracts, positions 10 to 14 are announced, and a null list
                                // announces 0 rows.
                                val start: Int = adapter.dataCount
                                adapter.addAll(content.contracts)
                                adapter.notifyRangeInserted(
                                    start,
                                    content.contracts?.size ?: 0
                                )
                            }
                            else -> {}
                        }
                        pageUI.statusView.response(true, adapter.dataCount, content.msg)
                    } else {
                        // content may itself be null here, and then a null message is passed.
                        pageUI.statusView.response(false, adapter.dataCount, content?.msg)
                    }
                }

                override fun onFailure(call: c<ContractsContent?>, t: Throwable) {
                    pageUI.recView.handlerComplete()
                    // On a network failure the adapter is left untouched, so rows already shown
                    // remain and only the status view reports the failure.
                    pageUI.statusView.failure(adapter.dataCount)
                }
            })
    }
    //===== ↑↑↑↑↑ ↑↑↑↑↑↑ ↑↑↑↑↑ =====

    override fun getRefer(): String? {
        // Fixed refer tag for this screen.
        return "tomato_order"
    }
    companion object {
        /**
         * Opens this screen from any Context through Anko's startActivity.
         */
        fun start(ctx: Context) {
            ctx.startActivity<UserTomatoActivity>()
        }
    }

}
