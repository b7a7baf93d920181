package app.play.relative

import android.os.Build
import androidx.recyclerview.widget.LinearLayoutManager
import app.net.NetCallback
import app.net.TomatoNetClient
import app.types.Call
import com.alteto.tomato.art.widget.recview.adapter.CardRecAdapter
import com.alteto.app.common.netclient.RequestType
import com.alteto.library.common.utils.Screen
import com.alteto.tomato.art.entity.Card
import com.alteto.tomato.art.entity.home.TopicTheme
import com.alteto.tomato.art.entity.play.Video
import com.alteto.tomato.art.entity.play.VideoContent
import com.alteto.tomato.art.module.play.PlayApi
import com.alteto.tomato.art.module.play.PlayRecommonApi
import com.alteto.tomato.art.module.play.PlayVideoActivity
import com.alteto.tomato.art.widget.recview.HorizontalRecView
import com.alteto.tomato.art.widget.recview.adapter.CardViewType

/**
 * Feeds a horizontal list with pages of a playlist's videos, picks the next video to play from it
 * and marks the selected one. setControllerView must run before any other method, because the
 * lateinit recView and adapter are first assigned there.
 */
class RelativeVideoController(private val activity: PlayVideoActivity): HorizontalRecView.OnLoadMoreListener {
    lateinit var recView: HorizontalRecView
    lateinit var adapter: CardRecAdapter
    /**
     * Playlist id, filled from activity.playlistId() on the first page load and kept until
     * resetData clears it.
     */
    private var pid: String? = null
    /**
     * Set only once a request is actually sent and cleared in both callbacks, so at most one page
     * request is in flight.
     */
    private var loading = false
    /**
     * Kept in a field so the callback knows whether to replace, prepend or append the received
     * cards.
     */
    private var loadType: RequestType = RequestType.REFRESH
    /**
     * Page positions taken from the last non-empty response; -1 means none yet, and loadData then
     * refuses LAST (firstPos) or NEXT (lastPos) requests.
     */
    private var firstPos: Int = -1
    private var lastPos: Int = -1

    fun loadRecommendPlayList() {
        // Depends on pid, which only loadData sets, so this does nothing before the first page
        // load has read the playlist id.
        if (pid.isNullOrEmpty() || activity.currentVideo()?.wid.isNullOrEmpty()) {
            return
        }
        val reqMap = hashMapOf<String, String>()
        reqMap["size"] = 4.toString()
        reqMap["wid"] = activity.currentVideo()?.wid ?: ""
        reqMap["pid"] = pid ?: ""

        TomatoNetClient.ApiFactory.create(PlayRecommonApi.instance).getRecommendCards(reqMap)
                .enqueue(object: NetCallback<VideoContent>() {
                    override fun onSuccess(body: VideoContent?) {
                        // Empty or missing results, and failures below, leave the current
                        // recommendation card unchanged.
                        if (body?.cards.isNullOrEmpty()) return
                        val topicTheme = TopicTheme()
                        topicTheme.tid = "recommonpl"
                        topicTheme.name = "相关推荐"
                        topicTheme.playlist = mutableListOf()
                        // Only PLAYLIST cards are kept; their playlists are grouped under one
                        // HOME_THEME card stored on the play detail.
                        body?.cards?.forEach {
                            if (Card.Type.PLAYLIST.field == it.type) {
                                topicTheme.playlist!!.add(it.playlist!!)
                            }
                        }
                        val card = Card()
                        card.type = Card.Type.HOME_THEME.field
                        card.homeTheme = topicTheme
                        activity.playDetail().recomdPlayList = card
                    }

                    override fun onFailure(call: Call<VideoContent>, t: Throwable) {
                    }
                })
    }

    /**
     * Clearing pid makes the following refresh read the playlist id from the activity again.
     */
    fun resetData() {
        pid = null
        refresh()
    }

    private fun refresh() {
        loadData(RequestType.REFRESH)
    }

    private fun setNotLoading() {
        loading = false
    }

