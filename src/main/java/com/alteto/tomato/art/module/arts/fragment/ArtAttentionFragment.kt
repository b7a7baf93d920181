/*
 * Shows the followed-works feed as a two-column staggered card grid with pull-to-refresh and paged
 * load-more. Pulls, auto refresh and retries reach onRefresh or onLoadMore, and both call
 * loadData. The loadData callback replaces or extends the adapter's cards and switches the status
 * view to empty or network error. The cursor and the request type are fields shared between each
 * request and its callback. Like changes made elsewhere are copied into the matching card in
 * place.
 */
package com.alteto.tomato.art.module.arts.fragment

import android.view.View
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.alteto.android.recview.listener.OnPullDownListener
import com.alteto.app.common.netclient.RequestType
import app.platform.util.NetworkUtils
import com.alteto.library.statusview.AbsStatusView
import com.alteto.module.zenbeza.utils.dip
import com.alteto.tomato.art.R
import com.alteto.tomato.art.analytics.BaseArtFragment
import com.alteto.tomato.art.entity.art.ArtWorks
import com.alteto.tomato.art.entity.content.CardContent
import com.alteto.tomato.art.module.arts.ArtApi
import com.alteto.tomato.art.module.arts.ArtApi.Interface as ArtService
import app.net.NetCallback
import app.net.TomatoNetClient
import com.alteto.tomato.art.widget.recview.adapter.CardRecAdapter
import app.ui.card.decoration.CardSpacingDecoration
import kotlinx.android.synthetic.main.art_attention_fragment_layout.view.*
import app.types.Call

class ArtAttentionFragment : BaseArtFragment(), OnPullDownListener {
    companion object {
        fun newInstance() = ArtAttentionFragment()
    }

    /**
     * Server-supplied lastPos, sent as "start" on NEXT loads; a negative value turns load-more
     * off.
     */
    private var mLastPos = 0
    /**
     * Set by loadData and read inside the callback rather than captured per request, so the
     * callback sees the type of the most recent call.
     */
    private var mLoadType = RequestType.REFRESH
    var mAdapter: CardRecAdapter? = null

    override fun getRefer(): String {
        return "pworks_like"
    }

    override fun getLayoutId(): Int {
        return R.layout.art_attention_fragment_layout
    }

    /**
     * Runs first in both success and failure, so the spinners and the status overlay clear
     * whatever the outcome.
     */
    private fun loadComplete() {
        mRootView.mStatusView.setStatus(AbsStatusView.Status.NONE)
        mRootView.mRecView.refreshComplete()
        mRootView.mRecView.loadMoreComplete()
    }

    override fun initData() {
        mRootView.mRecView.startAutoRefresh()
    }

    override fun initView() {
        val layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        mRootView.mRecView.layoutManager = layoutManager
        val cardSpacingDecoration = CardSpacingDecoration()
        // The three spacing values are given in dp and converted to pixels for the device density.
        cardSpacingDecoration.setSpacing(requireContext().dip(15), requireContext().dip(8), requireContext().dip(15))
        mRootView.mRecView.addItemDecoration(cardSpacingDecoration)
        mRootView.mRecView.setHasFixedSize(layoutManager)
        mRootView.mRecView.setOnPullDownListener(this)

        mAdapter = CardRecAdapter(mActivity!!)
        mRootView.mRecView.adapter = mAdapter
        // Retry hides the overlay and restarts auto refresh, which leads back to onRefresh.
        mRootView.mStatusView.setActionClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                mRootView.mStatusView.setStatus(AbsStatusView.Status.NONE)
                mRootView.mRecView.startAutoRefresh()
            }
        })
    }

    override fun refreshData() {
        mRootView?.mRecView?.startAutoRefresh()
    }

    override fun onLoadMore() {
        mRootView?.mRecView?.apply {
            loadData(RequestType.NEXT)
        }
    }

    override fun onRefresh() {
        (mActivity)?.let {
            // No request is sent while the activity is finishing, so no callback updates a closing
            // screen.
            if (!it.isFinishing) {
                loadData(RequestType.REFRESH)
            }
        }
    }

    // Pages through followed works; a refresh starts again from position 0.
    private fun loadData(loadType: RequestType) {
        this.mLoadType = loadType
        val map = HashMap<String, String>()
        map["size"] = "20"
        // For example, after a page that returned lastPos 40, a NEXT load sends start=40 and
        // size=20.
        map["start"] = if (this.mLoadType == RequestType.REFRESH) "0" else mLastPos.toString()
        TomatoNetClient.create<ArtService>(ArtApi).getFollowWorks(map).enqueue(object :
            NetCallback<CardContent>() {
            override fun onSuccess(data: CardContent?) {
                loadComplete()
                // Only a non-empty card list takes this path; null data, null cards or an empty
                // list fall through to the end-of-data handling below.
                data?.cards?.let {
                    if (it.isNotEmpty()) {
                        mLastPos = data.lastPos
                        if (mLoadType == RequestType.REFRESH) {
                            mAdapter!!.replaceAll(data.cards)
                            mAdapter!!.notifyDataSetChanged()
                        } else {
                            // The count is read before addAll so the inserted range starts at the
                            // old end: with 20 cards and 20 new ones, positions 20 to 39 are
                            // notified.
                            val dataCount = mAdapter!!.dataCount
                            mAdapter!!.addAll(data.cards)
                            mAdapter?.notifyItemRangeInserted(dataCount, data.cards.size)
                        }
                        // Load-more stays on only while the server's lastPos is 0 or above.
                        mRootView.mRecView?.enableLoadMore = mLastPos > -1
                        mRootView.mRecView.showCommonFootView(true)
                        return
                    }
                }

                // No new cards means paging stops; on a refresh the old list is also cleared and
                // the empty state is shown.
                mRootView.mRecView.enableLoadMore = false
                if (mLoadType == RequestType.REFRESH) {
                    mAdapter?.clear()
                    mAdapter?.notifyDataSetChanged()
                    if (mAdapter!!.dataCount == 0) {
                        mRootView.mStatusView.setStatus(AbsStatusView.Status.DATA_EMPTY)
                    }
                }
            }

            override fun onFailure(call: Call<CardContent>, t: Throwable) {
                loadComplete()
                if (mLoadType == RequestType.REFRESH) {
                    // The status changes only for a refresh with an empty list; a failed NEXT
                    // keeps the cards already shown. When the network reports connected,
                    // DATA_EMPTY is shown instead of NET_ERROR.
                    if (mAdapter!!.dataCount == 0) {
                        mRootView.mStatusView.setStatus(if (NetworkUtils.isNetworkConnected(mActivity)) AbsStatusView.Status.DATA_EMPTY else AbsStatusView.Status.NET_ERROR)
                    }
                }
            }
        })
    }

    override fun likeWorksActonSuccess(works: ArtWorks) {
        // Skipped when the view is not created yet.
        if (mRootView == null) return

        mAdapter?.let {
            it.getItems()?.let { cards ->
                cards.forEachIndexed { index, item ->
                    if (item.works?.id == works.id) {
                        item.works?.apply {
                            this.likeCnt = works.likeCnt
                            this.isLike = works.isLike
                        }
                        mAdapter?.notifyDataItemChanged(index)
                        return
                    }
                }
            }
        }
    }

}
