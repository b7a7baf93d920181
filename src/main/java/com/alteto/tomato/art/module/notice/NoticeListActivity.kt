package com.alteto.tomato.art.module.notice

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alteto.android.recview.listener.OnPullDownListener
import com.alteto.app.common.netclient.RequestType
import app.platform.util.NetworkUtils
import com.alteto.library.statusview.AbsStatusView
import com.alteto.tomato.art.R
import com.alteto.tomato.art.base.BaseActivity
import com.alteto.tomato.art.base.BaseTitleBar
import com.alteto.tomato.art.entity.content.CardContent
import app.net.NetCallback
import com.alteto.tomato.art.net.ext.service
import com.alteto.tomato.art.widget.StatusView
import com.alteto.tomato.art.widget.recview.CommonRecView
import com.alteto.tomato.art.widget.recview.adapter.CardRecAdapter
import org.jetbrains.anko.startActivity
import app.types.Call

class NoticeListActivity:BaseActivity(),OnPullDownListener{
    private lateinit var adapter:CardRecAdapter
    private var lastPos:Int = 0
    private var requestType:RequestType = RequestType.REFRESH
    private var noticeType:String = sysNoticeType

    override fun initTitleBar(): BaseTitleBar {
        val titleBar = super.initTitleBar()
        titleBar.centerTitle.text = if(noticeType == sysNoticeType) "系统公告" else "内容提醒"
        titleBar.dividerVisibility(true)
        return titleBar
    }

    override fun getRefer():String? ="notices"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        readNoticeType()
        setContentView(R.layout.notice_list_activity_layout)
        initRecView()
        findViewById<CommonRecView>(R.id.mRecView).startAutoRefresh()
    }

    private fun readNoticeType() {
        noticeType = intent?.getStringExtra("noticeType") ?: sysNoticeType
    }

    private fun initRecView() {
        findViewById<CommonRecView>(R.id.mRecView).layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        adapter = CardRecAdapter(this)
        findViewById<CommonRecView>(R.id.mRecView).adapter = adapter
        findViewById<CommonRecView>(R.id.mRecView).setOnPullDownListener(this)
        findViewById<StatusView>(R.id.mStatusView).setActionClickListener(View.OnClickListener {
            findViewById<StatusView>(R.id.mStatusView).setStatus(AbsStatusView.Status.NONE)
            findViewById<CommonRecView>(R.id.mRecView).startAutoRefresh()
        })
    }

    private fun loadComplete(){
        findViewById<StatusView>(R.id.mStatusView).setStatus(AbsStatusView.Status.NONE)
        findViewById<CommonRecView>(R.id.mRecView).refreshComplete()
        findViewById<CommonRecView>(R.id.mRecView).loadMoreComplete()
    }

    override fun onLoadMore() {
        loadData(RequestType.NEXT)
    }

    override fun onRefresh() {
        loadData(RequestType.REFRESH)
    }

    private fun loadData(type: RequestType) {
        if(noticeType == sysNoticeType){
            loadSysNotices(type)
        }else{
            loadContentNotices(type)
        }
    }

    private fun loadSysNotices(type: RequestType) {
        requestType = type
        val hashMap = HashMap<String, String>()
        hashMap["size"] = 20.toString()
        hashMap["start"] = if (requestType == RequestType.REFRESH) "0" else lastPos.toString()
        NoticeApi.service.getSysNotifies(hashMap).enqueue(object : NetCallback<CardContent>() {
            override fun onSuccess(result: CardContent?) {
                loadComplete()
                if (result?.cards == null || result.cards.isEmpty()) {
                    findViewById<CommonRecView>(R.id.mRecView).enableLoadMore = false
                    if (requestType == RequestType.REFRESH && adapter.getDataCount() == 0) {
                        // 显示空占位图
                        findViewById<StatusView>(R.id.mStatusView).setStatus(AbsStatusView.Status.DATA_EMPTY)
                    }
                } else {
                    lastPos = result.lastPos
                    if (requestType == RequestType.REFRESH) {
                        adapter.setData(result.cards)
                    } else {
                        adapter.addData(result.cards)
                    }
                    adapter.notifyDataChanged()
                    findViewById<CommonRecView>(R.id.mRecView).enableLoadMore = lastPos > -1
                }
            }
            override fun onFailure(call: Call<CardContent>, t: Throwable) {
                loadComplete()
                if (requestType == RequestType.REFRESH && adapter.getDataCount() == 0) {
                    findViewById<StatusView>(R.id.mStatusView).setStatus(if (NetworkUtils.isNetworkAvailable(this@NoticeListActivity)) AbsStatusView.Status.DATA_EMPTY else AbsStatusView.Status.NET_ERROR)
                }
            }
        })
    }

    private fun loadContentNotices(type: RequestType) {
        requestType = type
        val hashMap = HashMap<String, String>()
        hashMap["size"] = 20.toString()
        hashMap["start"] = if (requestType == RequestType.REFRESH) "0" else lastPos.toString()
        NoticeApi.service.getNotices(hashMap).enqueue(object : NetCallback<CardContent>() {
            override fun onSuccess(result: CardContent?) {
                loadComplete()
                if (result?.cards == null || result.cards.isEmpty()) {
                    findViewById<CommonRecView>(R.id.mRecView).enableLoadMore = false
                    if (requestType == RequestType.REFRESH && adapter.getDataCount() == 0) {
                        // 显示空占位图
                        findViewById<StatusView>(R.id.mStatusView).setStatus(AbsStatusView.Status.DATA_EMPTY)
                    }
                } else {
                    lastPos = result.lastPos
                    if (requestType == RequestType.REFRESH) {
                        adapter.setData(result.cards)
                    } else {
                        adapter.addData(result.cards)
                    }
                    adapter.notifyDataChanged()
                    findViewById<CommonRecView>(R.id.mRecView).enableLoadMore = lastPos > -1
                }
            }
            override fun onFailure(call: Call<CardContent>, t: Throwable) {
                loadComplete()
                if (requestType == RequestType.REFRESH && adapter.getDataCount() == 0) {
                    findViewById<StatusView>(R.id.mStatusView).setStatus(if (NetworkUtils.isNetworkAvailable(this@NoticeListActivity)) AbsStatusView.Status.DATA_EMPTY else AbsStatusView.Status.NET_ERROR)
                }
            }
        })
    }

    companion object {
        const val sysNoticeType = "sysNotice"
        const val contentNoticeType = "contentNotice"
        fun start(context : Context,noticeType:String) {
            context.startActivity<NoticeListActivity>("noticeType" to noticeType)
        }
    }
}
