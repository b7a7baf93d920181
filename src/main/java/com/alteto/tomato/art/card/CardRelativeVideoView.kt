/*
 * Builds one row of a related-video list that holds a Card and passes the card's video to the
 * player screen when clicked. The thumbnail is sized once, at construction. setContent stores the
 * card and fills the thumbnail, duration and title from its video. Clicks read the same stored
 * card.
 */
package com.alteto.tomato.art.card

import org.jetbrains.anko.textColor
import android.content.Context
import android.view.View
import android.widget.LinearLayout
import app.image.loadImage as loadImageTransformed
import app.util.ResourceUtil
import app.util2.formatDuration
import com.alteto.library.common.utils.Screen
import com.alteto.tomato.art.R
import com.alteto.tomato.art.entity.Card
import com.alteto.tomato.art.module.play.PlayVideoActivity
import com.alteto.tomato.art.widget.recview.card.AbstractItem
import kotlinx.android.synthetic.main.include_relative_video_item_layout.view.*

/**
 * 相关视频
 */
class CardRelativeVideoView constructor(context: Context) : AbstractItem<Card>(context) {

    init {
        View.inflate(context, R.layout.include_relative_video_item_layout, this)
        setOnClickListener { viewOnClick() }
        // 图片规格
        val imageWidth = Screen.helper.widthLazy / 3
        val imageHeight = imageWidth * 9 / 16
        mVideoPicRl.layoutParams = LinearLayout.LayoutParams(imageWidth, imageHeight)
    }

    private fun setViewInfo() {
        mItemObj?.let { card ->
            card.video?.let { video ->
                if (!video.snapshotUrl.isNullOrEmpty()) {
                    mContext!!.loadImageTransformed(mVideoIv, video.snapshotUrl!!)
                }
                mVideoDurationTv.text = video.duration.formatDuration()
                mVideoTitleTv.text = video.name
                // The title is orange for the isSelf video and color_33 otherwise.
                mVideoTitleTv.textColor = ResourceUtil.getColor(context, if (video.isSelf) R.color.orange else R.color.color_33, null)
            }
        }
    }

    private fun viewOnClick() {
        // A click does nothing when there is no card or the card has no video. It also does
        // nothing unless the context is a PlayVideoActivity.
        val video = mItemObj?.video ?: return
        if (context is PlayVideoActivity) {
            (context as PlayVideoActivity).playVideo(video)
        }
    }

    override fun setContent(t: Card?, position: Int) {
        // A null card is ignored, and the row keeps its earlier content.
        mItemObj = t ?: return
        mPosition = position
        setViewInfo()
    }


}
