/*
 * Shows one Card's playlist as a list item and starts PlayVideoActivity with that playlist when
 * tapped. Each setContent stores the card and position, resizes the picture container and image,
 * and then writes the title, subtitle, counts and picture. The tap handler reads the stored card.
 */
package com.alteto.tomato.art.card

import android.content.Context
import android.view.View
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.RelativeLayout
import com.alteto.library.common.utils.Screen
import com.alteto.tomato.art.R
import com.alteto.tomato.art.entity.Card
import com.alteto.tomato.art.module.play.PlayVideoActivity
import com.alteto.tomato.art.widget.recview.card.AbstractItem
import kotlinx.android.synthetic.main.include_single_playlist_item.view.*
import org.jetbrains.anko.dip

class CardSinglePlayListView(context: Context) : AbstractItem<Card>(context) {

    init {
        View.inflate(context, R.layout.include_single_playlist_item, this)
        setOnClickListener {
            viewOnClick()
        }
    }

    private fun setPicSize() {
        val padding = context.dip(15)
        // The width is half of what is left after 15dp on each side. The image gets a 16:9 height,
        // while its container keeps that width and wraps its content.
        val ImgWidth = ((Screen.widthLazy - padding * 2) / 2.0).toInt()
        val ImgHeight = (ImgWidth * (9.0 / 16)).toInt()
        val layoutParams1 = RelativeLayout.LayoutParams(ImgWidth, WRAP_CONTENT)
        mPicRl.layoutParams = layoutParams1
        val layoutParams2 = RelativeLayout.LayoutParams(ImgWidth, ImgHeight)
        mCoursePicIv.layoutParams = layoutParams2

    }

    private fun setViewInfo() {
        mItemObj?.apply {
            this.playlist?.apply {
                mTitleTv.text = name ?: ""
                mSubTitleTv.text = subName ?: ""
                mPlayNumTv.text = "共${this.videoCnt}集  ·  ${this.watchCnt}播放"
                mCoursePicIv.setImagePic(pics?.widthPic)
                // The subtitle is collapsed when subName is null or empty, so no blank row
                // remains.
                mSubTitleTv.visibility = if (subName.isNullOrEmpty()) View.GONE else View.VISIBLE
            }

        }
    }

    private fun viewOnClick() {
        // Nothing starts until a card with a non-null playlist is bound.
        mItemObj?.playlist ?: return
        PlayVideoActivity.start(mContext, mItemObj?.playlist)
    }

    override fun setContent(t: Card?, position: Int) {
        if (t == null) return
        mPosition = position
        mItemObj = t

        setPicSize()
        setViewInfo()
    }
}
