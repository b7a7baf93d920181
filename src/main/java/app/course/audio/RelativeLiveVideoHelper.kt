/*
 * Drives the horizontal strip of related videos in the live player. initRecView wires up the list,
 * loadVideos fills it, updateSelectedVideo moves the isSelf flag, and findNextVideo picks the
 * following video and scrolls to it. The adapter and the list view are lateinit, so initRecView
 * must run first or any other call throws.
 */
package app.course.audio

import android.os.Build
import androidx.recyclerview.widget.LinearLayoutManager
import com.alteto.library.common.utils.Screen
import com.alteto.tomato.art.entity.course.CourseVideo
import com.alteto.tomato.art.module.course.player.PlayLiveVideoActivity
import com.alteto.tomato.art.widget.recview.HorizontalRecView
import com.alteto.tomato.art.widget.recview.adapter.SimpleRecAdapter

class RelativeLiveVideoHelper(val activity: PlayLiveVideoActivity) {
    lateinit var mAdapter: SimpleRecAdapter<CourseVideo>
    lateinit var mRecView: HorizontalRecView

    /**
     * Returns the item after the one equal to the activity's current video, or the first item if
     * that video is not in the list. It returns null if there is no current video, the list is
     * empty, or the match is the last item. The returns inside the inline apply leave this method.
     */
    fun findNextVideo(): CourseVideo? {
        activity.getCurVideo()?.apply {
            if (mAdapter.dataCount > 0) {
                var isLast = false
                for (nextVIndex in mAdapter.list.indices) {
                    if (activity.getCurVideo() == mAdapter.list[nextVIndex]) {
                        if (nextVIndex + 1 < mAdapter.dataCount) {
                            val next = mAdapter.list[nextVIndex + 1]
                            if (next != null) {
                                //找到下一个视频
                                val relayout: LinearLayoutManager = mRecView.layoutManager as LinearLayoutManager
                                val firstPos = relayout.findFirstCompletelyVisibleItemPosition()
                                val firstView = relayout.findViewByPosition(firstPos)
                                var firstLeft = firstView?.left ?: 0
                                // This is the number of positions from the first fully visible
                                // item to the next one, and each position scrolls by widthLazy/3.
                                // For example, firstPos 2 and next index 5 scroll 3 × widthLazy/3
                                // plus firstLeft. When the next item is at or before firstPos,
                                // firstLeft is subtracted instead.
                                val amount = nextVIndex + 1 - firstPos
                                if (amount <= 0) {
                                    firstLeft = -1 * firstLeft
                                }
                                //滚动，让下一个视频显示出来
                                mRecView.scrollBy(Screen.helper.widthLazy / 3 * amount + firstLeft, 0)
                                return mAdapter.list[nextVIndex + 1]
                            }
                        }
                        //当前是最后一个视频
                        isLast = true
                    }
                }
                //当前视频不在列表中，返回第一个视频
                if (!isLast) {
                    return mAdapter.list[0]!!
                }
            }
        }
        return null
    }

    /**
     * Clears isSelf on the item whose wid matches playingCv, then sets it on the match for curCv,
     * so curCv wins when both match the same item.
     */
    fun updateSelectedVideo(playingCv: CourseVideo?, curCv: CourseVideo?) {
        if (mAdapter.dataCount > 0) {
            for (index in mAdapter.list.indices) {
                if (playingCv?.wid == mAdapter.list[index].wid) {
                    mAdapter.list[index]!!.isSelf = false
                }
                if (curCv?.wid == mAdapter.list[index].wid) {
                    mAdapter.list[index].isSelf = true
                }
                mAdapter.notifyDataSetChanged()
            }
        }
    }

    fun initRecView(recView: HorizontalRecView){
        this.mRecView = recView
        mAdapter = SimpleRecAdapter(activity, SimpleRecAdapter.ViewType.VIEW_TYPE_RELATIVE_LIVE_VIDEO)
        this.mRecView.layoutManager = LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false)
        this.mRecView.adapter = mAdapter
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            this.mRecView.isNestedScrollingEnabled = false
        }
    }

    fun loadVideos(relativeVideoList: List<CourseVideo>?) {
        // Null or empty input keeps the current list untouched.
        if (relativeVideoList == null || relativeVideoList.isEmpty()) {
            return
        }
        mAdapter.replaceAll(relativeVideoList!!)
        mAdapter.notifyDataSetChanged()
        // Scrolls to every isSelf item in turn, so the last such item ends up in view.
        relativeVideoList!!.forEachIndexed { index, item ->
            if (item.isSelf) {
                mRecView.scrollToPosition(index)
            }
        }
    }
}
