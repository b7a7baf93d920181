package alnotix.widgets.guide

import android.view.View
import androidx.fragment.app.Fragment
import com.app.hubert.guide.model.HighLight
import com.alteto.library.autosize.u1
import alnotix.constants.Constants
import com.alteto.module.alnotix.R
import app.util.ResourceUtil
import f.g.a.a.b
import f.g.a.a.f.a

class GuideAddPhotoFrame {


    // 防止实例化
    init {
        throw Error("不能初始化该类！");
    }

    companion object {

        fun show(fragment: Fragment, targetView: View) {
            b.a(fragment)
                .a(Constants.guideAddPhotoFrameFlag)
                .a(1)
                .a(createGuideBuilder(targetView))
                .b()
        }

        private fun createGuideBuilder(view: View): a {
            return a.k().a(true)
                .a(
                    ResourceUtil.getColor(view.context, R.color.black_trans_60)
                )
                .a(view, HighLight.Shape.CIRCLE, u1())
                .a(R.layout.guide_add_photo_frame_layout)
        }
    }

}
