/*
 * Forwards every click to clickCheckUpdate on the AnkoContext owner, which must be a SetActivity
 * for the cast to succeed.
 */
package com.alteto.tomato.art.module.user

import android.view.View
import org.jetbrains.anko.AnkoContext

class SetActivityUIFifthClickListener(
  private val ankoContext: AnkoContext<*>,
  private val ui: SetActivityUI
) : View.OnClickListener {

  override fun onClick(view: View) {
    (ankoContext.owner as SetActivity).clickCheckUpdate()
  }
}
