/*
 * Renders one course-pack card in a list. setContent stores the card and its position, then sizes
 * the cover image and fills the title, subtitle, picture, button label and count from the card's
 * coursePack. Tapping the view opens CoursePackWebDetailActivity for that pack once a card has
 * been bound. Padding depends on the stored position, so mPosition must be set before setViewInfo
 * runs.
 */
package com.alteto.tomato.art.card

import android.content.Context
import android.widget.RelativeLayout

import com.alteto.library.common.utils.Screen
import com.alteto.tomato.art.R
import com.alteto.tomato.art.entity.Card
import com.alteto.tomato.art.module.course.CoursePackWebDetailActivity
import com.alteto.tomato.art.widget.recview.card.AbstractItem

import kotlinx.android.synthetic.main.include_card_my_course_pack_item.view.*
import org.jetbrains.anko.bottomPadding
import org.jetbrains.anko.dip
import org.jetbrains.anko.leftPadding
import org.jetbrains.anko.rightPadding
import org.jetbrains.anko.topPadding

class CardMyCoursePackView(context: Context): AbstractItem<Card>(context) {

    init {
        inflate(context, R.layout.include_card_my_course_pack_item, this)
        setOnClickListener {
            viewOnClick()
        }

    }

    private fun setPicSize(){
        // Two cards sit side by side within 15dp margins. For example, a 1080px screen at density
        // 3 gives (1080-90)/2 = 495px wide and 495*9/16 = 278px high, a 16:9 cover.
        val mWidth = ((Screen.widthLazy -2*context.dip(15))/2.0).toInt()
        val layoutParams = RelativeLayout.LayoutParams(mWidth,(mWidth*9.0/16).toInt())
        mCoursePicIv.run {
            this.layoutParams = layoutParams
        }
    }

    private fun setViewInfo(){
        setViewPadding()
        mItemObj?.coursePack?.run {
            mTitleTv.text = name?:""
            mSubTitleTv.text = subName?:""

            mCoursePicIv.setImagePic(pic)

            // Only a pack with isZenbeZaType that is not activated gets the first label and an
            // empty count; every other pack shows the second label with finishCntStr.
            if(isZenbeZaType && !activated){
                stateBtn.text ="马上兑换"
                mStudyCntTv.text =""
            } else {
                stateBtn.text = "开始观看"
                mStudyCntTv.text =finishCntStr
            }
        }
    }

    private fun setViewPadding(){
        // Only the item at position 0 gets top padding, so the list opens with a 15dp gap while
        // later items are separated by the bottom padding alone.
        if (mPosition==null || mPosition != 0){
            mRootView.topPadding = 0
        } else {
            mRootView.topPadding = context.dip(15)
        }

        mRootView.bottomPadding = context.dip(15)
        mRootView.leftPadding = context.dip(15)

        mRootView.rightPadding = context.dip(10)
    }


    private fun viewOnClick(){
        mItemObj ?:return

        CoursePackWebDetailActivity.start(mContext, mItemObj?.coursePack)
    }

    override fun setContent(card: Card?, position: Int) {
        // A null card is ignored, which leaves whatever the view showed before.
        card ?:return
        mPosition = position
        mItemObj = card
        setPicSize()
        setViewInfo()
    }
}
