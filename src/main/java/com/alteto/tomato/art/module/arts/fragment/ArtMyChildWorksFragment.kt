/*
 * Pages a child's works from the server into a pull-to-refresh card list. initData starts the
 * list's auto refresh, whose onRefresh and onLoadMore callbacks call loadData with REFRESH or
 * NEXT. loadData builds paging parameters from mLastPos, mShowUid and mWorksType, and its callback
 * either replaces or appends cards. The header is created on the first refresh that returns cards;
 * picking a works type in it clears the list and refreshes again. The footer is created after the
 * first completed request and shows empty or network-error status, while likeWorksActonSuccess and
 * updateDigitalInfo patch single cards in place.
 */
package com.alteto.tomato.art.module.arts.fragment

import android.app.Activity
import android.os.Bundle

import androidx.recyclerview.widget.LinearLayoutManager

import com.alibaba.fastjson.JSON
import com.alteto.android.recview.listener.OnPullDownListener
import com.alteto.app.common.netclient.RequestType
import app.platform.util.NetworkUtils
import com.alteto.library.common.utils.Preference
import com.alteto.library.statusview.AbsStatusView
import com.alteto.tomato.art.R
import com.alteto.tomato.art.analytics.AnalyticsFragment
import com.alteto.tomato.art.entity.Card
import com.alteto.tomato.art.entity.art.ArtWorks
import com.alteto.tomato.art.entity.art.DigitalEditInfo
import com.alteto.tomato.art.entity.art.DigitalWorks
import com.alteto.tomato.art.entity.user.BabyWorksContent
import com.alteto.tomato.art.module.arts.widget.MyWorksFooterView
import com.alteto.tomato.art.module.arts.widget.MyWorksHeaderView
import com.alteto.tomato.art.module.user.UserApi
import app.net.NetCallback
import app.net.TomatoNetClient
import com.alteto.tomato.art.widget.recview.adapter.CardRecAdapter
import com.alteto.tomato.art.widget.recview.adapter.CardViewType
import com.alteto.tomato.database.entry.Student
import kotlinx.android.synthetic.main.art_my_child_works_fragment_layout.view.*
import app.types.Call

class ArtMyChildWorksFragment : AnalyticsFragment(), OnPullDownListener {

    private var mShowUid: String? = null // 孩子的 SUID

    lateinit var mAdapter: CardRecAdapter
    /**
     * Position returned by the server, sent as "start" for the next page; a value of -1 or lower
     * turns load-more off.
     */
    private var mLastPos: Int = 0
    /**
     * Type of the most recent request, read later by the network callback, so a response is
     * handled with the type of whichever loadData call ran last.
     */
    private var mLoadType: RequestType = RequestType.REFRESH

    private var mHeaderView: MyWorksHeaderView? = null
    private var mFooterView: MyWorksFooterView? = null

    /**
     * Empty means no "type" filter is sent; set only from the header popup.
     */
    private var mWorksType: String = ""

    override fun getRefer(): String {
        return "my_child_works"
    }

    companion object {
        /**
         * The uid is stored under "extra_data" and read back in onAttach.
         */
        fun newInstance(uid: String?) = ArtMyChildWorksFragment().apply {
            arguments = Bundle().apply {
                putString("extra_data", uid)
            }
        }
    }

    override fun onAttach(activity: Activity) {
        super.onAttach(activity)

        mShowUid = arguments?.getString("extra_data")
    }

    override fun getLayoutId(): Int {
        return R.layout.art_my_child_works_fragment_layout
    }

    override fun initView() {
        if (mRootView == null) return
        mRootView.mRecView.layoutManager = LinearLayoutManager(mActivity, LinearLayoutManager.VERTICAL, false)
        mAdapter = CardRecAdapter(mActivity)
        mAdapter.bindType(Card.Type.WORKS, CardViewType.BIG_TIME_WORKS)
        mAdapter.bindType(Card.Type.MATCH_ART, CardViewType.MATCH_ART_WORKS)
        mRootView.mRecView.adapter = mAdapter
        mRootView.mRecView.setOnPullDownListener(this)
    }

    override fun initData() {
        refreshData()
    }

    override fun refreshData() {
        if (mRootView == null) return
        // Goes through the list's auto refresh rather than calling loadData directly, so the pull
        // indicator shows and onRefresh issues the REFRESH request.
        mRootView.mRecView.startAutoRefresh()
    }

    override fun onRefresh() {
        loadData(RequestType.REFRESH)
    }

    override fun onLoadMore() {
        loadData(RequestType.NEXT)
    }

    private fun addHeaderView(content: BabyWorksContent?) {
        if (content == null) return

        if (mHeaderView == null) {
            mHeaderView = MyWorksHeaderView(mActivity)
            mHeaderView!!.setPopupCallBack {
                // Choosing the current type again does nothing. Otherwise the list is cleared
                // first, so the old type's cards vanish and dataCount is 0, letting an empty
                // result show DATA_EMPTY.
                if (mWorksType == it) return@setPopupCallBack
                mWorksType = it
                mAdapter.clear()
                mAdapter.notifyAllChanged()
                refreshData()
            }
            mAdapter.addHeader(mHeaderView)
        }

        mHeaderView?.showStudentView(getCurStudent())
        // Counts are set only while no type filter is active, so the header keeps the totals from
        // the unfiltered request.
        if (mWorksType.isEmpty()) mHeaderView?.setWorksCount(content.matchArtNum, content.worksNum)

    }

