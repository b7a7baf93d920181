/*
 * Shows a paged list of live sessions in a pull-to-refresh list, with a status view for empty and
 * network-error states. Auto refresh (from initData, refreshData or the retry action) leads to
 * onRefresh, and scrolling to the end leads to onLoadMore; both go through loadData. The request
 * callback reads mLoadType and updates mLastPos, so these fields carry state from each request to
 * its reply.
 */
package com.alteto.tomato.art.module.classa

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.alteto.android.recview.listener.OnPullDownListener
import com.alteto.app.common.netclient.RequestType
import app.net.NetCallback
import app.net.TomatoNetClient
import com.alteto.library.statusview.AbsStatusView
import app.platform.util.NetworkUtils
import com.alteto.tomato.art.R
import com.alteto.tomato.art.entity.Card
import com.alteto.tomato.art.entity.content.BaseDataContent
import com.alteto.tomato.art.entity.live.Live
import com.alteto.tomato.art.module.arts.fragment.BaseFragment
import com.alteto.tomato.art.module.live.LiveApi
import com.alteto.tomato.art.widget.recview.adapter.SimpleRecAdapter
import kotlinx.android.synthetic.main.class_live_fragment_layout.view.*
import app.types.Call

class ClassLiveFragment : BaseFragment(), OnPullDownListener {
    // 上一次加载到的位置
    private var mLastPos: Int = 0

    private lateinit var mAdapter: SimpleRecAdapter<Card>
    /**
     * The callback reads this field, not its own argument, so it follows the most recently started
     * request.
     */
    private var mLoadType = RequestType.REFRESH

    override fun getLayoutId() = R.layout.class_live_fragment_layout

    override fun initView() {
        mRootView.mRecView.layoutManager = LinearLayoutManager(mActivity, LinearLayoutManager.VERTICAL, false)
        mRootView.mRecView.setOnPullDownListener(this)
        mAdapter = SimpleRecAdapter(mActivity, SimpleRecAdapter.ViewType.VIEW_TYPE_CLASS_LIVE)
        mRootView.mRecView.adapter = mAdapter
        // Retry hides the status overlay and runs the normal refresh path again.
        mRootView.mStatusView.setActionClickListener(View.OnClickListener {
            mRootView.mStatusView.setStatus(AbsStatusView.Status.NONE)
            mRootView.mRecView.startAutoRefresh()
        })
    }

    override fun initData() {
        mRootView.mRecView?.startAutoRefresh()
    }

    override fun onLoadMore() {
        if (mRootView == null || mRootView.mRecView == null) return
        loadData(RequestType.NEXT)
    }

    override fun onRefresh() {
        if (mActivity != null && !mActivity!!.isFinishing)
            loadData(RequestType.REFRESH)
    }

    private fun loadData(loadType: RequestType) {
        mLoadType = loadType
        val params = HashMap<String, String>()
        params["size"] = 20.toString()
        // A refresh always restarts at 0; for example, after a page ending at lastPos 40 a refresh
        // asks for start=0, size=20, while a next-page load asks for start=40.
        params["start"] = if (mLoadType == RequestType.REFRESH) {
            0.toString()
        } else {
            mLastPos.toString()
        }

        val callBack = object : NetCallback<BaseDataContent<Live>>() {
            override fun onSuccess(content: BaseDataContent<Live>?) {
                loadComplete()
                // Each Live is wrapped in a Card of type LIVE so the shared adapter can show it.
                val activities = content?.data?.map { Card().apply { type = Card.Type.LIVE.field; live = it } }
                if (activities == null || activities.isEmpty()) {
                    // An empty or missing page stops paging; items already shown stay, and the
                    // empty state appears only for a refresh that leaves the list empty.
                    mRootView.mRecView.setEnableLoadMore(false)
                    // 刷新加载
                    if (mLoadType == RequestType.REFRESH) {
                        if (mAdapter.getDataCount() == 0) {
                            mRootView.mStatusView.setStatus(AbsStatusView.Status.DATA_EMPTY)
                        }
                    }
                    return
                }

                // A missing lastPos resets to 0.
                mLastPos = content?.lastPos ?: 0

                // 刷新加载
                if (mLoadType == RequestType.REFRESH) {
                    mAdapter.replaceAll(activities)
                } else {
                    mAdapter.addAll(activities)
                }
                mAdapter.notifyDataSetChanged()

                // Paging stays on only while lastPos is -1 or more.
                mRootView.mRecView?.setEnableLoadMore(mLastPos > -1)
            }

            override fun onFailure(call: Call<BaseDataContent<Live>>, t: Throwable) {
                loadComplete()
                // A failed next-page load leaves the current list and status as they are.
                if (mLoadType == RequestType.REFRESH && mAdapter.getDataCount() == 0) {
                    // 网络可用时显示空数据，否则显示网络错误
                    mRootView.mStatusView.setStatus(if (NetworkUtils.isNetworkAvailable(mActivity)) AbsStatusView.Status.DATA_EMPTY else AbsStatusView.Status.NET_ERROR)
                }
            }
        }

        TomatoNetClient.create(LiveApi.instance).listLives(params).enqueue(callBack)
    }

    /**
     * Both callbacks call this first, so the refresh and load-more indicators stop whatever the
     * outcome.
     */
    private fun loadComplete() {
        mRootView.mStatusView.setStatus(AbsStatusView.Status.NONE)
        mRootView.mRecView.refreshComplete()
        mRootView.mRecView.loadMoreComplete()
    }

    override fun refreshData() {
        mRootView.mRecView.startAutoRefresh()
    }

    companion object {

        fun newInstance(): ClassLiveFragment {
            return ClassLiveFragment()
        }
    }

}
