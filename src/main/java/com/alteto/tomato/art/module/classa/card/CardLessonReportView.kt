/*
 * Builds a lesson-report card: a colored title label, a 1 to 4 star indicator and a level badge
 * image in a header row, then a list of title/content rows below. Both constructors build the same
 * Anko view tree and keep the title, rating bar, badge and row container in lateinit fields.
 * setContent later fills those fields from a LessonReport. The report's star count goes through
 * StarLogoConfig, so the rating and the badge drawable always come from the same clamped level.
 * Each bind clears and rebuilds the rows.
 */
package com.alteto.tomato.art.module.classa.card

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import app.autosize.ptToPx
import app.util.ResourceUtil
import com.alteto.library.autosize.cardBottomMargin
import com.alteto.library.autosize.elevationSize
import com.alteto.library.autosize.getAsApplication2
import com.alteto.library.autosize.itemTextSize
import com.alteto.library.autosize.itemTopMargin
import com.alteto.library.autosize.itemsBottomMargin
import com.alteto.library.autosize.labelHeight
import com.alteto.library.autosize.labelOffset
import com.alteto.library.autosize.labelTextSize
import com.alteto.library.autosize.logoRightMargin
import com.alteto.library.autosize.logoTopMargin
import com.alteto.library.autosize.logoWidth
import com.alteto.library.autosize.radiusSize
import com.alteto.library.autosize.starSize
import com.alteto.tomato.art.R
import com.alteto.tomato.art.entity.classa.LessonReport
import com.alteto.tomato.art.widget.recview.card.AbstractItem
import com.ruffian.library.widget.RTextView
import com.willy.ratingbar.ScaleRatingBar
import androidx.annotation.DrawableRes
import org.jetbrains.anko.cardview.v7.cardView
import org.jetbrains.anko.custom.ankoView
import org.jetbrains.anko.frameLayout
import org.jetbrains.anko.horizontalMargin
import org.jetbrains.anko.imageView
import org.jetbrains.anko.linearLayout
import org.jetbrains.anko.margin
import org.jetbrains.anko.matchParent
import org.jetbrains.anko.textColorResource
import org.jetbrains.anko.textView
import org.jetbrains.anko.verticalLayout
import org.jetbrains.anko.view
import org.jetbrains.anko.wrapContent

/**
 * A reusable item view for one LessonReport; the constructors only build the layout, and all data
 * arrives through setContent.
 */
class CardLessonReportView : AbstractItem<LessonReport> {

    /**
     * These four references are assigned while either constructor builds the tree, so they are
     * ready before setContent can run and are reused across binds.
     */
    private lateinit var titleTv: TextView
    private lateinit var levelSrb: ScaleRatingBar
    private lateinit var levelLogoIv: ImageView
    private lateinit var itemsLayout: LinearLayout

