/*
 * Shows a paged vertical list of image-and-text cards for one playlist, with a subscribe toggle in
 * the title bar. The playlist arrives as an intent extra. Pull-down and load-more callbacks drive
 * loadData, and each response fills the adapter and, on refresh, updates the playlist header and
 * subscribe state. Subscribing or unsubscribing posts to the server, flips isCollect, redraws the
 * button and sends a local broadcast, while a registered receiver applies subscribe changes sent
 * from elsewhere. playList, lastPos and loadType are shared between the request callbacks and the
 * UI methods.
 */
package com.alteto.tomato.art.module.imgtxt

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.alteto.android.recview.listener.OnPullDownListener
import com.alteto.app.common.netclient.RequestType
import com.alteto.library.statusview.AbsStatusView
import app.platform.util.NetworkUtils
import com.alteto.library.util.res.getCompatColor
import com.alteto.library.util.res.getCompatString
import com.alteto.tomato.art.R
import com.alteto.tomato.art.base.BaseActivity
import com.alteto.tomato.art.base.BaseTitleBar
import com.alteto.tomato.art.entity.content.BaseContent
import com.alteto.tomato.art.entity.Card
import com.alteto.tomato.art.entity.home.PlayList
import com.alteto.tomato.art.entity.play.ImgTxtContent
import com.alteto.tomato.art.module.playlist.PlaylistApi
import com.alteto.tomato.art.module.user.UserApi
import app.net.NetCallback
import app.net.TomatoNetClient
import app.util2.DialogUtil
import com.alteto.tomato.art.widget.recview.adapter.CardRecAdapter
import com.alteto.tomato.art.widget.recview.adapter.CardViewType
import app.ui.card.decoration.DividerDecoration

import kotlinx.android.synthetic.main.playlist_activity_layout.*

import org.jetbrains.anko.backgroundResource
import org.jetbrains.anko.dip
import org.jetbrains.anko.startActivity
import org.jetbrains.anko.textColor

import app.types.Call

/**
 * Implements OnPullDownListener so the list view can call onRefresh and onLoadMore.
 */
class ImgTxtListActivity : BaseActivity(), OnPullDownListener {
    private lateinit var adapter: CardRecAdapter
    /**
     * Null until initExtra reads the extra. Each successful refresh whose response carries data
     * replaces it with the server's playlist.
     */
    private var playList: PlayList? = null
    /**
     * Paging cursor taken from the last response and sent as start for the next page. A value of
     * -1 or below turns load more off.
     */
    private var lastPos = 0
    private lateinit var collectTv: TextView
    private lateinit var titleBar: BaseTitleBar

    /**
     * Registered in initView and unregistered in onDestroy, so initView must have run before the
     * activity is destroyed.
     */
    lateinit var mReceiver: CollectPlaylistReceiver
    /**
     * Records which kind of request is in flight so the callbacks know whether to replace or
     * append cards. A later call overwrites it before an earlier request answers.
     */
    private var loadType: RequestType = RequestType.REFRESH
    override fun getRefer(): String? {
        return "img_txt_list"
    }

    /**
     * Builds the subscribe button in the title bar's right layout. It is skipped when no playlist
     * was passed, and collectTv then stays uninitialized.
     */
    private fun addCollectView() {
        if (playList == null) {
            return
        }
        collectTv = TextView(this)
        collectTv.setPadding(dip(12), dip(3), dip(12), dip(3))
        collectTv.gravity = Gravity.CENTER

        val lp = LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT)
        lp.rightMargin = dip(10)
        titleBar.rightLayout.addView(collectTv, lp)

        // Sets the initial look from isCollect before the click is wired.
        updateCollectView()

