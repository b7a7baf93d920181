/*
 * Shows a two-column grid of playlist cards for one topic tab and pages them from the playlist
 * service. The tab index from the fragment arguments picks the content type. The host activity
 * supplies the selected tag ids and gets back the tags from each refresh response. Pull-down, the
 * status view's action and the first data load all start a refresh, while load-more asks for the
 * next page from the last position the server returned. Setting forceRefresh makes the fragment
 * clear its list and reload on the next resume.
 */
package com.alteto.tomato.art.module.topic.fragment

import android.content.Context
import android.os.Bundle
import androidx.recyclerview.widget.GridLayoutManager
import com.alteto.android.recview.listener.OnPullDownListener
import com.alteto.app.common.netclient.RequestType
import app.platform.util.NetworkUtils
import app.util.ResourceUtil
import com.alteto.library.statusview.AbsStatusView
import com.alteto.tomato.art.R
import com.alteto.tomato.art.entity.Card
import com.alteto.tomato.art.entity.home.PlaylistContent
import com.alteto.tomato.art.module.arts.fragment.BaseFragment
import com.alteto.tomato.art.module.playlist.PlaylistApi
import com.alteto.tomato.art.module.topic.AllTopicThemeActivity
import app.net.NetCallback
import com.alteto.tomato.art.net.client.createService
import com.alteto.tomato.art.widget.recview.adapter.CardRecAdapter
import com.alteto.tomato.art.widget.recview.adapter.CardViewType
import app.ui.card.decoration.DividerDecoration
import kotlinx.android.synthetic.main.home_topic_fragment_layout.view.*
import org.jetbrains.anko.dip
import app.types.Call

