/*
 * Displays one numbered video row in a course's video list and passes taps to the adapter's item
 * click listener. The constructor inflates the binding and sizes the thumbnail box to 40% of the
 * screen width at 16:9. setContent stores the video and its position, then setViewInfo fills the
 * cover, title, date and duration before updateVideoStatus chooses the status badge, background
 * and text colors. The row background is reset before each status decision so a highlight does not
 * carry over to a reused row.
 */
package com.alteto.tomato.art.card

import android.annotation.SuppressLint
import android.content.Context
import android.view.View

import app.image.loadImage as loadImageTransformed
import app.util2.DateUtil
import app.util2.formatDuration

import com.alteto.library.common.utils.Screen
import com.alteto.module.zenbeza.utils.color
import com.alteto.module.zenbeza.utils.layoutInflater
import com.alteto.tomato.art.R
import app.ui.binding.CourseVideoItemBinding as IncludeCourseVideoItemBinding
import com.alteto.tomato.art.entity.course.CourseVideo
import com.alteto.tomato.art.widget.recview.card.AbstractItem

class CardCourseVideoView : AbstractItem<CourseVideo> {

    lateinit var binding: IncludeCourseVideoItemBinding

    constructor(context: Context) : super(context) {
        binding = IncludeCourseVideoItemBinding.inflate(layoutInflater, this, true)
        setOnClickListener { viewOnClick() }

        // Example: a 1080px wide screen gives a 432 by 243 thumbnail box.
        val videoWidth = Screen.widthLazy * 0.4
        val videoHeight = videoWidth * 9 / 16

        val videoLayoutParams = binding.videoPicLayout.layoutParams
        videoLayoutParams.width = videoWidth.toInt()
        videoLayoutParams.height = videoHeight.toInt()
        binding.videoPicLayout.layoutParams = videoLayoutParams
    }

    @SuppressLint("SetTextI18n")
    private fun setViewInfo() {
        mItemObj?.let {
            loadImageTransformed(mContext, binding.videoPicIv, it.coverPic ?: "")
            // Title is the 1-based position, a dot, then the name; for example, position 0 with
            // the name Intro gives "1.Intro".
            binding.videoTitleTv.text = "${mPosition?.plus(1)}.${it.name}"
            binding.videoTimeTv.text = DateUtil.instance.formatDate(it.lastUpdate, DateUtil.instance.getDateFormat())
            binding.videoDurationTv.text = it.duration.formatDuration()

            updateVideoStatus()

        }
    }

    private fun updateVideoStatus() {
        mItemObj?.also {
            // Cleared to transparent first so only the row that is playing keeps the highlighted
            // background after rebinding.
            binding.rootLayout.setBackgroundColor(color(R.color.transparent))

            // Paid videos that are not auditions show only the lock icon. This branch does not
            // change playingTv visibility or the text colors.
            if (it.needPay && !it.isAudition) {
                binding.videoLockedIv.visibility = View.VISIBLE
                binding.videoStatusTv.visibility = View.GONE
            } else {
                binding.videoLockedIv.visibility = View.GONE
                binding.videoStatusTv.visibility = View.VISIBLE
                binding.playingTv.visibility = View.GONE
                // Checks run in a fixed order: locked first, then playing, then finished
                // (learnStatus 1), and otherwise an action badge whose text depends on isAudition.
                if (it.locked) {
                    updateVideoViewInfo("待解锁", R.color.color_99, R.color.color_de)
                } else {
                    if (it.isPlaying) {
                        binding.rootLayout.setBackgroundColor(color(R.color.color_fff4e9))
                        binding.playingTv.visibility = View.VISIBLE
                        binding.videoStatusTv.visibility = View.GONE
                        binding.playingTv.text = "观看中"
                        val color = color(R.color.orange)
                        binding.playingTv.setTextColor(color)
                        binding.videoTitleTv.setTextColor(color)
                    } else {
                        if (it.learnStatus == 1) {
                            binding.playingTv.visibility = View.VISIBLE
                            binding.videoStatusTv.visibility = View.GONE
                            binding.playingTv.text = "观看完成"
                        } else {
                            updateVideoViewInfo(if (it.isAudition) "立即体验" else "立即观看", R.color.orange, R.color.color_fff4e9)
                        }
                        // Rows that are not playing get the default text colors back, undoing the
                        // orange tint set while the row was playing.
                        binding.playingTv.setTextColor(color(R.color.color_6a7))
                        binding.videoTitleTv.setTextColor(color(R.color.color_2b3))
                    }
                }
            }

        }
    }

    /**
     * Colors come in as resource ids and are resolved through color() before they are applied to
     * the badge text and its background.
     */
    private fun updateVideoViewInfo(statusText: String, statusColor: Int, statusBgColor: Int) {
        binding.videoStatusTv.text = statusText
        binding.videoStatusTv.setTextColor(color(statusColor))
        binding.videoStatusTv.helper.setBackgroundColorNormal(color(statusBgColor))
    }

    private fun viewOnClick() {
        mItemObj?.also {
            // mPosition is set together with mItemObj in setContent, so it is non-null here. If
            // the adapter or its listener is absent, the tap does nothing.
            adapter?.onItemClickListener?.onItemClick(this, it, mPosition!!)
        }
    }

    override fun setContent(itemObj: CourseVideo?, position: Int) {
        // A null item is ignored and the row keeps its previous content.
        if (itemObj == null) return
        mItemObj = itemObj
        mPosition = position
        setViewInfo()
    }
}
