/*
 * Shows the user's liked works as a paged two-column staggered grid with pull-to-refresh and
 * load-more. onCreate builds the list, wires the listeners, then starts an automatic refresh. Both
 * pull-down callbacks go through loadData, which stores the request type and sends the saved
 * cursor. Its async callback reads that shared state to decide whether to replace or append cards,
 * whether more pages exist, and which empty or error status to show.
 */
package com.alteto.tomato.art.module.user

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.alteto.android.recview.listener.OnPullDownListener
import com.alteto.app.common.netclient.RequestType
import app.platform.util.NetworkUtils
import com.alteto.library.statusview.AbsStatusView
import com.alteto.module.zenbeza.utils.dip
import com.alteto.tomato.art.R
import com.alteto.tomato.art.base.BaseActivity
import com.alteto.tomato.art.base.BaseTitleBar
import com.alteto.tomato.art.entity.content.CardContent
import app.net.NetCallback
import com.alteto.tomato.art.net.client.create
import com.alteto.tomato.art.widget.recview.adapter.CardRecAdapter
import app.ui.card.decoration.CardSpacingDecoration
import kotlinx.android.synthetic.main.my_like_works_layout.*
import org.jetbrains.anko.startActivity
import org.jetbrains.anko.textResource
import app.types.Call

class MyLikeWorksActivity : BaseActivity(), OnPullDownListener {

    lateinit var mAdapter: CardRecAdapter

    /**
     * Cursor from the last page's lastPos, sent as "start" on the next load-more; a negative value
     * turns load-more off.
     */
    private var mLastPos = 0

    /**
     * Set on every request; the callbacks read this field rather than the argument, so they see
     * the type of the most recent request.
     */
    private var mLoadType: RequestType = RequestType.REFRESH

    companion object {
        fun launch(context: Context) {
            context.startActivity<MyLikeWorksActivity>()
        }
    }

    private fun initView() {
        val mGridLayoutManager =
            StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        mRecView.layoutManager = mGridLayoutManager
        mRecView.setHasFixedSize(mGridLayoutManager)
        val decoration = CardSpacingDecoration().apply {
            setSpacing(dip(15), dip(8), dip(15))
        }
        mRecView.addItemDecoration(decoration)
        mAdapter = CardRecAdapter(this)
        mRecView.adapter = mAdapter

        // Taps on the status view body do nothing; retry goes only through the action listener set
        // in registeners.
        mStatusView.setOnClickListener(null)
    }

    /**
     * Called first on both success and failure, so the overlay and both refresh and load-more
     * indicators end whichever request ran.
     */
    private fun loadComplete() {
        mStatusView.setStatus(AbsStatusView.Status.NONE)
        mRecView.refreshComplete()
        mRecView.loadMoreComplete()
    }

    private fun registeners() {
        mRecView.setOnPullDownListener(this)
        // Retry hides the status overlay and restarts the refresh the same way onCreate does.
        mStatusView.setActionClickListener(View.OnClickListener {
            mStatusView.setStatus(AbsStatusView.Status.NONE)
            mRecView.startAutoRefresh()
        })
    }

    override fun initTitleBar(): BaseTitleBar {
        return super.initTitleBar().apply {
            centerTitle.textResource = R.string.user_option_like_title
            dividerVisibility(true)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.my_like_works_layout)
        initView()
        registeners()
        mRecView.startAutoRefresh()
    }

    override fun onLoadMore() {
        loadData(RequestType.NEXT)
    }

    override fun onRefresh() {
        loadData(RequestType.REFRESH)
    }

    private fun loadData(loadType: RequestType) {
        mLoadType = loadType
        val request = HashMap<String, String>()
        val page = 20
        request["size"] = page.toString()
        // A refresh always starts at 0 and ignores the cursor; e.g. if the last page returned
        // lastPos 20, the next load-more sends start "20" with size "20".
        request["start"] = if (RequestType.REFRESH == mLoadType) "0" else "$mLastPos"
        UserApi.create().getMyLikeWorks(request).enqueue(object : NetCallback<CardContent>() {
            override fun onSuccess(result: CardContent?) {
                loadComplete()
                val card = result
                // An empty or null page stops load-more; the empty status shows only on a refresh
                // with no cards listed, so reaching the end keeps the cards already shown.
                if (card == null || card.cards.isNullOrEmpty()) {
                    mRecView.setEnableLoadMore(false)
                    if (RequestType.REFRESH == mLoadType && mAdapter.dataSize() == 0) {
                        mStatusView.setStatus(AbsStatusView.Status.DATA_EMPTY)
                    }
                    return
                }

                mLastPos = card.lastPos
                // A refresh replaces the list and a load-more appends to it.
                if (RequestType.REFRESH == mLoadType) {
                    mAdapter.setData(card.cards)
                } else {
                    mAdapter.addData(card.cards)
                }
                mAdapter.notifyData()
                // a negative position means there is nothing more to load
                mRecView?.setEnableLoadMore(mLastPos > -1)
                mRecView.showCommonFootView(true)
            }

            override fun onFailure(call: Call<CardContent>, t: Throwable) {
                loadComplete()
                // Failures show a status only on a refresh with nothing listed: DATA_EMPTY when
                // connected, NET_ERROR when offline; a failed load-more leaves the list as it is.
                if (RequestType.REFRESH == mLoadType && mAdapter.dataSize() == 0) {
                    if (NetworkUtils.isConnected(this@MyLikeWorksActivity)) {
                        mStatusView.setStatus(AbsStatusView.Status.DATA_EMPTY)
                    } else {
                        mStatusView.setStatus(AbsStatusView.Status.NET_ERROR)
                    }
                }
            }
        })
    }

    override fun getRefer(): String? {
        return "my_like_works"
    }
}
