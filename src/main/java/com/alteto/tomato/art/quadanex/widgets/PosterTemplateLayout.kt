/*
 * Builds a poster as a fixed-size view from a PosterBuildData. The top holds a square cover, a
 * title line, a student-name line and an avatar with a speech bubble. The bottom-left holds a
 * callout block and the bottom-right a QR code. All views are created in the init block with the
 * Anko DSL, and every size is a 750-wide design unit passed through toScalePx, so 750 units map to
 * ptToPx(620) pixels. The helper methods turn the build data into texts and images, falling back
 * to resources when fields are null or blank, and one random pick per instance decides the
 * bubble's wording and geometry.
 */
package com.alteto.tomato.art.quadanex.widgets

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Typeface
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout

import com.alteto.library.autosize.getAsApplication
import com.alteto.module.zenbeza.utils.setSize
import com.alteto.tomato.art.R
import com.alteto.tomato.art.quadanex.entity.PosterBuildData
import com.ruffian.library.widget.RImageView
import com.ruffian.library.widget.RView

import app.autosize.ptToPx
import app.util.ResourceUtil
import app.view.builders.setImageViewCircle
import app.ui.scale.Tools

import org.jetbrains.anko.alignParentBottom
import org.jetbrains.anko.alignParentRight
import org.jetbrains.anko.backgroundColorResource
import org.jetbrains.anko.backgroundResource
import org.jetbrains.anko.custom.ankoView
import org.jetbrains.anko.frameLayout
import org.jetbrains.anko.imageBitmap
import org.jetbrains.anko.imageResource
import org.jetbrains.anko.imageView
import org.jetbrains.anko.linearLayout
import org.jetbrains.anko.margin
import org.jetbrains.anko.matchParent
import org.jetbrains.anko.relativeLayout
import org.jetbrains.anko.textColorResource
import org.jetbrains.anko.textView
import org.jetbrains.anko.verticalLayout
import org.jetbrains.anko.wrapContent

import kotlin.random.Random

/**
 * Only the (Context, PosterBuildData) constructor exists, so the view cannot be inflated from XML;
 * the lint check for that is suppressed.
 */
@SuppressLint("ViewConstructor")
class PosterTemplateLayout(private val ctx: Context, private val mBuildData: PosterBuildData) : FrameLayout(ctx) {
    // 海报基准宽度是750，所以必须保证 layout 中 childView 的大小按照750的比例填充控件
    private val sizeScale: Double = getAsApplication().ptToPx(620).toDouble() / 750

    init {
        // The container is 750 by 1334 design units, keeping that aspect; if ptToPx(620) returned
        // 1240, sizeScale is about 1.653 and the size becomes 1240 by 2205 px.
        val containerSize = toScalePx(750)
        setSize(containerSize, toScalePx(1334))
        backgroundColorResource = R.color.white

        // A RelativeLayout lets the two bottom blocks anchor to the parent's bottom edges
        // independently of the top vertical stack.
        relativeLayout {
            setSize(matchParent, matchParent)

            verticalLayout {
                // 顶部封面
                val imageSize = containerSize
                // The cover is a square as wide as the container, and CENTER_CROP fills it by
                // cropping whatever aspect the bitmap has.
                imageView {
                    scaleType = ImageView.ScaleType.CENTER_CROP
                    imageBitmap = mBuildData.coverBitmap
                }.lparams(imageSize, imageSize)

                textView {
                    setTextSize(TypedValue.COMPLEX_UNIT_PX, toScalePx(40).toFloat())
                    text = getTitle()
                    maxLines = 1
                    // Style 1 is Typeface.BOLD.
                    typeface = Typeface.defaultFromStyle(1)
                    textColorResource = R.color.color_2b3
                }.lparams(matchParent, wrapContent) {
                    // margin sets all four sides first, so topMargin must come after it to
                    // override only the top.
                    margin = toScalePx(20)
                    topMargin = toScalePx(39)
                }

                textView {
                    setTextSize(TypedValue.COMPLEX_UNIT_PX, toScalePx(30).toFloat())
                    text = getSubTitle()
                    maxLines = 1
                    textColorResource = R.color.color_6a7
                }.lparams(matchParent, wrapContent) {
                    margin = toScalePx(38)
                    topMargin = toScalePx(12)
                }

                // 头像气泡区
                val bubbleParams = getBubbleParams()
                // bubbleParams holds [bubble height, row top margin, bubble text] as Any, which is
                // why the numbers are read back through toString().toInt().
                linearLayout {
                    orientation = LinearLayout.HORIZONTAL

                    val photoSize = toScalePx(99)
                    ankoView({ RImageView(it) }, theme = 0) {
                        setImageViewCircle(true)
                        scaleType = ImageView.ScaleType.FIT_XY
                        // The avatar bitmap is used when present, otherwise a gendered placeholder
                        // icon.
                        setAvatarPhoto(this)
                    }.lparams(photoSize, photoSize)

                    frameLayout {
                        backgroundResource = R.mipmap.ic_bubble
                        textView {
                            setTextSize(TypedValue.COMPLEX_UNIT_PX, toScalePx(26).toFloat())
                            ellipsize = TextUtils.TruncateAt.END
                            textColorResource = R.color.color_6a7
                            // The text is the truncated student name, a newline, then the randomly
                            // chosen quote.
                            text = bubbleParams[2].toString()
                            setLineSpacing(toScalePx(8).toFloat(), 1.0f)
                        }.lparams(matchParent, wrapContent) {
                            gravity = Gravity.CENTER_VERTICAL
                            leftMargin = toScalePx(32)
                            rightMargin = toScalePx(20)
                        }
                    }.lparams(matchParent, toScalePx(bubbleParams[0].toString().toInt())) {
                        leftMargin = toScalePx(15)
                    }

                }.lparams(matchParent, wrapContent) {
                    margin = toScalePx(39)
                    // The row's top margin comes from the same random pick as the bubble height,
                    // so taller bubbles get a smaller gap.
                    topMargin = toScalePx(bubbleParams[1].toString().toInt())
                }
            }


            // 底部文案区
            verticalLayout {

                // A 33 by 4 unit bar whose corner radius is half its height gives fully rounded
                // ends.
                val lineHeight = toScalePx(4)
                ankoView({ RView(it) }, theme = 0) {
                    helper.setCornerRadius(lineHeight / 2.0f)
                    helper.setBackgroundColorNormal(ResourceUtil.getColor(context, R.color.orange, null))
                }.lparams(toScalePx(33), lineHeight)

                textView {
                    text = getCallOut1()
                    setTextSize(TypedValue.COMPLEX_UNIT_PX, toScalePx(24).toFloat())
                    textColorResource = R.color.color_6a7
                }.lparams {
                    topMargin = toScalePx(22)
                }

                textView {
                    text = getCallOut2()
                    setTextSize(TypedValue.COMPLEX_UNIT_PX, toScalePx(30).toFloat())
                    textColorResource = R.color.color_2b3
                }.lparams {
                    topMargin = toScalePx(7)
                }

            }.lparams {
                addRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
                leftMargin = toScalePx(42)
                bottomMargin = toScalePx(35)
            }

            // 右下角二维码区
            verticalLayout {
                gravity = Gravity.CENTER

                // The data's QR bitmap is used when present, otherwise the bundled ic_qrcode image
                // is decoded.
                val qrBitmap = getQrCodeBitmap()
                imageView {
                    scaleType = ImageView.ScaleType.FIT_XY
                    imageBitmap = qrBitmap
                }.lparams().setSize(toScalePx(178), toScalePx(178))

                textView {
                    text = ""
                    setTextSize(TypedValue.COMPLEX_UNIT_PX, toScalePx(20).toFloat())
                    textColorResource = R.color.color_6a7
                }.lparams {
                    topMargin = toScalePx(5)
                }

            }.lparams {
                // Both alignments together pin the QR block to the bottom-right corner, with
                // margins mirroring the left block's 35-unit bottom margin.
                alignParentRight()
                alignParentBottom()
                rightMargin = toScalePx(40)
                bottomMargin = toScalePx(35)
            }

        }

    }

