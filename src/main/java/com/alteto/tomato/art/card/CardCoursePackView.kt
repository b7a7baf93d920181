/*
 * Renders one course-pack card in a two-column grid and opens the pack's web detail screen when
 * tapped. setContent stores the card and its position, then setPicSize sets padding and picture
 * size from the column parity and screen width. setViewInfo then fills the title, subtitle, image
 * and pay label from the card's coursePack. A tap does nothing unless the pack has a non-empty
 * pid.
 */
package com.alteto.tomato.art.card

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RelativeLayout

import com.alteto.library.common.utils.Screen
import com.alteto.tomato.art.R
import com.alteto.tomato.art.entity.Card
import com.alteto.tomato.art.module.course.CoursePackWebDetailActivity
import com.alteto.tomato.art.widget.recview.card.AbstractItem

import kotlinx.android.synthetic.main.include_card_course_pack_item.view.*

import org.jetbrains.anko.dip
import org.jetbrains.anko.leftPadding
import org.jetbrains.anko.rightPadding

class CardCoursePackView : AbstractItem<Card> {

    constructor(context: Context) : super(context) {
        View.inflate(context, R.layout.include_card_course_pack_item, this)
        setOnClickListener { viewOnClick() }
    }

    private fun setPicSize() {
        val padding15DP = context.dip(15)

        // Even positions are the left column: it gets 15dp of outer padding on the left and half
        // that on the right, and odd positions mirror this. mPosition must already be set, which
        // setContent does before calling here.
        if (mPosition!! % 2 == 0) {
            mRootView.leftPadding = padding15DP
            mRootView.rightPadding = (padding15DP / 2.0).toInt()
        } else {
            mRootView.leftPadding = (padding15DP / 2.0).toInt()
            mRootView.rightPadding = padding15DP
        }

        // 两张图和三个padding的空间
        val picWidth = ((Screen.widthLazy - padding15DP * 3) / 2.0).toInt()
        // Example: on a 1080px screen where 15dp is 45px, picWidth = (1080 - 135) / 2 = 472.
        var picLp: ViewGroup.LayoutParams = LinearLayout.LayoutParams(picWidth, LinearLayout.LayoutParams.WRAP_CONTENT)
        mPicRl.layoutParams = picLp

        // Picture height is 9/16 of the width, e.g. 472 gives 265.
        picLp = RelativeLayout.LayoutParams(picWidth, (picWidth * 9.0 / 16).toInt())
        mCoursePicIv.layoutParams = picLp
    }

    private fun setViewInfo() {
        mItemObj?.coursePack?.let {
            mTitleTv.text = it.name ?: ""
            mSubTitleTv.text = it.subName ?: ""

            setImagePic(mCoursePicIv, it.pic)
            // Hidden first so a reused view does not keep the label from an earlier card. The
            // isMemberFree check runs before isPayType, so a pack that is both shows the
            // member-free text.
            mCoursePayFlagTv.visibility = View.GONE

            mSubTitleTv.visibility = if (it.subName.isNullOrEmpty()) {
                View.GONE
            } else {
                View.VISIBLE
            }

            if (it.isMemberFree) {
                mCoursePayFlagTv.visibility = View.VISIBLE
                mCoursePayFlagTv.text = "学员免费"
            } else if (it.isPayType) {
                mCoursePayFlagTv.visibility = View.VISIBLE
                mCoursePayFlagTv.text = "付费"
            }
        }

    }

    private fun viewOnClick() {
        mItemObj?.let {
            val pid = it.coursePack?.pid
            // Without a pid the detail screen is never opened.
            if (pid.isNullOrEmpty()) return

            CoursePackWebDetailActivity.start(mContext, it.coursePack)
        }
    }

    override fun setContent(itemObj: Card?, position: Int) {
        // A null card is ignored and the view keeps whatever it showed before.
        if (itemObj == null) return

        mPosition = position
        mItemObj = itemObj

        setPicSize()
        setViewInfo()
    }
}
