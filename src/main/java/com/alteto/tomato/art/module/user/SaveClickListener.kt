package com.alteto.tomato.art.module.user

import android.view.View
import q.c.a.j_2

class SaveClickListener(val ctx: j_2, val editStyle: (View) -> Unit, val genderStyle: (View) -> Unit, val tipStyle: (View) -> Unit, val ui: StudentActivityUI): View.OnClickListener {
    override fun onClick(v: View?) {
        (ctx.k() as AbsStudentActivity).save()

    }
}
