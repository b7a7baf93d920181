/*
 * Shows an audio course's cover picture, title and subtitle from a CourseAudio passed in through
 * the fragment arguments. newInstance stores the audio under "extra_data", and onAttach reads it
 * back into mAudio. In the fragment lifecycle onAttach comes before the view exists, so initView
 * can fill the views from mAudio. The cover is sized as a square whose side is the screen width
 * minus 40dp.
 */
package com.alteto.tomato.art.module.course.fragment

import android.app.Activity
import android.os.Bundle
import android.widget.LinearLayout
import android.widget.TextView
import com.alteto.library.common.utils.Screen
import app.image.loadImage as loadImageTransformed
import com.alteto.tomato.art.R
import com.alteto.tomato.art.entity.course.CourseAudio
import com.alteto.tomato.art.module.arts.fragment.BaseFragment
import app.util2.ImageUtil
import com.makeramen.roundedimageview.RoundedImageView
import org.jetbrains.anko.dip

/**
 * 音频课程介绍页面
 */
class CourseAudioDetailFragment : BaseFragment() {

    /**
     * Null when the fragment was built without arguments or with a null audio, so every read below
     * falls back to an empty string.
     */
    private var mAudio:CourseAudio?=null

    companion object {
        fun newInstance(audio:CourseAudio?): CourseAudioDetailFragment {
            val fragment = CourseAudioDetailFragment()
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

    override fun getLayoutId(): Int  = R.layout.course_audio_detail_fragment_layout

    override fun initData() {
    }

    override fun initView(){
        //设置整个音频图片的大小
        mRootView.findViewById<RoundedImageView>(R.id.mAudioPicIv)
            .layoutParams = LinearLayout.LayoutParams(Screen.getWidth() - requireActivity().dip(40),Screen.getWidth() - requireActivity().dip(40))
        //需要加载一个默认的图片
        val picView = mRootView.findViewById<RoundedImageView>(R.id.mAudioPicIv)
        // Becomes an empty string when there is no audio or no pic, so the loader never gets a
        // null path.
        val pic = mAudio?.pic?:""
        val placeholder = ImageUtil.getImageColor()
        // Skips loading while the fragment has no context.
        context?.let {
            loadImageTransformed(it, picView, pic, placeholder, null, null, null, null)
        }
        //设置标题
        mRootView.findViewById<TextView>(R.id.mAudioTitleTv).text = mAudio?.name?:""
        //设置子标题
        mRootView.findViewById<TextView>(R.id.mSubTitleTv).text = mAudio?.subName?:""
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