class HomeTopicFragment : BaseFragment(), OnPullDownListener {
    private var mAdapter: CardRecAdapter? = null
    /**
     * Start offset for the next page. It is updated from each non-empty response's lastPos, and a
     * negative value turns load-more off.
     */
    private var mLastPos = 0
    /**
     * A value of 1 requests "img_txt" content and 0 requests "video". Any other value sends no
     * type argument.
     */
    private var mTab = 0

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A missing argument defaults to 0, so the tab shows video content.
        mTab = arguments?.getInt("tab") ?: 0
    }

    override fun onFragmentResume() {
        // Reloads only once the view exists and forceRefresh is set. loadData clears the flag, so
        // later resumes do not repeat the reload.
        if (mRootView != null && forceRefresh) {
            mAdapter?.clear()
            mAdapter?.notifyDataSetChanged()
            refreshData()
        }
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

    override fun initView() {//初始化布局控件
        mRootView.mRecView.layoutManager = GridLayoutManager(mActivity, 2, GridLayoutManager.VERTICAL, false)
        val dividerDecoration = DividerDecoration(mActivity!!, 1)
        dividerDecoration.addHorizontalDivider(requireActivity().dip(10), ResourceUtil.getColor(requireActivity(), R.color.transparent, null))
        mRootView.mRecView.addItemDecoration(dividerDecoration)
        mRootView.mRecView.setOnPullDownListener(this)
        // 初始化RecyclerView 的adapter
        mAdapter = CardRecAdapter(mActivity!!)
        // 需要显示的layout 和 CellType 的绑定
        mAdapter!!.registerViewType(Card.Type.PLAYLIST, CardViewType.PLAYLIST)
        mRootView.mRecView.adapter = mAdapter

        mRootView.mStatusView.setActionClickListener {
            mRootView.mStatusView.setStatus(AbsStatusView.Status.NONE)
            mRootView.mRecView.startAutoRefresh()
        }
        mRootView.mRecView.enableRefreshLoad(false)

        // 下拉刷新
        mRootView.mRefreshLayout.setColorSchemeResources(R.color.light_red, R.color.light_blue)
        mRootView.mRefreshLayout.setOnRefreshListener {
            loadData(RequestType.REFRESH)
        }
    }

    /**
     * Checked in onFragmentResume and reset to false by every loadData call.
     */
    var forceRefresh = false
    /**
     * Stored as a field, so both callbacks read the type of the most recently started request
     * rather than the one they were created for.
     */
    private var mLoadType = RequestType.REFRESH
    private var call: Call<PlaylistContent>? = null
    private fun loadData(loadType: RequestType) {
        if (loadType == RequestType.REFRESH) {
            mRootView.mRefreshLayout.isRefreshing = true
        }
        forceRefresh = false
        this.mLoadType = loadType
        val args = HashMap<String, String>()
        args["size"] = 20.toString()
        // A refresh always sends start=0 with size 20. After a response with lastPos 20, the next
        // load-more sends start=20.
        val nextStart = if (this.mLoadType == RequestType.REFRESH) 0 else mLastPos
        args["start"] = nextStart.toString()
        if (mTab == 1) {
            args["type"] = "img_txt"
        } else if (mTab == 0) {
            args["type"] = "video"
        }
        // Tag ids are sent as "taids" only when the host returns a non-empty value.
        val tagList = if (mActivity == null) "" else (mActivity as AllTopicThemeActivity).selectTagIds
        if (tagList != null && tagList.isNotEmpty()) {
            args["taids"] = tagList
        }

        // Only a refresh cancels the pending request. A next-page load overwrites the reference
        // without cancelling.
        if (call != null && loadType == RequestType.REFRESH) {
            call!!.cancel()
        }
        val service: PlaylistApi.PlaylistService = PlaylistApi.createService()
        call = service.fetchPlaylistForTheme(args)
        call?.enqueue(object : NetCallback<PlaylistContent?>() {
            override fun onSuccess(playLists: PlaylistContent?) {
                loadComplete()
                // A null response or an empty card list falls through to the code below, which
                // stops paging.
                if (playLists != null && !playLists.cards.isNullOrEmpty()) {
                    mLastPos = playLists.lastPos
                    if (this@HomeTopicFragment.mLoadType == RequestType.REFRESH) {
                        // A refresh replaces all cards and passes the response's tag data to the
                        // host activity. A next-page load appends the cards instead.
                        mAdapter!!.replaceAll(playLists.cards)
                        if (mActivity != null) {
                            (mActivity as AllTopicThemeActivity).setTags(playLists.data)
                        }
                    } else {
                        mAdapter!!.addAll(playLists.cards)
                    }
                    mAdapter!!.notifyDataSetChanged()
                    // Load-more stays enabled only while the server's lastPos is not negative.
                    mRootView.mRecView.setEnableLoadMore(mLastPos > -1)
                    return
                }
                mRootView.mRecView.setEnableLoadMore(false)
                // The empty state is shown only when a refresh leaves the adapter without items.
                // An empty next page keeps the cards already shown.
                if (this@HomeTopicFragment.mLoadType == RequestType.REFRESH && mAdapter!!.getDataCount() == 0) {
                    mRootView.mStatusView.setStatus(AbsStatusView.Status.DATA_EMPTY)
                }
            }

            override fun onFailure(call: Call<PlaylistContent?>, t: Throwable) {
                loadComplete()
                if (this@HomeTopicFragment.mLoadType == RequestType.REFRESH && mAdapter!!.getDataCount() == 0) {
                    // Shows NET_ERROR when there is no connection, and DATA_EMPTY when a
                    // connection exists but the refresh still failed.
                    mRootView.mStatusView.setStatus(if (NetworkUtils.isNetworkConnected(mActivity)) AbsStatusView.Status.DATA_EMPTY else AbsStatusView.Status.NET_ERROR)
                }
            }
        })
    }

    /**
     * Called first in both callbacks. It hides the status view and ends the list's refresh and
     * load-more indicators as well as the swipe layout's spinner.
     */
    private fun loadComplete() {
        mRootView.mStatusView.setStatus(AbsStatusView.Status.NONE)
        mRootView.mRecView.refreshComplete()
        mRootView.mRecView.loadMoreComplete()
        mRootView.mRefreshLayout.isRefreshing = false
    }

    override fun getLayoutId(): Int {
        return R.layout.home_topic_fragment_layout
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun initData() {
        mRootView.mRecView.startAutoRefresh()
    }

    companion object {
        /**
         * Stores the tab under the "tab" key, which onAttach reads back.
         */
        fun newInstance(tab: Int): HomeTopicFragment {
            val bundle = Bundle()
            bundle.putInt("tab", tab)

            val fragment = HomeTopicFragment()
            fragment.arguments = bundle
            return fragment
        }
    }
}
