/*
 * Shows a two-column grid of playlist cards for one topic theme, paged from a playlist service and
 * filtered by tags the server sends back. The topic arrives as an intent extra and supplies the
 * title, an optional banner header and the tid sent with every request. Pull-to-refresh,
 * load-more, tag selection and the status view's retry all go through loadData. Its callback keeps
 * lastPos, loadType and tagsView, which decide the next page's offset, whether rows are replaced
 * or appended, and whether the tag header still has to be built.
 */
package com.alteto.tomato.art.module.topic

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout

import androidx.recyclerview.widget.GridLayoutManager

import com.alteto.android.recview.listener.OnPullDownListener
import com.alteto.app.common.netclient.RequestType
import app.util.getColorCompat
import app.platform.util.NetworkUtils
import com.alteto.library.common.utils.Screen
import app.image.loadImage as loadImageTransformed
import com.alteto.library.statusview.AbsStatusView
import com.alteto.tomato.art.R
import com.alteto.tomato.art.base.BaseActivity
import com.alteto.tomato.art.base.BaseTitleBar
import com.alteto.tomato.art.entity.Card
import com.alteto.tomato.art.entity.home.PlaylistContent
import com.alteto.tomato.art.entity.home.TopicTheme
import com.alteto.tomato.art.entity.home.TopicThemeTag
import com.alteto.tomato.art.extendview.BannerView
import com.alteto.tomato.art.extendview.SingleTopicPlTagView
import com.alteto.tomato.art.extendview.TopicPlTagsView
import com.alteto.tomato.art.module.playlist.PlaylistApi
import app.net.NetCallback
import app.net.ApiFactory
import com.alteto.tomato.art.widget.recview.adapter.CardRecAdapter
import com.alteto.tomato.art.widget.recview.adapter.CardViewType
import app.ui.card.decoration.DividerDecoration

import kotlinx.android.synthetic.main.single_topic_activity_layout.*

import org.jetbrains.anko.dip
import org.jetbrains.anko.startActivity

import app.types.Call

/**
 * 具体的主题
 */
class SingleTopicThemeActivity: BaseActivity(), OnPullDownListener, SingleTopicPlTagView.OnSeceletedTagListener {

    /**
     * Read in initExtra; loadData force-unwraps its tid, so a missing extra fails on the first
     * request.
     */
    private var topic: TopicTheme? = null
    private lateinit var adapter: CardRecAdapter
    private var call: Call<PlaylistContent>? = null
    /**
     * Start offset for the next load-more page, taken from the server's lastPos; -1 means no
     * further pages.
     */
    private var lastPos: Int = 0
    /**
     * Kept in a field so the async callback knows whether to replace or append rows.
     */
    private var loadType = RequestType.REFRESH
    /**
     * Stays null until a refresh response carries tag data, so the tag header is built at most
     * once.
     */
    private var tagsView: TopicPlTagsView? = null
    private var titleBar: BaseTitleBar? = null
    private lateinit var bannerView: BannerView

    /**
     * Caches the bar so initView can set the title, and assumes super never returns null.
     */
    override fun initTitleBar(): BaseTitleBar {
        val bar: BaseTitleBar? = super.initTitleBar()
        titleBar = bar
        bar!!.dividerVisibility(true)
        return titleBar!!
    }