    private fun addFooterView() {
        if (mFooterView == null) {
            mFooterView = MyWorksFooterView(mActivity)
            mFooterView!!.setActionListener {
                refreshData()
            }
            mAdapter.addFooter(mFooterView)
        }
    }

    private fun getCurStudent(): Student? {
        if (!mShowUid.isNullOrEmpty()) {
            // Students are read as a JSON array from "sp_save_students". The first one whose suid
            // matches is returned; null comes back if the uid is empty, nothing is stored, or no
            // suid matches.
            val studentStr by Preference("sp_save_students", "")
            if (studentStr.isNotEmpty()) {
                val students = JSON.parseArray(studentStr, Student::class.java)
                students.forEach {
                    if (it.suid == mShowUid) return it
                }
            }
        }
        return null
    }

    private fun loadData(loadType: RequestType) {
        mLoadType = loadType

        val params = HashMap<String, String>()
        params["size"] = 20.toString()
        // REFRESH always starts at 0 and NEXT continues from mLastPos. For example, if the first
        // page returns lastPos 20, the next request sends start=20 with size=20.
        params["start"] = if (mLoadType == RequestType.REFRESH) "0" else mLastPos.toString()
        if (!mShowUid.isNullOrEmpty()) params["showSuid"] = mShowUid!!
        if (mWorksType.isNotEmpty()) params["type"] = mWorksType

        TomatoNetClient.create(UserApi)
                .getStudentWorkArts(params)
                .enqueue(object : NetCallback<BabyWorksContent>() {

                    override fun onSuccess(content: BabyWorksContent?) {
                        loadComplete()

                        val cards = content?.cards
                        // A null or empty result stops paging. Empty status is shown only when a
                        // refresh leaves the adapter with no items, so an empty later page keeps
                        // the cards already shown.
                        if (content == null || cards.isNullOrEmpty()) {
                            mRootView.mRecView.setEnableLoadMore(false)
                            if (mLoadType == RequestType.REFRESH && mAdapter.dataCount == 0) {
                                mFooterView?.setStatus(AbsStatusView.Status.DATA_EMPTY)
                            }
                            return
                        }

                        mLastPos = content.lastPos
                        when (mLoadType) {
                            RequestType.REFRESH -> {
                                // The header is added or updated only on a refresh that returned
                                // cards.
                                addHeaderView(content)
                                mAdapter.replaceAll(content.cards)
                            }
                            else -> mAdapter.addAll(content.cards)
                        }
                        mAdapter.notifyAllChanged()
                        // For example, lastPos -1 disables load-more, while 40 keeps it enabled
                        // for the next page.
                        mRootView.mRecView.setEnableLoadMore(mLastPos > -1)
                    }

                    override fun onFailure(call: Call<BabyWorksContent>, t: Throwable) {
                        loadComplete()
                        if (mLoadType == RequestType.REFRESH && mAdapter.dataCount == 0) {
                            // Status is shown only when a refresh left the list empty: DATA_EMPTY
                            // if the device is connected, otherwise NET_ERROR. A failed next page
                            // leaves existing cards untouched.
                            mFooterView?.setStatus(if (NetworkUtils.isConnected(mActivity)) AbsStatusView.Status.DATA_EMPTY else AbsStatusView.Status.NET_ERROR)
                        }
                    }
                })
    }

    private fun loadComplete() {
        addFooterView()
        // Resets the footer status before the callbacks may set empty or error status, so this
        // must run first in each callback.
        mFooterView?.setStatus(AbsStatusView.Status.NONE)
        mRootView.mRecView.refreshComplete()
        mRootView.mRecView.loadMoreComplete()
    }

    fun likeWorksActonSuccess(works: ArtWorks) {
        if (mRootView == null) return
        // Matches by works id and copies the like count and state. Only that row is redrawn, and
        // the loop stops at the first match.
        mAdapter.items?.forEachIndexed { i, it ->
            if (it.works?.id == works.id) {
                it.works?.likeCnt = works.likeCnt
                it.works?.isLike = works.isLike
                mAdapter.notifyDataItemChanged(i)
                return
            }
        }
    }

    fun updateDigitalInfo(digitalEditInfo: DigitalEditInfo) {
        if (mRootView == null) return
        val cards = mAdapter.items ?: return
        loop@for ((index, card) in cards.withIndex()) {
            // "ma" compares against match-art cards and "wt" against works cards; any other
            // contentType matches nothing. On a match, treasure info is replaced with a new
            // DigitalWorks, the title is updated, and only that row is redrawn before the loop
            // ends.
            when (digitalEditInfo.contentType) {
                "ma" -> {
                    val item = card.matchArt
                    if (item?.id == digitalEditInfo.workId) {
                        item?.treasureInfo = DigitalWorks()
                        item?.title = digitalEditInfo.title
                        mAdapter.notifyDataItemChanged(index)
                        break@loop
                    }
                }
                "wt" -> {
                    val item = card.works
                    if (item?.id == digitalEditInfo.workId) {
                        item?.treasure = DigitalWorks()
                        item?.title = digitalEditInfo.title
                        mAdapter.notifyDataItemChanged(index)
                        break@loop
                    }
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
