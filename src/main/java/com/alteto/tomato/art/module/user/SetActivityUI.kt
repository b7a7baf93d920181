/*
 * Builds the settings screen with Anko: a scroll view holding a column of SetOptionView rows, each
 * added through the local option helper, and a centred line with two agreement links. createView
 * assigns cacheView and protocolTv, so refresh and anything else that reads them must run after
 * the view exists. refresh reads the cache size from CacheUtil, writes it into the cache row, and
 * stores in that row's tag whether there is anything to clear.
 */
package com.alteto.tomato.art.module.user

import android.content.Context
import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView
import app.platform.util.AppVersionProvider
import com.alteto.library.autosize.normalMargin
import com.alteto.library.autosize.pagePadding
import com.alteto.tomato.art.R
import com.alteto.tomato.art.utils.CacheUtil
import org.jetbrains.anko.AnkoComponent
import org.jetbrains.anko.AnkoContext
import org.jetbrains.anko.backgroundColorResource
import org.jetbrains.anko.horizontalPadding
import org.jetbrains.anko.matchParent
import org.jetbrains.anko.scrollView
import org.jetbrains.anko.textView
import org.jetbrains.anko.verticalLayout
import org.jetbrains.anko.wrapContent
import java.util.Locale

/**
 * The settings page: one row per option (address, feedback, share, delete account, update, cache, logout)
 * and the agreement links under them.
 */
class SetActivityUI : AnkoComponent<SetActivity> {

    /** A settings row: its name on the left, a value (version, cache size) on the right. */
    class SetOptionView(ctx: Context, title: String) : LinearLayout(ctx) {
        val titleTv = TextView(ctx)
        val valueTv = TextView(ctx)

        init {
            orientation = HORIZONTAL
            gravity = Gravity.CENTER_VERTICAL
            horizontalPadding = pagePadding()
            titleTv.text = title
            titleTv.setTextColor(Color.parseColor("#333333"))
            valueTv.setTextColor(Color.parseColor("#999999"))
            // The title has zero width and weight 1, so it takes all the space the value text
            // leaves. This keeps the value pinned to the right edge.
            addView(titleTv, LayoutParams(0, wrapContent, 1f))
            addView(valueTv, LayoutParams(wrapContent, wrapContent))
        }
    }

    /**
     * Assigned only inside createView. Reading it earlier, for example through refresh, throws
     * UninitializedPropertyAccessException.
     */
    lateinit var cacheView: SetOptionView
        private set

    lateinit var protocolTv: TextView
        private set

    override fun createView(ui: AnkoContext<SetActivity>) = with(ui) {
        val activity = owner
        scrollView {
            backgroundColorResource = R.color.pageBackgroundGray
            verticalLayout {
                // Adds a full-width row to this column with the given top margin. The default of 1
                // pixel leaves a one-pixel gap between consecutive rows; rows that start a group
                // pass normalMargin() instead.
                fun option(title: Int, listener: android.view.View.OnClickListener, top: Int = 1): SetOptionView {
                    val view = SetOptionView(ctx, ctx.getString(title))
                    addView(view)
                    view.lparams(matchParent, wrapContent) { topMargin = top }
                    SetActivityUIOptionViewStyleClosure(view)
                    view.setOnClickListener(listener)
                    return view
                }
                option(R.string.user_set_option_address, SetActivityUIFirstClickListener(ui, this@SetActivityUI), normalMargin())
                option(R.string.user_set_option_feedback, SetActivityUISecondClickListener(ui, this@SetActivityUI))
                option(R.string.user_set_option_share, SetActivityUIThirdClickListener(ui, this@SetActivityUI))
                option(R.string.user_set_option_write_off, SetActivityUIFourthClickListener(ui, this@SetActivityUI))
                // The update row's value shows the app's version name with a "V" in front.
                option(R.string.user_set_option_update, SetActivityUIFifthClickListener(ui, this@SetActivityUI), normalMargin())
                    .valueTv.text = "V" + AppVersionProvider.getVersionName(ctx)
                // Kept so that refresh can later update this row's value and tag.
                cacheView = option(R.string.user_set_option_cache, SetActivityUICacheClickListener(ui, this@SetActivityUI))
                option(R.string.user_set_option_logout, SetActivityUISixthClickListener(ui, this@SetActivityUI), normalMargin())
                    .titleTv.setTextColor(Color.parseColor("#FF5A5A"))

                val user = ctx.getString(R.string.login_user_agreement)
                val privacy = ctx.getString(R.string.login_user_private_agreement)
                // Each name is wrapped in 《 and 》, so each link span must cover the name length
                // plus 2 characters.
                val text = "《$user》和《$privacy》"
                protocolTv = textView {
                    gravity = Gravity.CENTER
                    // LinkMovementMethod lets clickable spans set on this TextView receive taps;
                    // without it they would not react.
                    movementMethod = LinkMovementMethod.getInstance()
                    setText(SpannableString(text).apply {
                        // The first span runs from 0 to user.length + 2, covering 《user》. For a
                        // 4-character name that is indices 0 to 6 (exclusive): 《 at 0, the name at
                        // 1–4, 》 at 5.
                        setSpan(SetActivityUIRedLinkSpan(activity, text, user, privacy, activity),
                                0, user.length + 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                        // The second span ends at the text's end and starts privacy.length + 2
                        // before it. With two 4-character names the text is 13 long, so the span
                        // starts at 13 - 4 - 2 = 7. The 和 at index 6 stays plain.
                        setSpan(SetActivityUIAltLinkSpan(activity, text, user, privacy, activity),
                                text.length - privacy.length - 2, text.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    })
                }.lparams(matchParent, wrapContent) { topMargin = normalMargin() * 2 }
            }
        }
    }

    /** Shows the size of the cache; the cache row clears it only when there is some (its tag). */
    fun refresh() {
        // Values above 0 show in megabytes with two decimals; for example 3,145,728 gives "3.00M".
        // Locale.US keeps the decimal point a dot on every device locale.
        val size = CacheUtil.getCacheSize()
        // The tag is false for zero or negative sizes, which also blanks the value text.
        cacheView.tag = size > 0
        cacheView.valueTv.text = if (size > 0) String.format(Locale.US, "%.2fM", size / 1024f / 1024f) else ""
    }
}
