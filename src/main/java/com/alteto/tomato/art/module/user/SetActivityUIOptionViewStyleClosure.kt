/*
 * Acts as a shared styling function for SetOptionView rows. It sets each row to full width, the
 * autosize item height and a white background.
 */
package com.alteto.tomato.art.module.user

import android.view.View
import com.alteto.library.autosize.itemHeight
import com.alteto.tomato.art.R
import org.jetbrains.anko.backgroundColorResource
import org.jetbrains.anko.matchParent

/**
 * Applies the common size and white background to option rows.
 */
object SetActivityUIOptionViewStyleClosure : (View) -> Unit {
  override fun invoke(view: View) {
    // Only SetOptionView instances are styled, and any other view passes through unchanged.
    when (view) {
      is SetActivityUI.SetOptionView -> view.apply {
        layoutParams.width = matchParent
        // The height comes from the autosize library, so all option rows get the same scaled
        // height.
        layoutParams.height = itemHeight()
        backgroundColorResource = R.color.white
      }
    }
  }
}
