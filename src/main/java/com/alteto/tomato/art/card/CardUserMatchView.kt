/*
 * Shows one UserMatch as a card with a 16:9 image, title, date range and a status badge.
 * setContent stores the item and position that the click handler later reads. Until setContent has
 * run with a match that has an h5Url, taps do nothing. Otherwise a tap goes to the adapter's item
 * click listener.
 */
package com.alteto.tomato.art.card

import android.annotation.SuppressLint
import android.content.Context
import android.widget.RelativeLayout
import com.alteto.library.common.utils.Screen
import com.alteto.tomato.art.R
import com.alteto.tomato.art.entity.user.UserMatch
import com.alteto.tomato.art.widget.recview.card.AbstractItem
import kotlinx.android.synthetic.main.base_item_user_match_layer.view.*
import org.jetbrains.anko.backgroundResource
import org.jetbrains.anko.dip

@SuppressLint("ViewConstructor")
class CardUserMatchView constructor(context: Context) : AbstractItem<UserMatch?>(context) {

    init {
        inflate(context, R.layout.base_item_user_match_layer, this)
        val picWidth = Screen.widthLazy - this.context.dip(20)
        // Height is 9/16 of the width: a 1080px screen at density 3 gives width 1080-60=1020 and
        // height 573 after truncation.
        val params = RelativeLayout.LayoutParams(picWidth, (picWidth * 9.0 / 16).toInt())
        mMatchIv.layoutParams = params
        setOnClickListener {
            viewOnclick()
        }
    }

    private fun viewOnclick() {
        // Returns when the item is null or its h5Url is null or empty, so the !! below only sees a
        // non-null item.
        if (mItemObj?.h5Url.isNullOrEmpty()) return
        // A null position falls back to 0.
        adapter?.onItemClickListener?.onItemClick(this, mItemObj!!, mPosition ?: 0)
    }

    override fun setContent(match: UserMatch?, position: Int) {
        // A null match leaves the previously bound content on screen.
        if (match == null) return
        mItemObj = match
        mPosition = position
        mItemObj?.apply {
            setImagePic(mMatchIv, pic)
            mMatchTitleTv.text = name
            mStartEndTimeTv.text = app.util2.DateUtil.format(startTime, "yyyy年MM月dd日") + "-" + app.util2.DateUtil.format(endTime, "yyyy年MM月dd日")
            // Only status 2 shows the ended label on a translucent background; every other status
            // value shows the in-progress label in orange.
            if (status == 2) {
                mMatchStatusTv.text = "已结束"
                mStatusLayout.backgroundResource = R.drawable.bg_corner_tran60_30
            } else {
                mMatchStatusTv.text = "进行中"
                mStatusLayout.backgroundResource = R.drawable.bg_corner_orange_30
            }
        }
    }
}
