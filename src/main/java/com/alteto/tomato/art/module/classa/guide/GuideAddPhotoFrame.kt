/*
 * Shows a guide overlay that dims the screen, circles a target view and shows the
 * guide_add_photo_frame_layout page. The class cannot be constructed; show is the only entry
 * point.
 */
package com.alteto.tomato.art.module.classa.guide

import android.view.View
import androidx.fragment.app.Fragment
import com.app.hubert.guide.model.HighLight
import com.alteto.library.autosize.PT_59
import app.util.getColorCompat
import com.alteto.tomato.art.R
import com.app.hubert.guide.NewbieGuide
import com.app.hubert.guide.model.GuidePage

class GuideAddPhotoFrame private constructor() {

    companion object {

        fun show(fragment: Fragment, targetView: View) {
            // The label keys the stored show count, so setShowCounts(1) limits this guide to one
            // showing.
            NewbieGuide.with(fragment)
                .setLabel("sp_flag_guide_for_add_photo_frame")
                .setShowCounts(1)
                .addGuidePage(buildGuide(targetView))
                .show()
        }

        /**
         * A tap anywhere closes the page; PT_59 pads the circular highlight.
         */
        private fun buildGuide(view: View): GuidePage {
            return GuidePage.newInstance().setEverywhereCancelable(true)
                .setBackgroundColor(view.context.getColorCompat(R.color.black_trans_60))
                .addHighLight(view, HighLight.Shape.CIRCLE, PT_59)
                .setLayoutRes(R.layout.guide_add_photo_frame_layout)
        }
    }

    init {
        throw Error("不能初始化该类！")
    }
}