    constructor(ctx: Context) : super(ctx) {
        // The outer frame holds the card, whose margin of labelOffset on every side matches the
        // label's negative top margin of the same size.
        frameLayout {
            // One radius is shared by the card corners and the label's top-left and bottom-right
            // corners, so the label's corner follows the card's rounded corner.
            val cornerRadius = radiusSize.toFloat()
            //first content layout
            cardView {
                radius = cornerRadius
                // Without this, CardView may inset its content to clear the rounded corners, which
                // would push the label away from the card's top-left corner.
                preventCornerOverlap = false
                cardElevation = elevationSize.toFloat()
                setCardBackgroundColor(ResourceUtil.getColor(context, R.color.white, null))

                //second title and logo & items layout
                verticalLayout {

                    //logo
                    linearLayout {
                        orientation = LinearLayout.HORIZONTAL

                        linearLayout {
                            orientation = LinearLayout.HORIZONTAL
                            gravity = Gravity.CENTER_VERTICAL

                            //title
                            titleTv = ankoView({ RTextView(it) }, theme = 0) {
                                gravity = Gravity.CENTER

                                //size
                                setTextSize(TypedValue.COMPLEX_UNIT_PX, labelTextSize.toFloat())

                                //color
                                textColorResource = R.color.white

                                //line
                                maxLines = 1

                                //background
                                helper.also {
                                    it.setCornerRadiusTopLeft(cornerRadius)
                                    it.setCornerRadiusBottomRight(cornerRadius)
                                    it.setBackgroundColorNormal(
                                        ResourceUtil.getColor(
                                            context,
                                            R.color.class_report_label_card_label,
                                            null
                                        )
                                    )
                                }
                            }.lparams(getAsApplication2().ptToPx(210), labelHeight) {
                                // A negative top margin shifts the label up by labelOffset from
                                // the top of its row.
                                topMargin = -labelOffset
                            }

                            //level
                            levelSrb = ankoView({ ScaleRatingBar(it) }, theme = 0) {
                                setIsIndicator(true)
                                numStars = 4
                                rating = 4f
                                // A minimum of 1 and a step of 1 keep the bar on whole stars from
                                // 1 to 4, the same range StarLogoConfig produces.
                                setMinimumStars(1f)
                                stepSize = 1f
                                starPadding = radiusSize
                                starWidth = starSize
                                starHeight = starSize
                                isClickable = false
                                setScrollable(false)
                                setFilledDrawableRes(R.mipmap.ic_star)
                                setEmptyDrawableRes(R.mipmap.ic_unstar)
                            }.lparams(wrapContent, wrapContent) {
                                leftMargin = itemTextSize
                            }
                        }

                        //space
                        view().lparams(width = 0, height = 1) {
                            weight = 1f
                        }

                        // The badge starts as level 4 to match the starting rating of 4;
                        // setContent swaps it together with the rating.
                        levelLogoIv = imageView {
                            scaleType = ImageView.ScaleType.FIT_XY
                            setImageResource(R.mipmap.ic_lesson_report_4)
                        }.lparams(width = logoWidth, height = labelHeight) {
                            topMargin = logoTopMargin
                            rightMargin = logoRightMargin
                        }
                    }

                    //items
                    itemsLayout = verticalLayout {

                    }.lparams(matchParent, wrapContent) {
                        horizontalMargin = labelTextSize
                        bottomMargin = itemsBottomMargin
                    }
                }.lparams(matchParent, wrapContent) {

                }
            }.lparams(width = matchParent, height = wrapContent) {
                // Order matters here: margin sets all four sides, then bottomMargin overrides only
                // the bottom; if the two lines were swapped, the bottom would end up as
                // labelOffset.
                margin = labelOffset
                bottomMargin = cardBottomMargin
            }
        }
    }

    /**
     * The constructor used for XML inflation builds a tree identical to the one above, so any
     * layout change must be made in both constructors.
     */
    constructor(ctx: Context, attrs: AttributeSet) : super(ctx, attrs) {
        frameLayout {
            val cornerRadius = radiusSize.toFloat()
            //first content layout
            cardView {
                radius = cornerRadius
                preventCornerOverlap = false
                cardElevation = elevationSize.toFloat()
                setCardBackgroundColor(ResourceUtil.getColor(context, R.color.white, null))

                //second title and logo & items layout
                verticalLayout {

                    //logo
                    linearLayout {
                        orientation = LinearLayout.HORIZONTAL

                        linearLayout {
                            orientation = LinearLayout.HORIZONTAL
                            gravity = Gravity.CENTER_VERTICAL

                            //title
                            titleTv = ankoView({ RTextView(it) }, theme = 0) {
                                gravity = Gravity.CENTER

                                //size
                                setTextSize(TypedValue.COMPLEX_UNIT_PX, labelTextSize.toFloat())

                                //color
                                textColorResource = R.color.white

                                //line
                                maxLines = 1

                                //background
                                helper.also {
                                    it.setCornerRadiusTopLeft(cornerRadius)
                                    it.setCornerRadiusBottomRight(cornerRadius)
                                    it.setBackgroundColorNormal(
                                        ResourceUtil.getColor(
                                            context,
                                            R.color.class_report_label_card_label,
                                            null
                                        )
                                    )
                                }
                            }.lparams(getAsApplication2().ptToPx(210), labelHeight) {
                                topMargin = -labelOffset
                            }

                            //level
                            levelSrb = ankoView({ ScaleRatingBar(it) }, theme = 0) {
                                setIsIndicator(true)

                                numStars = 4
                                rating = 4f
                                setMinimumStars(1f)
                                stepSize = 1f
                                starPadding = radiusSize
                                starWidth = starSize
                                starHeight = starSize
                                isClickable = false
                                setScrollable(false)
                                setFilledDrawableRes(R.mipmap.ic_star)
                                setEmptyDrawableRes(R.mipmap.ic_unstar)
                            }.lparams(wrapContent, wrapContent) {
                                leftMargin = itemTextSize
                            }
                        }

                        //space
                        view().lparams(width = 0, height = 1) {
                            weight = 1f
                        }

                        levelLogoIv = imageView {
                            scaleType = ImageView.ScaleType.FIT_XY
                            setImageResource(R.mipmap.ic_lesson_report_4)
                        }.lparams(width = logoWidth, height = labelHeight) {
                            topMargin = logoTopMargin
                            rightMargin = logoRightMargin
                        }
                    }

                    //items
                    itemsLayout = verticalLayout {

                    }.lparams(matchParent, wrapContent) {
                        horizontalMargin = labelTextSize
                        bottomMargin = itemsBottomMargin
                    }
                }.lparams(matchParent, wrapContent) {

                }
            }.lparams(width = matchParent, height = wrapContent) {
                margin = labelOffset
                bottomMargin = cardBottomMargin
            }
        }
    }

