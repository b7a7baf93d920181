/*
 * Supplies the aspect-ratio tabs for the photo frame screen, one zooming title per ratio with no
 * indicator line. Tapping a tab moves the indicator and makes the fragment select and preview that
 * ratio.
 */
package com.alteto.tomato.art.module.classa.fragment

import org.jetbrains.anko.horizontalPadding
import android.content.Context
import com.alteto.library.autosize.getAsApplication2
import app.autosize.ptToPx
import app.util.ResourceUtil
import com.alteto.tomato.art.R
import com.alteto.tomato.art.module.classa.entity.PhotoFrameAspectRatio
import com.alteto.tomato.art.widget.magicIndicator.ZoomPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView

class PhotoFrameTabAdapter(private val fragment: PhotoFrameFragment, private val ratios: List<PhotoFrameAspectRatio>) : CommonNavigatorAdapter() {
    override fun getCount(): Int = ratios.size

    override fun getTitleView(context: Context?, index: Int): IPagerTitleView {
        // Uses the fragment's context instead of the nullable context parameter.
        return ZoomPagerTitleView(fragment.contextOf).apply {
            text = ratios[index].tabContent
            // Sizes are given in pt and turned into px; the selected text at 32 is larger than the
            // normal 26, which gives the zoom effect.
            horizontalPadding = getAsApplication2().ptToPx(30)
            setNormalColor(ResourceUtil.getColor(this.context, R.color.color_99, null))
            setSelectedColor(ResourceUtil.getColor(this.context, R.color.color_66, null))
            setNormalTextSize(getAsApplication2().ptToPx(26))
            setSelectedTextSize(getAsApplication2().ptToPx(32))
            setOnClickListener {
                fragment.binding.indicator.onPageSelected(index)
                // Passes needPreview true and isInit false, marking this as a user change rather
                // than the initial setup.
                fragment.selectRatio(ratios[index], null, needPreview = true, isInit = false)
            }
        }
    }

    /**
     * Returning null means no indicator line is drawn under the tabs.
     */
    override fun getIndicator(context: Context?): IPagerIndicator? = null
}
