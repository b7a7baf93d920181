package app.enummap

import android.text.InputFilter
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import com.alteto.library.autosize.buttonHeightPt
import com.alteto.library.autosize.buttonTextSizePt
import com.alteto.library.autosize.buttonTopMarginPt
import com.alteto.library.autosize.contactSpacingPt
import com.alteto.library.autosize.editTextSizePt
import com.alteto.library.autosize.pagePaddingPt
import com.alteto.library.autosize.pageVerticalPaddingPt
import com.alteto.library.autosize.tipTextSizePt
import com.alteto.library.autosize.tipTopMarginPt
import com.alteto.tomato.art.R
import com.alteto.tomato.art.module.user.FeedbackActivity
import org.jetbrains.anko.`$$Anko$Factories$CustomViews`
import org.jetbrains.anko.`$$Anko$Factories$Sdk25View`
import org.jetbrains.anko.AnkoComponent
import org.jetbrains.anko.AnkoContext
import org.jetbrains.anko.internals.AnkoInternals
import q.c.a.j0
import q.c.a.v
import q.c.a.x

class FeedbackUi : AnkoComponent<FeedbackActivity> {
    internal var contactEt: EditText? = null
    internal var contentEt : EditText? = null

    override fun createView(ui: AnkoContext<FeedbackActivity>): View {
        val createLayout = `$$Anko$Factories$CustomViews`.d.c()
        val createView = createLayout.invoke(AnkoInternals.b_3.a(AnkoInternals.b_3.a(ui), 0))
        x.c(createView, pagePaddingPt())
        x.j(createView, pageVerticalPaddingPt())
        x.a(createView, R.color.pageBackgroundGray)

        contentEt = `$$Anko$Factories$Sdk25View`.Y.l().invoke(AnkoInternals.b_3.a(AnkoInternals.b_3.a(createView), 0))
            .apply {
                j0.c(this, 5)
                pagePaddingPt().let { pt ->
                    setPadding(pt, pt, pt, pt)
                }
                setTextSize(TypedValue.COMPLEX_UNIT_PX, editTextSizePt().toFloat())
                gravity = Gravity.START or Gravity.TOP
                filters = arrayOf(InputFilter.LengthFilter(500))
                // The casts pick the View overloads of these helpers
                x.a(this as View, com.android.gym.player.R.color.white)
                j0.a(this, R.string.user_feedback_edit_content_hint)
                j0.b(this as View, R.drawable.base_edittext_background_white_pt10)
            }.also { AnkoInternals.b_3.a(createView, it) }
            .also {
                val lparam = LinearLayout.LayoutParams(v.a(), v.b())
                it.layoutParams = lparam
            }

        `$$Anko$Factories$Sdk25View`.Y.M().invoke(AnkoInternals.b_3.a(AnkoInternals.b_3.a(createView), 0))
            .apply {
                setTextSize(TypedValue.COMPLEX_UNIT_PX, tipTextSizePt().toFloat())
                j0.a(this, true)
                maxLines = 1
                j0.f(this, R.string.user_feedback_edit_contact_method_tip)
                x.c(this, R.color.user_feedback_contact_method_tip_text_color)
            }.also { AnkoInternals.b_3.a(createView, it) }
            .let {
                val lparam = LinearLayout.LayoutParams(v.a(), v.b())
                lparam.topMargin = tipTopMarginPt()
                it.layoutParams = lparam
            }

        contactEt = `$$Anko$Factories$Sdk25View`.Y.l().invoke(AnkoInternals.b_3.a(AnkoInternals.b_3.a(createView), 0))
            .apply {
                x.c(this as View, pagePaddingPt())
                x.j(this, contactSpacingPt())
                maxLines = 1
                j0.a(this, true)
                setTextSize(TypedValue.COMPLEX_UNIT_PX, editTextSizePt().toFloat())
                filters = arrayOf(InputFilter.LengthFilter(30))
                j0.b(this as View, R.drawable.base_edittext_background_white_pt10)
            }.also { AnkoInternals.b_3.a(createView, it) }
            .also {
                val lparam = LinearLayout.LayoutParams(v.a(), v.b())
                lparam.topMargin = contactSpacingPt()
                it.layoutParams = lparam
            }

        `$$Anko$Factories$Sdk25View`.Y.M().invoke(AnkoInternals.b_3.a(AnkoInternals.b_3.a(createView), 0))
            .apply {
                gravity = Gravity.CENTER
                setTextSize(TypedValue.COMPLEX_UNIT_PX, buttonTextSizePt().toFloat())
                j0.f(this, R.string.submit)
                x.c(this, com.android.gym.player.R.color.white)
                j0.b(this as View, R.drawable.button_gradient_background_pt10)
            }.also { AnkoInternals.b_3.a(createView, it) }
            .also {
                val lparam = LinearLayout.LayoutParams(v.a(), buttonHeightPt())
                lparam.topMargin = buttonTopMarginPt()
                it.layoutParams = lparam
            }.setOnClickListener {
                ui.owner.submit(it)
            }

        AnkoInternals.b_3.a(ui, createView)
        val layout = createView as LinearLayout
        return ui.view
    }
}
