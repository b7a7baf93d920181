package com.alteto.tomato.art.module.notice

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import com.alteto.tomato.art.R
import com.alteto.tomato.art.base.BaseActivity
import com.alteto.tomato.art.base.BaseTitleBar
import com.alteto.tomato.art.entity.bootstap.LooperContent
import com.alteto.tomato.art.module.bootstap.BootStapApi
import app.net.NetCallback
import com.alteto.tomato.art.net.ext.service
import org.jetbrains.anko.startActivity
import app.types.Call

class MyNoticeActivity:BaseActivity(),View.OnClickListener {
    override fun initTitleBar(): BaseTitleBar {
        val titleBar = super.initTitleBar()
        titleBar.centerTitle.text = "消息"
        titleBar.dividerVisibility(true)
        return titleBar
    }

    override fun getRefer():String? ="my_notice"

    override fun onClick(view: View?) {
        if(view == findViewById<RelativeLayout>(R.id.mContentMsgRl)) {
            findViewById<TextView>(R.id.mContentNoticeCntTv).visibility = View.GONE
            NoticeListActivity.start(this,NoticeListActivity.contentNoticeType)
        }else if(view == findViewById<RelativeLayout>(R.id.mSystemMsgRl)) {
            findViewById<TextView>(R.id.mSystemNoticeCntTv).visibility = View.GONE
            NoticeListActivity.start(this,NoticeListActivity.sysNoticeType)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.my_notice_layout)
        registerListeners()
        getMsgCount()
    }

    private fun getMsgCount(){
        BootStapApi.service.loopContent().enqueue(object : NetCallback<LooperContent>() {
            override fun onSuccess(result: LooperContent?) {
                val values = result?.values
                if(values?.noticeCnt ?:0 > 0){
                    findViewById<TextView>(R.id.mContentNoticeCntTv).visibility = View.VISIBLE
                    findViewById<TextView>(R.id.mContentNoticeCntTv).text =
                        if(values!!.noticeCnt > 99) "99+" else values!!.noticeCnt.toString()
                }
                if(values?.sysNotifyCnt ?:0 > 0){
                    findViewById<TextView>(R.id.mSystemNoticeCntTv).visibility = View.VISIBLE
                    findViewById<TextView>(R.id.mSystemNoticeCntTv).text =
                        if(values!!.sysNotifyCnt > 99) "99+" else values!!.sysNotifyCnt.toString()
                }
            }

            override fun onFailure(call: Call<LooperContent>, t: Throwable) {
                // the counters simply stay hidden
            }
        })
    }

    private fun registerListeners() {
        findViewById<RelativeLayout>(R.id.mContentMsgRl).setOnClickListener(this)
        findViewById<RelativeLayout>(R.id.mSystemMsgRl).setOnClickListener(this)
    }

    companion object {
        fun start(context: Context) {
            context.startActivity<MyNoticeActivity>()
        }
    }
}