    private fun getTitle(): String {
        val title = mBuildData.title ?: ""

        // Truncation to 12 characters runs before the HTML conversion, so any markup characters
        // count toward the limit.
        return Tools.htmlToText("${getMaxPrefix(title, 12)}").toString()
    }

    private fun getSubTitle(): String {
        val stuName = mBuildData.student?.name ?: ""
        return "${getMaxPrefix(stuName, 10)}"
    }

    /**
     * Random.nextInt(1, 4) yields 1, 2 or 3. Picks 1 and 2 give a two-line bubble (height 108, top
     * margin 58), and 3 falls to the else branch with a three-line text (height 151, top margin
     * 30).
     */
    private fun getBubbleParams(): Array<Any> {
        val stuName = mBuildData.student?.name ?: ""

        val prefix = getMaxPrefix(stuName, 10)
        val random = Random.nextInt(1, 4)
        return when (random) {
            1 -> {
                arrayOf(108, 58, "${prefix}\n“创作我的故事，等待与你分享。”")
            }
            2 -> {
                arrayOf(108, 58, "${prefix}\n“用我的创作，标记我的成长记录。”")
            }
            else -> arrayOf(151, 30, "${prefix}\n“嗨！在吗？\n我发布新作品啦，快来围观吧！”")
        }
    }

    /**
     * Strings shorter than maxLength are returned unchanged, and an empty string stays empty. At
     * or above the limit, the first maxLength characters get "..." appended, so a 10-character
     * name with limit 10 becomes 13 characters.
     */
    private fun getMaxPrefix(text: String, maxLength: Int): String {
        return if (text.length < maxLength) {
            text
        } else {
            "${text.substring(0, maxLength)}..."
        }
    }

    private fun getCallOut1(): String {
        val res = mBuildData.callOut1
        // A null or blank callOut1 falls back to the poster_bottom_callout1 string resource.
        return if (res?.isNotBlank() == true) {
            res
        } else {
            ResourceUtil.getString(context, R.string.poster_bottom_callout1, arrayOf<Any>())
        }
    }

    private fun getCallOut2(): String {
        val res = mBuildData.callOut2
        // Same fallback rule as getCallOut1, using poster_bottom_callout2.
        return if (res?.isNotBlank() == true) {
            res
        } else {
            ResourceUtil.getString(context, R.string.poster_bottom_callout2, arrayOf<Any>())
        }
    }

    private fun getQrCodeBitmap(): Bitmap {
        return mBuildData.qrCodeBitmap ?: BitmapFactory.decodeResource(resources, R.mipmap.ic_qrcode)
    }

    private fun setAvatarPhoto(avatarIv: ImageView) {
        if (mBuildData.stuAvatarBitmap != null) {
            avatarIv.imageBitmap = mBuildData.stuAvatarBitmap
        } else {
            val stuSex = mBuildData.student
            // A female icon is shown only when a student exists and isMale is false. A missing
            // student gets the male icon.
            if (stuSex != null && !stuSex.isMale) {
                avatarIv.imageResource = R.mipmap.ic_female
            } else {
                avatarIv.imageResource = R.mipmap.ic_male
            }
        }
    }

    /**
     * The product is truncated toward zero; with sizeScale 1.653, toScalePx(33) gives 54 px.
     */
    private fun toScalePx(size: Int): Int {
        return (size * sizeScale).toInt()
    }

}
