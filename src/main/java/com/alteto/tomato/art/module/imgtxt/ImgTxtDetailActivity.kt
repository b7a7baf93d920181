/*
 * Shows one image-text item as a detail screen: a header web view built from the item's iid and
 * optional pid, then a paged list of comment cards with an empty-state footer, and a comment box
 * at the bottom. onCreate reads the item from the intent, builds the views, wires the listeners,
 * then asks for playlist info; that reply may replace the item and adds a playlist subscribe
 * button to the title bar. Comments load through loadData, which keeps the request type and a
 * server cursor in fields for paging. Collecting the item flips its state at once and undoes it on
 * failure, guarded by the collecting flag. A successful item collect change makes finish report
 * RESULT_OK, while playlist subscribe changes are announced by a local broadcast.
 */
package com.alteto.tomato.art.module.imgtxt

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.appbar.AppBarLayout
import com.alteto.android.recview.listener.OnPullDownListener
import com.alteto.library.util.res.getCompatColor as resColor
import com.alteto.library.util.res.getCompatString as resString
import com.alteto.app.common.netclient.RequestType
import com.alteto.tomato.art.R
import com.alteto.tomato.art.base.BaseActivity
import com.alteto.tomato.art.base.BaseTitleBar
import app.webview.H5UrlHelper
import com.alteto.tomato.art.entity.content.BaseContent
import com.alteto.tomato.art.entity.Card
import com.alteto.tomato.art.entity.content.CardContent
import com.alteto.tomato.art.entity.home.PlayList
import com.alteto.tomato.art.entity.home.PlaylistContent
import com.alteto.tomato.art.entity.play.ImgTxt
import com.alteto.tomato.art.extendview.CommentEditView
import com.alteto.tomato.art.extendview.CommentEmptyView
import com.alteto.tomato.art.module.comment.CommentApi
import com.alteto.tomato.art.module.user.UserApi
import com.alteto.tomato.art.module.webView.WebViewLayout
import app.net.NetCallback
import com.alteto.tomato.art.net.client.getService
import app.poster.ShareDialog
import com.alteto.tomato.art.share.entity.Share
import app.util2.DialogUtil
import app.util2.formatCount
import com.alteto.tomato.art.widget.recview.adapter.CardRecAdapter
import com.alteto.tomato.art.widget.recview.adapter.CardViewType
import alnotix.widgets.recview.OnItemClickListener
import app.ui.card.decoration.DividerDecoration
import kotlinx.android.synthetic.main.imgtxt_detail_layout.*
import org.jetbrains.anko.backgroundResource
import org.jetbrains.anko.dip
import org.jetbrains.anko.startActivityForResult
import org.jetbrains.anko.textColor
import app.types.Call

