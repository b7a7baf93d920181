/*
 * Builds the brand-news screen in code. A vertical column holds the banner, a 44dp tab strip and a
 * view pager that takes the remaining height. A status view is stacked over the whole column in
 * the same FrameLayout. All parts are public fields for outside code to drive. TabAdapter supplies
 * the tab titles to the MagicIndicator and reports clicks by index.
 */
package com.alteto.tomato.art.module.find

import android.content.Context
import android.util.TypedValue
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.viewpager.widget.ViewPager
import app.util.ResourceUtil
import com.alteto.tomato.art.R
import com.alteto.tomato.art.extendview.BannerView
import com.alteto.tomato.art.widget.StatusView
import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView
import org.jetbrains.anko.dip

/**
 * 品牌动态页：上面是轮播图（[bannerLayout]），下面是栏目标签 [indicator] 与各栏目的分页 [viewPager]（[contentLayout]）；
 * 盖在上面的 [statusView] 显示加载中、空数据与网络错误。
 */
class BrandDyFragmentUI(context: Context) : FrameLayout(context) {

    val bannerView = BannerView(context)

    val bannerLayout = FrameLayout(context).apply { addView(bannerView) }

    val indicator = MagicIndicator(context)

    /**
     * A ViewPager that hosts fragment pages needs a view id; generateViewId provides a unique one.
     */
    val viewPager = ViewPager(context).apply { id = View.generateViewId() }

    val contentLayout = LinearLayout(context).apply {
        orientation = LinearLayout.VERTICAL
        addView(bannerLayout, LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        addView(indicator, LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, context.dip(44)))
        // A height of 0 with weight 1 makes the pager fill whatever the banner and tabs leave.
        addView(viewPager, LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, 0, 1f))
    }

    val statusView = StatusView(context)

    init {
        addView(contentLayout, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        // Added last, so the status view draws over the content and covers it while visible.
        addView(statusView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
    }

    /** 栏目标签：点击第几个标签调用 [onClick] */
    class TabAdapter(private val titles: List<String>, private val onClick: (Int) -> Unit) : CommonNavigatorAdapter() {

        /**
         * The tab count follows the title list, so an empty list gives no tabs.
         */
        override fun getCount(): Int = titles.size

        override fun getTitleView(context: Context, index: Int): IPagerTitleView =
            ColorTransitionPagerTitleView(context).apply {
                text = titles[index]
                setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
                normalColor = ResourceUtil.getColor(context, R.color.color_6a7)
                selectedColor = ResourceUtil.getColor(context, R.color.orange)
                // Each tab passes its own index to onClick. Switching pages is left to that
                // callback.
                setOnClickListener { onClick(index) }
            }

        /**
         * A LinePagerIndicator with the library's default settings.
         */
        override fun getIndicator(context: Context): IPagerIndicator = LinePagerIndicator(context)
    }
}
