/*
 * Shows a pull-to-refresh, load-more list of work cards fetched twenty at a time from
 * ArtApi.getWorksForClass. initView wires the recycler view, adapter and status view, and initData
 * then starts the first refresh. Both refresh and load-more go through loadData. It records the
 * request kind in mLoadType so the shared callback knows whether to replace or append, and it
 * keeps the server's lastPos in mLastPos as the next page's start offset. A status overlay covers
 * empty or failed first loads, and its action button restarts the refresh.
 */
package com.alteto.tomato.art.module.arts.fragment

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.alteto.android.recview.listener.OnPullDownListener
import com.alteto.app.common.netclient.RequestType
import com.alteto.library.statusview.AbsStatusView
import app.platform.util.NetworkUtils
import com.alteto.tomato.art.R
import com.alteto.tomato.art.analytics.BaseArtFragment
import com.alteto.tomato.art.entity.Card
import com.alteto.tomato.art.entity.art.ArtWorks
import com.alteto.tomato.art.entity.content.CardContent
import com.alteto.tomato.art.module.arts.ArtApi
import app.net.NetCallback
import app.net.TomatoNetClient
import com.alteto.tomato.art.widget.recview.adapter.CardRecAdapter
import com.alteto.tomato.art.widget.recview.adapter.CardViewType
import kotlinx.android.synthetic.main.art_same_class_fragment_layout.view.*
import app.types.Call

class ArtWorksSameClassFragment : BaseArtFragment(), OnPullDownListener {
    /**
     * Start offset for the next page, taken from the last non-empty response; a value below 0
     * turns load-more off.
     */
    private var mLastPos = 0
    /**
     * Set by loadData before each request and read by its callback to choose between replacing and
     * appending cards.
     */
    private var mLoadType = RequestType.REFRESH

    /**
     * Assigned in initView, so initView must run before any loadData callback touches the adapter.
     */
    lateinit var mAdapter: CardRecAdapter

    companion object {
        fun newInstance() = ArtWorksSameClassFragment()
    }

    override fun getLayoutId(): Int {
        return R.layout.art_same_class_fragment_layout
    }

    override fun getRefer() = "pworks_class"

    override fun initData() {
        // Only shows the refresh indicator; onRefresh is called directly to actually send the
        // request.
        mRootView.mRecView.startAutoRefresh()
        onRefresh()
    }

    override fun initView() {
        val layoutManager = LinearLayoutManager(mActivity)
        mRootView.mRecView.layoutManager = layoutManager
        mRootView.mRecView.setOnPullDownListener(this)
        mAdapter = CardRecAdapter(mActivity)
        mAdapter.run {
            mRootView.mRecView.adapter = this
            // Cards of type WORKS are drawn with the BIG_CLASS_WORKS view type.
            registerViewType(Card.Type.WORKS, CardViewType.BIG_CLASS_WORKS)
        }

        // Retry button: hides the overlay and restarts the refresh animation.
        mRootView.mStatusView.setActionClickListener(View.OnClickListener {
            mRootView.mStatusView.setStatus(AbsStatusView.Status.NONE)
            mRootView.mRecView.startAutoRefresh()
        })
    }

    override fun refreshData() {
        mRootView.mRecView?.startAutoRefresh()
    }

    override fun onLoadMore() {
        if (mRootView != null && mRootView.mRecView != null) {
            loadData(RequestType.NEXT)
        }
    }

    override fun onRefresh() {
        // No request is made once the host activity is gone or finishing.
        if (mActivity == null || mActivity.isFinishing) return
        loadData(RequestType.REFRESH)
    }

    /**
     * Both callbacks call this first, so indicators stop and the overlay clears before results are
     * applied.
     */
    private fun finishLoading() {
        mRootView.mStatusView.setStatus(AbsStatusView.Status.NONE)
        mRootView.mRecView.refreshComplete()
        mRootView.mRecView.loadMoreComplete()
    }

    private fun loadData(type: RequestType) {
        mLoadType = type
        val map = HashMap<String, String>()
        map["size"] = 20.toString()
        // A refresh always starts at 0, while load-more resumes at mLastPos; for example, a first
        // page returning lastPos 20 makes the next request send start=20.
        map["start"] = if (mLoadType == RequestType.REFRESH) "0" else mLastPos.toString()
        TomatoNetClient.create(ArtApi).getWorksForClass(map).enqueue(object : NetCallback<CardContent>() {
            override fun onSuccess(content: CardContent?) {
                finishLoading()
                if (content != null && !content.cards.isNullOrEmpty()) {
                    mLastPos = content.lastPos
                    if (mLoadType == RequestType.REFRESH) {
                        mAdapter.run {
                            replaceAll(content.cards)
                            notifyDataChanged()
                        }
                    } else {
                        // The count before appending is where the insert begins; with 20 cards
                        // shown and 20 new ones, range 20 to 39 is notified.
                        val size = mAdapter.dataCount
                        mAdapter.run {
                            addAll(content.cards)
                            notifyRangeInserted(size, content.cards.size)
                        }
                    }

                    // A negative position from the server means there is nothing more to load
                    mRootView.mRecView?.isEnableLoadMore = mLastPos > -1
                    mRootView.mRecView.showCommonFootView(true)
                } else {
                    // A null or empty page ends paging; the empty status appears only when a
                    // refresh leaves the list empty, so an empty load-more keeps the cards already
                    // shown.
                    mRootView.mRecView.isEnableLoadMore = false
                    if (mLoadType == RequestType.REFRESH) {
                        if (mAdapter.dataCount == 0) {
                            mRootView.mStatusView.setStatus(AbsStatusView.Status.DATA_EMPTY)
                        }
                    }
                }

            }

            override fun onFailure(call: Call<CardContent>, t: Throwable) {
                finishLoading()
                // A failed load-more leaves list and status untouched; a failed refresh with no
                // cards shows DATA_EMPTY if the network is up, else NET_ERROR.
                if (mLoadType == RequestType.REFRESH) {
                    if (mAdapter.dataCount == 0) {
                        mRootView.mStatusView.setStatus(if (NetworkUtils.isNetworkConnected(mActivity)) AbsStatusView.Status.DATA_EMPTY else AbsStatusView.Status.NET_ERROR)
                    }
                }
            }
        })
    }

    override fun likeWorksActonSuccess(works: ArtWorks) {
        if (mRootView == null) return
    }

    override fun onFragmentResume() {
    }

    override fun onFragmentPause() {
    }
}
