/*
 * Shows a newbie guide over a fragment that dims the screen, circles a target view and lays a
 * guide layout on top. show builds a single page with createGuideBuilder and registers it under
 * the photo-frame preference label with a show count of 1, so the guide library can track how
 * often it has appeared under that label.
 */
package alnotix.widgets.guide

import android.view.View
import androidx.fragment.app.Fragment
import com.app.hubert.guide.model.HighLight
import com.alteto.library.autosize.u1
import alnotix.constants.Constants
import com.alteto.module.alnotix.R
import app.util.ResourceUtil
import com.app.hubert.guide.NewbieGuide
import com.app.hubert.guide.model.GuidePage

class GuideAddPhotoFrame {


    // 防止实例化
    init {
        // Construction always throws, so callers use only the companion's show.
        throw Error("不能初始化该类！");
    }

    companion object {

        fun show(fragment: Fragment, targetView: View) {
            NewbieGuide.with(fragment)
                .setLabel(Constants.guideAddPhotoFrameFlag)
                .setShowCounts(1)
                .addGuidePage(createGuideBuilder(targetView))
                .show()
        }

        private fun createGuideBuilder(view: View): GuidePage {
            // A tap anywhere dismisses the page, and the dim color is resolved through the target
            // view's context.
            return GuidePage.newInstance().setEverywhereCancelable(true)
                .setBackgroundColor(
                    ResourceUtil.getColor(view.context, R.color.black_trans_60)
                )
                .addHighLight(view, HighLight.Shape.CIRCLE, u1())
                .setLayoutRes(R.layout.guide_add_photo_frame_layout)
        }
    }

}
