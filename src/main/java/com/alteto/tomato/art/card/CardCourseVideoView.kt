package com.alteto.tomato.art.card

import android.annotation.SuppressLint
import android.content.Context
import android.view.View

import app.image.loadImage as loadImageTransformed
import app.util2.DateUtil
import app.util2.formatDuration

import com.alteto.library.common.utils.Screen
import com.alteto.module.zenbeza.utils.color
import com.alteto.tomato.art.R
import com.alteto.tomato.art.databinding.IncludeCourseVideoItemBinding
import com.alteto.tomato.art.entity.course.CourseVideo
import com.alteto.tomato.art.widget.recview.card.AbstractItem

class CardCourseVideoView : AbstractItem<CourseVideo> {

    lateinit var binding: IncludeCourseVideoItemBinding

    constructor(context: Context) : super(context) {
        binding = IncludeCourseVideoItemBinding.inflate(layoutInflater, this, true)
        setOnClickListener { viewOnClick() }

        val videoWidth = Screen.widthLazy * 0.4
        val videoHeight = videoWidth * 9 / 16

        val videoLayoutParams = binding.mVideoPicLayout.layoutParams
        videoLayoutParams.width = videoWidth.toInt()
        videoLayoutParams.height = videoHeight.toInt()
        binding.mVideoPicLayout.layoutParams = videoLayoutParams
    }

    @SuppressLint("SetTextI18n")
    private fun setViewInfo() {
        mItemObj?.let {
            loadImageTransformed(mContext, binding.mVideoPicIv, it.coverPic ?: "")
            binding.mVideoTitleTv.text = "${mPosition?.plus(1)}.${it.name}"
            binding.mVideoTimeTv.text = DateUtil.instance.formatDate(it.lastUpdate, DateUtil.instance.dateFormat)
            binding.mVideoDurationTv.text = formatDuration(it.duration)

            updateVideoStatus()

        }
    }

    private fun updateVideoStatus() {
        mItemObj?.also {
            binding.rootLayout.setBackgroundColor(color(R.color.transparent))

            if (it.needPay && !it.isAudition) {
                binding.mVideoLockedIv.visibility = View.VISIBLE
                binding.mVideoStatusTv.visibility = View.GONE
            } else {
                binding.mVideoLockedIv.visibility = View.GONE
                binding.mVideoStatusTv.visibility = View.VISIBLE
                binding.mPlayingTv.visibility = View.GONE
                if (it.locked) {
                    updateVideoViewInfo("待解锁", R.color.color_99, R.color.color_de)
                } else {
                    if (it.isPlaying) {
                        binding.rootLayout.setBackgroundColor(color(R.color.color_fff4e9))
                        binding.mPlayingTv.visibility = View.VISIBLE
                        binding.mVideoStatusTv.visibility = View.GONE
                        binding.mPlayingTv.text = "观看中"
                        val color = color(R.color.orange)
                        binding.mPlayingTv.setTextColor(color)
                        binding.mVideoTitleTv.setTextColor(color)
                    } else {
                        if (it.learnStatus == 1) {
                            binding.mPlayingTv.visibility = View.VISIBLE
                            binding.mVideoStatusTv.visibility = View.GONE
                            binding.mPlayingTv.text = "观看完成"
                        } else {
                            updateVideoViewInfo(if (it.isAudition) "立即体验" else "立即观看", R.color.orange, R.color.color_fff4e9)
                        }
                        binding.mPlayingTv.setTextColor(color(R.color.color_6a7))
                        binding.mVideoTitleTv.setTextColor(color(R.color.color_2b3))
                    }
                }
            }

        }
    }

    private fun updateVideoViewInfo(statusText: String, statusColor: Int, statusBgColor: Int) {
        binding.mVideoStatusTv.text = statusText
        binding.mVideoStatusTv.setTextColor(color(statusColor))
        binding.mVideoStatusTv.helper.setBackgroundColorNormal(color(statusBgColor))
    }

    private fun viewOnClick() {
        mItemObj?.also {
            adapter?.onItemClickListener?.onItemClick(this, it, mPosition!!)
        }
    }

    override fun setContent(itemObj: CourseVideo?, position: Int) {
        if (itemObj == null) return
        mItemObj = itemObj
        mPosition = position
        setViewInfo()
    }
}
