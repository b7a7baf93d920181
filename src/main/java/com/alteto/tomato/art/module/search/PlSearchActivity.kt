/*
 * Runs a keyword search over cards, optionally narrowed by a type tag, and shows the paged results
 * in a pull-down list. A new query or tag does not fetch by itself: it updates state and starts
 * the list's auto-refresh, and onRefresh and onLoadMore call loadData with REFRESH or NEXT.
 * loadData builds the query, updates the shared loadType, lastPos and call fields, and its
 * callback either replaces or appends adapter data. Type tags come separately from the course API
 * and are shown only when some are returned.
 */
package com.alteto.tomato.art.module.search

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alteto.android.recview.listener.OnPullDownListener
import com.alteto.app.common.netclient.RequestType
import app.util.ResourceUtil
import app.platform.util.NetworkUtils
import app.platform.util.SoftInputHelper
import com.alteto.library.statusview.AbsStatusView
import app.statistics.Statistics
import com.alteto.tomato.art.R
import com.alteto.tomato.art.base.BaseActivity
import com.alteto.tomato.art.entity.Card
import com.alteto.tomato.art.entity.content.CardContent
import com.alteto.tomato.art.entity.course.CourseContent
import com.alteto.tomato.art.entity.home.TypeTag
import com.alteto.tomato.art.extendview.SingleTypeTagView
import com.alteto.tomato.art.module.course.CourseApi
import app.net.NetCallback
import com.alteto.tomato.art.net.client.service
import com.alteto.tomato.art.widget.SearchTitleView
import com.alteto.tomato.art.widget.recview.adapter.CardRecAdapter
import com.alteto.tomato.art.widget.recview.adapter.CardViewType
import kotlinx.android.synthetic.main.playlist_search_activity_layout.*
import org.jetbrains.anko.startActivity
import app.types.Call

class PlSearchActivity : BaseActivity(), OnPullDownListener, SearchTitleView.SearchListener {

    override var needTitleBar = false
    /**
     * Filter for every search; its tid is sent only when non-empty. It starts from the "typeTag"
     * intent extra, which start() never sets, and is replaced when a tag is picked.
     */
    private var typeTag: TypeTag? = null
    /**
     * Set by every loadData call and read by its callbacks to choose between replacing rows and
     * appending them.
     */
    private var loadType = RequestType.REFRESH
    /**
     * Server offset for the next page; a value of -1 or less turns load-more off.
     */
    private var lastPos = 0
    /**
     * Last non-empty query; it stays empty until the first search, so any refresh before then
     * sends keyword="".
     */
    private var keyWord = ""
    private lateinit var adapter: CardRecAdapter
    /**
     * Latest search call, kept so that a new refresh can cancel it; load-more requests never
     * cancel it.
     */
    private var call: Call<CardContent>? = null


