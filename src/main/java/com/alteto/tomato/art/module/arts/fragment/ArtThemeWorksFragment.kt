/*
 * Shows a theme's artworks in a two-column staggered grid that pages through a server list with
 * pull-to-refresh and load-more. newInstance stores the theme and tab in arguments, and onAttach
 * reads them back. initData starts the list's auto refresh, and the pull-down callbacks onRefresh
 * and onLoadMore both feed loadData. loadData saves the request type in mLoadType, and the async
 * callback reads it, along with the returned mLastPos offset, to decide whether to replace or
 * append cards and how to set the status view. Like results update one card in place, and share
 * pictures are picked from the loaded cards.
 */
package com.alteto.tomato.art.module.arts.fragment

import android.content.Context
import android.os.Bundle
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.alteto.android.recview.listener.OnPullDownListener
import com.alteto.app.common.netclient.RequestType
import com.alteto.library.statusview.AbsStatusView
import com.alteto.module.zenbeza.utils.dip
import app.platform.util.NetworkUtils
import com.alteto.tomato.art.R
import com.alteto.tomato.art.analytics.BaseArtFragment
import com.alteto.tomato.art.entity.art.ArtTheme
import com.alteto.tomato.art.entity.art.ArtWorks
import com.alteto.tomato.art.entity.content.CardContent
import com.alteto.tomato.art.module.arts.ArtThemeWorksActivity
import com.alteto.tomato.art.module.arts.ArtApi as ArtWorksApi
import app.net.NetCallback
import app.net.TomatoNetClient
import com.alteto.tomato.art.widget.recview.adapter.CardRecAdapter
import app.ui.card.decoration.CardSpacingDecoration
import kotlinx.android.synthetic.main.art_theme_works_fragment_layout.view.*
import app.types.Call

/**
 * function:画作列表
 */
class ArtThemeWorksFragment : BaseArtFragment(), OnPullDownListener {

    var mAdapter: CardRecAdapter? = null

    var mTheme: ArtTheme? = null

    /**
     * Tab index from arguments; 0 requests "hot" ordering and any other value requests "new".
     */
    var mTab: Int = 0

    /**
     * Offset of the next page as returned by the server; -1 or below means there are no more
     * pages.
     */
    private var mLastPos: Int = 0

    /**
     * Shared with the async callback, so a response is handled by the type of the most recent
     * loadData call, not necessarily the call that sent it.
     */
    private var mLoadType: RequestType = RequestType.REFRESH

    override fun getRefer(): String {
        return "theme_works"
    }

    override fun getLayoutId(): Int {
        return R.layout.art_theme_works_fragment_layout
    }

