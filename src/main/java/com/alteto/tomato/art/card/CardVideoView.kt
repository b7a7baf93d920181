/*
 * Renders a video card in a list: the constructor inflates the layout, sizes it and wires clicks,
 * setContent stores the card and position and fills in the thumbnail, duration and title, and a
 * click opens the player with the card's video. Filling and clicking both read the stored item, so
 * nothing happens until setContent has received a non-null card that has a video.
 */
package com.alteto.tomato.art.card

import android.content.Context
import android.widget.LinearLayout

import com.alteto.library.common.utils.Screen
import app.image.loadImage as loadImageTransformed
import com.alteto.tomato.art.R
import com.alteto.tomato.art.entity.Card
import com.alteto.tomato.art.module.play.PlayVideoActivity
import app.util2.formatDuration
import com.alteto.tomato.art.widget.recview.card.AbstractItem
import kotlinx.android.synthetic.main.include_video_item_layout.view.*

class CardVideoView(context: Context) : AbstractItem<Card>(context){
    init {
        inflate(context, R.layout.include_video_item_layout, this)
        setOnClickListener {
            viewOnClick()
        }

        // Half the screen width, with a 16:9 picture area
        val cellWidth = Screen.getWidthLazy() / 2
        // On a 1080-pixel-wide screen the cell is 540 wide and 540 * 9 / 16 = 303 high, because
        // integer division drops the remainder.
        val cellHeight = cellWidth * 9 / 16
        val layoutParamsContent = LinearLayout.LayoutParams(cellWidth, LinearLayout.LayoutParams.WRAP_CONTENT)
        mContentCardView.layoutParams = layoutParamsContent

        val layoutParamsPic = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, cellHeight)
        mVideoPicRl.layoutParams = layoutParamsPic
    }

    private fun setViewInfo() {
        // Returns quietly when there is no card or no video, so the views keep whatever they
        // showed before.
        val card = mItemObj ?: return
        val videoInfo = card.video ?: return
        // The thumbnail loads only when a URL exists; otherwise the image view keeps its previous
        // picture.
        if(!videoInfo.snapshotUrl.isNullOrEmpty()){
            loadImageTransformed(mContext!!, mVideoIv, videoInfo.snapshotUrl!!)
        }
        mVideoDurationTv.text = videoInfo.duration.formatDuration()
        mVideoTitleTv.text = videoInfo.name
    }

    private fun viewOnClick(){
        val card = mItemObj ?: return
        val videoInfo = card.video ?: return
        PlayVideoActivity.start(context, videoInfo)
    }


    override fun setContent(card: Card?, position: Int) {
        card?:return
        this.mItemObj = card
        this.mPosition = position
        setViewInfo()
    }



}
