/*
 * Stacks an audio course's introduction pictures one under another, using the introPics of a
 * CourseAudio passed under "extra_data". onAttach restores mAudio, and initView calls addPics.
 * addPics clears the picture container and then adds one ImageView for each entry.
 */
package com.alteto.tomato.art.module.course.fragment

import android.app.Activity
import android.os.Bundle
import android.widget.ImageView
import android.widget.LinearLayout
import com.bumptech.glide.Glide
import app.image.loadImage as loadImageTransformed
import com.alteto.tomato.art.R
import com.alteto.tomato.art.entity.course.CourseAudio
import com.alteto.tomato.art.module.arts.fragment.BaseFragment

/**
 * 音频课程介绍页面
 */
class CourseAudioPicsFragment : BaseFragment() {

    private var mAudio:CourseAudio?=null

    companion object {
        fun newInstance(audio:CourseAudio?): CourseAudioPicsFragment {
            val fragment = CourseAudioPicsFragment()
            val args = Bundle()
            args.putParcelable("extra_data",audio)
            fragment.arguments = args
            return fragment
        }
    }

    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        mAudio = arguments?.getParcelable("extra_data")
    }

    override fun getLayoutId(): Int  = R.layout.course_audio_pic_list_fragment_layout

    override fun initData() {
    }

    /**
     * Loads pic into iv with a Glide request tied to this fragment, using an empty string when pic
     * is null.
     */
    private fun loadPicImageView(iv:ImageView,pic:String?){
        Glide.with(this).load(pic?:"").into(iv)
    }

    private fun addPics(){
        //修改图片，显示中
        if(mAudio?.introPics == null || mAudio?.introPics!!.isEmpty()){
            // Returning before the clear means a null or empty list leaves any views already in
            // mPicLayout as they are.
            return
        }
        // Clearing first stops a repeated call from appending a second copy of every picture.
        mRootView.findViewById<LinearLayout>(R.id.mPicLayout).removeAllViews()
        mAudio?.introPics?.forEach {
            val iv = ImageView(mActivity)
            context?.let { ctx ->
                loadImageTransformed(ctx, iv, it, null, null, null, null, null)
            }
            // Pictures are appended in list order, so three entries give three stacked ImageViews.
            mRootView.findViewById<LinearLayout>(R.id.mPicLayout)
                .addView(iv)
        }
    }

    override fun initView(){
        addPics()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
