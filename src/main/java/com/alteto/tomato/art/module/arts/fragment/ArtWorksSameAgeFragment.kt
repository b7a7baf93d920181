/*
 * Shows a two-column staggered grid of cards fetched page by page from ArtApi's getWorksForAge,
 * with pull-to-refresh and load-more both routed through loadData. A refresh asks for 20 items
 * from start 0 and replaces the adapter contents. A next-page request sends the lastPos from the
 * previous response and appends the results. mLoadType and mLastPos are written when a request
 * starts and read in its callback. The status view shows empty or network-error states only while
 * the list holds nothing, and like results are copied into the matching card in place.
 */
package com.alteto.tomato.art.module.arts.fragment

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
import app.net.NetCallback
import app.net.TomatoNetClient
import com.alteto.tomato.art.widget.recview.adapter.CardRecAdapter
import app.ui.card.decoration.CardSpacingDecoration
import kotlinx.android.synthetic.main.art_same_age_fragment_layout.view.*
import app.types.Call

class ArtWorksSameAgeFragment : BaseArtFragment(), OnPullDownListener {

    lateinit var mAdapter: CardRecAdapter
    /**
     * Paging cursor taken from each non-empty response and sent as "start" for next pages; a
     * negative value turns load-more off.
     */
    private var mLastPos = 0
    /**
     * Set at the start of each loadData call; the callback reads it to choose between replacing
     * and appending, and to decide whether the empty state applies.
     */
    private var mLoadType = RequestType.REFRESH

    override fun getLayoutId(): Int = R.layout.art_same_age_fragment_layout

    override fun getRefer(): String {
        return "pworks_age"
    }

    companion object {
        fun newInstance(): ArtWorksSameAgeFragment {
            return ArtWorksSameAgeFragment()
        }
    }

    /**
     * 请求结束：重置状态视图并结束下拉刷新和加载更多
     */
    private fun loadComplete() {
        mRootView.mStatusView.setStatus(AbsStatusView.Status.NONE)
        mRootView.mRecView.refreshComplete()
        mRootView.mRecView.loadMoreComplete()
    }

    override fun initData() {
        mRootView.mRecView.startAutoRefresh()
        onRefresh()
    }

    override fun initView() {
        val mLayoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        mRootView.mRecView.layoutManager = mLayoutManager
        mRootView.mRecView.setHasFixedSize(mLayoutManager)
        val decoration = CardSpacingDecoration()
        decoration.setSpacing(
            dip(requireContext(), 15),
            dip(requireContext(), 8),
            dip(requireContext(), 15),
        )
        mRootView.mRecView.addItemDecoration(decoration)
        mRootView.mRecView.setOnPullDownListener(this)
        mAdapter = CardRecAdapter(mActivity)

        mRootView.mRecView.adapter = mAdapter
        // Retrying from the status view hides it and restarts the pull refresh.
        mRootView.mStatusView.setActionClickListener {
            mRootView.mStatusView.setStatus(AbsStatusView.Status.NONE)
            mRootView.mRecView.startAutoRefresh()
        }
    }

    override fun refreshData() {
        mRootView.mRecView?.startAutoRefresh()
    }

    override fun onFragmentResume() {
    }

    override fun onFragmentPause() {
    }

    override fun onLoadMore() {
        // Load-more only sends a request while the recycler view is present.
        if (mRootView?.mRecView != null) {
            loadData(RequestType.NEXT)
        }
    }

    override fun onRefresh() {
        // Refresh is skipped once the hosting activity is finishing.
        if (mActivity != null && !mActivity.isFinishing) {
            loadData(RequestType.REFRESH)
        }
    }

    private fun loadData(type: RequestType) {
        mLoadType = type
        val map = HashMap<String, String>();
        map["size"] = 20.toString()
        // Example: a refresh sends start=0 and size=20; a later next-page request after a response
        // with lastPos 20 sends start=20.
        map["start"] = if (mLoadType == RequestType.REFRESH) "0" else mLastPos.toString()
        TomatoNetClient.create(ArtApi).getWorksForAge(map)
            .enqueue(object : NetCallback<CardContent>() {
                override fun onSuccess(data: CardContent?) {
                    loadComplete()
                    // A null or empty page disables load-more and leaves the current items. On
                    // refresh with no items shown, the empty status appears.
                    if (data == null || data.cards.isNullOrEmpty()) {
                        mRootView.mRecView.setEnableLoadMore(false)
                        if (mLoadType == RequestType.REFRESH) {
                            if (mAdapter.dataCount == 0) {
                                mRootView.mStatusView.setStatus(AbsStatusView.Status.DATA_EMPTY)
                            }
                        }
                        return
                    }
                    // Stored before branching so the load-more check below uses the new cursor.
                    mLastPos = data.lastPos
                    if (mLoadType == RequestType.REFRESH) {
                        mAdapter.replaceAll(data.cards)
                        mAdapter.notifyDataChanged()
                    } else {
                        // The count is taken before addAll so the insert range starts at the first
                        // new row. For example, 20 existing cards plus 20 new ones notify
                        // positions 20 to 39.
                        val indexs = mAdapter.getDataCount()
                        mAdapter.addAll(data.cards)
                        mAdapter.notifyRangeInserted(indexs, data.cards.size)
                    }

                    // A lastPos of -1 or lower marks the last page.
                    mRootView.mRecView?.setEnableLoadMore(mLastPos > -1)
                    mRootView.mRecView.showCommonFootView(true)

                }

                override fun onFailure(call: Call<CardContent>, t: Throwable) {
                    loadComplete()
                    // Failures change the status only on refresh with an empty list: DATA_EMPTY
                    // when the network is available, NET_ERROR otherwise. A failed next page keeps
                    // the loaded items.
                    if (mLoadType == RequestType.REFRESH) {
                        if (mAdapter.dataCount == 0) {
                            mRootView.mStatusView.setStatus(
                                if (NetworkUtils.isNetworkAvailable(mActivity)) AbsStatusView.Status.DATA_EMPTY
                                else AbsStatusView.Status.NET_ERROR
                            )
                        }
                    }
                }

            })
    }

    override fun likeWorksActonSuccess(works: ArtWorks) {
        if (mRootView == null) {
            return
        }
        // Stops at the first card whose works id matches, so only that card is updated and
        // rebound.
        mAdapter.items?.forEachIndexed { index, card ->
            if (card.works?.id == works.id) {
                card.works?.likeCnt = works.likeCnt
                card.works?.isLike = works.isLike
                mAdapter.notifyDataItemChanged(index)
                return
            }
        }
    }
}
