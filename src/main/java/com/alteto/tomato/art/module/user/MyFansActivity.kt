/*
 * Lists the users returned by UserApi.getMyFans in a pull-to-refresh, load-more list, requesting
 * 20 per page. onCreate builds the adapter and starts an automatic refresh. The list's pull and
 * load-more callbacks call loadData, and its reply fills the adapter and switches load-more and
 * the status view. mLoadType and mLastPos carry state from a request to its reply and from one
 * page to the next. Registration with ArtActionManager in onCreate, undone in onDestroy, lets a
 * follow change update the matching row.
 */
package com.alteto.tomato.art.module.user

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.alteto.android.recview.listener.OnPullDownListener
import com.alteto.app.common.netclient.RequestType
import com.alteto.app.common.netclient.RequestType.NEXT
import com.alteto.app.common.netclient.RequestType.REFRESH
import app.platform.util.NetworkUtils
import com.alteto.library.statusview.AbsStatusView
import com.alteto.tomato.art.R
import com.alteto.tomato.art.base.BaseActivity
import com.alteto.tomato.art.base.BaseTitleBar
import com.alteto.tomato.art.entity.art.ArtWorks
import com.alteto.tomato.art.entity.user.UserContent
import com.alteto.tomato.art.module.arts.ArtActionListener
import com.alteto.tomato.art.module.arts.SelectionManager as ArtActionManager
import app.net.NetCallback
import app.net.TomatoNetClient
import com.alteto.tomato.art.widget.recview.adapter.SimpleRecAdapter
import com.alteto.tomato.database.entry.User
import kotlinx.android.synthetic.main.my_follow_user_layout.*
import org.jetbrains.anko.startActivity
import app.types.Call

class MyFansActivity : BaseActivity(), OnPullDownListener, ArtActionListener {

    override fun getRefer(): String? = "my_fans"

    companion object {
        fun start(context: Context) {
            context.startActivity<MyFansActivity>()
        }
    }

    override fun initTitleBar(): BaseTitleBar {
        val mTitleBar = super.initTitleBar()
        mTitleBar.centerTitle.setText("我的粉丝")
        mTitleBar.dividerVisibility(true)
        return mTitleBar
    }

    lateinit var mAdapter: SimpleRecAdapter<User>
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.my_follow_user_layout)
        initView()
        registeners()
    }

    private fun initView() {
        mRecView.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        mAdapter = SimpleRecAdapter(this, SimpleRecAdapter.ViewType.USER_FOLLOW)
        mRecView.adapter = mAdapter
        mRecView.startAutoRefresh()
        // Removes the status view's own click handler; retries go through the actionClickListener
        // set in registeners.
        mStatusView.setOnClickListener(null)
    }

    /**
     * Tells the reply whether it answers a refresh or a next-page load, which decides between
     * replaceAll and addAll and whether the empty state may show.
     */
    private var mLoadType: RequestType = REFRESH

    /**
     * Called first in both callbacks, so the refresh and load-more indicators stop whether the
     * request succeeds or fails.
     */
    private fun loadComplete() {
        mStatusView.setStatus(AbsStatusView.Status.NONE)
        mRecView.refreshComplete()
        mRecView.loadMoreComplete()
    }

    /**
     * Paging cursor taken from the last non-empty reply; a refresh sends start 0, while a
     * next-page load sends this value as start.
     */
    private var mLastPos = 0

    private fun registeners() {
        mRecView.setOnPullDownListener(this)
        // Retrying from an error or empty state hides the status view and starts a new refresh.
        mStatusView.actionClickListener = View.OnClickListener {
            mStatusView.setStatus(AbsStatusView.Status.NONE)
            mRecView.startAutoRefresh()
        }
        ArtActionManager.register(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        ArtActionManager.unregister(this)
    }

    override fun onLoadMore() {
        loadData(NEXT)
    }

    override fun onRefresh() {
        loadData(REFRESH)
    }

    private fun loadData(requestType: RequestType) {
        mLoadType = requestType

        val params = HashMap<String, String>()
        params["size"] = 20.toString()
        params["start"] = if (mLoadType == REFRESH) "0" else mLastPos.toString()
        TomatoNetClient.ApiFactory.create(UserApi).getMyFans(params).enqueue(object : NetCallback<UserContent?>() {
            override fun onFailure(call: Call<UserContent?>, t: Throwable) {
                loadComplete()
                // The full-screen state appears only when a refresh fails with no rows shown:
                // DATA_EMPTY if the network is connected, NET_ERROR if not. A failed next-page
                // load keeps the current rows.
                if (mLoadType == REFRESH && mAdapter.itemCount == 0) {
                    mStatusView.setStatus(if (NetworkUtils.isNetworkConnected(this@MyFansActivity)) AbsStatusView.Status.DATA_EMPTY
                    else AbsStatusView.Status.NET_ERROR)
                }
            }

            override fun onSuccess(content: UserContent?) {
                loadComplete()
                // A null or empty reply stops paging; for example, after three pages of 20, an
                // empty fourth page turns load-more off and leaves the 60 rows as they are.
                if (content == null || content.data.isNullOrEmpty()) {
                    mRecView.enableLoadMore = false
                    if (mLoadType == REFRESH && mAdapter.itemCount == 0) {
                        mStatusView.setStatus(AbsStatusView.Status.DATA_EMPTY)
                    }
                    return
                }
                mLastPos = content.lastPos
                if (mLoadType == REFRESH) {
                    mAdapter.replaceAll(content.data)
                } else {
                    mAdapter.addAll(content.data)
                }
                mAdapter.notifyDataSetChanged()
                // Load-more stays on while lastPos is 0 or more; for example, lastPos 40 makes the
                // next request send start 40, and -1 stops paging.
                mRecView?.enableLoadMore = mLastPos > -1
            }
        })
    }

    override fun likeWorksActonSuccess(works: ArtWorks) {
    }

    override fun attentionActionSuccess(user: User) {
        // Only the first row with a matching uid is updated, followed by a single redraw before
        // the method returns.
        mAdapter.items?.forEach {
            if (it.uid == user.uid) {
                it.isFollow = user.isFollow
                mAdapter.notifyDataSetChanged()
                return
            }
        }
    }
}