        // The click picks the request from the current state, so the button toggles between
        // subscribe and unsubscribe.
        collectTv.setOnClickListener {
            if (playList!!.isCollect) {
                delCollectPlaylist()
            } else {
                collectPlaylist()
            }
        }
    }

    private fun initExtra() {
        // The as? cast yields null when the extra is missing or is not a PlayList.
        playList = intent?.getSerializableExtra("playlist") as? PlayList
    }

    /**
     * Needs a non-null playList and an initialized collectTv. The background, text colour and
     * label all follow isCollect.
     */
    private fun updateCollectView() {
        if (playList!!.isCollect) {
            collectTv.backgroundResource = R.drawable.bg_corner_white_pink_15
            collectTv.textColor = getCompatColor(R.color.orange)
            collectTv.text = "已订阅"
        } else {
            collectTv.backgroundResource = R.drawable.bg_corner_orange_15
            collectTv.textColor = getCompatColor(R.color.white)
            collectTv.text = "+订阅"
        }
    }


    private fun initView() {
        mRecView.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        val dividerDecoration = DividerDecoration(this, 1)
        // Adds a 10dp transparent gap between cards.
        dividerDecoration.addHorizontalDivider(dip(10),
            getCompatColor(R.color.transparent))
        mRecView.addItemDecoration(dividerDecoration)
        adapter = CardRecAdapter(this)
        // Only cards of type IMG_TXT are mapped to a view type here.
        adapter.registerViewType(Card.Type.IMG_TXT,CardViewType.SINGLE_IMG_TXT)

        mRecView.adapter = adapter
        mRecView.setOnPullDownListener(this)
        // The status view's action button clears the status and starts a fresh refresh, which
        // reaches loadData through onRefresh.
        mStatusView.setActionClickListener(View.OnClickListener {
            mStatusView.setStatus(AbsStatusView.Status.NONE)
            mRecView.startAutoRefresh()
        })

        // Listens for "action_change_collect_playlist". This differs from the action that
        // sendBroadCast posts, so this screen's own broadcasts are not handled here.
        mReceiver = CollectPlaylistReceiver()
        val intentFilter = IntentFilter()
        intentFilter.addAction("action_change_collect_playlist")
        LocalBroadcastManager.getInstance(this).registerReceiver(mReceiver, intentFilter)
    }

    /**
     * Requests pages of 20 cards. Example: a refresh sends start=0, and if the reply has lastPos
     * 20, the next load-more sends start=20 and appends the result.
     */
    private fun loadData(requestType: RequestType) {
        loadType = requestType
        val params = HashMap<String, String>()
        params["size"] = 20.toString()
        params["start"] = if (loadType == RequestType.REFRESH)"0" else lastPos.toString()
        // Needs both playList and its pid to be non-null.
        params["pid"] = playList?.pid!!

        TomatoNetClient.create(PlaylistApi).fetchPlaylistForImgTxt(params)
                .enqueue(object : NetCallback<ImgTxtContent?>() {
                    override fun onSuccess(pager: ImgTxtContent?) {
                        loadComplete()

                        // Only a refresh updates the title and subscribe state, so both follow the
                        // server's copy of the playlist.
                        if (loadType == RequestType.REFRESH && pager?.data != null) {
                            playList = pager.data
                            titleBar.centerTitle.text = playList?.name ?: "专辑列表"
                            updateCollectView()
                        }
                        // A missing or empty page ends paging. The empty status appears only when
                        // a refresh left the adapter empty, so existing cards stay visible.
                        if (pager == null || pager.cards.isNullOrEmpty()) {
                            mRecView.setEnableLoadMore(false)
                            if (loadType == RequestType.REFRESH && adapter.dataCount == 0) {
                                mStatusView.setStatus(AbsStatusView.Status.DATA_EMPTY)
                            }
                            return
                        }
                        // The cursor is stored before the cards are applied, so the load-more
                        // check at the end uses this response's value.
                        lastPos = pager.lastPos
                        if (loadType == RequestType.REFRESH) {
                            adapter.setData(pager.cards)
                        } else {
                            adapter.addData(pager.cards)
                        }
                        adapter.notifyDataChanged()
                        // Load more stays on while lastPos is 0 or above.
                        mRecView.setEnableLoadMore(lastPos > -1)
                    }

                    // A failed load-more leaves the existing cards in place and only stops the
                    // spinners.
                    override fun onFailure(call: Call<ImgTxtContent?>, error: Throwable) {
                        loadComplete()
                        if (loadType == RequestType.REFRESH && adapter.dataCount == 0) {
                            // with a working connection the failure is shown as an empty list
                            mStatusView.setStatus(if (NetworkUtils.isNetworkConnected(this@ImgTxtListActivity)) AbsStatusView.Status.DATA_EMPTY else AbsStatusView.Status
                                    .NET_ERROR)
                        }
                    }
                })
    }

    /**
     * Clears the status and stops both spinners. Both callbacks call it first, so the list never
     * stays in a loading state.
     */
    private fun loadComplete(){
        mStatusView.setStatus(AbsStatusView.Status.NONE)
        mRecView.refreshComplete()
        mRecView.loadMoreComplete()
    }

    /**
     * Shows a loading dialog and posts the pid. On success it sets isCollect to true locally; on a
     * rejected reply it shows the server's msg or a default message.
     */
    private fun collectPlaylist() {
        val params = HashMap<String, String>()
        val loadingDialog = DialogUtil.showLoading(this, getCompatString(R.string.playlist_collect_ing))
        params["pid"] = playList!!.pid!!
        TomatoNetClient.create(UserApi).collectPlaylist(params)
                .enqueue(object : NetCallback<BaseContent?>() {
                    override fun onSuccess(content: BaseContent?) {
                        // The dialog is dismissed on every path before any other step.
                        DialogUtil.dismiss(loadingDialog!!)
                        if (content != null && content.success) {
                            playList!!.isCollect = true
                            updateCollectView()
                            sendBroadCast()
                        } else {
                            Toast.makeText(this@ImgTxtListActivity,
                                    content?.msg ?: this@ImgTxtListActivity.getCompatString(R.string.playlist_collect_fail), Toast.LENGTH_SHORT).show()
                        }
                    }

                    override fun onFailure(call: Call<BaseContent?>, error: Throwable) {
                        DialogUtil.dismiss(loadingDialog!!)
                        Toast.makeText(this@ImgTxtListActivity, this@ImgTxtListActivity.getCompatString(R.string.playlist_collect_fail), Toast.LENGTH_SHORT).show()
                    }
                })
    }

    /**
     * Mirrors collectPlaylist but calls deleteCollectPlaylist and sets isCollect to false on
     * success.
     */
    private fun delCollectPlaylist() {
        val params = HashMap<String, String>()
        val loadingDialog = DialogUtil.showLoading(this, getCompatString(R.string.playlist_delete_ing))
        params["pid"] = playList!!.pid!!
        TomatoNetClient.create(UserApi).deleteCollectPlaylist(params)
                .enqueue(object : NetCallback<BaseContent?>() {
                    override fun onSuccess(content: BaseContent?) {
                        DialogUtil.dismiss(loadingDialog!!)
                        if (content != null && content.success) {
                            playList!!.isCollect = (false)
                            updateCollectView()
                            sendBroadCast()
                        } else {
                            Toast.makeText(this@ImgTxtListActivity,
                                    content?.msg ?: this@ImgTxtListActivity.getCompatString(R.string.playlist_delete_fail), Toast.LENGTH_SHORT).show()
                        }
                    }

                    override fun onFailure(call: Call<BaseContent?>, error: Throwable) {
                        DialogUtil.dismiss(loadingDialog!!)
                        Toast.makeText(this@ImgTxtListActivity, this@ImgTxtListActivity.getCompatString(R.string.playlist_delete_fail), Toast.LENGTH_SHORT).show()
                    }
                })

    }

    /**
     * Notifies local receivers that the subscribe state changed. The intent carries no extras.
     */
    private fun sendBroadCast() {
        val intent = Intent("action_collect_playlist")
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent)
    }

    /**
     * Sets the title from the passed playlist, or the default text, until a refresh replaces it.
     * It then adds the subscribe button.
     */
    override fun initTitleBar(): BaseTitleBar {
        titleBar = super.initTitleBar()
        titleBar.centerTitle.text = playList?.name ?: "专辑列表"
        titleBar.dividerVisibility(true)
        addCollectView()
        return titleBar
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The extra is read before the layout and views are set up, so the title bar and loadData
        // can see playList.
        initExtra()
        setContentView(R.layout.playlist_activity_layout)
        // initView must run before startAutoRefresh so the adapter and pull listener exist.
        initView()
        mRecView.startAutoRefresh()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Removes the receiver registered in initView.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(mReceiver)
    }

    override fun onLoadMore() {
        loadData(RequestType.NEXT)
    }

    override fun onRefresh() {
        loadData(RequestType.REFRESH)
    }

    /**
     * An inner class, so it can reach playList and updateCollectView.
     */
    inner class CollectPlaylistReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            if (intent?.action == "action_change_collect_playlist") {
                 // Defaults to false when the extra is missing, which shows the not-subscribed
                 // state.
                 var collect = intent.getBooleanExtra("collected", false)
                playList?.isCollect = collect
                updateCollectView()
            }
        }
    }

    companion object {
        /**
         * Passes the playlist as an extra under "playlist" for initExtra to read. A null playlist
         * leaves out the subscribe button, and loadData needs its pid.
         */
        fun start(context: Context, playList: PlayList?) {
            context.startActivity<ImgTxtListActivity>("playlist" to playList)
        }
    }
}
