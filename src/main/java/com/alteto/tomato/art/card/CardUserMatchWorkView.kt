/*
 * Shows one UserMatchWork as a list card built on a view binding. On construction the card adds
 * the bound root at full width and wrapped height, makes the picture square, and sends clicks on
 * the card and on the match title to onClick. setContent stores the item and position and then
 * fills the views, and onClick ignores taps until that has happened. A title tap opens the
 * activity's H5 page in WebActivity when a URL exists. Any other tap calls openDetail on the item.
 */
package com.alteto.tomato.art.card

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.widget.RelativeLayout
import com.alteto.library.common.utils.Screen
import app.ui.binding.IncludeUserMatchWorkBinding as IncludeUserMatchWorkLayoutBinding
import com.alteto.tomato.art.entity.user.UserMatchWork
import com.alteto.tomato.art.entity.web.WebAttr
import com.alteto.tomato.art.module.webView.WebActivity
import com.alteto.tomato.art.widget.recview.card.AbstractItem
import app.platform.util.ActivityUtils
import app.util2.DateUtil
import app.image.loadImage as loadImageTransformed
import org.jetbrains.anko.dip

class CardUserMatchWorkView constructor(context: Context) : AbstractItem<UserMatchWork?>(context), View.OnClickListener {

    val viewBinding = IncludeUserMatchWorkLayoutBinding.inflate(android.view.LayoutInflater.from(context))

    init {
        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT.
        addView(viewBinding.root, -1, -2)
        setPicWidth()
        setOnClickListener(this)
        viewBinding.workMatchTitleTv.setOnClickListener(this)
    }

    private fun setPicWidth() {
        // The square side is the screen width minus 45dp, so a 1080px screen at density 3 gives
        // 945px.
        val picWidth = Screen.widthLazy - context.dip(45)
        val layoutParams = RelativeLayout.LayoutParams(picWidth, picWidth)
        viewBinding.worksPicIv.layoutParams = layoutParams
    }

    @SuppressLint("SetTextI18n")
    private fun setViewInfo() {
        // The section heading is shown only on the row at position 0, so a list shows it once
        // above all works.
        if (mPosition != 0) {
            viewBinding.cardTitleTv.visibility = View.GONE
        } else {
            viewBinding.cardTitleTv.visibility = View.VISIBLE
        }
        mItemObj?.apply {
            // Skips the image load when ActivityUtils reports the host as destroyed. A null pic is
            // passed on as an empty string.
            if (!ActivityUtils.isDestroyed(mContext)) {
                mContext.loadImageTransformed(viewBinding.worksPicIv, pic ?: "")
            }
            viewBinding.worksTimeTv.text = DateUtil.instance.parse(createTime)
            viewBinding.artDigitalFlag.visibility = if (isTreasure) View.VISIBLE else View.GONE
            viewBinding.workMatchTitleTv.text = activityName ?: ""
            viewBinding.workTitleTv.text = title ?: ""
            // The award row is hidden when awardName is null or empty. Otherwise it shows the name
            // after a fixed prefix.
            if (awardName.isNullOrEmpty()) {
                viewBinding.awardLayout.visibility = View.GONE
            } else {
                viewBinding.awardLayout.visibility = View.VISIBLE
                viewBinding.awardMsgTv.text = "获得" + awardName
            }
            // The album row follows the same rule as the award row.
            if (albumStr.isNullOrEmpty()) {
                viewBinding.albumLayout.visibility = View.GONE
            } else {
                viewBinding.albumLayout.visibility = View.VISIBLE
                viewBinding.albumNameTv.text = albumStr
            }
        }
    }

    override fun onClick(v: View?) {
        // Guards taps that arrive before setContent has stored an item and position.
        if (mItemObj == null || mPosition == null) return
        // The title has its own listener, so only its taps match here. Taps anywhere else on the
        // card open the work's detail.
        if (v == viewBinding.workMatchTitleTv) {
            if (mItemObj?.activityH5Url.isNullOrEmpty()) return
            val attr = WebAttr()
            attr.title = mItemObj?.activityName
            attr.url = mItemObj?.activityH5Url
            WebActivity.start(mContext, attr)
        } else {
            mItemObj?.openDetail(mContext)
        }
    }

    override fun setContent(t: UserMatchWork?, position: Int) {
        if (t == null) return
        mItemObj = t
        mPosition = position
        setViewInfo()
    }
}
