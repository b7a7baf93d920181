/*
 * Shows the user's collected items in a two-column grid, as videos when the "tab" argument is 0
 * (or missing) and as image-text items when it is 1. Pull-down and auto refresh reach loadData
 * through onRefresh, and scrolling to the end reaches it through onLoadMore. loadData sends the
 * request, and its callback fills the adapter and sets the status view. The fragment keeps three
 * pieces of state: loadType is the kind of the latest request, lastPos is the server's paging
 * cursor, and forceRefresh is a pending-reload flag that every load clears.
 */
package com.alteto.tomato.art.module.user.fragment

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alteto.android.recview.listener.OnPullDownListener
import com.alteto.app.common.netclient.RequestType
import app.platform.util.NetworkUtils
import app.util.ResourceUtil
import com.alteto.library.statusview.AbsStatusView
import com.alteto.tomato.art.R
import com.alteto.tomato.art.entity.content.CardContent
import com.alteto.tomato.art.module.arts.fragment.BaseFragment
import com.alteto.tomato.art.module.user.UserApi
import app.net.NetCallback
import com.alteto.tomato.art.net.client.service
import com.alteto.tomato.art.widget.recview.adapter.CardRecAdapter
import app.ui.card.decoration.DividerDecoration
import kotlinx.android.synthetic.main.user_favor_fragment_layout.view.*
import org.jetbrains.anko.dip
import app.types.Call
import java.util.HashMap

class UserFavorFragment : BaseFragment(), OnPullDownListener {

    /**
     * A value of 1 selects the image-text endpoint; any other value uses the video endpoint.
     */
    private var tab = 0
    private var adapter: CardRecAdapter? = null
    /**
     * The callbacks read this field rather than the loadData argument, so they act on the kind of
     * the most recently started request.
     */
    private var loadType = RequestType.REFRESH
    /**
     * This cursor comes from the last successful response and is sent as "start" for NEXT loads.
     * For example, a response with lastPos 20 makes the next page request start=20.
     */
    private var lastPos = 0
    /**
     * This flag is set from outside the fragment and checked by onPageShown. Every loadData call
     * clears it, whether or not the load was forced.
     */
    var forceRefresh = false

    companion object {
        fun newInstance(tab: Int): UserFavorFragment {
            return UserFavorFragment().apply {
                arguments = Bundle().apply { putInt("tab", tab) }
            }
        }
    }

    /**
     * Both callbacks call this first, so the indicators stop and the status view hides before the
     * result picks the final status.
     */
    private fun loadComplete() {
        mRootView.mStatusView.setStatus(AbsStatusView.Status.NONE)
        mRootView.mRecView.refreshComplete()
        mRootView.mRecView.loadMoreComplete()
    }

    override fun onFragmentResume() {}

    override fun getLayoutId(): Int {
        return R.layout.user_favor_fragment_layout
    }

    /**
     * Nothing happens before the view exists. The list is emptied first so stale items do not stay
     * on screen while the auto refresh reloads from start 0.
     */
    fun forceRefreshData() {
        if (mRootView != null) {
            adapter?.clear()
            adapter?.notifyDataSetChanged()
            initData()
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Without arguments the tab falls back to 0, which means video.
        tab = arguments?.getInt("tab") ?: 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun initView() {

        mRootView.mRecView.layoutManager = GridLayoutManager(mActivity, 2, RecyclerView.VERTICAL, false)
        val decor = DividerDecoration(mActivity!!, 1)
        // A transparent 10dp horizontal divider gives spacing between grid rows.
        decor.addHorizontalDivider(requireActivity().dip(10), ResourceUtil.getColor(requireActivity(), R.color.transparent, null))
        mRootView.mRecView.addItemDecoration(decor)
        mRootView.mRecView.setOnPullDownListener(this)
        adapter = CardRecAdapter(mActivity!!)
        mRootView.mRecView.adapter = adapter

        mRootView.mStatusView.setActionClickListener { v: View? ->
            mRootView.mStatusView.setStatus(AbsStatusView.Status.NONE)
            // The retry action hides the status view and restarts the refresh, which reaches
            // loadData through onRefresh.
            mRootView.mRecView.startAutoRefresh()
        }
    }

    override fun initData() {
        mRootView.mRecView.startAutoRefresh()
    }

    /** 切到本页时：有待刷新的标记就重新加载 */
    fun onPageShown() {
        if (forceRefresh) forceRefreshData()
    }

    override fun onRefresh() {
        loadData(RequestType.REFRESH)
    }

    override fun onLoadMore() {
        loadData(RequestType.NEXT)
    }

    override fun refreshData() {
        mRootView.mRecView.startAutoRefresh()
    }

    private fun loadData(loadType: RequestType) {
        forceRefresh = false
        this.loadType = loadType

        val params = HashMap<String, String>()
        params["size"] = 20.toString()
        // REFRESH always asks from 0; NEXT continues from the cursor of the previous successful
        // page.
        params["start"] = if (this.loadType == RequestType.REFRESH) "0" else "$lastPos"

        when (tab) {
            // Tab values other than 0 and 1 send no "type" parameter.
            1 -> params["type"] = "img_txt"
            0 -> params["type"] = "video"
        }

        val call = if (tab == 1) UserApi.service().getCollectImgTxt(params) else UserApi.service().getCollectVideo(params)
        call.enqueue(object : NetCallback<CardContent>() {
            override fun onSuccess(result: CardContent?) {
                loadComplete()
                // A null or empty page disables load-more. On REFRESH the list is also cleared and
                // the empty state is shown, while on NEXT the items already loaded stay.
                if (result == null || result.cards.isNullOrEmpty()) {
                    mRootView.mRecView.setEnableLoadMore(false)

                    if (this@UserFavorFragment.loadType == RequestType.REFRESH) {
                        adapter!!.clear()
                        adapter!!.notifyDataSetChanged()
                        mRootView.mStatusView.setStatus(AbsStatusView.Status.DATA_EMPTY)
                    }
                } else {
                    lastPos = result.lastPos
                    if (this@UserFavorFragment.loadType == RequestType.REFRESH) {
                        adapter!!.replaceAll(result.cards)
                    } else {
                        adapter!!.addAll(result.cards)
                    }

                    adapter!!.notifyDataSetChanged()
                    // Load-more stays on only while lastPos is above -1, so a returned lastPos of
                    // -1 turns it off.
                    mRootView.mRecView.setEnableLoadMore(lastPos > -1)
                }
            }

            override fun onFailure(call: Call<CardContent>, t: Throwable) {
                loadComplete()
                if (this@UserFavorFragment.loadType == RequestType.REFRESH) {
                    // A failed REFRESH changes the status only when the list is empty: it shows
                    // DATA_EMPTY if the device is connected and NET_ERROR if not. A failed NEXT
                    // leaves the status unchanged.
                    if (adapter!!.dataCount == 0) {
                        val status = if (NetworkUtils.isNetworkConnected(mActivity)) AbsStatusView.Status.DATA_EMPTY else AbsStatusView.Status.NET_ERROR
                        mRootView.mStatusView.setStatus(status)
                    }
                }
            }
        })
    }
}
