package com.alteto.tomato.art.module.user

import android.view.View
import com.alteto.tomato.art.config.Gender
import q.c.a.j_2

class MaleClickListener(val ctx: j_2, val editStyle: (View) -> Unit, val genderStyle: (View) -> Unit, val tipStyle: (View) -> Unit, val ui: StudentActivityUI): View.OnClickListener {
    override fun onClick(v: View?) {
        (ctx.k() as AbsStudentActivity).selectGender(Gender.MALE)

    }
}
