/*
 * Builds one row of a related live-video list and hands the clicked video to the live player
 * screen. setContent stores the video and its position, then setViewInfo styles the row from them.
 * The row's click handler later reads that same stored video, so a click before any content is set
 * passes null on.
 */
package com.alteto.tomato.art.card

import org.jetbrains.anko.dip
import org.jetbrains.anko.leftPadding
import org.jetbrains.anko.textColor
import android.content.Context
import android.view.View
import app.util.ResourceUtil
import com.alteto.tomato.art.R
import com.alteto.tomato.art.entity.course.CourseVideo
import com.alteto.tomato.art.module.course.player.PlayLiveVideoActivity
import com.alteto.tomato.art.widget.recview.card.AbstractItem
import kotlinx.android.synthetic.main.include_relative_live_video_item_layout.view.*

class CardRelativeLiveVideoView(context: Context): AbstractItem<CourseVideo>(context) {


    init {
        View.inflate(context,R.layout.include_relative_live_video_item_layout,this)
        setOnClickListener { viewOnClick() }
    }

    private fun setViewInfo() {
        // 样式
        if (mPosition == 0) {
            mRootView.leftPadding = context.dip(15)
        } else {
            mRootView.leftPadding = context.dip(0)
        }

        mItemObj?.let { courseVideo ->
            mCardItemIv.setImagePic(courseVideo.snapshotUrl)
            mVideoTitleTv.text = courseVideo.name?:""
        }

        // 正在播放
        if (mItemObj?.isSelf == true) {
            mPlayFlagtTv.visibility = View.VISIBLE
            mVideoTitleTv.textColor = ResourceUtil.getColor(context,R.color.orange,null)
        } else {
            mPlayFlagtTv.visibility = View.GONE
            mVideoTitleTv.textColor = ResourceUtil.getColor(context,R.color.color_33,null)
        }
    }

    private fun viewOnClick() {
        // Clicks do nothing unless the view was created with a PlayLiveVideoActivity as its
        // context.
        if (context is PlayLiveVideoActivity) {
            (context as PlayLiveVideoActivity).playNewVideo(mItemObj)
        }
    }

    override fun setContent(t: CourseVideo?, position: Int) {
        // A null item returns early, so the previous item, position and styling stay as they were.
        mItemObj = t?:return
        mPosition = position
        setViewInfo()
    }
}
