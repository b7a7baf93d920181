/*
 * Shows one CourseVideo with its course pack name, type, tags and an owned state, and opens the
 * pack's detail page from the pack arrow or the pack name. setContent stores the video and
 * position and fills the views, ending with updateVideoStatus. That public method sets the bound
 * video's isSelf from the video passed in. It then switches between the play flag plus selection
 * overlay and the pack arrow.
 */
package com.alteto.tomato.art.card

import android.content.Context
import android.view.View
import com.alteto.tomato.art.R
import com.alteto.tomato.art.entity.course.CoursePack
import com.alteto.tomato.art.entity.course.CourseVideo
import com.alteto.tomato.art.module.course.CoursePackWebDetailActivity
import com.alteto.tomato.art.widget.recview.card.AbstractItem
import kotlinx.android.synthetic.main.include_card_small_course_video_view.view.*

class CardSmallCourseVideoView(context: Context) : AbstractItem<CourseVideo>(context) {

    init {
        View.inflate(context, R.layout.include_card_small_course_video_view, this)
        mPackGoIv.setOnClickListener {
            viewOnClick()
        }

        mPackNameTv.setOnClickListener {
            viewOnClick()
        }
    }

    private fun setPicSize() {
    }

    private fun setViewInfo() {
        mItemObj?.apply {
                mVideoTitleTv.text=name?:""
                mPackNameTv.text="《${packName?:""}》"
                mVideoTypeTv.text=this.typeName
                mVideoSmallPicIv.setImagePic(this.typePic)

                // Each tag view is hidden when its text is null or empty, and shown with the text
                // otherwise.
                if(tip1.isNullOrEmpty())
                {
                    mFirstTagTv.visibility=View.GONE
                }else{
                    mFirstTagTv.visibility=View.VISIBLE
                    mFirstTagTv.text=tip1
                }

            if(tip2.isNullOrEmpty())
            {
                mSecondTagTv.visibility=View.GONE
            }else{
                mSecondTagTv.visibility=View.VISIBLE
                mSecondTagTv.text=tip2
            }
            updateVideoStatus(mItemObj)
        }
    }

    private fun viewOnClick() {
        // A null item also yields a null pid, so the !! reads below run only with a bound item
        // that has a pid.
        if (mItemObj?.pid.isNullOrEmpty()) return

        val pack = CoursePack()
        pack.pid = mItemObj!!.pid
        pack.name=mItemObj!!.name

        CoursePackWebDetailActivity.start(mContext,pack)
    }

    fun updateVideoStatus(video:CourseVideo?)
    {
        // A null argument clears isSelf. When called from setViewInfo, the item is passed to
        // itself, so its own flag is kept.
        mItemObj?.isSelf=video!=null && video.isSelf
        mItemObj?.apply {
            if(this.isSelf)
            {
                mPackGoIv.visibility=View.GONE
                mPlayFlagTv.visibility=View.VISIBLE
                mSelectRl.visibility=View.VISIBLE
            }else{
                mPackGoIv.visibility=View.VISIBLE
                mPlayFlagTv.visibility=View.GONE
                mSelectRl.visibility=View.GONE
            }
        }
    }

    override fun setContent(t: CourseVideo?, position: Int) {
        if (t == null) {
            return
        }

        mPosition = position
        mItemObj = t

        setViewInfo()
    }
}
