/*
 * Shows a two-column grid of playlist cards from getCourseList, optionally filtered by a type tag,
 * with pull-to-refresh and paging. onCreate reads the tag extra, builds the views, and requests
 * the tag bar and the first page. onRefresh and onLoadMore both go through loadData. loadData and
 * its callbacks share mLoadType, mLastPos and call. Clicking a tag replaces mTypeTag, clears the
 * list and refreshes, so every page after that carries the new tid.
 */
package com.alteto.tomato.art.module.course

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.net.NetCallback
import app.net.TomatoNetClient
import app.platform.util.NetworkUtils
import app.statistics.Statistics
import com.alteto.tomato.art.widget.recview.adapter.CardRecAdapter
import com.alteto.android.recview.listener.OnPullDownListener
import com.alteto.app.common.netclient.RequestType
import com.alteto.library.statusview.AbsStatusView
import com.alteto.tomato.art.R
import com.alteto.tomato.art.base.BaseActivity
import com.alteto.tomato.art.base.BaseTitleBar
import com.alteto.tomato.art.entity.Card
import com.alteto.tomato.art.entity.course.CourseContent
import com.alteto.tomato.art.entity.home.TypeTag
import com.alteto.tomato.art.extendview.SingleTypeTagView
import com.alteto.tomato.art.module.search.PlSearchActivity
import com.alteto.tomato.art.widget.recview.adapter.CardViewType
import kotlinx.android.synthetic.main.all_course_activity_layout.*
import org.jetbrains.anko.dip
import org.jetbrains.anko.startActivity
import app.types.Call

class AllCourseListActivity : BaseActivity(), OnPullDownListener {

    companion object {
        /**
         * The tag travels as the "typeTag" extra that initExtra reads back; a null tag means the
         * list is not filtered.
         */
        fun start(context: Context, tag: TypeTag? = null) {
            context.startActivity<AllCourseListActivity>(
                    Pair("typeTag", tag)
            )
        }
    }

    private var mTypeTag: TypeTag? = null
    /**
     * Paging offset from the last successful page; -1 from the server turns load-more off.
     */
    private var mLastPos = 0
    /**
     * The most recent request, kept so a new refresh can cancel it.
     */
    private var call: Call<CourseContent>? = null
    /**
     * Type of the latest request; the callbacks read it to choose between replacing and appending
     * the cards and to decide on the empty state.
     */
    private var mLoadType = RequestType.REFRESH
    private lateinit var mAdapter: CardRecAdapter

    override fun initTitleBar(): BaseTitleBar = super.initTitleBar().apply {
        dividerVisibility(true)
        centerTitle.text = "全部内容"
        val searchView = ImageView(this@AllCourseListActivity)
        val layoutParams = LinearLayout.LayoutParams(
                this@AllCourseListActivity.dip(35),
                this@AllCourseListActivity.dip(35)
        )
        searchView.layoutParams = layoutParams
        // The margin is set on the same params object the view already holds, so it still applies.
        layoutParams.rightMargin = this@AllCourseListActivity.dip(10)
        searchView.setImageResource(R.mipmap.ic_red_search)
        rightLayout.addView(searchView)
        searchView.setOnClickListener {
            PlSearchActivity.start(this@AllCourseListActivity)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.all_course_activity_layout)
        initExtra()
        initView()
        // The tag request is independent of the list load; the tag bar appears only if it returns
        // tags.
        getTagsData()
        mRecView.startAutoRefresh()
    }

    private fun initExtra() {
        mTypeTag = intent?.getParcelableExtra("typeTag")
    }

    private fun initView() {
        mRecView.setLayoutManager(GridLayoutManager(this, 2, RecyclerView.VERTICAL, false))
        mAdapter = CardRecAdapter(this)
        // Only playlist cards get a registered view type in this list.
        mAdapter.registerViewType(Card.Type.PLAYLIST, CardViewType.PLAYLIST)
        mRecView.setAdapter(mAdapter)
        //set listener
        mRecView.setOnPullDownListener(this)
        // The retry button hides the status view and runs a fresh refresh.
        mStatusView.setActionClickListener(View.OnClickListener {
            mStatusView.setStatus(AbsStatusView.Status.NONE)
            mRecView.startAutoRefresh()
        })
    }

    override fun onRefresh() {
        loadData(RequestType.REFRESH)
    }

    override fun onLoadMore() {
        loadData(RequestType.NEXT)
    }