    /**
     * Returns the video after the current one and scrolls the list toward it; returns the first
     * item's video when the current video is not in the list, and null when it is found but has no
     * playable successor.
     */
    fun getNextPlayVideo(): Video? {
        if (activity.currentVideo() == null || adapter.getDataCount() <= 0) {
            return null
        }
        var canPlayIndex = false
        for (i in adapter.items.indices) {
            if (activity.currentVideo() == (adapter.items[i] as Card).video) {
                // Asks for the next page once the current item is among the last three, e.g. with
                // 20 items for indices 17 to 19, and only if a lastPos is known.
                if (i > adapter.getDataCount() - 4 && lastPos != -1) {
                    loadData(RequestType.NEXT)
                }
                if (i + 1 < adapter.getDataCount() && (adapter.items[i + 1] as Card).video != null) {
                    val layoutManager = recView.layoutManager as LinearLayoutManager
                    val scrollPosition = layoutManager.findFirstCompletelyVisibleItemPosition()
                    val itemView = layoutManager.findViewByPosition(scrollPosition)
                    var itemLeft = itemView?.left ?: 0
                    // Offset counts items from the first fully visible one to the target. With a
                    // 1080 px wide screen and an offset of 2, the scroll is 360 * 2 = 720 px plus
                    // the visible item's left edge, which is negated when the offset is zero or
                    // negative.
                    var offset = i + 1 - scrollPosition
                    if (offset <= 0) itemLeft *= -1
                    recView.scrollBy( Screen.helper.getWidthLazy() / 3 * offset + itemLeft, 0)
                    return  (adapter.items[i + 1] as Card).video
                }
                canPlayIndex = true
            }
        }
        if (!canPlayIndex) {
            return  (adapter.items[0] as Card).video
        }

        return null
    }

    /**
     * Clears the self flag on the old video's card and sets it on the new one's, redrawing each
     * changed row. When both are the same card, the flag ends up true because the second check
     * runs last.
     */
    fun changeSelectVideo(oldVideo: Video, curVideo: Video) {
        if (adapter.getDataCount() <= 0) {
            return
        }
        for (i in adapter.items.indices) {
            if (oldVideo == (adapter.items[i] as Card).video) {
                (adapter.items[i] as Card).video!!.self = false
                adapter.notifyItemChanged(i)
            }
            if (curVideo == (adapter.items[i] as Card).video) {
                (adapter.items[i] as Card).video!!.self = true
                adapter.notifyItemChanged(i)
            }
        }
    }

    fun setControllerView(recView: HorizontalRecView) {
        this.recView = recView
        adapter = CardRecAdapter(activity, CardViewType.RELATIVE_VIDEO)
        recView.layoutManager = LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false)
        recView.adapter = adapter
        recView.setOnLoadMoreListener(this)
        // Nested scrolling is turned off only on API 21 and above.
        if (Build.VERSION.SDK_INT >= 21) {
            recView.isNestedScrollingEnabled = false
        }

        refresh()
    }

    private fun loadData(type: RequestType) {
        if (loading) {
            return
        }
        if (type == RequestType.NEXT && lastPos == -1) {
            return
        }
        if (type == RequestType.LAST && firstPos == -1) {
            return
        }
        // Only reads the id when none is cached, and gives up if the activity has none.
        if (pid == null) {
            pid = activity.playlistId()
        }
        if (pid == null) {
            return
        }
        loadType = type
        // REFRESH sends just size and pid; NEXT adds lastStart from lastPos, and LAST adds
        // firstStart from firstPos.
        val pageSize = 20
        val reqMap = hashMapOf<String, String>()
        reqMap["size"] = pageSize.toString()
        reqMap["pid"] = pid ?: ""
        if (loadType == RequestType.NEXT) {
            reqMap["lastStart"] = lastPos.toString()
        } else if (loadType == RequestType.LAST) {
            reqMap["firstStart"] = firstPos.toString()
        }
        loading = true

        TomatoNetClient.ApiFactory.create(PlayApi.instance).getPlaylistVideosInfo(reqMap)
                .enqueue(object: NetCallback<VideoContent>() {
                    override fun onSuccess(body: VideoContent?) {
                        setNotLoading()
                        if (body == null || body.cards.isNullOrEmpty()) {
                            if (loadType == RequestType.REFRESH) {
                                adapter.getDataCount()
                            }
                        } else {
                            // Every non-empty response overwrites the playlist info and both page
                            // positions.
                            activity.playDetail().playListInfo = body.data
                            lastPos = body.lastPos
                            firstPos = body.firstPos
                            if (loadType == RequestType.REFRESH) {
                                // A refresh replaces the whole list, a previous page goes in at
                                // index 0, and any other page is appended.
                                adapter.replaceAll(body.cards)
                            } else if (type == RequestType.LAST) {
                                adapter.insertAll(0, body.cards)
                            } else {
                                adapter.addAll(body.cards)
                            }
                            adapter.notifyDataSetChanged()
                        }
                    }
                    override fun onFailure(call: Call<VideoContent>, t: Throwable) {
                        setNotLoading()
                        if (loadType == RequestType.REFRESH) {
                            adapter.getDataCount()
                        }
                    }
                })
    }

    /**
     * Scrolling back past the start fetches the page before firstPos; scrolling forward past the
     * end fetches the page after lastPos.
     */
    override fun onLoadPrevious() {
        loadData(RequestType.LAST)
    }

    override fun onLoadNext() {
        loadData(RequestType.NEXT)
    }
}
