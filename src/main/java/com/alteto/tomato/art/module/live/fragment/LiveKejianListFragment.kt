/*
 * Lists a live room's courseware pictures in a pull-to-refresh RecyclerView and opens a picture
 * viewer when one is tapped. refreshData starts an automatic refresh, whose onRefresh callback
 * calls loadData to fetch pictures by the live id through LiveApi. The network callbacks replace
 * the adapter's items and set the status view: NONE with data, DATA_EMPTY on empty results, and on
 * failure with no items either DATA_EMPTY or NET_ERROR depending on connectivity. Load-more is
 * disabled, so each fetch replaces the whole list.
 */
package com.alteto.tomato.art.module.live.fragment

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.OrientationHelper
import app.util.CollectionUtils as ListUtils
import app.platform.util.NetworkUtils
import com.alteto.android.recview.listener.OnPullDownListener
import app.platform.util.ActivityUtils
import com.alteto.library.statusview.AbsStatusView
import com.alteto.tomato.art.R
import app.ui.binding.LiveKejianListFragmentBinding as LiveKejianListlFragmentLayerBinding
import com.alteto.tomato.art.entity.content.BaseDataContent
import com.alteto.tomato.art.entity.live.LivePic
import com.alteto.tomato.art.module.live.LiveApi
import com.alteto.tomato.art.module.live.PicListActivity
import app.net.NetCallback
import app.net.TomatoNetClient
import alnotix.widgets.recview.OnItemClickListener
import com.alteto.tomato.art.widget.recview.adapter.SimpleRecAdapter
import app.types.Call

class LiveKejianListFragment : BaseLiveTabFragment(), OnPullDownListener, OnItemClickListener<LivePic> {

    /**
     * Created once in initView; its items are also the list handed to the picture viewer.
     */
    private var mAdapter: SimpleRecAdapter<LivePic>? = null

    private lateinit var mBinding: LiveKejianListlFragmentLayerBinding

    override fun onRefresh() {
        loadData()
    }

    override fun onLoadMore() {

    }

    override fun onItemClick(view: View, item: LivePic, position: Int) {
        if (mLiveActivity != null) {
            val picList = mAdapter?.items
            if (picList == null || picList.isEmpty()) {
                return
            }
            mLiveActivity?.setNeedPause(false)//需要直播继续播放，防止影响直播
            // Passes the adapter's whole list, cast to ArrayList, with the tapped position, so the
            // viewer can page through every picture.
            PicListActivity.start(mActivity!!, mAdapter!!.items as ArrayList<LivePic>, position);
        }
    }

    private fun loadData() {
        if (mLiveActivity == null) {
            return
        }

        val lid = mLiveActivity?.live?.lid
        // Without a live id no request is made.
        if (lid.isNullOrEmpty()) {
            return
        }
        TomatoNetClient.create(LiveApi.instance)
                .getPics(mLiveActivity!!.live!!.lid!!).enqueue(object : NetCallback<BaseDataContent<LivePic>>() {

            override fun onFailure(call: Call<BaseDataContent<LivePic>>, t: Throwable) {
                // Responses that arrive after the activity starts finishing are dropped before any
                // view is touched.
                if (ActivityUtils.isFinishing(mLiveActivity!!)) {
                    return
                }
                mBinding.mRecView.handlerComplete()

                // A status is shown only when the list is empty; after an earlier success the old
                // pictures stay visible.
                if (mAdapter?.dataCount == 0) {
                    if (NetworkUtils.isConnected(mLiveActivity)) {
                        mBinding.mStatusView.setStatus(AbsStatusView.Status.DATA_EMPTY)
                    } else {
                        mBinding.mStatusView.setStatus(AbsStatusView.Status.NET_ERROR)
                    }
                }
            }

            override fun onSuccess(content: BaseDataContent<LivePic>?) {
                if (ActivityUtils.isFinishing(mLiveActivity!!)) {
                    return
                }
                mBinding.mRecView.handlerComplete()
                mBinding.mStatusView.setStatus(AbsStatusView.Status.NONE)

                // A null body and an empty data list both clear the adapter and show DATA_EMPTY.
                if (content != null && !ListUtils.isEmpty(content.data)) {
                    mAdapter?.replaceAll(content.data)
                    mAdapter!!.notifyAllChanged()
                } else {
                    mAdapter?.clear()
                    mAdapter?.notifyAllChanged()
                    mBinding.mStatusView.setStatus(AbsStatusView.Status.DATA_EMPTY)
                }
            }

        })
    }

    override fun getLayoutId(): Int {
        return R.layout.live_kejian_listl_fragment_layer;
    }

    override fun refreshData() {
        // Before the view exists there is no binding on which to start a refresh.
        if (mRootView == null) {
            return
        }
        mBinding.mRecView.startAutoRefresh()
    }

    override fun initData() {

    }

    override fun initView() {
        mBinding = LiveKejianListlFragmentLayerBinding.bind(mRootView)

        // Setup runs only while mAdapter is null, so only the first initView call configures the
        // list.
        if (mAdapter == null) {
            mAdapter = SimpleRecAdapter<LivePic>(mActivity, SimpleRecAdapter.ViewType.VIEW_TYPE_LIVE_PIC)
            mBinding.mRecView.layoutManager = LinearLayoutManager(mActivity, OrientationHelper.VERTICAL, false)
            mBinding.mRecView.adapter = mAdapter
            mBinding.mRecView.setEnableLoadMore(false)
            mBinding.mRecView.setOnPullDownListener(this)
            // The status view's action retries through the same auto-refresh path that refreshData
            // uses.
            mBinding.mStatusView.setActionClickListener(View.OnClickListener { mBinding.mRecView.startAutoRefresh() })
            mAdapter!!.setOnItemClickListener(this)
        }
    }

    fun getRefer(): String {
        return javaClass.simpleName;
    }

    companion object {
        fun newInstance(): LiveKejianListFragment {
            val fragment = LiveKejianListFragment()
            return fragment
        }
    }

}
