/*
 * Shows a competition artwork card: a square image, a title, award and album lines, the
 * competition name and a digital-collection status block. setContent stores the card and calls
 * setViewInfo, which fills the image, time and title and then runs setMatchArtInfo and
 * setDigitalInfo. All of these read mItemObj.matchArt and change nothing when it is null. In init
 * the image is sized and this view is registered as click listener on itself and on three
 * children. onClick then routes each tap by which view received it.
 */
package com.alteto.tomato.art.card

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.widget.RelativeLayout
import app.image.loadImage as loadImageTransformed
import app.util2.DateUtil
import com.alteto.library.common.utils.Screen
import app.ui.binding.BigMatchArtWorksItemBinding as ListItemBigMatchArtWorksViewBinding
import com.alteto.tomato.art.entity.Card
import com.alteto.tomato.art.entity.web.WebAttr
import com.alteto.tomato.art.module.digital.DigitalInfoEditActivity
import com.alteto.tomato.art.module.webView.WebActivity
import com.alteto.tomato.art.widget.recview.card.AbstractItem
import org.jetbrains.anko.dip

class CardBigMatchArtWorksView(context: Context) : AbstractItem<Card>(context), View.OnClickListener {

    /**
     * The layout is inflated with this view as parent and attached to it, so no separate addView
     * is needed.
     */
    val viewBinding: ListItemBigMatchArtWorksViewBinding =
            ListItemBigMatchArtWorksViewBinding.inflate(android.view.LayoutInflater.from(context), this, true)

    @SuppressLint("SetTextI18n")
    private fun setMatchArtInfo() {
        mItemObj?.matchArt?.let {
            // The award line and the album line are each hidden when their text is null or empty
            // and shown otherwise. The award text gets the 获得 prefix.
            if (it.awardName.isNullOrEmpty()) {
                viewBinding.awardNameTv.visibility = View.GONE
            } else {
                viewBinding.awardNameTv.visibility = View.VISIBLE
                viewBinding.awardNameTv.text = "获得" + it.awardName
            }
            if (it.albumStr.isNullOrEmpty()) {
                viewBinding.albumNameTv.visibility = View.GONE
            } else {
                viewBinding.albumNameTv.visibility = View.VISIBLE
                viewBinding.albumNameTv.text = it.albumStr
            }
            // 无奖项和专辑时只显示比赛名称
            if (it.awardName.isNullOrEmpty() && it.albumStr.isNullOrEmpty()) {
                // Exactly one of the two title layouts is visible. Both show activityName, or an
                // empty string when it is null.
                viewBinding.workMatchSingleLayout.visibility = View.VISIBLE
                viewBinding.matchInfoLayout.visibility = View.GONE
                viewBinding.workMatchSingleTitleTv.text = it.activityName ?: ""
            } else {
                viewBinding.workMatchSingleLayout.visibility = View.GONE
                viewBinding.matchInfoLayout.visibility = View.VISIBLE
                viewBinding.workMatchTitleTv.text = it.activityName ?: ""
            }
        }
    }

    private fun setPicWidth() {
        // The side of the square equals the screen width minus 45 dp. For example, a 720 px screen
        // at density 2 gives 720 - 90 = 630 px.
        val width = Screen.width - context.dip(45)
        val params = RelativeLayout.LayoutParams(width, width)
        viewBinding.worksPicIv.layoutParams = params
    }

    private fun setViewInfo() {
        var workTitle = ""
        mItemObj?.matchArt?.let {
            mContext.loadImageTransformed(viewBinding.worksPicIv, it.digitalPic ?: "")
            viewBinding.worksTimeTv.text = DateUtil.instance.parse(it.createTime)
            viewBinding.artDigitalFlag.visibility = if (it.isTreasure) View.VISIBLE else View.GONE
            // For example, childName "Amy" with title "Sun" gives "Amy | Sun". With a null or
            // empty child name only the title is shown.
            workTitle = if (it.childName.isNullOrEmpty()) {
                it.title ?: ""
            } else {
                it.childName + " | " + it.title
            }
            viewBinding.workTitleTv.text = workTitle
        }
        // These two calls sit outside the let, so they run even when matchArt is null. Each one
        // checks matchArt again and then does nothing.
        setMatchArtInfo()
        setDigitalInfo()
    }

    private fun setDigitalInfo() {
        mItemObj?.let {
            it.matchArt?.let { matchArt ->
                viewBinding.digitalCreateLayout.visibility = View.GONE
                viewBinding.digitalIdLayout.visibility = View.GONE
                viewBinding.digitalCreatingTv.visibility = View.GONE
                // With no treasureInfo, the create entry is shown. With treasureInfo but an empty
                // certificateNo, the in-progress text is shown. Otherwise the id layout is shown
                // and filled from certNo.
                if (matchArt.treasureInfo == null) {
                    viewBinding.digitalCreateLayout.visibility = View.VISIBLE
                } else {
                    if (matchArt.treasureInfo!!.certificateNo.isNullOrEmpty()) {
                        viewBinding.digitalCreatingTv.visibility = View.VISIBLE
                    } else {
                        viewBinding.digitalIdLayout.visibility = View.VISIBLE
                        viewBinding.digitalIdTv.text = matchArt.treasureInfo!!.certNo
                    }
                }
            }
        }
    }

    init {
        setPicWidth()
        setOnClickListener(this)
        // The title, the create entry and the single-title layout get their own listener. This
        // lets onClick tell them apart from a tap on the card body.
        viewBinding.workMatchTitleTv.setOnClickListener(this)
        viewBinding.digitalCreateLayout.setOnClickListener(this)
        viewBinding.workMatchSingleLayout.setOnClickListener(this)
    }

    override fun setContent(t: Card?, position: Int) {
        // A null card is ignored and leaves the earlier card and view state in place.
        t?.let {
            mItemObj = it
            mPosition = position
            setViewInfo()
        }
    }

    override fun onClick(v: View?) {
        // Taps do nothing until a card with a non-null matchArt has been set.
        if (mItemObj?.matchArt != null) {
            when {
                v == viewBinding.workMatchTitleTv || v == viewBinding.workMatchSingleLayout -> {
                    // Without an activity URL the tap is ignored, so no web page opens with a
                    // missing address.
                    if (mItemObj?.matchArt?.activityH5Url.isNullOrEmpty()) {
                        return
                    }
                    val attr = WebAttr()
                    attr.title = mItemObj?.matchArt?.activityName
                    attr.url = mItemObj?.matchArt?.activityH5Url
                    WebActivity.start(mContext, attr)
                }
                v == viewBinding.digitalCreateLayout -> {
                    // A null or empty id ignores the tap. Otherwise the id and the "ma" argument
                    // go to the edit screen.
                    if (mItemObj?.matchArt?.id.isNullOrEmpty()) {
                        return
                    }
                    DigitalInfoEditActivity.start(mContext, mItemObj?.matchArt!!.id!!, "ma")
                }
                else -> {
                    // Any other view, including the card root, opens the artwork's detail screen.
                    mItemObj?.matchArt?.openDetail(mContext)
                }
            }
        }
    }

}
