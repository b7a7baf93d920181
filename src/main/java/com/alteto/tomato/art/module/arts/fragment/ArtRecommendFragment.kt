/*
 * Shows a two-column staggered feed of recommended cards, fetched page by page through ArtApi's
 * getRecomHome, with pull-down refresh and load-more both going through loadData. mLoadType and
 * mLastPos carry the current mode and the server's paging cursor into one shared callback. That
 * callback either replaces the adapter's items, putting model cards and a title card at the head
 * and a banner as footer, or appends a page. The status view shows an empty or network-error state
 * only when a refresh leaves the adapter without data. The banner's rolling follows the fragment's
 * pause and resume.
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
import com.alteto.tomato.art.entity.Card
import com.alteto.tomato.art.entity.art.ArtWorks
import com.alteto.tomato.art.entity.content.CardContent
import com.alteto.tomato.art.entity.home.Banner
import com.alteto.tomato.art.extendview.BannerView
import com.alteto.tomato.art.module.arts.ArtApi
import app.net.NetCallback
import com.alteto.tomato.art.net.client.service
import com.alteto.tomato.art.widget.recview.adapter.CardRecAdapter
import app.ui.card.decoration.CardSpacingDecoration
import kotlinx.android.synthetic.main.art_recom_fragment_layout.view.*
import app.types.Call
import java.util.HashMap

/**
 * app -> recommend fragment
 */
class ArtRecommendFragment : BaseArtFragment(), OnPullDownListener {

    /**
     * Set by loadData before each request and read when the response arrives, so the callback
     * knows whether to replace or append.
     */
    private var mLoadType: RequestType = RequestType.REFRESH
    var mAdapter: CardRecAdapter? = null
    /**
     * Cursor taken from the last successful response's lastPos and sent as start for next-page
     * requests; a value of -1 or below turns load-more off.
     */
    private var mLastPos = 0
    private var mBannerView: BannerView? = null

    override fun getLayoutId(): Int = R.layout.art_recom_fragment_layout

    override fun initView() {
        // setup rec view
        val layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        mRootView.mRecView.layoutManager = layoutManager
        mRootView.mRecView.setHasFixedSize(layoutManager)
        val cardSpacingDecoration = CardSpacingDecoration()
        // Spacing values are given in dp and converted to pixels for the current screen density.
        cardSpacingDecoration.setSpacing(dip(requireContext(), 15), dip(requireContext(), 8), dip(requireContext(), 15))
        mRootView.mRecView.addItemDecoration(cardSpacingDecoration)
        mRootView.mRecView.setOnPullDownListener(this)
        mAdapter = CardRecAdapter(mActivity)
        mRootView.mRecView.adapter = mAdapter
        // Tapping the status action hides the overlay and starts the list's auto refresh again.
        mRootView.mStatusView.setActionClickListener {
            mRootView.mStatusView.setStatus(AbsStatusView.Status.NONE)
            mRootView.mRecView.startAutoRefresh()
        }
    }

    override fun getRefer(): String = "pworks_recom"

    /**
     * Skipped once the hosting activity is finishing, so no request starts for a closing screen.
     */
    override fun onRefresh() {
        if (mActivity != null && !mActivity.isFinishing) {
            loadData(RequestType.REFRESH)
        }
    }

    override fun onLoadMore() {
        if (mRootView != null && mRootView.mRecView != null) {
            loadData(RequestType.NEXT)
        }
    }

    override fun refreshData() {
        mRootView.mRecView?.startAutoRefresh()
    }

    /**
     * Finds the first card whose works id matches, copies the like count and like state onto it,
     * redraws only that position and stops searching.
     */
    override fun likeWorksActonSuccess(works: ArtWorks) {
        if (mRootView == null) return
        mAdapter?.run {
            items
                    ?.withIndex()
                    ?.forEach {
                        val card = it.value
                        if (card.works?.id == works.id) {
                            card.works?.likeCnt = works.likeCnt
                            card.works?.isLike = works.isLike
                            notifyDataItemChanged(it.index)
                            return
                        }
                    }
        }
    }

    override fun initData() {
        // Starts the refresh indicator and then calls onRefresh directly to issue the first
        // request.
        mRootView.mRecView.startAutoRefresh()
        onRefresh()
    }

