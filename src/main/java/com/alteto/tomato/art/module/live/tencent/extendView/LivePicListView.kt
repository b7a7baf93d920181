/*
 * Bottom-sheet view listing a live's courseware pictures. Every showView starts the recycler's
 * auto refresh, which calls onRefresh. onRefresh fetches the pictures for the host live's lid,
 * replaces the adapter content and switches the status view between empty, none and network error.
 * Load more is off, tapping a picture opens PicListActivity on a copy of all items at that
 * position, and the status view's retry action restarts the same refresh.
 */
package com.alteto.tomato.art.module.live.tencent.extendView

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import alnotix.widgets.recview.OnItemClickListener
import app.net.NetCallback
import app.net.TomatoNetClient
import app.types.Call
import com.alteto.android.recview.listener.OnPullDownListener
import com.alteto.library.statusview.AbsStatusView
import com.alteto.tomato.art.R
import com.alteto.tomato.art.entity.content.BaseDataContent
import com.alteto.tomato.art.entity.live.LivePic
import com.alteto.tomato.art.module.live.LiveApi
import com.alteto.tomato.art.module.live.PicListActivity
import com.alteto.tomato.art.widget.StatusView
import com.alteto.tomato.art.widget.recview.CommonRecView
import com.alteto.tomato.art.widget.recview.adapter.SimpleRecAdapter

/**
 * 直播间课件图片列表（从底部弹出），点图片全屏查看
 */
class LivePicListView(context: Context) : AbsBaseLiveView(context), OnPullDownListener, OnItemClickListener<LivePic> {

    private val mAdapter = SimpleRecAdapter<LivePic>(context, SimpleRecAdapter.ViewType.VIEW_TYPE_LIVE_PIC)
    private val mRecView: CommonRecView
    private val mStatusView: StatusView

    init {
        LayoutInflater.from(context).inflate(R.layout.include_live_pic_list_layout, this)
        mRecView = findViewById(R.id.mRecView)
        mStatusView = findViewById(R.id.mStatusView)
        // The add-picture entry of the layout is always hidden here.
        findViewById<View>(R.id.mAddPicTv).visibility = View.GONE
        // Tapping mEmptyView closes the sheet.
        findViewById<View>(R.id.mEmptyView).setOnClickListener { hideView() }
        mRecView.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        mRecView.adapter = mAdapter
        // Only pull-down refresh is used, so onLoadMore stays empty.
        mRecView.setEnableLoadMore(false)
        mRecView.setOnPullDownListener(this)
        mAdapter.setOnItemClickListener(this)
        mStatusView.setActionClickListener(View.OnClickListener { mRecView.startAutoRefresh() })
    }

    override fun getAnimationView(): View? = findViewById(R.id.mContainerLayout)

    override fun showView() {
        super.showView()
        // Data is reloaded on every opening, not cached.
        refreshData()
    }

    fun refreshData() {
        mRecView.startAutoRefresh()
    }

    override fun onRefresh() {
        // Without a host live or lid nothing is requested.
        val lid = mLiveActivity?.live?.lid ?: return
        TomatoNetClient.create(LiveApi).getPics(lid).enqueue(object : NetCallback<BaseDataContent<LivePic>>() {
            override fun onSuccess(content: BaseDataContent<LivePic>?) {
                // The refresh indicator is ended on both the success and the failure path.
                mRecView.handlerComplete()
                val data = content?.data
                // A null reply, null data or an empty list all clear the list and show the empty
                // status.
                if (data.isNullOrEmpty()) {
                    mAdapter.clear()
                    mStatusView.setStatus(AbsStatusView.Status.DATA_EMPTY)
                } else {
                    mAdapter.replaceAll(data)
                    mStatusView.setStatus(AbsStatusView.Status.NONE)
                }
                // The adapter is notified after either branch so the list redraws.
                mAdapter.notifyAllChanged()
            }

            override fun onFailure(call: Call<BaseDataContent<LivePic>>, t: Throwable) {
                mRecView.handlerComplete()
                mStatusView.setStatus(AbsStatusView.Status.NET_ERROR)
            }
        })
    }

    override fun onLoadMore() {
    }

    override fun onItemClick(view: View, obj: LivePic, position: Int) {
        mLiveActivity?.setNeedPause(false)
        // ArrayList copies the current items, so the viewer's list is not affected by a later
        // refresh of this adapter.
        PicListActivity.start(context, ArrayList(mAdapter.items), position)
    }
}
