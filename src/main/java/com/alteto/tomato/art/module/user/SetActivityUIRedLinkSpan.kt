/*
 * Turns a stretch of text into a tappable link: a tap calls clickUserProtocol on the owner
 * activity, and the link is drawn in light red without an underline.
 */
package com.alteto.tomato.art.module.user

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import app.util.getColorCompat
import com.alteto.tomato.art.R

/**
 * Red, non-underlined link that opens the user agreement.
 */
class SetActivityUIRedLinkSpan(
  private val activity: SetActivity,
  private val text: String,
  private val text2: String,
  private val text3: String,
  private val owner: SetActivity
) : ClickableSpan() {
  override fun onClick(widget: View) {
    owner.clickUserProtocol()
  }

  /**
   * Runs each time the span is drawn and replaces the default link paint.
   */
  override fun updateDrawState(ds: TextPaint) {
    ds.color = activity.getColorCompat(R.color.light_red)
    ds.isUnderlineText = false
  }
}
