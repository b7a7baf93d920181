package com.alteto.tomato.art.card

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.widget.RelativeLayout
import com.alteto.library.common.utils.Screen
import com.alteto.tomato.art.databinding.IncludeUserMatchWorkLayoutBinding
import com.alteto.tomato.art.entity.user.UserMatchWork
import com.alteto.tomato.art.entity.web.WebAttr
import com.alteto.tomato.art.module.webView.WebActivity
import com.alteto.tomato.art.widget.recview.card.AbstractItem
import app.platform.util.ActivityUtils
import app.util2.DateUtil
import app.image.loadImage as loadImageTransformed
import org.jetbrains.anko.dip

class CardUserMatchWorkView constructor(context: Context) : AbstractItem<UserMatchWork?>(context), View.OnClickListener {

    val viewBinding = IncludeUserMatchWorkLayoutBinding.inflate(layoutInflater)

    init {
        addView(viewBinding.root, -1, -2)
        setPicWidth()
        setOnClickListener(this)
        viewBinding.mWorkMatchTitleTv.setOnClickListener(this)
    }

    private fun setPicWidth() {
        val picWidth = Screen.widthLazy - context.dip(45)
        val layoutParams = RelativeLayout.LayoutParams(picWidth, picWidth)
        viewBinding.mWorksPicIv.layoutParams = layoutParams
    }

    @SuppressLint("SetTextI18n")
    private fun setViewInfo() {
        if (mPosition != 0) {
            viewBinding.mCardTitleTv.visibility = View.GONE
        } else {
            viewBinding.mCardTitleTv.visibility = View.VISIBLE
        }
        mItemObj?.apply {
            if (!ActivityUtils.isDestroyed(mContext)) {
                mContext.loadImageTransformed(viewBinding.mWorksPicIv, pic ?: "")
            }
            viewBinding.mWorksTimeTv.text = DateUtil.instance.formatSmartDate(createTime)
            viewBinding.mArtDigitalFlag.visibility = if (isTreasure) View.VISIBLE else View.GONE
            viewBinding.mWorkMatchTitleTv.text = activityName ?: ""
            viewBinding.mWorkTitleTv.text = title ?: ""
            if (awardName.isNullOrEmpty()) {
                viewBinding.mAwardLayout.visibility = View.GONE
            } else {
                viewBinding.mAwardLayout.visibility = View.VISIBLE
                viewBinding.mAwardMsgTv.text = "获得" + awardName
            }
            if (albumStr.isNullOrEmpty()) {
                viewBinding.mAlbumLayout.visibility = View.GONE
            } else {
                viewBinding.mAlbumLayout.visibility = View.VISIBLE
                viewBinding.mAlbumNameTv.text = albumStr
            }
        }
    }

    override fun onClick(v: View?) {
        if (mItemObj == null || mPosition == null) return
        if (v == viewBinding.mWorkMatchTitleTv) {
            if (mItemObj?.activityH5Url.isNullOrEmpty()) return
            val attr = WebAttr()
            attr.title = mItemObj?.activityName
            attr.url = mItemObj?.activityH5Url
            WebActivity.start(mContext, attr)
        } else {
            mItemObj?.openDetail(mContext)
        }
    }

    override fun setContent(t: UserMatchWork?, position: Int) {
        if (t == null) return
        mItemObj = t
        mPosition = position
        setViewInfo()
    }
}
