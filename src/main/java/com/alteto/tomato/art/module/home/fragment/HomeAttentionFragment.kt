/*
 * Shows a paged, pull-to-refresh list of cards fetched from the user API's collected-playlist
 * call, rendering playlist and video cards. initView sets up the list, its adapter and the status
 * view's retry action, and initData and refreshData start an auto refresh on the list. Pull-down
 * callbacks go through loadData, which stores the request kind in mLoadType and sends the paging
 * cursor mLastPos. The async callback reads both fields, replaces or appends adapter data, and
 * switches load-more and the empty or error states.
 */
package com.alteto.tomato.art.module.home.fragment

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alteto.android.recview.listener.OnPullDownListener
import com.alteto.app.common.netclient.RequestType
import app.platform.util.NetworkUtils
import app.util.ResourceUtil
import com.alteto.library.statusview.AbsStatusView
import com.alteto.tomato.art.R
import com.alteto.tomato.art.entity.Card
import com.alteto.tomato.art.entity.content.CardContent
import com.alteto.tomato.art.module.arts.fragment.BaseFragment
import com.alteto.tomato.art.module.user.UserApi
import app.net.NetCallback
import app.net.ApiFactory
import com.alteto.tomato.art.widget.recview.adapter.CardRecAdapter
import com.alteto.tomato.art.widget.recview.adapter.CardViewType
import app.ui.card.decoration.DividerDecoration
import kotlinx.android.synthetic.main.home_fragment_layout.view.*
import org.jetbrains.anko.dip
import app.types.Call

class HomeAttentionFragment : BaseFragment(), OnPullDownListener {

    /**
     * Paging cursor taken from the server's lastPos and sent as "start" for next-page requests; a
     * value of -1 or lower turns load-more off.
     */
    private var mLastPos = 0

    /**
     * The callback reads this field, not loadData's argument, so if a newer request starts before
     * an older one returns, the older response is handled with the newer kind.
     */
    private var mLoadType = RequestType.REFRESH

    lateinit var mAdapter: CardRecAdapter

    companion object {
        fun newInstance() = HomeAttentionFragment()
    }

    override fun getLayoutId() = R.layout.home_fragment_layout

    override fun refreshData() {
        // Returns early when there is no root view yet.
        if(mRootView==null) return
        mRootView.mRecView.startAutoRefresh()
    }

    override fun initView() {

        mRootView.mRecView.run {

            layoutManager = LinearLayoutManager(this@HomeAttentionFragment.context, RecyclerView.VERTICAL, false)
            addItemDecoration(DividerDecoration(this@HomeAttentionFragment.context!!, 1).apply {
                addHorizontalDivider(requireActivity().dip(10), ResourceUtil.getColor(requireActivity(), R.color.transparent, null))
            })
            mRootView.mRecView.setOnPullDownListener(this@HomeAttentionFragment)

            this@HomeAttentionFragment.mAdapter = CardRecAdapter(this@HomeAttentionFragment.context!!)
            mRootView.mRecView.adapter = this@HomeAttentionFragment.mAdapter

            with(this@HomeAttentionFragment.mAdapter) {
                registerViewType(Card.Type.PLAYLIST, CardViewType.SINGLE_PLAYLIST)
                registerViewType(Card.Type.VIDEO, CardViewType.SINGLE_HOR_VIDEO)
            }

            // Retry action: clears the status overlay and starts a fresh refresh.
            mRootView.mStatusView.setActionClickListener(View.OnClickListener {
                mRootView.mStatusView.setStatus(AbsStatusView.Status.NONE)
                mRootView.mRecView.startAutoRefresh()
            })
        }
    }


    override fun onRefresh() {
        loadData(RequestType.REFRESH)
    }

    override fun onLoadMore() {
        loadData(RequestType.NEXT)
    }

    private fun loadData(loadType: RequestType) {

        mLoadType = loadType

        val map = HashMap<String, String>().apply {
            put("size", 20.toString())
            // A refresh always starts at 0; after a page returned lastPos 20, the next page asks
            // for start=20, size=20.
            put("start", if (mLoadType == RequestType.REFRESH) 0.toString() else mLastPos.toString())
        }

        ApiFactory.createApi(UserApi).getCollectPlaylist(map).enqueue(object : NetCallback<CardContent>() {

            override fun onSuccess(content: CardContent?) {
                loadComplete()

                // A successful refresh with no cards empties the list, so items from an earlier
                // load do not stay on screen.
                if (mLoadType == RequestType.REFRESH && content != null && content.success && content.cards.isNullOrEmpty()) {
                    mAdapter.clear()
                    mAdapter.notifyDataSetChanged()
                }

                // Null or empty results stop paging; the empty state appears only on a refresh
                // that leaves the adapter empty, so an empty later page keeps the items already
                // shown.
                if (content == null || content.cards.isNullOrEmpty()) {
                    mRootView.mRecView.setEnableLoadMore(false)
                    if (mLoadType == RequestType.REFRESH && mAdapter.itemCount == 0) {
                        mRootView.mStatusView.setStatus(AbsStatusView.Status.DATA_EMPTY)
                    }
                    return
                }

                mLastPos = content.lastPos

                if (mLoadType == RequestType.REFRESH) {
                    mAdapter.replaceData(content.cards)
                } else {
                    mAdapter.addData(content.cards)
                }

                mAdapter.notifyDataSetChanged()

                // For example, lastPos 40 keeps load-more on, while -1 turns it off.
                mRootView.mRecView.setEnableLoadMore(mLastPos > -1)
            }

            override fun onFailure(call: Call<CardContent>, t: Throwable) {
                loadComplete()
                // Items already shown are kept on failure; only a refresh with an empty list shows
                // a state, NET_ERROR when the network is down, otherwise DATA_EMPTY.
                if (mLoadType == RequestType.REFRESH && mAdapter.itemCount == 0) {
                    mRootView.mStatusView.setStatus(if (NetworkUtils.isNetworkAvailable(mActivity)) AbsStatusView.Status.DATA_EMPTY else AbsStatusView.Status.NET_ERROR)
                }
            }

        })

    }

    /**
     * Runs first in both callbacks, so the overlay and the refresh and load-more indicators clear
     * whatever the result.
     */
    private fun loadComplete() {

        mRootView.mStatusView.setStatus(AbsStatusView.Status.NONE)

        mRootView.mRecView.refreshComplete()
        mRootView.mRecView.loadMoreComplete()
    }


    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * First load goes through the same auto refresh as refreshData.
     */
    override fun initData() {

        mRootView.mRecView.startAutoRefresh()
    }
}
