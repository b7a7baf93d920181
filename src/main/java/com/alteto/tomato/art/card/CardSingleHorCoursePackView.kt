/*
 * Shows one course pack from a Card as a horizontal item with a 16:9 cover sized to half the
 * screen width, plus title, subtitle, viewer count and a pay flag, and opens the pack's web detail
 * page on tap. setContent stores the card and position, then sizes the picture before filling the
 * views from the card's coursePack.
 */
package com.alteto.tomato.art.card

import android.content.Context
import android.view.View
import android.widget.RelativeLayout

import com.alteto.library.common.utils.Screen
import com.alteto.tomato.art.R
import com.alteto.tomato.art.entity.Card
import com.alteto.tomato.art.module.course.CoursePackWebDetailActivity
import com.alteto.tomato.art.widget.recview.card.AbstractItem

import kotlinx.android.synthetic.main.include_card_hor_course_pack_item.view.*

import org.jetbrains.anko.dip

class CardSingleHorCoursePackView: AbstractItem<Card> {

    constructor(context: Context) : super(context){
        View.inflate(context,R.layout.include_card_hor_course_pack_item,this)
        setOnClickListener {
            viewOnClick()
        }
    }

    private fun setPicSize(){
        val margin = context.dip(15)
        // Two 15dp side margins are removed before halving, e.g. a 1080px screen at 3x density
        // gives (1080-90)/2 = 495px wide and 9*495/16 = 278px high.
        val picWidth = ((Screen.helper.widthLazy-2*margin)/2.0).toInt()
        // 16:9 cover image
        val picHeight = (9*picWidth.toDouble()/16).toInt()
        // The container takes the picture width with wrapped height, while the image gets the
        // exact 16:9 size.
        mPicRl.layoutParams = RelativeLayout.LayoutParams(picWidth,RelativeLayout.LayoutParams.WRAP_CONTENT)
        mCoursePicIv.layoutParams = RelativeLayout.LayoutParams(picWidth,picHeight)
    }

    private fun setViewInfo(){
        // Without a coursePack the views keep their previous content.
        val course = getMItemObj()?.coursePack

        if(course!=null){
            mTitleTv.text = course.name?:""
            mSubTitleTv.text = course.subName?:""
            mStudyNumTv.text = "${course.studyCnt}人正在观看课程"
            setImagePic(mCoursePicIv,course.pic)

            // The flag is hidden first and shown only when isMemberFree or isPayType holds;
            // isMemberFree is checked first, so its text wins when both are true.
            mCoursePayFlagTv.visibility = View.GONE
            mSubTitleTv.visibility = if(course.subName.isNullOrEmpty()) View.GONE else View.VISIBLE
            mStudyNumTv.visibility = if(course.studyCnt>0) View.VISIBLE else View.GONE

            if(course.isMemberFree){
                mCoursePayFlagTv.visibility = View.VISIBLE
                mCoursePayFlagTv.text = "学员免费"
            } else if(course.isPayType){
                mCoursePayFlagTv.visibility = View.VISIBLE
                mCoursePayFlagTv.text = "付费"
            }
        }
    }

    private fun viewOnClick(){
        if(getMItemObj()==null){
            return
        }

        CoursePackWebDetailActivity.start(mContext,getMItemObj()?.coursePack)
    }

    override fun setContent(card: Card?, real_pos: Int) {

        if(card==null){
            return
        }

        setMPosition(real_pos)
        setMItemObj(card)

        // Sizing runs before setViewInfo, so the cover view already has its 16:9 params when
        // setImagePic loads into it.
        setPicSize()
        setViewInfo()
    }
}
