/*
 * Renders one hot-activity entry as a rounded card: a photo, with the school name, the title and a
 * status tag laid over it. The init block builds the view tree once and keeps the photo and text
 * views in fields. setContent fills those fields from the bound Card's activity and stores that
 * card as the current item. The asynchronous photo load and clickCard both read that stored item,
 * so a click does nothing until setContent has bound a card that has an activity.
 */
package com.alteto.tomato.art.module.find.card

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.text.TextUtils
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout.LayoutParams.PARENT_ID

import com.alteto.library.autosize.elevation
import com.alteto.library.autosize.p8
import com.alteto.library.autosize.paddingH
import com.alteto.library.autosize.pageMargin
import com.alteto.library.autosize.r12
import com.alteto.library.autosize.radius
import com.alteto.library.autosize.tagHeight
import com.alteto.library.common.extend.newViewId as nextViewId
import com.alteto.tomato.art.App
import com.alteto.tomato.art.R
import com.alteto.tomato.art.entity.Card
import com.alteto.tomato.art.entity.find.Activity
import com.alteto.tomato.art.entity.web.WebAttr
import com.alteto.tomato.art.module.webView.WebActivity
import com.alteto.tomato.art.widget.recview.card.AbstractItem
import com.ruffian.library.widget.RImageView

import app.image.LoadCallback
import app.image.loadBitmap as loadBitmapWithCallback
import app.util.getColorCompat
import app.util.ResourceUtil.getString as getStringCompat

import org.jetbrains.anko.applyRecursively
import org.jetbrains.anko.backgroundResource
import org.jetbrains.anko.cardview.v7.cardView
import org.jetbrains.anko.constraint.layout.constraintLayout
import org.jetbrains.anko.constraint.layout.matchConstraint
import org.jetbrains.anko.custom.ankoView
import org.jetbrains.anko.horizontalMargin
import org.jetbrains.anko.horizontalPadding
import org.jetbrains.anko.matchParent
import org.jetbrains.anko.padding
import org.jetbrains.anko.singleLine
import org.jetbrains.anko.textColorResource
import org.jetbrains.anko.textView
import org.jetbrains.anko.verticalMargin
import org.jetbrains.anko.wrapContent

class CardHotAtyView : AbstractItem<Card> {

    /**
     * Set once while init builds the tree and reused for every later binding; every access uses
     * safe calls.
     */
    private var photoIv: ImageView? = null
    private var schoolNameTv: TextView? = null
    private var titleTv: TextView? = null
    private var statusTv: TextView? = null

    init {
        // The whole card is clickable; clickCard decides whether anything happens.
        setOnClickListener { clickCard() }
        // Shared look of the texts laid over the photo
        val styleTextView = { v: View ->
            if (v is TextView) {
                v.textColorResource = R.color.white
                v.singleLine = true
            }
        }
        // Computed once so that the card corners and the photo's corners use the same radius.
        val defaultRadius = radius().toFloat()
        cardView {
            radius = defaultRadius
            // With overlap prevention off, the card adds no extra inner padding for its corners,
            // so the photo reaches the card edges and rounds its own corners to match.
            preventCornerOverlap = false
            cardElevation = elevation().toFloat()
            setCardBackgroundColor(getColorCompat(context, R.color.white))
            constraintLayout {
                id = nextViewId()
                constraintLayout {
                    id = nextViewId()
                    // Constrained to all four sides with zero-size dimensions, so the photo takes
                    // exactly the inner layout's size.
                    photoIv = ankoView({ RImageView(it) }, 0) {
                        helper.setCorner(defaultRadius)
                    }.lparams(matchConstraint, matchConstraint) {
                        leftToLeft = PARENT_ID
                        topToTop = PARENT_ID
                        rightToRight = PARENT_ID
                        bottomToBottom = PARENT_ID
                    }
                    // Pinned to the top-left corner over the photo.
                    schoolNameTv = textView().applyRecursively(styleTextView).lparams {
                        leftToLeft = PARENT_ID
                        topToTop = PARENT_ID
                        leftMargin = p8()
                        topMargin = radius()
                    }
                    // Both sides are constrained with a zero width, so a long title spans the card
                    // minus its margins and is cut with an ellipsis at the end.
                    titleTv = textView {
                        ellipsize = TextUtils.TruncateAt.END
                    }.applyRecursively(styleTextView).lparams(matchConstraint, matchConstraint) {
                        leftToLeft = PARENT_ID
                        rightToRight = PARENT_ID
                        bottomToBottom = PARENT_ID
                        horizontalMargin = p8()
                        bottomMargin = radius()
                    }
                    // Pinned top-right at a fixed tag height, with a small white drawable to the
                    // left of its text; its colour and background come later from setContent.
                    statusTv = textView {
                        gravity = Gravity.CENTER
                        setTextSize(TypedValue.COMPLEX_UNIT_PX, r12().toFloat())
                        singleLine = true
                        padding = radius()
                        horizontalPadding = paddingH()
                        includeFontPadding = false
                        compoundDrawablePadding = radius()
                        setCompoundDrawablesWithIntrinsicBounds(R.drawable.bg_circle_white_pt8, 0, 0, 0)
                    }.lparams(wrapContent, tagHeight()) {
                        topToTop = PARENT_ID
                        rightToRight = PARENT_ID
                        topMargin = radius()
                        rightMargin = radius()
                    }
                }.lparams(matchConstraint, matchConstraint) {
                    leftToLeft = PARENT_ID
                    rightToRight = PARENT_ID
                    // The height follows the width at this ratio, for example a width of 710 px
                    // gives a height of 350 px, and a width of 355 px gives 175 px.
                    dimensionRatio = "710:350"
                }
            }.lparams(matchParent, matchParent)
        }.layoutParams = RelativeLayout.LayoutParams(matchParent, wrapContent).apply {
            horizontalMargin = pageMargin()
            verticalMargin = radius()
        }
    }

