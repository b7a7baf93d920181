/*
 * Builds the screen's views with Anko. createView makes a coloured root frame holding one
 * full-size inner frame, which it keeps in frameLayout. Two factory methods return a QR-code icon
 * and a tappable name bar for the caller to place elsewhere, and each runs its callback on click.
 * userNameTv stays null until getNameTv runs, and frameLayout can only be read after createView.
 */
package app.classa.ui

import android.content.Context
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.alteto.library.autosize.nameBarHeight
import com.alteto.library.autosize.nameMarginLeft
import com.alteto.library.autosize.nameMaxWidth
import com.alteto.library.autosize.nameTextSize
import com.alteto.library.autosize.personIconHeight
import com.alteto.library.autosize.personIconWidth
import com.alteto.library.autosize.qrCodeIconMarginRight
import com.alteto.library.autosize.qrCodeIconSize
import com.alteto.library.common.extend.newViewId
import com.alteto.tomato.art.R
import com.alteto.tomato.art.module.classa.ClassActivity
import org.jetbrains.anko.AnkoComponent
import org.jetbrains.anko.AnkoContext
import org.jetbrains.anko.frameLayout
import org.jetbrains.anko.imageView
import org.jetbrains.anko.linearLayout
import org.jetbrains.anko.textView
import org.jetbrains.anko.backgroundColorResource
import org.jetbrains.anko.backgroundResource
import org.jetbrains.anko.bottomPadding
import org.jetbrains.anko.dip
import org.jetbrains.anko.imageResource
import org.jetbrains.anko.leftPadding
import org.jetbrains.anko.matchParent
import org.jetbrains.anko.rightPadding
import org.jetbrains.anko.singleLine
import org.jetbrains.anko.textColorResource
import org.jetbrains.anko.topPadding
import org.jetbrains.anko.wrapContent

class ClassActivityUI: AnkoComponent<ClassActivity>{
    /**
     * Set by getNameTv to the label inside the bar it builds. A second call replaces it with the
     * newer bar's label.
     */
    internal var userNameTv:TextView? = null
    /**
     * Assigned in createView, so reading it before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var frameLayout:FrameLayout
    /**
     * The layout params are LinearLayout ones, so the icon's size and right margin only take
     * effect inside a LinearLayout parent.
     */
    internal fun getQrCodeIv(ctx: Context, unit: () -> Unit):ImageView {
        return ImageView(ctx).apply {
            layoutParams = LinearLayout.LayoutParams(qrCodeIconSize(), qrCodeIconSize()).apply {
                rightMargin = qrCodeIconMarginRight()
            }
            this.imageResource = R.mipmap.base_icon_qrcode_gray
            setOnClickListener {
                unit()
            }
        }

    }


    /**
     * Only the inner frame is kept in a field. ui.view returns the outer root frame, the top-level
     * view added to this context.
     */
    override fun createView(ui: AnkoContext<ClassActivity>): View {
        with(ui){
            frameLayout(){
                this.backgroundColorResource = R.color.color_f8f9
                frameLayout=frameLayout {
                    id=newViewId()
                }.apply {
                    layoutParams = FrameLayout.LayoutParams(matchParent,matchParent)
                }

            }
        }
        return ui.view
    }

    internal fun getNameTv(ctx: Context,unit:()->Unit):View {
        return with(ctx){
            linearLayout(){
               layoutParams = ViewGroup.LayoutParams(wrapContent, nameBarHeight())
                gravity = Gravity.CENTER_VERTICAL
                orientation= LinearLayout.HORIZONTAL
                this.leftPadding = context.dip(12)
                this.topPadding = context.dip(4)
                this.bottomPadding = context.dip(4)
                this.rightPadding = context.dip(12)
                this.backgroundResource = R.drawable.bg_corner_white_stoken_divider_20
                imageView{
                    this.imageResource = R.mipmap.ic_person_sel
                    scaleType=ImageView.ScaleType.FIT_XY
                }.lparams(personIconWidth(),personIconHeight()){

                }
                // The label is created empty, and the caller fills it in through userNameTv.
                userNameTv=textView{
                    // The value from nameTextSize is applied as raw pixels, so density and
                    // font-scale settings do not scale it again.
                    setTextSize(TypedValue.COMPLEX_UNIT_PX,nameTextSize())
                    this.singleLine = true
                    includeFontPadding=false
                    // With singleLine and END ellipsizing, a name wider than nameMaxWidth is cut
                    // off and ends in an ellipsis.
                    maxWidth= nameMaxWidth()
                    ellipsize = TextUtils.TruncateAt.END
                    this.textColorResource = R.color.color_2b3
                }.apply {
                    layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.WRAP_CONTENT).apply {
                        leftMargin=nameMarginLeft()
                    }
                }
                imageView{
                    this.imageResource = R.mipmap.ic_xiala
                }.lparams(context.dip(12),context.dip(6)){
                    leftMargin=context.dip(5)
                }

            }.apply {
                    // The listener sits on the whole bar, so a tap on the icon, the name or the
                    // arrow runs the same callback.
                    setOnClickListener{
                        unit()
                    }
                // These LinearLayout params replace the ones set at the start of the block. The
                // bar must therefore go into a LinearLayout for its 10dp left margin to apply.
                layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,LinearLayout.LayoutParams.WRAP_CONTENT).apply {
                    leftMargin=ctx.dip(10)
                }
            }
        }
    }
}