    /**
     * initExtra must run before initView, which reads topic for the title and banner, and
     * startAutoRefresh then drives the first onRefresh.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.single_topic_activity_layout)
        initExtra()
        initView()

        mRecView.startAutoRefresh()
    }

    private fun initExtra() {
        topic = intent?.getParcelableExtra("topic")
    }

    private fun initView() {
        // titleBar
        val name = topic?.name ?: "专题列表"
        titleBar!!.centerTitle.text = name

        // recyclerView
        mRecView.layoutManager = GridLayoutManager(this, 2, GridLayoutManager.VERTICAL, false)
        // A transparent 10dp divider only spaces the grid rows.
        val decoration = DividerDecoration(this, 1).apply {
            addHorizontalDivider(this@SingleTopicThemeActivity.dip(10), this@SingleTopicThemeActivity.getColorCompat(R.color.transparent))
        }
        mRecView.addItemDecoration(decoration)
        adapter = CardRecAdapter(this)
        adapter.registerViewType(Card.Type.PLAYLIST, CardViewType.PLAYLIST)

        // header
        bannerView = BannerView(this)

        mRecView.adapter = adapter
        mRecView.setOnPullDownListener(this)
        // Retry hides the status overlay and starts a fresh refresh.
        mStatusView.actionClickListener = View.OnClickListener {
            mStatusView.setStatus(AbsStatusView.Status.NONE)
            mRecView.startAutoRefresh()
        }

        // banner
        if (!topic?.bannerPic.isNullOrEmpty()){
            with(RelativeLayout(this)){
                // The banner is the screen width minus 10dp on each side, at a 710:150 ratio, for
                // example 1020px wide gives 1020*150/710 = 215px tall with integer division.
                layoutParams = RelativeLayout.LayoutParams((Screen.getWidthLazy() - this@SingleTopicThemeActivity.dip(20)), (Screen.getWidthLazy() - this@SingleTopicThemeActivity.dip(20))*150/710).apply {
                    leftMargin = this@SingleTopicThemeActivity.dip(10)
                    rightMargin = this@SingleTopicThemeActivity.dip(10)
                }
                ImageView(this@SingleTopicThemeActivity).apply {
                    layoutParams = RelativeLayout.LayoutParams((Screen.getWidthLazy() - this@SingleTopicThemeActivity.dip(20)), (Screen.getWidthLazy() - this@SingleTopicThemeActivity.dip(20))*150/710)
                    scaleType = ImageView.ScaleType.FIT_XY
                    addView(this)
                }.also { img ->
                    loadImageTransformed(this@SingleTopicThemeActivity, img, topic?.bannerPic!!, R.drawable.base_icon_loading)
                }

                // Added before any tag header, so the banner sits above the tags.
                adapter.addHeader(this)
            }
        }
    }

    override fun onLoadMore() {
        loadData(RequestType.NEXT)
    }

    override fun onRefresh() {
        loadData(RequestType.REFRESH)
    }

    private fun loadData(requestType: RequestType) {
        this.loadType = requestType

        val params = HashMap<String, String>()
        params["size"] = 20.toString()
        // A refresh always restarts at 0, while load-more continues from the offset the last
        // response returned.
        params["start"] = if (loadType == RequestType.REFRESH) "0" else lastPos.toString()
        params["tid"] = topic?.tid!!
        if (tagsView != null){
            val ids = tagsView!!.selectedTagIds
            if (!ids.isNullOrEmpty()){
                // Sent only when the tag header exists and has a non-empty selection.
                params["taids"] = ids
            }
        }

        // Only a refresh cancels the pending call, so a stale page cannot land over new results;
        // load-more calls are never cancelled.
        if (call != null && requestType == RequestType.REFRESH) {
            call!!.cancel()
        }
        val service = ApiFactory.get(PlaylistApi) as PlaylistApi.PlaylistService
        call = service.fetchPlaylistForTheme(params)?.apply {
            enqueue(object : NetCallback<PlaylistContent>() {
                override fun onSuccess(content: PlaylistContent?) {
                    finishLoading()

                    // Tags come from the first refresh response that has any, and later refreshes
                    // never rebuild them.
                    if (loadType == RequestType.REFRESH && tagsView == null){
                        val themeTags = content?.data
                        if (themeTags != null && !themeTags.isEmpty()){
                            initTags(themeTags)
                        }
                    }

                    // With no cards, load-more is turned off, and the empty state shows only on a
                    // refresh that leaves the list empty.
                    if (content == null || content.cards == null || content.cards.isEmpty()) {

                        mRecView.setEnableLoadMore(false)
                        if (loadType == RequestType.REFRESH && adapter.getDataCount() == 0) {
                            setStatusViewMargin()
                            mStatusView.setStatus(AbsStatusView.Status.DATA_EMPTY)
                        }
                        return
                    }
                    lastPos = content.lastPos
                    if (loadType == RequestType.REFRESH) {
                        adapter.setData(content.cards)
                    } else {
                        adapter.addData(content.cards)
                    }
                    adapter.notifyDataSetChanged()
                    // Load-more stays on while lastPos is 0 or more.
                    mRecView.setEnableLoadMore(if (lastPos > -1) true else false)
                }

                override fun onFailure(call: Call<PlaylistContent>, t: Throwable) {
                    finishLoading()

                    // Errors show only when a refresh leaves nothing on screen: DATA_EMPTY if the
                    // device is online, NET_ERROR otherwise.
                    if (loadType == RequestType.REFRESH && adapter.getDataCount() == 0) {
                        mStatusView.setStatus(if (NetworkUtils.isConnected(this@SingleTopicThemeActivity)) {
                            AbsStatusView.Status.DATA_EMPTY
                        } else {
                            AbsStatusView.Status.NET_ERROR
                        })
                    }
                }
            })
        }
    }

    private fun initTags(tags: MutableList<TopicThemeTag>?) {
        if (tags == null || tags.isEmpty()){
            return
        }
        // The activity registers itself as the selection listener, so picking a tag calls back
        // into onTagSelected.
        tagsView = TopicPlTagsView(this).also {
            it.setTopicPlTag(tags, this)
            adapter.addHeader(it)
        }
    }

    /**
     * Moves the empty-state overlay down by the tag header's height so the tags stay visible above
     * it; the height is 0 if the header has not been laid out yet.
     */
    private fun setStatusViewMargin() {
        if (tagsView == null){
            val params = mStatusView.layoutParams as RelativeLayout.LayoutParams
            params.setMargins(0, 0, 0, 0)
        }else{
            val params = mStatusView.layoutParams as RelativeLayout.LayoutParams
            params.setMargins(0, tagsView!!.height, 0, 0)

        }

    }

    /**
     * Both callbacks call this first, so the pull and load-more spinners stop whatever the
     * outcome.
     */
    private fun finishLoading() {
        mStatusView.setStatus(AbsStatusView.Status.NONE)
        mRecView.refreshComplete()
        mRecView.loadMoreComplete()
    }

    /**
     * The list is cleared before refreshing, and the new request reads the updated selectedTagIds
     * from the tag header.
     */
    override fun onTagSelected(id: String?) {
        adapter.clear()
        adapter.notifyDataSetChanged()
        mRecView.startAutoRefresh()
    }

    override fun getRefer(): String? {
        return "topic_theme"
    }

    companion object {
        /**
         * Stores the topic under the "topic" key that initExtra reads.
         */
        fun start(context: Context, topic: TopicTheme?){
            context.startActivity<SingleTopicThemeActivity>("topic" to topic)
        }
    }
}
