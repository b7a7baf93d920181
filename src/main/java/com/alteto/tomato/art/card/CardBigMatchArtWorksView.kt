package com.alteto.tomato.art.card

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.widget.RelativeLayout
import app.image.loadImage as loadImageTransformed
import app.util2.DateUtil
import com.alteto.library.common.utils.Screen
import com.alteto.tomato.art.databinding.ListItemBigMatchArtWorksViewBinding
import com.alteto.tomato.art.entity.Card
import com.alteto.tomato.art.entity.web.WebAttr
import com.alteto.tomato.art.module.digital.DigitalInfoEditActivity
import com.alteto.tomato.art.module.webView.WebActivity
import com.alteto.tomato.art.widget.recview.card.AbstractItem
import org.jetbrains.anko.dip

class CardBigMatchArtWorksView(context: Context) : AbstractItem<Card>(context), View.OnClickListener {

    val viewBinding: ListItemBigMatchArtWorksViewBinding =
            ListItemBigMatchArtWorksViewBinding.inflate(layoutInflater, this, true)

    @SuppressLint("SetTextI18n")
    private fun setMatchArtInfo() {
        mItemObj?.matchArt?.let {
            if (it.awardName.isNullOrEmpty()) {
                viewBinding.mAwardNameTv.visibility = View.GONE
            } else {
                viewBinding.mAwardNameTv.visibility = View.VISIBLE
                viewBinding.mAwardNameTv.text = "获得" + it.awardName
            }
            if (it.albumStr.isNullOrEmpty()) {
                viewBinding.mAlbumNameTv.visibility = View.GONE
            } else {
                viewBinding.mAlbumNameTv.visibility = View.VISIBLE
                viewBinding.mAlbumNameTv.text = it.albumStr
            }
            // 无奖项和专辑时只显示比赛名称
            if (it.awardName.isNullOrEmpty() && it.albumStr.isNullOrEmpty()) {
                viewBinding.mWorkMatchSingleLayout.visibility = View.VISIBLE
                viewBinding.mMatchInfoLayout.visibility = View.GONE
                viewBinding.mWorkMatchSingleTitleTv.text = it.activityName ?: ""
            } else {
                viewBinding.mWorkMatchSingleLayout.visibility = View.GONE
                viewBinding.mMatchInfoLayout.visibility = View.VISIBLE
                viewBinding.mWorkMatchTitleTv.text = it.activityName ?: ""
            }
        }
    }

    private fun setPicWidth() {
        val width = Screen.width - context.dip(45)
        val params = RelativeLayout.LayoutParams(width, width)
        viewBinding.mWorksPicIv.layoutParams = params
    }

    private fun setViewInfo() {
        var workTitle = ""
        mItemObj?.matchArt?.let {
            mContext.loadImageTransformed(viewBinding.mWorksPicIv, it.digitalPic ?: "")
            viewBinding.mWorksTimeTv.text = DateUtil.instance.parse(it.createTime)
            viewBinding.mArtDigitalFlag.visibility = if (it.isTreasure) View.VISIBLE else View.GONE
            workTitle = if (it.childName.isNullOrEmpty()) {
                it.title ?: ""
            } else {
                it.childName + " | " + it.title
            }
            viewBinding.mWorkTitleTv.text = workTitle
        }
        setMatchArtInfo()
        setDigitalInfo()
    }

    private fun setDigitalInfo() {
        mItemObj?.let {
            it.matchArt?.let { matchArt ->
                viewBinding.mDigitalCreateLayout.visibility = View.GONE
                viewBinding.mDigitalIdLayout.visibility = View.GONE
                viewBinding.mDigitalCreatingTv.visibility = View.GONE
                if (matchArt.treasureInfo == null) {
                    viewBinding.mDigitalCreateLayout.visibility = View.VISIBLE
                } else {
                    if (matchArt.treasureInfo!!.certificateNo.isNullOrEmpty()) {
                        viewBinding.mDigitalCreatingTv.visibility = View.VISIBLE
                    } else {
                        viewBinding.mDigitalIdLayout.visibility = View.VISIBLE
                        viewBinding.mDigitalIdTv.text = matchArt.treasureInfo!!.certNo
                    }
                }
            }
        }
    }

    init {
        setPicWidth()
        setOnClickListener(this)
        viewBinding.mWorkMatchTitleTv.setOnClickListener(this)
        viewBinding.mDigitalCreateLayout.setOnClickListener(this)
        viewBinding.mWorkMatchSingleLayout.setOnClickListener(this)
    }

    override fun setContent(t: Card?, position: Int) {
        t?.let {
            mItemObj = it
            mPosition = position
            setViewInfo()
        }
    }

    override fun onClick(v: View?) {
        if (mItemObj?.matchArt != null) {
            when {
                v == viewBinding.mWorkMatchTitleTv || v == viewBinding.mWorkMatchSingleLayout -> {
                    if (mItemObj?.matchArt?.activityH5Url.isNullOrEmpty()) {
                        return
                    }
                    val attr = WebAttr()
                    attr.title = mItemObj?.matchArt?.activityName
                    attr.url = mItemObj?.matchArt?.activityH5Url
                    WebActivity.start(mContext, attr)
                }
                v == viewBinding.mDigitalCreateLayout -> {
                    if (mItemObj?.matchArt?.id.isNullOrEmpty()) {
                        return
                    }
                    DigitalInfoEditActivity.start(mContext, mItemObj?.matchArt!!.id!!, "ma")
                }
                else -> {
                    mItemObj?.matchArt?.openDetail(mContext)
                }
            }
        }
    }

}