    constructor(ctx: Context) : super(ctx)

    constructor(ctx: Context, attrs: AttributeSet) : super(ctx, attrs)

    // Opens the activity's web page, if it has one
    internal fun clickCard() {
        val webUrl = mItemObj?.activity?.webUrl
        // Activities without a web URL leave the click with no effect.
        if (webUrl.isNullOrEmpty()) return
        val attr = WebAttr().apply {
            url = webUrl
            // The page title falls back to an empty string when the activity has none.
            title = mItemObj?.activity?.title ?: ""
        }
        WebActivity.start(mContext, attr)
    }

    @SuppressLint("SetTextI18n")
    override fun setContent(t: Card?, position: Int) {
        // A card without an activity is skipped entirely, so the stored item and every view stay
        // as they were.
        if (t?.activity == null) return
        mItemObj = t
        val c = t.activity!!
        titleTv?.text = c.title ?: ""
        schoolNameTv?.text = c.schoolName ?: ""
        // Each binding first shows the loading placeholder stretched to fit, so a reused view
        // never keeps the previous card's photo while the new one loads.
        photoIv?.scaleType = ImageView.ScaleType.FIT_XY
        photoIv?.setImageResource(R.drawable.base_icon_loading)
        // With no picture URL the placeholder stays.
        if (!c.pic.isNullOrEmpty()) {
            loadBitmapWithCallback(context, c.pic!!, object : LoadCallback<Bitmap> {
                override fun onResult(t: Bitmap, url: String) {
                    // Skip results that arrive after the item was bound to another card
                    if (url == mItemObj?.activity?.pic) {
                        // Loaded photos switch to centre-crop so they fill the 710:350 frame
                        // without stretching.
                        photoIv?.scaleType = ImageView.ScaleType.CENTER_CROP
                        photoIv?.setImageBitmap(t)
                    }
                }

                // On a failed load the placeholder simply remains.
                override fun onError(e: Exception?, url: String) {
                }
            })
        }
        // The activity's status string is compared with each enum's api code in turn; a status
        // matching none of the three leaves the tag untouched.
        if (c.status == Status.WAIT.api) {
            statusTv?.text = Status.WAIT.text
            statusTv?.textColorResource = R.color.white
            statusTv?.backgroundResource = Status.WAIT.bgRes
        } else if (c.status == Status.STARTED.api) {
            statusTv?.text = Status.STARTED.text
            statusTv?.textColorResource = R.color.white
            statusTv?.backgroundResource = Status.STARTED.bgRes
        } else if (c.status == Status.FINISHED.api) {
            statusTv?.text = Status.FINISHED.text
            statusTv?.textColorResource = R.color.white
            statusTv?.backgroundResource = Status.FINISHED.bgRes
        }
    }

    /**
     * Pairs each api status code from Activity.Status with its display label and tag background.
     * The labels are read from App.context when the enum is first initialised and are not read
     * again.
     */
    enum class Status(val api: String, val text: String, @DrawableRes val bgRes: Int) {
        WAIT(
                Activity.Status.WAIT.api,
                getStringCompat(App.context, R.string.find_card_status_wait_text),
                R.drawable.find_shape_card_hotaty_status_wait_background
        ),
        STARTED(
                Activity.Status.STARTED.api,
                getStringCompat(App.context, R.string.find_card_status_started_text),
                R.drawable.find_shape_card_hotaty_status_started_background
        ),
        FINISHED(
                Activity.Status.FINISHED.api,
                getStringCompat(App.context, R.string.find_card_status_finished_text),
                R.drawable.find_shape_card_hotaty_status_finished_background
        )
    }
}