    override fun getRefer(): String? {
        return "search"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.playlist_search_activity_layout)
        // Extras are read before the tag view is built so that showTypeTags can preselect the
        // intent's tag.
        readIntentExtras()
        setUpViews()
        loadTypeTags()
    }

    override fun onRefresh() {
        loadData(RequestType.REFRESH)
    }

    override fun onLoadMore() {
        loadData(RequestType.NEXT)
    }

    private fun setUpViews() {
        //set Recview
        mRecView.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        adapter = CardRecAdapter(this)
        // 注册view type
        adapter.registerViewType(Card.Type.COURSE_PACK, CardViewType.SINGLE_HOR_COURSE_PACK)
        adapter.registerViewType(Card.Type.PLAYLIST, CardViewType.SINGLE_PLAYLIST)
        adapter.registerViewType(Card.Type.VIDEO, CardViewType.SINGLE_HOR_VIDEO)
        mRecView.adapter = adapter
        mRecView.setOnPullDownListener(this)
        //set Status
        mStatusView.setActionClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                mStatusView.setStatus(AbsStatusView.Status.NONE)
                mRecView.startAutoRefresh()
            }
        })
        mStatusView.data_empty_icon_res = R.mipmap.class_icon_lesson_empty
        mStatusView.data_empty_title = ResourceUtil.getString(this, R.string.search_result_empty)
        val mSearchEdt = mSearchTitleView.findViewById<EditText>(R.id.mSearchEdt)
        SoftInputHelper.showSoftInput(this, mSearchEdt)
        mSearchTitleView.setOnSearchListener(this)
    }

    private fun readIntentExtras() {
        typeTag = intent?.getParcelableExtra("typeTag")
    }

    /**
     *  process search
     */
    override fun handlerSearch(query: String) {
        // Empty queries are ignored, which leaves the previous keyword and results in place.
        if (query.isEmpty()) return
        keyWord = query
        mRecView.startAutoRefresh()
    }

    private fun loadTypeTags() {
        CourseApi.service().fetchCourseContent().enqueue(object : NetCallback<CourseContent>() {
            override fun onSuccess(content: CourseContent?) {
                showTypeTags(content?.tags)
            }

            // Failures are ignored, so the tag bar is never made visible.
            override fun onFailure(call: Call<CourseContent>, t: Throwable) {
            }
        })
    }

    private fun showTypeTags(tags: List<TypeTag>?) {
        if (tags == null || tags.isEmpty()) return
        mTypeTagsView.visibility = View.VISIBLE
        mTypeTagsView.selectTag = typeTag
        mTypeTagsView!!.setTypeTags(tags, object : SingleTypeTagView.OnTagSelectedListener() {
            override fun onTagSelected(tag: TypeTag?) {
                // A new tag empties the list, then reruns the current keyword; if no keyword has
                // been entered yet, handlerSearch returns and nothing is fetched.
                typeTag = tag
                adapter.clear()
                adapter.notifyDataChanged()
                handlerSearch(keyWord)
                // The logged tid is "" when the tag or its tid is null.
                val maps = mutableMapOf(
                    "tid" to (typeTag?.tid ?: ""),
                    "refer" to getRefer()!!
                )
                Statistics.onEvent(this@PlSearchActivity, "chtpc", maps)
            }
        })
    }

    private fun loadData(type: RequestType) {
        loadType = type
        val params = HashMap<String, String>()
        params["size"] = "20"
        // Example: a refresh sends start=0; if the reply carries lastPos=20, the next load-more
        // sends start=20 with size 20.
        params["start"] = if (loadType == RequestType.REFRESH) "0" else lastPos.toString()
        params["keyword"] = keyWord
        if (!typeTag?.tid.isNullOrEmpty()) {
            params["tid"] = typeTag?.tid!!
        }
        if (call != null && loadType === RequestType.REFRESH) {
            call?.cancel()
        }
        call = SearchApi.service().fetchSearchCards(params)
        call?.enqueue(object : NetCallback<CardContent>() {
            override fun onSuccess(cardContent: CardContent?) {
                completeLoading()
                // On an empty page only a refresh clears the rows and shows the empty state; a
                // load-more keeps the earlier rows.
                if (cardContent == null || cardContent.cards.isNullOrEmpty()) {
                    mRecView.setEnableLoadMore(false)
                    if (loadType === RequestType.REFRESH) {
                        adapter.clear()
                        adapter.notifyDataChanged()
                        mStatusView.setStatus(AbsStatusView.Status.DATA_EMPTY)
                    }
                } else {
                    lastPos = cardContent.lastPos
                    if (loadType === RequestType.REFRESH) {
                        adapter.replaceData(cardContent.cards)
                    } else {
                        adapter.appendData(cardContent.cards)
                    }
                    adapter.notifyDataChanged()
                    // For example, lastPos=-1 turns load-more off, while 40 keeps it on.
                    mRecView.setEnableLoadMore(lastPos > -1)
                }
            }

            override fun onFailure(call: Call<CardContent>, t: Throwable) {
                completeLoading()
                // The status changes only when a refresh fails with no rows shown: a connected
                // device gets the empty state and an offline one gets the network error.
                if (loadType === RequestType.REFRESH && adapter.dataCount == 0) {
                    mStatusView.setStatus(if (NetworkUtils.isNetworkConnected(this@PlSearchActivity))
                        AbsStatusView.Status.DATA_EMPTY
                    else
                        AbsStatusView.Status.NET_ERROR)
                }
            }
        })
    }

    private fun completeLoading() {
        // Both the refresh and load-more indicators are stopped, whichever request ran.
        mStatusView.setStatus(AbsStatusView.Status.NONE)
        mRecView.refreshComplete()
        mRecView.loadMoreComplete()
    }

    companion object {
        fun start(context: Context) {
            // No extras are passed, so typeTag starts as null.
            context.startActivity<PlSearchActivity>()
        }
    }
}
