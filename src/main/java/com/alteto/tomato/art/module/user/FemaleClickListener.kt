/*
 * Selects Gender.FEMALE on a tap by casting the AnkoContext owner to AbsStudentActivity and
 * calling selectGender. An owner of any other type throws ClassCastException.
 */
package com.alteto.tomato.art.module.user

import android.view.View
import com.alteto.tomato.art.config.Gender
import org.jetbrains.anko.AnkoContext

class FemaleClickListener(val ctx: AnkoContext<*>, val editStyle: (View) -> Unit, val genderStyle: (View) -> Unit, val tipStyle: (View) -> Unit, val ui: StudentActivityUI): View.OnClickListener {
    override fun onClick(v: View?) {
        (ctx.owner as AbsStudentActivity).selectGender(Gender.FEMALE)

    }
}
