/*
 * Builds a news card for the discovery page: a fixed-height row with a photo on the right, a title
 * of up to two lines at the top left, and a one-line date and brand caption at the bottom left.
 * The constructors create the views once. setContent fills them from a Card's news and stores that
 * card in mItemObj. A click passes through the nested ClickListener to clickCard, which reads
 * mItemObj and opens a web page for the news id. Until setContent has stored a card with a
 * non-empty news id, clicks do nothing.
 */
package com.alteto.tomato.art.module.find.card

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import com.alteto.library.autosize.cardPadding
import com.alteto.library.autosize.getAsApplication2
import com.alteto.library.autosize.newsInfoTextSize
import com.alteto.library.autosize.newsPhotoHeight
import com.alteto.library.autosize.newsTitleTextSize
import com.alteto.library.autosize.titleMarginEnd
import com.alteto.library.common.extend.newViewId as generateViewId
import com.alteto.tomato.art.R
import com.alteto.tomato.art.entity.Card
import com.alteto.tomato.art.entity.web.WebAttr
import com.alteto.tomato.art.module.webView.WebActivity
import com.alteto.tomato.art.widget.recview.card.AbstractItem

import app.autosize.ptToPx
import app.image.loadImage as loadImageTransformed
import app.util2.DateUtil
import app.webview.H5UrlHelper

import org.jetbrains.anko.backgroundColorResource
import org.jetbrains.anko.constraint.layout.constraintLayout
import org.jetbrains.anko.constraint.layout.matchConstraint
import org.jetbrains.anko.imageResource
import org.jetbrains.anko.imageView
import org.jetbrains.anko.matchParent
import org.jetbrains.anko.padding
import org.jetbrains.anko.singleLine
import org.jetbrains.anko.textColorResource
import org.jetbrains.anko.textView
import org.jetbrains.anko.wrapContent

/**
 * 描述: 发现页面-新闻卡片
 */
class CardNewsView : AbstractItem<Card> {

    /**
     * These views are assigned in buildLayout, which both constructors call, so they exist before
     * setContent runs.
     */
    private lateinit var photoIv: ImageView
    private lateinit var titleTv: TextView
    private lateinit var dateAndBrandTv: TextView

    constructor(ctx: Context) : super(ctx) {
        buildLayout()
    }

    constructor(ctx: Context, attrs: AttributeSet) : super(ctx, attrs) {
        buildLayout()
    }

    private fun buildLayout() {
        // The whole card is clickable, and the listener forwards each click to clickCard.
        setOnClickListener(ClickListener(this))
        padding = cardPadding()
        backgroundColorResource = R.color.white

        constraintLayout() {
            id = generateViewId()

            photoIv = imageView() {
                id = generateViewId()
            }.lparams() {
                // The width is 208 pt converted to pixels. The photo is pinned to the parent's
                // right edge, and constraining both top and bottom to the parent (id 0) centres it
                // vertically.
                width = getAsApplication2().ptToPx(208)
                height = newsPhotoHeight()
                topToTop = 0
                rightToRight = 0
                bottomToBottom = 0
            }

            titleTv = textView() {
                maxLines = 2
                ellipsize = TextUtils.TruncateAt.END
                setTextSize(TypedValue.COMPLEX_UNIT_PX, newsTitleTextSize().toFloat())
            }.lparams() {
                // The title stretches from the parent's left edge to the photo's left edge, less
                // titleMarginEnd. Long titles wrap to two lines and then end in an ellipsis.
                width = matchConstraint
                height = wrapContent
                leftToLeft = 0
                topToTop = 0
                rightToLeft = photoIv.id
                rightMargin = titleMarginEnd()
            }

            dateAndBrandTv = textView() {
                gravity = Gravity.START
                ellipsize = TextUtils.TruncateAt.END
                setTextSize(TypedValue.COMPLEX_UNIT_PX, newsInfoTextSize().toFloat())
                singleLine = true
                textColorResource = R.color.color_99
            }.lparams() {
                width = matchConstraint
                // The row height is taken from the title text size in pixels, not from the
                // smaller-named info size used for this text.
                height = newsTitleTextSize().toInt()
                leftToLeft = 0
                bottomToBottom = 0
                rightToLeft = photoIv.id
                rightMargin = cardPadding().toInt()
            }
        }.layoutParams = RelativeLayout.LayoutParams(matchParent, getAsApplication2().ptToPx(211))
    }


    // 点击卡片
    internal fun clickCard() {
        // Without a non-empty news id, for example when setContent never accepted a card, the
        // click returns without opening anything.
        val id = mItemObj?.news?.id
        if (id.isNullOrEmpty()) {
            return
        }
        val webAttr = WebAttr()
        // The newsId parameter is appended to the news detail URL. A missing title is passed as an
        // empty string.
        webAttr.url = H5UrlHelper.appendParam(H5UrlHelper.NEW_DETAIL_URL, "newsId", id)
        webAttr.title = mItemObj?.news?.title ?: ""
        WebActivity.start(mContext, webAttr)
    }

    override fun setContent(entity: Card?, position: Int) {
        // A null card, or one without news, returns before mItemObj and the views change, so the
        // previous item's content and click target remain.
        val data = entity ?: return
        val news = data.news ?: return
        mItemObj = data
        val newItem = news

        // title
        titleTv.text = newItem.title ?: ""

        // 左下，发布时间, brandName
        val pubTime: String? = newItem.createTime?.run { DateUtil.instance.toString(this, "yyyy-MM-dd") }
        // An empty school name is turned into null, so only real brands reach the caption.
        val brand = if (newItem.schoolName.isNullOrEmpty()) null else newItem.schoolName
        var brandAndTime = ""
        // With time T and brand B the caption is "T B". If only one is present, it is shown alone.
        // If neither is present, the caption is empty.
        if (!pubTime.isNullOrEmpty() && !brand.isNullOrEmpty()) {
            brandAndTime = pubTime + " " + brand
        } else if (!pubTime.isNullOrEmpty()) {
            brandAndTime = pubTime
        } else if (!brand.isNullOrEmpty()) {
            brandAndTime = brand
        }
        dateAndBrandTv.text = brandAndTime

        // 右侧，图片
        val pic = newItem.pic
        // With no picture URL, the loading drawable is shown directly. Otherwise the loader gets
        // the same drawable for both of its drawable arguments.
        if (pic.isNullOrEmpty()) {
            photoIv.imageResource = R.drawable.base_icon_loading
        } else {
            loadImageTransformed(
                context, photoIv, pic, R.drawable.base_icon_loading, R.drawable.base_icon_loading,
                null, null, null
            )
        }
    }

    /**
     * Holds its card and forwards every click to that card's clickCard.
     */
    class ClickListener(private val cardNews: CardNewsView) : View.OnClickListener {

        override fun onClick(view: View) {
            cardNews.clickCard()
        }
    }
}
