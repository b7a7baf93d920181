/*
 * Handles a tap on the cache row. A view tagged true calls clickClearCache on the owning
 * SetActivity, and any other tag shows a cache-empty toast instead.
 */
package com.alteto.tomato.art.module.user

import android.content.Context
import android.view.View
import com.alteto.tomato.art.R
import org.jetbrains.anko.AnkoContext
import org.jetbrains.anko.toast

class SetActivityUICacheClickListener(
  private val ankoContext: AnkoContext<*>,
  private val ui: SetActivityUI
) : View.OnClickListener {

  /**
   * A null or non-Boolean tag is never equal to true, so it goes to the toast branch.
   */
  override fun onClick(view: View) {
    // The tag is true only when there is cache to clear
    if (view.tag == true) {
      (ankoContext.owner as SetActivity).clickClearCache()
    } else {
      (ankoContext.owner as Context).toast(R.string.user_set_toast_cache_empty)
    }
  }
}
