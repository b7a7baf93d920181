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
import q.c.a.b0
import q.c.a.j0
import q.c.a.v
import q.c.a.x

class ClassActivityUI: AnkoComponent<ClassActivity>{
    internal var userNameTv:TextView? = null
    lateinit var frameLayout:FrameLayout
    internal fun getQrCodeIv(ctx: Context, unit: () -> Unit):ImageView {
        return ImageView(ctx).apply {
            layoutParams = LinearLayout.LayoutParams(qrCodeIconSize(), qrCodeIconSize()).apply {
                rightMargin = qrCodeIconMarginRight()
            }
            j0.a(this, R.mipmap.base_icon_qrcode_gray)
            setOnClickListener {
                unit()
            }
        }

    }


    override fun createView(ui: AnkoContext<ClassActivity>): View {
        with(ui){
            frameLayout(){
                x.a(this,R.color.color_f8f9)
                frameLayout=frameLayout {
                    id=newViewId()
                }.apply {
                    layoutParams = FrameLayout.LayoutParams(v.a(),v.a())
                }

            }
        }
        return ui.view
    }

    internal fun getNameTv(ctx: Context,unit:()->Unit):View {
        return with(ctx){
            linearLayout(){
               layoutParams = ViewGroup.LayoutParams(v.b(), nameBarHeight())
                gravity = Gravity.CENTER_VERTICAL
                orientation= LinearLayout.HORIZONTAL
                x.d(this,b0.b(context, 12))
                x.i(this,b0.b(context, 4))
                x.b(this,b0.b(context, 4))
                x.h(this,b0.b(context, 12))
                j0.b(this,R.drawable.bg_corner_white_stoken_divider_20)
                imageView{
                    j0.a(this, R.mipmap.ic_person_sel)
                    scaleType=ImageView.ScaleType.FIT_XY
                }.lparams(personIconWidth(),personIconHeight()){

                }
                userNameTv=textView{
                    setTextSize(TypedValue.COMPLEX_UNIT_PX,nameTextSize())
                    j0.a(this, true)
                    includeFontPadding=false
                    maxWidth= nameMaxWidth()
                    ellipsize = TextUtils.TruncateAt.END
                    x.c(this,R.color.color_2b3)
                }.apply {
                    layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.WRAP_CONTENT).apply {
                        leftMargin=nameMarginLeft()
                    }
                }
                imageView{
                    j0.a(this, R.mipmap.ic_xiala)
                }.lparams(b0.b(context, 12),b0.b(context, 6)){
                    leftMargin=b0.b(context, 5)
                }

            }.apply {
                    setOnClickListener{
                        unit()
                    }
                layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,LinearLayout.LayoutParams.WRAP_CONTENT).apply {
                    leftMargin=b0.b(ctx, 10)
                }
            }
        }
    }
}