    private fun loadData(loadType: RequestType) {
        this.mLoadType = loadType
        val params = HashMap<String, String>().apply {
            put("size", 20.toString())
            // A refresh always starts from 0, while a next page continues from the cursor. For
            // example, after a response with lastPos 20, the next request sends start=20 and
            // size=20.
            put("start", if (mLoadType == RequestType.REFRESH) "0" else mLastPos.toString())
        }
        ArtApi
                .service()
                .getRecomHome(params)
                .enqueue(object : NetCallback<CardContent>() {
                    override fun onSuccess(content: CardContent?) {
                        loadComplete()
                        // An empty or missing page disables further loading. Only a refresh that
                        // finds the adapter already empty shows the empty state, so existing items
                        // stay visible.
                        if (content == null || content.cards.isNullOrEmpty()) {
                            mRootView.mRecView.setEnableLoadMore(false)
                            if (mLoadType == RequestType.REFRESH) {
                                if (mAdapter!!.dataCount == 0) mRootView.mStatusView.setStatus(AbsStatusView.Status.DATA_EMPTY)
                            }
                            return
                        }
                        this@ArtRecommendFragment.mLastPos = content.lastPos
                        if (mLoadType == RequestType.REFRESH) {
                            val titleCard = Card().apply {
                                type = Card.Type.TITLE.field
                                title = "学员作品"
                            }
                            // The title goes in at index 0 and the models are then inserted ahead
                            // of it, giving models, title, cards. With 2 models and 20 cards that
                            // makes 23 items, with the title at index 2.
                            content.cards.add(0, titleCard)
                            if (!content.models.isNullOrEmpty()) {
                                content.cards.addAll(0, content.models)
                            }
                            mAdapter!!.replaceAll(content.cards)
                            if (!content.banners.isNullOrEmpty()) {
                                addBannerView(content.banners!!)
                            }
                            mAdapter!!.notifyDataSetChanged()
                        } else {
                            // The insert position counts the header views ahead of the data, so
                            // the range notification matches adapter positions.
                            val pos = mAdapter!!.dataCount + mAdapter!!.headerCount
                            mAdapter!!.addAll(content.cards)
                            mAdapter!!.notifyItemRangeInserted(pos, content.cards.size)
                        }
                        mRootView.mRecView?.setEnableLoadMore(mLastPos > -1)
                        mRootView.mRecView.showCommonFootView(true)
                    }

                    override fun onFailure(call: Call<CardContent>, t: Throwable) {
                        loadComplete()
                        // A failed next page leaves the list as it is. A failed refresh on an
                        // empty list shows the network error only when there is no connection, and
                        // the empty state otherwise.
                        if (mLoadType == RequestType.REFRESH) {
                            if (mAdapter!!.dataCount == 0) {
                                mRootView.mStatusView.setStatus(
                                        if (NetworkUtils.isNetworkConnected(mActivity)) AbsStatusView.Status.DATA_EMPTY else AbsStatusView.Status.NET_ERROR)
                            }
                        }
                    }
                })
    }

    private fun addBannerView(banners: List<Banner>) {
        // The banner view is created and added as a footer only once; later refreshes only replace
        // its banner list.
        if (mBannerView == null) {
            mBannerView = BannerView(mActivity)
            mBannerView?.setPadding(dip(requireContext(), 15))
            mAdapter!!.addFooter(mBannerView)
        }
        mBannerView!!.setBannerList(banners)
    }

    override fun onFragmentPause() {
        // Rolling is only stopped or restarted for a banner that has been shown.
        mBannerView?.also {
            if (it.hasShown()) it.stopRoll()
        }
    }

    override fun onFragmentResume() {
        mBannerView?.also {
            if (it.hasShown()) it.startRoll()
        }
    }

    /**
     * Runs first in both callbacks, so the status overlay and the refresh and load-more indicators
     * are cleared whatever the outcome.
     */
    private fun loadComplete() {
        mRootView.mStatusView.setStatus(AbsStatusView.Status.NONE)
        mRootView.mRecView.refreshComplete()
        mRootView.mRecView.loadMoreComplete()
    }

    companion object {
        fun create(): ArtRecommendFragment = ArtRecommendFragment()
    }
}
