/*
 * Shows one recommended-student row. setContent stores a non-null RecomStudent and fills the name,
 * phone, campus, creation time and coin count; a null student is ignored. A tap opens
 * UserInfoActivity with the student's user and suid, but only when user is set.
 */
package com.alteto.tomato.art.card

import android.content.Context

import com.alteto.tomato.art.R
import com.alteto.tomato.art.entity.user.RecomStudent
import com.alteto.tomato.art.module.user.UserInfoActivity
import com.alteto.tomato.art.widget.recview.card.AbstractItem

import app.util2.DateUtil as DateUtils
import kotlinx.android.synthetic.main.include_card_recom_stu_info_item.view.*

class CardRecomStuView(context: Context): AbstractItem<RecomStudent>(context) {

    init {
        inflate(context, R.layout.include_card_recom_stu_info_item, this)

        setOnClickListener {
            viewOnClick()
        }

    }

    private fun setViewInfo(){
        mItemObj?.run {
            mChildNameTv.text = childName?:""
            mPhoneTv.text = phone?:""
            mSchoolNameTv.text = "校区:  $schoolName"
            // created is shown to minute precision through DateUtils.format.
            mCreateTimeTv.text =  DateUtils.format(created, "yyyy-MM-dd HH:mm")
            mCoinTv.text = "+${num}币"
        }
    }

    private fun viewOnClick(){
        if (mItemObj?.user != null) {
            UserInfoActivity.start(mContext,mItemObj!!.user!!, mItemObj?.suid)
        }
    }
    
    override fun setContent(student: RecomStudent?, position: Int) {
        student ?:return

        mPosition = position
        mItemObj = student

        setViewInfo()
    }
}
