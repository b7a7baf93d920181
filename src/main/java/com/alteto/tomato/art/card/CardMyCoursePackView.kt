package com.alteto.tomato.art.card

import android.content.Context
import android.widget.RelativeLayout

import com.alteto.library.common.utils.Screen
import com.alteto.tomato.art.R
import com.alteto.tomato.art.entity.Card
import com.alteto.tomato.art.module.course.CoursePackWebDetailActivity
import com.alteto.tomato.art.widget.recview.card.AbstractItem

import kotlinx.android.synthetic.main.include_card_my_course_pack_item.view.*
import q.c.a.b0
import q.c.a.x

class CardMyCoursePackView(context: Context): AbstractItem<Card>(context) {

    init {
        inflate(context, R.layout.include_card_my_course_pack_item, this)
        setOnClickListener {
            viewOnClick()
        }

    }

    private fun setPicSize(){
        val mWidth = ((Screen.widthLazy -2*b0.b(context, 15))/2.0).toInt()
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
        if (mPosition==null || mPosition != 0){
            x.i(mRootView, 0)
        } else {
            x.i(mRootView, b0.b(context, 15))
        }

        x.b(mRootView, b0.b(context, 15))
        x.d(mRootView, b0.b(context, 15))

        x.h(mRootView, b0.b(context, 10))
    }


    private fun viewOnClick(){
        mItemObj ?:return

        CoursePackWebDetailActivity.start(mContext, mItemObj?.coursePack)
    }

    override fun setContent(card: Card?, position: Int) {
        card ?:return
        mPosition = position
        mItemObj = card
        setPicSize()
        setViewInfo()
    }
}
