package com.alteto.tomato.art.module.classa.guide

import android.view.View
import androidx.fragment.app.Fragment
import com.app.hubert.guide.model.HighLight
import com.alteto.library.autosize.PT_59
import app.util.getColorCompat
import com.alteto.tomato.art.R
import f.g.a.a.b

class GuideAddPhotoFrame private constructor() {

    companion object {

        fun show(fragment: Fragment, targetView: View) {
            b.a(fragment)
                .a("sp_flag_guide_for_add_photo_frame")
                .a(1)
                .a(buildGuide(targetView))
                .b()
        }

        private fun buildGuide(view: View): f.g.a.a.f.a {
            return f.g.a.a.f.a.k().a(true)
                .a(view.context.getColorCompat(R.color.black_trans_60))
                .a(view, HighLight.Shape.CIRCLE, PT_59)
                .a(R.layout.guide_add_photo_frame_layout)
        }
    }

    init {
        throw Error("不能初始化该类！")
    }
}
