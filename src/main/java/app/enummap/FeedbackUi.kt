/*
 * Builds the feedback screen in code for its owning activity: a vertical LinearLayout holding a
 * five-line content field, a one-line tip label, a one-line contact field and a submit button, in
 * that order. Each child is made by an Anko factory from the layout's context, added to the
 * layout, and then given its own LinearLayout params. The two input fields are kept in properties
 * so the owner can read them after the view exists. The button's click hands off to the owner's
 * submit. Sizes come from the autosize helpers and are applied as raw pixel values.
 */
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
import org.jetbrains.anko.backgroundColorResource
import org.jetbrains.anko.backgroundResource
import org.jetbrains.anko.hintResource
import org.jetbrains.anko.horizontalPadding
import org.jetbrains.anko.lines
import org.jetbrains.anko.matchParent
import org.jetbrains.anko.singleLine
import org.jetbrains.anko.textColorResource
import org.jetbrains.anko.textResource
import org.jetbrains.anko.verticalPadding
import org.jetbrains.anko.wrapContent

class FeedbackUi : AnkoComponent<FeedbackActivity> {
    /**
     * Set only by createView, so it stays null until the view has been built.
     */
    internal var contactEt: EditText? = null
    /**
     * Also assigned in createView; reading it earlier gives null.
     */
    internal var contentEt : EditText? = null

    override fun createView(ui: AnkoContext<FeedbackActivity>): View {
        val createLayout = `$$Anko$Factories$CustomViews`.VERTICAL_LAYOUT_FACTORY
        // Theme id 0 asks Anko for no extra theme wrapper, so the children inherit the context's
        // current theme.
        val createView = createLayout.invoke(AnkoInternals.wrapContextIfNeeded(AnkoInternals.getContext(ui), 0))
        createView.horizontalPadding = pagePaddingPt()
        createView.verticalPadding = pageVerticalPaddingPt()
        createView.backgroundColorResource = R.color.pageBackgroundGray

        // Multi-line content field, five lines tall, whose text the owner reads through contentEt.
        contentEt = `$$Anko$Factories$Sdk25View`.EDIT_TEXT.invoke(AnkoInternals.wrapContextIfNeeded(AnkoInternals.getContext(createView), 0))
            .apply {
                this.lines = 5
                pagePaddingPt().let { pt ->
                    setPadding(pt, pt, pt, pt)
                }
                // The px unit means the helper's number is used as pixels, with no sp scaling
                // applied.
                setTextSize(TypedValue.COMPLEX_UNIT_PX, editTextSizePt().toFloat())
                // Puts the text and hint in the top-left corner, so a short entry does not sit
                // vertically centred in the tall box.
                gravity = Gravity.START or Gravity.TOP
                // Caps the content at 500 characters, and typing or pasting beyond that is cut
                // off.
                filters = arrayOf(InputFilter.LengthFilter(500))
                // The casts pick the View overloads of these helpers
                this.backgroundColorResource = com.android.gym.player.R.color.white
                this.hintResource = R.string.user_feedback_edit_content_hint
                this.backgroundResource = R.drawable.base_edittext_background_white_pt10
            }.also { AnkoInternals.addView(createView, it) }
            .also {
                // Full width, with a height taken from the five-line content. These params replace
                // the defaults that addView gave the field.
                val lparam = LinearLayout.LayoutParams(matchParent, wrapContent)
                it.layoutParams = lparam
            }

        // Tip label between the two fields. No reference to it is kept, so its text cannot be
        // changed later.
        `$$Anko$Factories$Sdk25View`.TEXT_VIEW.invoke(AnkoInternals.wrapContextIfNeeded(AnkoInternals.getContext(createView), 0))
            .apply {
                setTextSize(TypedValue.COMPLEX_UNIT_PX, tipTextSizePt().toFloat())
                this.singleLine = true
                maxLines = 1
                this.textResource = R.string.user_feedback_edit_contact_method_tip
                this.textColorResource = R.color.user_feedback_contact_method_tip_text_color
            }.also { AnkoInternals.addView(createView, it) }
            .let {
                val lparam = LinearLayout.LayoutParams(matchParent, wrapContent)
                // The top margin separates the tip from the content field above it.
                lparam.topMargin = tipTopMarginPt()
                it.layoutParams = lparam
            }

        // Single-line contact field, limited to 30 characters below.
        contactEt = `$$Anko$Factories$Sdk25View`.EDIT_TEXT.invoke(AnkoInternals.wrapContextIfNeeded(AnkoInternals.getContext(createView), 0))
            .apply {
                this.horizontalPadding = pagePaddingPt()
                // The vertical padding reuses the contact spacing value, which is also the field's
                // top margin.
                this.verticalPadding = contactSpacingPt()
                maxLines = 1
                this.singleLine = true
                setTextSize(TypedValue.COMPLEX_UNIT_PX, editTextSizePt().toFloat())
                filters = arrayOf(InputFilter.LengthFilter(30))
                this.backgroundResource = R.drawable.base_edittext_background_white_pt10
            }.also { AnkoInternals.addView(createView, it) }
            .also {
                val lparam = LinearLayout.LayoutParams(matchParent, wrapContent)
                lparam.topMargin = contactSpacingPt()
                it.layoutParams = lparam
            }

        // The submit button is a centred TextView with a gradient drawable as its background, not
        // a Button widget.
        `$$Anko$Factories$Sdk25View`.TEXT_VIEW.invoke(AnkoInternals.wrapContextIfNeeded(AnkoInternals.getContext(createView), 0))
            .apply {
                gravity = Gravity.CENTER
                setTextSize(TypedValue.COMPLEX_UNIT_PX, buttonTextSizePt().toFloat())
                this.textResource = R.string.submit
                this.textColorResource = com.android.gym.player.R.color.white
                this.backgroundResource = R.drawable.button_gradient_background_pt10
            }.also { AnkoInternals.addView(createView, it) }
            .also {
                // Unlike the fields, the button has a fixed pixel height taken from
                // buttonHeightPt.
                val lparam = LinearLayout.LayoutParams(matchParent, buttonHeightPt())
                lparam.topMargin = buttonTopMarginPt()
                it.layoutParams = lparam
            }.setOnClickListener {
                // Passes the clicked view to the activity, which handles the submission.
                ui.owner.submit(it)
            }

        // Attaching the root to the AnkoContext is what makes ui.view return it on the return
        // line.
        AnkoInternals.addView(ui, createView)
        val layout = createView as LinearLayout
        return ui.view
    }
}
