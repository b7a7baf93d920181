/*
 * Handles a back tap by casting the AnkoContext owner to AbsStudentActivity and calling back(). If
 * the owner is any other type, the cast throws ClassCastException.
 */
package com.alteto.tomato.art.module.user

import android.view.View
import org.jetbrains.anko.AnkoContext

class BackClickListener(val firstId: Int, val secondId: Int, val ctx: AnkoContext<*>, val editStyle: (View) -> Unit, val genderStyle: (View) -> Unit, val tipStyle: (View) -> Unit, val ui: StudentActivityUI): View.OnClickListener {
    override fun onClick(v: View?) {
        (ctx.owner as AbsStudentActivity).back()

    }
}
