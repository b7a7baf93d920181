/*
 * Shows the home recommendation feed as a paged card list, with a banner and a tag row added as
 * adapter footers after a refresh. Pull-down, auto refresh and the retry button reach loadData
 * with REFRESH, and load-more reaches it with NEXT. Each success either replaces or appends cards,
 * stores the server's lastPos as the next start, and uses that value to switch load-more on or
 * off. The status view shows empty or network-error states only when a refresh leaves the list
 * with no data. Banner rolling is paused and resumed with the fragment's visibility.
 */
package com.alteto.tomato.art.module.home.fragment

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.net.NetCallback
import app.net.TomatoNetClient
import app.platform.util.ActivityUtils
import app.platform.util.NetworkUtils
import com.alteto.android.recview.listener.OnPullDownListener
import com.alteto.app.common.netclient.RequestType
import com.alteto.library.statusview.AbsStatusView
import com.alteto.tomato.art.R
import com.alteto.tomato.art.entity.content.CardContent
import com.alteto.tomato.art.entity.home.Banner
import com.alteto.tomato.art.entity.home.HomeTabTag
import com.alteto.tomato.art.extendview.BannerView
import com.alteto.tomato.art.extendview.PlTagsTitleView
import com.alteto.tomato.art.module.arts.fragment.BaseFragment
import com.alteto.tomato.art.module.home.HomeApi
import com.alteto.tomato.art.widget.recview.adapter.CardRecAdapter
import kotlinx.android.synthetic.main.home_fragment_layout.view.*
import app.types.Call

/**
 * 首页->推荐页
 *
 */
class HomeRecomFragment : BaseFragment(), OnPullDownListener {
    private var mPlTagsTitleView: PlTagsTitleView? = null
    private var mBannerView: BannerView? = null
    lateinit var mAdapter: CardRecAdapter
    /**
     * Paging cursor taken from each non-empty response; it becomes the "start" parameter for NEXT
     * requests, and a value of -1 or lower turns load-more off.
     */
    private var mLastPos = 0
    /**
     * The callbacks read this field rather than the loadData argument, so they see the type of the
     * latest loadData call.
     */
    private var mLoadType = RequestType.REFRESH
    companion object {
        fun newInstance() =
            HomeRecomFragment()
    }
    override fun onFragmentPause() {
        // Rolling is stopped or started only once the banner reports it has been shown.
        if (mBannerView?.hasShown() == true) {
            mBannerView?.stopRoll()
        }
    }

    override fun onFragmentResume() {
        if (mBannerView?.hasShown() == true) {
            mBannerView?.startRoll()
        }
    }

    override fun refreshData() {
        mRootView.mRecView.startAutoRefresh()
    }

    override fun getLayoutId(): Int {
        return R.layout.home_fragment_layout
    }

    override fun initData() {
        mRootView.mRecView.startAutoRefresh()
    }

    override fun onLoadMore() {
        loadData(RequestType.NEXT)
    }

    override fun onRefresh() {
        loadData(RequestType.REFRESH)
    }


    override fun initView() {
        mRootView.mRecView.layoutManager = LinearLayoutManager(mActivity, LinearLayoutManager.VERTICAL, false)
        mRootView.mRecView.setOnPullDownListener(this)
        mAdapter = CardRecAdapter(mActivity)
        mRootView.mRecView.adapter = mAdapter
        // Retry clears the error or empty state before starting a new refresh.
        mRootView.mStatusView.setActionClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                mRootView.mStatusView.setStatus(AbsStatusView.Status.NONE)
                mRootView.mRecView.startAutoRefresh()
            }
        })
    }

    /**
     * A new view is built on every call, so the caller's null check is what keeps the tag row from
     * being added twice.
     */
    private fun addPlTagsView(tags: MutableList<HomeTabTag>) {
        mPlTagsTitleView = PlTagsTitleView(mActivity!!)
        mPlTagsTitleView?.setPlTags(tags)
        mAdapter.addFooter(mPlTagsTitleView)
    }

    private fun addBannerView(banners: List<Banner>) {
        // The banner is created and added as a footer only once; later refreshes just replace its
        // list.
        if (mBannerView == null) {
            mBannerView = BannerView(mActivity)
            mBannerView?.showMore(true)
            mAdapter.addFooter(mBannerView)
        }
        mBannerView?.setBannerList(banners)
    }

    private fun loadData(loadType: RequestType) {
        mLoadType = loadType
        val params: MutableMap<String, String> = HashMap()
        params["size"] = 20.toString()
        // A REFRESH always starts at "0"; a NEXT after a response with lastPos 20 sends "20".
        params["start"] = if (mLoadType == RequestType.REFRESH) "0" else mLastPos.toString()
        (TomatoNetClient.create(HomeApi) as HomeApi.Service).getRecommendCards(params).enqueue(object : NetCallback<CardContent>() {
            override fun onSuccess(content: CardContent?) {
                // Nothing is touched once the activity is destroyed, because the views may no
                // longer be usable.
                if (ActivityUtils.isDestroyed(mActivity)) return
                loadComplete()
                // An empty page turns load-more off, and the empty state is shown only for a
                // refresh that leaves the adapter with no data.
                if (content == null || content.cards == null || content.cards.isNullOrEmpty()) {
                    mRootView.mRecView.setEnableLoadMore(false)
                    if (mLoadType == RequestType.REFRESH && mAdapter.getDataCount() == 0) {
                        mRootView.mStatusView.setStatus(AbsStatusView.Status.DATA_EMPTY)
                    }
                    return
                }
                mLastPos = content.lastPos
                if (mLoadType == RequestType.REFRESH) {
                    mAdapter.replaceAll(content.cards)
                    if (content.banners != null && !content.banners.isNullOrEmpty()) {
                        addBannerView(content.banners!!)
                    }
                    if (mPlTagsTitleView == null && content.tabs != null && !content.tabs.isNullOrEmpty()) {
                        addPlTagsView(content.tabs!!)
                    }
                } else {
                    mAdapter.addAll(content.cards)
                }
                mAdapter.notifyDataChanged()
                // For example, lastPos 40 keeps load-more on, and lastPos -1 turns it off.
                mRootView.mRecView.setEnableLoadMore(mLastPos > -1)
            }

            override fun onFailure(call: Call<CardContent>, t: Throwable) {
                if (ActivityUtils.isDestroyed(mActivity)) return
                loadComplete()
                // If cards are already shown, they stay on screen; otherwise the status is
                // DATA_EMPTY while connected and NET_ERROR while offline.
                if (mLoadType == RequestType.REFRESH && mAdapter.getDataCount() == 0) {
                    mRootView.mStatusView.setStatus(if (NetworkUtils.isConnected(mActivity)) AbsStatusView.Status.DATA_EMPTY else AbsStatusView.Status.NET_ERROR)
                }
            }
        })
    }

    /**
     * Runs first in both callbacks, so the refresh and load-more indicators end whatever the
     * result.
     */
    private fun loadComplete() {
        mRootView.mStatusView.setStatus(AbsStatusView.Status.NONE)
        mRootView.mRecView.refreshComplete()
        mRootView.mRecView.loadMoreComplete()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