class ImgTxtDetailActivity : BaseActivity(), OnPullDownListener ,
    WebViewLayout.OnChangeHeightListener, CommentEmptyView.OnEmptyTipClickListener,
    CommentEditView.OnSendCommentListener, OnItemClickListener<Card>
{

    /**
     * Holds the comment cards plus the CommentEmptyView footer; it is set in initView, so nothing
     * may touch it before that runs.
     */
    private lateinit var mAdapter: CardRecAdapter

    /**
     * Starts as the intent extra and may be replaced by the server's copy in getPlayListInfo;
     * initView, addHeaderWebView and loadData dereference it with !!, so the screen needs the
     * extra to be present.
     */
    private var mImgTxt: ImgTxt? = null
    /**
     * Stays null until getPlayListInfo succeeds with a playlist; the subscribe button and
     * collectImgTxt both depend on it being set.
     */
    private var mPlayList: PlayList? = null

    private lateinit var mCommentEmptyView: CommentEmptyView

    private lateinit var webViewLayout: WebViewLayout

    /**
     * Paging cursor copied from the server's lastPos and sent as "start" on NEXT loads; load-more
     * stays enabled only while it is above -1.
     */
    private var mLastPos = 0

    /**
     * The callbacks in loadData read this field rather than their own argument, so a newer request
     * changes how a still-pending response is treated.
     */
    private var mLoadType: RequestType = RequestType.REFRESH

    /**
     * True while an item collect request is in flight; collectImgTxt ignores taps until one of the
     * callbacks clears it.
     */
    private var collecting = false

    private lateinit var mTitleBar: BaseTitleBar
    private lateinit var mCollectTv: TextView

    /**
     * Set only after a successful item collect or uncollect, so finish reports RESULT_OK to the
     * activity that started this one; playlist subscribe changes do not set it.
     */
    private var collectChanged = false

    companion object
    {
        // Casts the context to BaseActivity, so any other context throws; the item travels under
        // the "imgTxt" key that initExtra reads, with request code 102.
        fun start(context: Context, imgTxt: ImgTxt?)
        {
            (context as BaseActivity).startActivityForResult<ImgTxtDetailActivity>(102, "imgTxt" to imgTxt)
        }
    }

    override fun getRefer(): String? = "img_txt_detail"

    override fun initTitleBar(): BaseTitleBar
    {
        // Kept in a field so addCollectView can set the center title and add the button once
        // playlist info arrives.
        mTitleBar = super.initTitleBar()
        mTitleBar.dividerVisibility(true)

        return mTitleBar
    }

    override fun finish()
    {
        if (collectChanged)
        {
            setResult(Activity.RESULT_OK)
        }

        super.finish()
    }

    override fun onCreate(savedInstanceState: Bundle?)
    {
        super.onCreate(savedInstanceState)

        // initExtra must run before initView, because initView and addHeaderWebView read mImgTxt;
        // setContentView must come before initView so the layout's views exist.
        initExtra()
        setContentView(R.layout.imgtxt_detail_layout)
        initView()
        registerListener()
        getPlayListInfo()

        mRecView.startAutoRefresh()
        mRecView.enableRefreshLoad(false)
        // Shows the spinner at once; loadComplete clears it when the first load ends.
        mRefreshLayout.isRefreshing = true
    }


    override fun onDestroy()
    {
        super.onDestroy()
        webViewLayout.onDestroy2()
    }

    override fun onLoadMore()
    {
        loadData(RequestType.NEXT)
    }

    override fun onPause()
    {
        super.onPause()
        webViewLayout.onPause2()
    }

    override fun onRefresh()
    {
        loadData(RequestType.REFRESH)
    }

    override fun onResume()
    {
        super.onResume()
        webViewLayout.onResume2()
    }

    override fun onClickTip()
    {
        // The empty footer's retry tip just repeats a full refresh.
        onRefresh()
    }

    fun isCollecting(): Boolean
    {
        return collecting
    }

    fun setCollecting(resultValue: Boolean)
    {
        collecting = resultValue
    }

    /**
     * Runs after each successful getPlayListInfo reply that has a playlist; it titles the bar with
     * the playlist name and appends a subscribe toggle to the bar's right layout.
     */
    private fun addCollectView()
    {
        if (mPlayList == null)
        {
            return
        }

        mTitleBar.centerTitle.text = mPlayList?.name

        mCollectTv = TextView(this).apply {
            setPadding(dip(12), dip(3), dip(12), dip(3))
            gravity = Gravity.CENTER
        }

        val params = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.WRAP_CONTENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )

        params.rightMargin = dip(10)
        mTitleBar.rightLayout.addView(mCollectTv, params)

        updateCollectView()

        mCollectTv.setOnClickListener {

            // Decides from the current isCollect, which changes only after the server confirms;
            // unlike the item collect, nothing is flipped ahead of time.
            if (mPlayList?.isCollect as Boolean)
            {
                delCollectPlaylist()
            }
            else
            {
                collectPlaylist()
            }
        }
    }

    /**
     * Switches between the two button styles: the white-pink background with orange text for the
     * collected state, and the orange background with white text otherwise.
     */
    private fun updateCollectView()
    {
        if (mPlayList?.isCollect as Boolean)
        {
            mCollectTv.backgroundResource = R.drawable.bg_corner_white_pink_15
            mCollectTv.textColor = resColor(R.color.orange)
            mCollectTv.text = "已订阅"
        }
        else
        {
            mCollectTv.backgroundResource = R.drawable.bg_corner_orange_15
            mCollectTv.textColor = resColor(R.color.white)
            mCollectTv.text = "+订阅"
        }
    }

    /**
     * Sends the playlist pid while a loading dialog shows; on success it marks the playlist
     * collected, restyles the button and broadcasts the change, otherwise it shows a toast.
     */
    private fun collectPlaylist()
    {
        val map = HashMap<String, String>()

        val b = DialogUtil.showLoadingDialog(this, resString(R.string.playlist_collect_ing))

        map["pid"] = mPlayList?.pid as String

        UserApi.getService().collectPlaylist(map).enqueue(object : NetCallback<BaseContent>()
        {
            override fun onSuccess(content: BaseContent?)
            {
                DialogUtil.dismissLoadingDialog(b!!)

                if (content != null && content.success)
                {
                    mPlayList!!.isCollect = true

                    updateCollectView()
                    sendBroadCast(true)
                }
                else
                {
                    // Uses the server's msg when a reply came back with one, and falls back to the
                    // resource string when content or msg is null.
                    Toast.makeText(
                        this@ImgTxtDetailActivity,
                        content?.msg ?: resString(R.string.playlist_collect_fail),
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }

            override fun onFailure(call: Call<BaseContent>, e: Throwable)
            {
                DialogUtil.dismissLoadingDialog(b!!)
                Toast.makeText(
                    this@ImgTxtDetailActivity,
                    resString(R.string.playlist_collect_fail), Toast.LENGTH_SHORT
                ).show()
            }
        })
    }

    /**
     * Mirror of collectPlaylist for unsubscribing, ending in a broadcast with false.
     */
    private fun delCollectPlaylist()
    {
        val map = HashMap<String, String>()

        val b = DialogUtil.showLoadingDialog(this, resString(R.string.playlist_delete_ing))

        map["pid"] = mPlayList?.pid as String

        UserApi.getService().deleteCollectPlaylist(map).enqueue(object : NetCallback<BaseContent>()
        {
            override fun onSuccess(content: BaseContent?)
            {
                DialogUtil.dismissLoadingDialog(b!!)

                if (content != null && content.success)
                {
                    mPlayList!!.isCollect = false
                    updateCollectView()

                    sendBroadCast(false)
                }
                else
                {
                    Toast.makeText(
                        this@ImgTxtDetailActivity,
                        content?.msg ?: resString(R.string.playlist_delete_fail),
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }

            override fun onFailure(call: Call<BaseContent>, e: Throwable)
            {
                DialogUtil.dismissLoadingDialog(b!!)
                Toast.makeText(
                    this@ImgTxtDetailActivity,
                    resString(R.string.playlist_delete_fail),
                    Toast.LENGTH_SHORT
                ).show()
            }
        })
    }

    /**
     * Goes through LocalBroadcastManager, so only receivers registered in this app process for
     * this action see the "collected" extra.
     */
    private fun sendBroadCast(isCollect: Boolean)
    {
        val intent = Intent("action_change_collect_playlist")
        intent.putExtra("collected", isCollect)

        LocalBroadcastManager.getInstance(this).sendBroadcast(intent)
    }

    /**
     * Always sends iid, or an empty string when it is null, and adds pid only when the item has
     * one. A reply without a playlist, or a failure, is ignored, which leaves no subscribe button
     * and keeps collectImgTxt inert.
     */
    private fun getPlayListInfo()
    {
        if (mImgTxt == null)
        {
            return
        }

        val map = HashMap<String, String>()
        map["iid"] = mImgTxt?.iid ?: ""

        if (!mImgTxt?.pid.isNullOrEmpty())
        {
            map["pid"] = mImgTxt?.pid.orEmpty()
        }

        ImgTxtApi.getService().getPlayListInfo(map).enqueue(object : NetCallback<PlaylistContent>()
        {
            override fun onSuccess(content: PlaylistContent?)
            {
                if (content?.playlist != null)
                {
                    mPlayList = content.playlist

                    val imgTxt = content.imgTxt
                    if (imgTxt != null)
                    {
                        mImgTxt = imgTxt
                        // The server copy may carry newer collect data than the extra, so the
                        // comment box is redrawn from it.
                        mCommentEditView.setCollectionView(mImgTxt!!.isCollect, formatCount(mImgTxt!!.collectCnt.toLong()))
                    }

                    addCollectView()
                }
            }

            override fun onFailure(call: Call<PlaylistContent>, e: Throwable)
            {

            }
        })
    }

    private fun initExtra()
    {
        // The safe cast yields null when the extra is missing or of another type.
        mImgTxt = intent?.getSerializableExtra("imgTxt") as? ImgTxt
    }

    private fun initView()
    {
        // Vertical list with a 10dp transparent gap between cards; IMG_TXT cards are drawn with
        // the SINGLE_IMG_TXT view type.
        mRecView.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)

        val decor = DividerDecoration(this, RecyclerView.VERTICAL)
        decor.addHorizontalDivider(dip(10), resColor(R.color.transparent))

        mRecView.addItemDecoration(decor)
        mAdapter = CardRecAdapter(this)

        mAdapter.registerViewType(Card.Type.IMG_TXT, CardViewType.SINGLE_IMG_TXT)
        mRecView.setAdapter(mAdapter)
        mAdapter.setOnItemClickListener(this)


        // Must follow the adapter's creation, since it adds the empty-view footer to mAdapter.
        addHeaderWebView()

        mRecView.setOnPullDownListener(this)

        mRefreshLayout.setColorSchemeResources(R.color.light_red, R.color.light_blue)
        mCommentEditView.setRootView(mRootView)
        // Shows the extra's collect state right away; getPlayListInfo may overwrite it later.
        mCommentEditView.setCollectionView(mImgTxt!!.isCollect, formatCount(mImgTxt!!.collectCnt.toLong()))
    }

    /**
     * Builds the header URL from the item. For example, iid "a1" with pid "p9" gives base +
     * "?iid=a1&pid=p9", and with no pid just base + "?iid=a1".
     */
    private fun addHeaderWebView()
    {
        webLayout.orientation = LinearLayout.VERTICAL
        var detailUrl = H5UrlHelper.imgTxtDetailUrl() + "?iid=" + mImgTxt!!.iid

        if (!mImgTxt?.pid.isNullOrEmpty())
        {
            detailUrl += "&pid=" + mImgTxt?.pid!!
        }

        webViewLayout = WebViewLayout(this, webLayout, detailUrl)

        mCommentEmptyView = CommentEmptyView(this)
        mCommentEmptyView.setOnEmptyTipClickListener(this)
        mAdapter.addFooter(mCommentEmptyView)
    }

    /**
     * Stops both list indicators and the swipe spinner, whichever of them is running.
     */
    private fun loadComplete()
    {
        mRecView.refreshComplete()
        mRecView.loadMoreComplete()
        mRefreshLayout.isRefreshing = false
    }

    private fun registerListener()
    {
        mCommentEditView.onSendCommentListener = this

        mCommentEditView.collectionLayout.setOnClickListener {

            collectImgTxt()
        }

        mCommentEditView.shareLayout.setOnClickListener {
            shareImgTxt()
        }

        mRefreshLayout.setOnRefreshListener {
            loadData(RequestType.REFRESH)
        }

        // Pull-to-refresh is only allowed while the app bar is (almost) fully expanded
        mBarLayout.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { _, verticalOffset ->

            if (verticalOffset >= -10)
            {
                // verticalOffset is 0 when the bar is fully open and negative as it collapses, so
                // -10 still allows refresh while -11 disables it and stops any spinner.
                mRefreshLayout.isEnabled = true
            }
            else
            {
                mRefreshLayout.isRefreshing = false
                mRefreshLayout.isEnabled = false
            }
        })
    }

    /**
     * Does nothing without an item; the share link is the built share URL for the share path with
     * "&iid=" and the item id appended.
     */
    private fun shareImgTxt()
    {
        if (mImgTxt == null)
        {
            return
        }

        val shareDialog = ShareDialog(this)
        shareDialog.setShareData(
            Share(
                null,
                mImgTxt!!.name,
                resString(R.string.share_video_desc),
                mImgTxt!!.pic,
                H5UrlHelper.buildShareUrl(H5UrlHelper.imgTxtSharePath()) + "&iid=" + mImgTxt!!.iid
            )
        ).show()
    }

    /**
     * Flips the item first and sends the request after. For example, with isCollect false and
     * collectCnt 41, the box shows true and 42 at once, and a failure puts back false and 41. It
     * needs both the item and the playlist, because the playlist supplies the pid.
     */
    private fun collectImgTxt()
    {
        if (mImgTxt == null || mPlayList == null)
        {
            return
        }

        if (collecting)
        {
            return
        }

        collecting = true

        mImgTxt!!.isCollect = !mImgTxt!!.isCollect
        if (mImgTxt!!.isCollect)
        {
            mImgTxt!!.collectCnt += 1
        }
        else
        {
            mImgTxt!!.collectCnt -= 1
        }

        mCommentEditView.setCollectionView(mImgTxt!!.isCollect, formatCount(mImgTxt!!.collectCnt.toLong()))

        val map = HashMap<String, String>()
        map["iid"] = mImgTxt!!.iid ?: ""
        // The pid comes from the loaded playlist, not from the item, so it matches what
        // getPlayListInfo returned.
        map["pid"] = mPlayList!!.pid!!

        if (mImgTxt!!.isCollect)
        {
            UserApi.getService().collectImgTxt(map).enqueue(object : NetCallback<BaseContent>()
            {
                override fun onSuccess(content: BaseContent?)
                {
                    collecting = false
                    collectChanged = true
                }

                override fun onFailure(call: Call<BaseContent>, e: Throwable)
                {
                    collecting = false
                    Toast.makeText(this@ImgTxtDetailActivity, "收藏图文失败", Toast.LENGTH_SHORT).show()

                    // Undoes the optimistic increment and flip made before the request.
                    mImgTxt!!.collectCnt -= 1
                    mImgTxt!!.isCollect = !mImgTxt!!.isCollect
                    mCommentEditView.setCollectionView(mImgTxt!!.isCollect, formatCount(mImgTxt!!.collectCnt.toLong()))
                }
            })
        }
        else
        {
            UserApi.getService().deleteCollectImgTxt(map).enqueue(object : NetCallback<BaseContent>()
            {
                override fun onSuccess(content: BaseContent?)
                {
                    collecting = false
                    collectChanged = true
                }

                override fun onFailure(call: Call<BaseContent>, e: Throwable)
                {
                    collecting = false
                    Toast.makeText(this@ImgTxtDetailActivity, "取消收藏失败", Toast.LENGTH_SHORT).show()
                    // Undoes the optimistic decrement and flip made before the request.
                    mImgTxt!!.collectCnt += 1
                    mImgTxt!!.isCollect = !mImgTxt!!.isCollect
                    mCommentEditView.setCollectionView(mImgTxt!!.isCollect, formatCount(mImgTxt!!.collectCnt.toLong()))
                }
            })
        }
    }

    override fun setViewHeight(height: Int)
    {

    }

    override fun sendCommentSuccess()
    {

    }

    override fun sendCommentFail()
    {

    }

    /**
     * Returns an empty map when there is no item; otherwise ctid is the iid, type is "imgTxt" and
     * attach is the pid, with empty strings for null ids.
     */
    override fun getSendCommentParamMap(): HashMap<String, String>
    {
        val map = HashMap<String, String>()

        if (mImgTxt != null)
        {
            map["ctid"] = mImgTxt!!.iid ?: ""
            map["type"] = "imgTxt"
            map["attach"] = mImgTxt!!.pid ?: ""
        }

        return map
    }

    /**
     * Requests 30 comments from "start", which is "0" on REFRESH and mLastPos otherwise; mLastPos
     * 30 on NEXT asks for the next page from 30.
     */
    private fun loadData(type: RequestType)
    {
        // Half a second after the call, this notifies the adapter and stops the indicators
        // whatever state the request is in.
        mRecView.postDelayed({
            mAdapter.notifyDataChanged()
            loadComplete()
        }, 500)

        mLoadType = type
        val map = HashMap<String, String>()
        map["size"] = "30"
        map["start"] = if (mLoadType == RequestType.REFRESH) "0" else mLastPos.toString()
        map["ctid"] = mImgTxt!!.iid ?: ""
        map["type"] = "imgTxt"

        CommentApi.getService().getCommentCards(map).enqueue(object : NetCallback<CardContent>()
        {
            override fun onSuccess(content: CardContent?)
            {

                loadComplete()
                // A null or empty page turns off load-more; only a refresh that leaves the adapter
                // empty sets the footer count to 0, and existing cards stay in place.
                if (content == null || content.cards.isNullOrEmpty())
                {
                    mRecView.setEnableLoadMore(false)

                    if (mLoadType == RequestType.REFRESH && mAdapter.count == 0)
                    {
                        mAdapter.clear()
                        mAdapter.notifyDataChanged()
                        mCommentEmptyView.updateCommentCount(0)
                    }

                    return
                }

                mLastPos = content.lastPos

                // A refresh passes the cards to addItem and sets the footer total; a next page
                // appends them with addAll.
                if (mLoadType == RequestType.REFRESH)
                {
                    mAdapter.addItem(content.cards)
                    mCommentEmptyView.updateCommentCount(content.total)
                }
                else
                {
                    mAdapter.addAll(content.cards)
                }

                mAdapter.notifyDataChanged()
                // A lastPos of 60 keeps load-more on, while -1 marks the last page and turns it
                // off.
                mRecView.setEnableLoadMore(mLastPos > -1)
            }

            override fun onFailure(call: Call<CardContent>, e: Throwable)
            {

                loadComplete()

                // On failure the footer shows 0 only if a refresh found the adapter empty, so
                // cards already loaded stay visible.
                if (mLoadType == RequestType.REFRESH && mAdapter.count == 0)
                {
                    mCommentEmptyView.updateCommentCount(0)
                }
            }
        })
    }

    /**
     * Only cards that carry a comment open a reply in the comment box; other cards do nothing.
     */
    override fun onItemClick(view: View, item: Card, position: Int)
    {
        if (item.comment != null)
        {
            mCommentEditView.replyComment(item.comment!!)
        }
    }

}
