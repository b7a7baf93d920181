/*
 * Shows a paged list of users from UserApi's getMyFollow request in a vertical RecyclerView, where
 * pull-to-refresh and load-more both go through loadData. Each request asks for 20 items from a
 * start offset that is 0 on refresh and otherwise the lastPos from the previous page, so pages
 * load in order after a refresh. The shared mLoadType decides whether a response replaces or
 * appends adapter rows. The status view shows an empty or network-error state only when a refresh
 * leaves the list empty. Registering with ArtActionManager lets follow changes update matching
 * rows until onDestroy unregisters it.
 */
package com.alteto.tomato.art.module.user

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.alteto.android.recview.listener.OnPullDownListener
import com.alteto.app.common.netclient.RequestType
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
import app.net.ApiFactory
import com.alteto.tomato.art.widget.recview.adapter.SimpleRecAdapter
import com.alteto.tomato.database.entry.User
import kotlinx.android.synthetic.main.my_follow_user_layout.*
import org.jetbrains.anko.startActivity
import app.types.Call

class MyFollowUserActivity : BaseActivity(), OnPullDownListener, ArtActionListener {

    override fun getRefer(): String? {
        return "my_follow"
    }

    /**
     * Offset sent as start on load-more; set from each non-empty response's lastPos, and a
     * negative value turns load-more off.
     */
    private var mLastPos: Int = 0
    /**
     * Kind of the latest request, read by the callbacks to choose between replacing and appending
     * rows.
     */
    private var mLoadType: RequestType = RequestType.REFRESH
    lateinit var mAdapter: SimpleRecAdapter<User>

    companion object {
        fun start(context: Context) {
            context.startActivity<MyFollowUserActivity>()
        }
    }

    override fun initTitleBar(): BaseTitleBar {
        val baseTitleBar = super.initTitleBar()
        baseTitleBar.centerTitle.text = "我的关注"
        baseTitleBar.dividerVisibility(true)

        return baseTitleBar
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.my_follow_user_layout)

        initView()
        registeners()
    }

    override fun onDestroy() {
        super.onDestroy()
        ArtActionManager.unregister(this)
    }

    private fun initView() {

        mRecView.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        mAdapter = SimpleRecAdapter(this, SimpleRecAdapter.ViewType.USER_FOLLOW)
        mRecView.adapter = mAdapter

        mRecView.startAutoRefresh()
        // The whole status view is not clickable; retry goes only through the actionClickListener
        // set in registeners.
        mStatusView.setOnClickListener(null)

    }

    /**
     * Clears the status overlay and ends both the refresh and the load-more indicators; both
     * callbacks call it first so no spinner is left running whatever the outcome.
     */
    private fun loadComplete() {
        mStatusView.setStatus(AbsStatusView.Status.NONE)
        mRecView.refreshComplete()
        mRecView.loadMoreComplete()
    }

    private fun registeners() {

        mRecView.setOnPullDownListener(this)
        // Retry hides the status view and starts a fresh refresh.
        mStatusView.actionClickListener = View.OnClickListener {
            mStatusView.setStatus(AbsStatusView.Status.NONE)
            mRecView.startAutoRefresh()
        }

        ArtActionManager.register(this)
    }

    override fun onLoadMore() {
        loadData(RequestType.NEXT)
    }

    override fun onRefresh() {
        loadData(RequestType.REFRESH)
    }

    private fun loadData(loadType: RequestType) {
        this.mLoadType = loadType

        val map = HashMap<String, String>()
        map["size"] = "20"
        // Example: after a page returned lastPos 40, a NEXT request sends start=40, while a
        // REFRESH always sends start=0.
        map["start"] = if (this.mLoadType == RequestType.REFRESH) "0" else "$mLastPos"

        ApiFactory.create<UserApi.Interface>(UserApi).getMyFollow(map)
                .enqueue(object : NetCallback<UserContent>() {

                    override fun onSuccess(content: UserContent?) {

                        loadComplete()

                        // A null or empty page stops further load-more; the empty state is shown
                        // only after a refresh with no rows in the adapter.
                        if (content == null || content.data.isNullOrEmpty()) { // 没有数据

                            mRecView.setEnableLoadMore(false)
                            if (mLoadType == RequestType.REFRESH && mAdapter.itemCount == 0) {
                                mStatusView.setStatus(AbsStatusView.Status.DATA_EMPTY)
                            }

                        } else {

                            mLastPos = content.lastPos
                            if (mLoadType == RequestType.REFRESH) {
                                mAdapter.replaceAll(content.data)
                            } else {
                                mAdapter.addAll(content.data)
                            }

                            mAdapter.notifyDataSetChanged()
                            // A lastPos of -1 or lower means no further page, so load-more is
                            // turned off.
                            mRecView?.setEnableLoadMore(mLastPos > -1)
                        }
                    }

                    override fun onFailure(call: Call<UserContent>, t: Throwable) {

                        loadComplete()
                        // A failed load-more, or a failure while rows are shown, leaves the
                        // current list as it is; otherwise connectivity picks the empty or
                        // network-error status.
                        if (mLoadType == RequestType.REFRESH && mAdapter.itemCount == 0) {
                            mStatusView.setStatus(if (NetworkUtils.isConnected(this@MyFollowUserActivity)) AbsStatusView.Status.DATA_EMPTY else AbsStatusView.Status.NET_ERROR)
                        }
                    }
                })
    }

    override fun likeWorksActonSuccess(works: ArtWorks) {
    }

    /**
     * Copies the follow flag onto the first row with the same uid and redraws the list, then
     * returns, so later rows are not checked; a null item list does nothing.
     */
    override fun attentionActionSuccess(user: User) {
        mAdapter.items?.forEach {
            if (it.uid == user.uid) {
                it.isFollow = user.isFollow
                mAdapter.notifyDataSetChanged()
                return
            }
        }
    }
}
