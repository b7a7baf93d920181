/*
 * Shows one notice from a Card: an avatar, an optional thumbnail, the content, a title with one
 * highlighted substring and a relative time. A tap is routed by the part that was tapped.
 * setViewInfo shows a thumbnail only when the notice has no url. It takes the first non-empty
 * picture from works, then the video snapshot, then image-text. onClick uses a similar order for
 * the row: a non-empty url opens a web page, and otherwise the first non-null works, video or
 * image-text target opens. setContent stores the card and position and must run before either
 * method has anything to show or open.
 */
package com.alteto.tomato.art.card

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.ImageView
import com.alteto.tomato.art.R
import com.alteto.tomato.art.entity.Card
import com.alteto.tomato.art.entity.web.WebAttr
import com.alteto.tomato.art.module.arts.onClick
import com.alteto.tomato.art.module.imgtxt.ImgTxtDetailActivity
import com.alteto.tomato.art.module.play.PlayVideoActivity
import com.alteto.tomato.art.module.user.UserInfoActivity
import com.alteto.tomato.art.module.webView.WebActivity
import com.alteto.tomato.art.widget.recview.card.AbstractItem
import com.ruffian.library.widget.RImageView
import app.image.loadImage as loadImageTransformed
import app.util.ResourceUtil
import app.util2.DateUtil
import kotlinx.android.synthetic.main.include_content_notice_layout.view.*
import org.jetbrains.anko.imageResource

/**
 * 卡片-通知
 */
class CardContentNoticeView(context: Context) : AbstractItem<Card>(context), View.OnClickListener {
    init {
        View.inflate(context, R.layout.include_content_notice_layout, this)
        // The view itself is the listener for both the avatar and the row, and onClick separates
        // them by identity.
        findViewById<ImageView>(R.id.mUserPicIv).setOnClickListener(this)
        this.setOnClickListener(this)
    }

    private fun setViewInfo() {
        mItemObj?.notice?.let { notice ->
            if (!notice.user?.avatar.isNullOrEmpty()) {
                // A non-empty avatar is loaded from its URL; otherwise the avatar shows the orange
                // notice icon.
                loadImageTransformed(mContext!!, findViewById<ImageView>(R.id.mUserPicIv), notice.user!!.avatar!!)
            } else {
                findViewById<ImageView>(R.id.mUserPicIv).imageResource = R.mipmap.ic_orange_notice
            }
            // The thumbnail is hidden at the start of each bind, and only a branch that finds a
            // picture makes it visible again, so a reused view does not keep an earlier thumbnail.
            findViewById<RImageView>(R.id.mNoticePicIv).visibility = View.GONE
            if (notice.url.isNullOrEmpty()) {
                if (!notice.works?.pic.isNullOrEmpty()) {
                    findViewById<RImageView>(R.id.mNoticePicIv).visibility = View.VISIBLE
                    loadImageTransformed(mContext, findViewById<RImageView>(R.id.mNoticePicIv), notice.works?.pic!!)
                } else if (!notice.video?.snapshotUrl.isNullOrEmpty()) {
                    findViewById<RImageView>(R.id.mNoticePicIv).visibility = View.VISIBLE
                    loadImageTransformed(mContext, findViewById<RImageView>(R.id.mNoticePicIv), notice.video?.snapshotUrl!!)
                } else if (!notice.imgTxt?.pic.isNullOrEmpty()) {
                    findViewById<RImageView>(R.id.mNoticePicIv).visibility = View.VISIBLE
                    loadImageTransformed(mContext, findViewById<RImageView>(R.id.mNoticePicIv), notice.imgTxt?.pic!!)
                }
            }
            mNoticeContentTv.text = notice.content

            val titleSb = SpannableStringBuilder(notice.title.toString())
            if (!notice.colorCtx.isNullOrEmpty() && !notice.title.isNullOrEmpty()) {
                // indexOf matches only the first occurrence. For example, a title of "New work"
                // with colorCtx "work" gives from 4 and length 4, so characters 4 to 8 are
                // coloured.
                val from = notice.title!!.indexOf(notice.colorCtx!!)
                val length = notice.colorCtx!!.length
                // An index of -1 means colorCtx does not occur in the title, and the title is left
                // uncoloured.
                if (from > -1) {
                    val fcs = ForegroundColorSpan(ResourceUtil.getColor(context, R.color.light_blue, null))
                    titleSb.setSpan(fcs, from, from + length, Spanned.SPAN_EXCLUSIVE_INCLUSIVE)
                }
            }
            mNoticeTitleTv.text = titleSb

            // The timestamp is handed over in its string form.
            mNoticeTimeTv.text = DateUtil.instance.describeTimeSince(notice.createTime.toString())
        }
    }

    override fun onClick(view: View?) {
        when (view) {
            findViewById<ImageView>(R.id.mUserPicIv) -> {
                mItemObj?.notice?.user?.let { user ->
                    UserInfoActivity.start(context, user, null)
                }
            }
            this -> {
                val notice = mItemObj?.notice
                // A url takes priority over any attached content, which matches the rule in
                // setViewInfo that hides the thumbnail when a url exists.
                if (!notice?.url.isNullOrEmpty()) {
                    val webAttr = WebAttr()
                    webAttr.url = mItemObj?.notice?.url
                    WebActivity.start(mContext, webAttr)
                } else if (mItemObj?.notice?.works != null) {
                    // The works target opens through the onClick extension from the arts module,
                    // using this view's context.
                    mItemObj?.notice?.works!!.onClick(mContext)
                } else if (mItemObj?.notice?.video != null) {
                    PlayVideoActivity.start(context, mItemObj?.notice?.video)
                } else if (mItemObj?.notice?.imgTxt != null) {
                    ImgTxtDetailActivity.start(context, mItemObj?.notice?.imgTxt)
                }
            }
        }
    }

    override fun setContent(card: Card?, position: Int) {
        // A null card is ignored and leaves the previous item and views in place.
        if (card == null) {
            return
        }

        this.mItemObj = card
        this.mPosition = position

        setViewInfo()
    }
}