    /**
     * Returns the first maxLength characters of s, or "" when s is null or blank; for example
     * ("abcdef", 4) gives "abcd" and ("ab", 4) gives "ab".
     */
    private fun getMaxSubString(s: String?, maxLength: Int): String {
        if (s.isNullOrBlank()) {
            return ""
        }

        // A string exactly maxLength long falls through and is returned whole.
        if (s.length > maxLength) {
            return s.subSequence(0, maxLength).toString()
        }

        return s
    }

    @SuppressLint("SetTextI18n")
    override fun setContent(t: LessonReport?, position: Int) {
        // A null report returns before any view is touched, so the view keeps whatever it showed
        // from its previous bind.
        t ?: return

        // A blank name becomes "" in getMaxSubString, and the check below then shows "-" instead
        // of an empty label.
        val name = this.getMaxSubString(t.name, 4)
        titleTv.text = if (name.isBlank()) {
            "-"
        } else {
            name
        }

        // The level clamps into 1 to 4: a star of 3 gives STAR_3, a star of 0 gives STAR_1, a star
        // of 7 gives STAR_4, and a null star gives STAR_1.
        val cfg = StarLogoConfig.fromStar(t.star)
        levelSrb.rating = cfg.star.toFloat()
        levelLogoIv.setImageResource(cfg.logoRes)

        with(itemsLayout) {
            // The view is reused for different reports, so old rows must be removed first;
            // otherwise each bind would add its rows below the previous report's rows.
            removeAllViews()

            // A null reports list leaves the container empty after the clear above.
            t.reports?.forEach { item ->
                frameLayout {
                    linearLayout {
                        orientation = LinearLayout.HORIZONTAL

                        //lhs
                        textView {
                            setTextSize(TypedValue.COMPLEX_UNIT_PX, itemTextSize.toFloat())
                            textColorResource = R.color.textColorPrimary
                            val title = item.title
                            // A blank title shows a bare "-" with no colon; any other title is
                            // followed by a full-width colon, for example "Color" becomes
                            // "Color：".
                            text = if (title.isNullOrBlank()) {
                                "-"
                            } else {
                                item.title + "："
                            }
                        }

                        //rhs
                        textView {
                            setTextSize(TypedValue.COMPLEX_UNIT_PX, itemTextSize.toFloat())
                            textColorResource = R.color.color_66
                            // A null content shows as empty text, so the row still appears with
                            // only its title.
                            text = item.content ?: ""
                        }.lparams(WRAP_CONTENT, WRAP_CONTENT) {
                            leftMargin = labelOffset
                        }
                    }.lparams(WRAP_CONTENT, WRAP_CONTENT) {
                        // Each row gets itemTopMargin above it, which spaces consecutive rows and
                        // the first row from the header.
                        topMargin = itemTopMargin
                    }
                }
            }
        }
    }

    /**
     * Maps each report level to its star count and badge drawable; des holds the level's display
     * text.
     */
    private enum class StarLogoConfig(
        val des: String,
        val star: Int,
        @DrawableRes val logoRes: Int
    ) {
        /**
         * fromStar indexes values() by i - 1, so these constants must stay declared in ascending
         * star order from 1 to 4.
         */
        STAR_1("基础", 1, R.mipmap.ic_lesson_report_1),
        STAR_2("发展", 2, R.mipmap.ic_lesson_report_2),
        STAR_3("胜任", 3, R.mipmap.ic_lesson_report_3),
        STAR_4("优秀", 4, R.mipmap.ic_lesson_report_4);

        companion object {
            // Out-of-range or missing star counts are clamped to the nearest level
            fun fromStar(i: Int?): StarLogoConfig {
                if (i == null) {
                    return STAR_1
                }

                // Only 1 to 4 reach the index lookup, because the two branches before it catch
                // values below 1 and above 4, so values()[i - 1] cannot go out of bounds.
                return when {
                    i < 1 -> STAR_1
                    i > 4 -> STAR_4
                    else -> values()[i - 1]
                }
            }
        }
    }
}
