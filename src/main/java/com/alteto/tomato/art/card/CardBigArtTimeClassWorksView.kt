/*
 * Shows one list card built from the card's works: a square artwork image sized from the screen
 * width, the lesson, teacher and author names, the creation time and two flags. In init the
 * binding is inflated, added to this view and the image is sized; this view also becomes its own
 * click listener. After that, setContent stores the card and position and fills the views. A click
 * hands the works object to its onClick extension with the current context.
 */
package com.alteto.tomato.art.card

import android.content.Context
import android.view.View
import android.widget.RelativeLayout
import app.image.loadImage as loadImageTransformed
import app.platform.util.ActivityUtils
import app.util2.DateUtil
import com.alteto.library.common.utils.Screen
import app.ui.binding.BigArtTimeClassWorksBinding as IncludeBigArtTimeClassWorksLayoutBinding
import com.alteto.tomato.art.entity.Card
import com.alteto.tomato.art.module.arts.onClick
import com.alteto.tomato.art.widget.recview.card.AbstractItem
import org.jetbrains.anko.dip

class CardBigArtTimeClassWorksView(context: Context) : AbstractItem<Card>(context), View.OnClickListener {

    val viewBinding: IncludeBigArtTimeClassWorksLayoutBinding =
            IncludeBigArtTimeClassWorksLayoutBinding.inflate(android.view.LayoutInflater.from(context))

    // 作者名以顿号分隔
    private fun getAuthorName(): String {
        // Returns an empty string when the card, its works or its author list is null or empty.
        // The separator is written before every name except the first.
        val builder = StringBuilder("")
        mItemObj?.works?.authors?.forEachIndexed { index, it ->
            if (index == 0) {
                builder.append(it.name)
            } else {
                builder.append("、")
                builder.append(it.name)
            }
        }
        return builder.toString()
    }

    private fun setPicWidth() {
        // The image is square, with each side equal to the screen width minus 45 dp. For example,
        // a 1080 px screen at density 3 gives 1080 - 135 = 945 px.
        val width = Screen.width - context.dip(45)
        val params = RelativeLayout.LayoutParams(width, width)
        viewBinding.mWorksPicIv.layoutParams = params
    }

    private fun setViewInfo() {
        mItemObj?.works?.let {
            viewBinding.mLessonNameTv.text = "课程: ${it.lessonTitle ?: ""}"
            viewBinding.mTeacherNameTv.text = "老师: ${it.teacher?.name ?: ""}"
            viewBinding.mWorksAuthorNameTv.text = getAuthorName()
            // The image load is skipped when ActivityUtils reports the activity behind mContext as
            // destroyed. The text fields are still filled.
            if (!ActivityUtils.isDestroyed(mContext)) {
                mContext.loadImageTransformed(viewBinding.mWorksPicIv, it.digitalPic ?: "")
            }
            viewBinding.mWorksTimeTv.text = DateUtil.instance.parse(it.createTime)
            if (it.isCollective) {
                viewBinding.mFlagTv.visibility = View.VISIBLE
            } else {
                viewBinding.mFlagTv.visibility = View.GONE
            }
            // The digital flag depends only on whether treasure is non-null. The contents of
            // treasure are never read.
            viewBinding.mArtDigitalFlag.visibility = if (it.treasure != null) View.VISIBLE else View.GONE
        }
    }

    init {
        addView(viewBinding.root, android.view.ViewGroup.LayoutParams.MATCH_PARENT, android.view.ViewGroup.LayoutParams.WRAP_CONTENT)
        setPicWidth()
        setOnClickListener(this)
    }

    override fun onClick(p0: View?) {
        // This expects setContent to have stored a card first, because mItemObj is asserted
        // non-null here. A card whose works is null makes the click do nothing.
        mItemObj!!.works?.onClick(mContext)
    }

    override fun setContent(t: Card?, position: Int) {
        // A null card is ignored, so the previous card, position and view contents stay as they
        // were.
        if (t != null) {
            mItemObj = t
            mPosition = position
            setViewInfo()
        }
    }

}