    companion object {
        fun newInstance(theme: ArtTheme, tab: Int): ArtThemeWorksFragment {
            val fragment = ArtThemeWorksFragment()
            val bundle = Bundle()
            bundle.putInt("tab", tab)
            bundle.putParcelable("theme", theme)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mTheme = arguments?.getParcelable("theme")
        // Throws if the fragment has no arguments bundle; newInstance always sets one.
        mTab = arguments?.getInt("tab")!!
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun initData() {
        mRootView.mRecView.startAutoRefresh()
    }

    override fun initView() {
        mRootView.mRecView.layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        mRootView.mRecView.setHasFixedSize(true)
        mRootView.mRecView.addItemDecoration(CardSpacingDecoration().apply {
            setSpacing(requireContext().dip(15), requireContext().dip(8), requireContext().dip(15))
        })
        mRootView.mRecView.setOnPullDownListener(this)
        mAdapter = CardRecAdapter(mActivity!!)
        mRootView.mRecView.adapter = mAdapter
        mRootView.mStatusView.setStatus(AbsStatusView.Status.NONE)
        // Retry from an empty or error state hides the status view and starts the refresh again.
        mRootView.mStatusView.setActionClickListener {
            mRootView.mStatusView.setStatus(AbsStatusView.Status.NONE)
            mRootView.mRecView.startAutoRefresh()
        }
    }

    override fun refreshData() {
        initData()
    }

    override fun onLoadMore() {
        loadData(RequestType.NEXT)
    }

    override fun onRefresh() {
        // Skips loading once the host activity is gone or finishing.
        if (mActivity != null && !mActivity!!.isFinishing) {
            loadData(RequestType.REFRESH)
        }
    }

    /**
     * 获取分享图片
     */
    fun getSharePics(): List<String>? {
        // Returns null before the view exists; otherwise up to the first four non-empty picture
        // URLs in adapter order, which may be an empty list.
        if (mRootView == null) return null
        val pics = arrayListOf<String>()
        mAdapter?.items?.forEach {
            if (pics.size < 4 && !it.works?.pic.isNullOrEmpty()) pics.add(it.works?.pic!!)
        }
        return pics
    }

    private fun loadData(loadType: RequestType) {
        val tid = mTheme?.tid
        // Without a theme id nothing is requested, and loadComplete is not called, so the refresh
        // indicator is not reset here.
        if (tid.isNullOrEmpty()) return
        mLoadType = loadType
        val paramMap = hashMapOf<String, String>()
        paramMap["size"] = 20.toString()
        // A refresh always starts at 0, and a next-page load uses the saved offset; for example, a
        // lastPos of 20 sends start "20".
        paramMap["start"] = if (mLoadType == RequestType.REFRESH) "0" else mLastPos.toString()
        paramMap["tid"] = tid
        paramMap["orderType"] = if (mTab == 0) "hot" else "new"
        TomatoNetClient.create(ArtWorksApi)
            .getThemeWorks(paramMap)
            .enqueue(object : NetCallback<CardContent>() {
                override fun onSuccess(result: CardContent?) {
                    loadComplete()
                    // A null or empty page turns off load-more; the empty state shows only when a
                    // refresh leaves the adapter with no cards, so cards already shown stay
                    // visible.
                    if (result == null || result.cards.isNullOrEmpty()) {
                        mRootView.mRecView.setEnableLoadMore(false)
                        if (mLoadType == RequestType.REFRESH) {
                            if (mAdapter!!.dataCount == 0) {
                                mRootView.mStatusView.setStatus(AbsStatusView.Status.DATA_EMPTY)
                            }
                        }
                        return
                    }
                    mLastPos = result.lastPos
                    if (mLoadType == RequestType.REFRESH) {
                        mAdapter!!.replaceAll(result.cards!!)
                        mAdapter!!.notifyDataSetChanged()
                        // Theme details reach the host only on refresh, through a cast that
                        // requires the host to be ArtThemeWorksActivity.
                        result.worksTopic?.let { (mActivity as ArtThemeWorksActivity).setThemeDetail(it) }
                    } else {
                        // New cards are announced as a range starting at the old count; for
                        // example, 20 loaded plus 20 new notifies 20 items from position 20.
                        val startPosition = mAdapter!!.dataCount
                        mAdapter!!.addAll(result.cards!!)
                        mAdapter!!.notifyRangeInserted(startPosition, result.cards!!.size)
                    }
                    //如果下一页位置大于-1 说明还有更多的数据 可以继续加载
                    mRootView.mRecView.setEnableLoadMore(mLastPos > -1)
                    mRootView.mRecView.showCommonFootView(true)
                }

                override fun onFailure(call: Call<CardContent>, error: Throwable) {
                    loadComplete()
                    if (mLoadType == RequestType.REFRESH) {
                        if (mAdapter!!.dataCount == 0) {
                            // A refresh that fails with no cards shows NET_ERROR when the network
                            // is unavailable and DATA_EMPTY otherwise; a failed load-more leaves
                            // the list unchanged.
                            mRootView.mStatusView.setStatus(if (NetworkUtils.isNetworkAvailable(mActivity!!)) AbsStatusView.Status.DATA_EMPTY else AbsStatusView.Status.NET_ERROR)
                        }
                    }
                }
            })
    }

    /**
     * Called first in both callbacks, so the refresh and load-more indicators stop and the status
     * view is hidden before results are applied.
     */
    private fun loadComplete() {
        mRootView.mStatusView.setStatus(AbsStatusView.Status.NONE)
        mRootView.mRecView.refreshComplete()
        mRootView.mRecView.loadMoreComplete()
    }

    /**
     * 点赞成功
     */
    override fun likeWorksActonSuccess(works: ArtWorks) {
        if (mRootView == null) return
        // Linear search by works id, where position tracks the adapter index; only the first
        // matching card gets the new like count and state and is redrawn.
        val iterator = mAdapter?.items?.iterator()
        var position = 0
        while (iterator != null && iterator.hasNext()) {
            val card = iterator.next()
            if (card.works?.id == works.id) {
                card.works?.likeCnt = works.likeCnt
                card.works?.isLike = works.isLike
                mAdapter?.notifyItemChanged(position)
                break
            }
            position++
        }
    }
}