    /**
     * A refresh sends start=0&size=20. A next page sends the saved offset, so a previous lastPos
     * of 20 gives start=20&size=20.
     */
    private fun loadData(type: RequestType) {
        mLoadType = type
        val map = hashMapOf<String, String>()
        map["size"] = 20.toString()
        map["start"] = if (mLoadType == RequestType.REFRESH) 0.toString() else mLastPos.toString()
        // tid is sent only for a tag with a non-empty tid; otherwise the full list is requested.
        if (!mTypeTag?.tid.isNullOrEmpty()) {
            map["tid"] = mTypeTag?.tid!!
        }
        // Only a refresh cancels the previous call, so an older refresh result cannot land after
        // the new one; a next-page load leaves it running.
        call?.run {
            if (type == RequestType.REFRESH) cancel()
        }
        call = TomatoNetClient.create(CourseApi).getCourseList(map)
        call?.enqueue(object : NetCallback<CourseContent>() {
            override fun onSuccess(content: CourseContent?) {
                loadComplete()
                // A null or cardless page ends paging. The empty state shows only when a refresh
                // finds nothing and nothing is on screen.
                if (content == null || content.cards.isNullOrEmpty()) {
                    mRecView.setEnableLoadMore(false)
                    if (mLoadType == RequestType.REFRESH && mAdapter.itemCount == 0) {
                        mStatusView.setStatus(AbsStatusView.Status.DATA_EMPTY)
                    }
                } else {
                    // The new offset is stored first so the next onLoadMore continues from it, and
                    // load-more stays enabled while it is above -1.
                    mLastPos = content.lastPos
                    if (mLoadType == RequestType.REFRESH) {
                        mAdapter.setData(content.cards)
                    } else {
                        mAdapter.addData(content.cards)
                    }
                    mAdapter.notifyDataSetChanged()
                    mRecView.setEnableLoadMore(mLastPos > -1)
                }
            }

            override fun onFailure(call: Call<CourseContent>, t: Throwable) {
                loadComplete()
                if (mLoadType == RequestType.REFRESH && mAdapter.itemCount == 0) {
                    // When a refresh fails with an empty list, the screen shows a network error if
                    // there is no connection and the empty state otherwise. Failures while already
                    // showing cards leave the list as it is.
                    mStatusView.setStatus(if (NetworkUtils.isNetworkAvailable(this@AllCourseListActivity)) AbsStatusView.Status.DATA_EMPTY else AbsStatusView.Status.NET_ERROR)
                }
            }

        })
    }

    /**
     * Ends both the refresh and load-more indicators whichever one ran, and hides any status view.
     */
    private fun loadComplete() {
        mStatusView.setStatus(AbsStatusView.Status.NONE)
        mRecView.refreshComplete()
        mRecView.loadMoreComplete()
    }

    private fun initTypeTagsView(tags: List<TypeTag>?) {
        // With no tags the tag bar is never made visible.
        if (tags.isNullOrEmpty()) return
        mTypeTagsView.visibility = View.VISIBLE
        // Marks the tag passed in at start as the current selection.
        mTypeTagsView.setSelectTag(mTypeTag)
        mTypeTagsView.setTypeTags(tags, object : SingleTypeTagView.OnTypeTagClickListener {
            override fun onTypeTagClick(tag: TypeTag?) {
                mTypeTag = tag
                // Clearing first makes itemCount 0, so a failed or empty refresh for the new tag
                // shows the status view.
                mAdapter.clear()
                mAdapter.notifyDataSetChanged()
                mRecView.startAutoRefresh()
                // Reports the switch under "chtpc", with an empty tid when the tag has none and
                // the screen's refer value.
                Statistics.onEvent(this@AllCourseListActivity, "chtpc", mutableMapOf("tid" to (mTypeTag?.tid ?: ""),
                        "refer" to getRefer()!!))
            }
        })
    }

    private fun getTagsData() {
        TomatoNetClient.create(CourseApi).getTags().enqueue(object : NetCallback<CourseContent>() {
            override fun onSuccess(content: CourseContent?) {
                initTypeTagsView(content?.tags)
            }

            // A failure is ignored, and the tag bar stays hidden.
            override fun onFailure(call: Call<CourseContent>, t: Throwable) {
            }

        })
    }

    /**
     * Also sent as the refer field of the tag-switch event.
     */
    override fun getRefer(): String? {
        return "course_packs"
    }
}
