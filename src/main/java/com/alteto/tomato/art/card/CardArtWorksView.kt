/*
 * Shows a Card's works as a half-screen square tile. init inflates the layout, sizes the picture
 * and sends clicks on the tile, like area and child name to one onClick. setContent stores the
 * Card, sets side padding by position parity and fills the views from works. onClick opens the
 * works or toggles its like.
 */
package com.alteto.tomato.art.card

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import app.image.loadImage as loadImageTransformed
import app.platform.util.ActivityUtils
import app.util.ResourceUtil
import com.alteto.library.common.utils.Screen
import com.alteto.tomato.art.R
import com.alteto.tomato.art.entity.Card
import com.alteto.tomato.art.module.arts.onClick
import com.alteto.tomato.art.module.arts.toggleLike
import com.alteto.tomato.art.module.user.UserInfoActivity
import com.alteto.tomato.art.widget.recview.card.AbstractItem
import com.ruffian.library.widget.RImageView
import org.jetbrains.anko.dip

class CardArtWorksView(context: Context) : AbstractItem<Card>(context), View.OnClickListener {

    init {
        View.inflate(context, R.layout.include_art_works_layout, this)
        setPicWidth()
        setOnClickListener(this)
        findViewById<LinearLayout>(R.id.mLikeLayout).setOnClickListener(this)
        findViewById<TextView>(R.id.mChildNameTv).setOnClickListener(this)
        // The card background is set to white only when its host is UserInfoActivity.
        if (context is UserInfoActivity) {
            setBackgroundColor(ResourceUtil.getColor(context, R.color.white))
        }
    }

    private fun setPicWidth() {
        // The width is half the screen minus 30dp, which equals the padding of an even and an odd
        // tile (10+5+5+10). For example, 1080px at density 3 gives (1080-90)/2 = 495px square.
        val width = (Screen.width - context.dip(30)) / 2

        findViewById<RelativeLayout>(R.id.mArtWorksRl).layoutParams =
            RelativeLayout.LayoutParams(width, width)
    }

    private fun setViewInfo() {
        mItemObj?.works?.let {
            findViewById<TextView>(R.id.mWorksTitleTv).apply {
                text = it.title
            }
            findViewById<TextView>(R.id.mLikeCountTv).apply {
                text = "${it.likeCnt}"
            }
            findViewById<TextView>(R.id.mChildNameTv).apply {
                // Collective works show a fixed label; otherwise the student name is shown, or
                // empty text if there is no student.
                text = if (it.isCollective) "集创作品" else it.student?.name ?: ""
            }
            //显示数字作品标识
            findViewById<ImageView>(R.id.mArtDigitalFlag).apply {
                visibility = if (it.treasure == null) View.GONE else View.VISIBLE
            }
            // The image load is skipped when the host context is reported destroyed, but the text
            // fields are still updated.
            if (!ActivityUtils.isDestroyed(mContext)) {
                findViewById<RImageView>(R.id.mArtWorksIv).apply {
                    loadImageTransformed(mContext, this, it.digitalPic ?: "")
                }
            }
        }
    }

    override fun setContent(obj: Card?, position: Int) {
        if (obj == null) return
        this.mItemObj = obj
        this.mPosition = position
        // Even positions get a 10dp left and 5dp right inset, and odd positions the reverse, so
        // paired tiles sit 10dp apart.
        if (position % 2 == 0) {
            setPadding(
                context.dip(10),
                context.dip(10),
                context.dip(5),
                0
            )
        } else {
            setPadding(context.dip(5f), context.dip(10), context.dip(10), 0)
        }
        setViewInfo()
    }

    override fun onClick(v: View?) {
        // Clicks on the like area are not handled here
        if (v != findViewById<LinearLayout>(R.id.mLikeLayout)) {
            // Tile and child-name clicks open the works; mItemObj!! throws if no Card has been
            // set.
            mItemObj!!.works?.onClick(mContext)
        } else {
            // The lambda re-runs setViewInfo, so the like count is redrawn from the works object.
            mItemObj?.works?.toggleLike { setViewInfo() }
        }
    }
}
