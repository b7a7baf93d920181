package app.ui.pager

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.viewpager.widget.PagerAdapter
import app.ui.binding.UserCertListBinding
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The tab screens (certificates, orders, favourites...) bind a MagicIndicator to their ViewPager this way. */
@RunWith(RobolectricTestRunner::class)
class TabIndicatorTest {
    private val normal = 0xff999999.toInt()
    private val selected = 0xffff8800.toInt()

    @Test
    fun tabClickSwitchesTheBoundPagerAndPagerSwitchMarksTheTab() {
        val ctx = RuntimeEnvironment.getApplication()
        val binding = UserCertListBinding.inflate(LayoutInflater.from(ctx))
        val titles = listOf("等级证书", "美术证书")
        binding.viewPager.adapter = object : PagerAdapter() {
            override fun getCount() = titles.size
            override fun isViewFromObject(view: View, obj: Any) = view === obj
            override fun instantiateItem(container: ViewGroup, position: Int): Any =
                TextView(container.context).also { container.addView(it) }
            override fun destroyItem(container: ViewGroup, position: Int, obj: Any) = container.removeView(obj as View)
        }
        val navigator = CommonNavigator(ctx)
        navigator.isAdjustMode = true
        navigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount() = titles.size
            override fun getTitleView(context: Context, index: Int): IPagerTitleView =
                ColorTransitionPagerTitleView(context).apply {
                    text = titles[index]
                    normalColor = normal
                    selectedColor = selected
                    setOnClickListener { binding.viewPager.currentItem = index }
                }
            override fun getIndicator(context: Context): IPagerIndicator =
                LinePagerIndicator(context).apply { mode = LinePagerIndicator.MODE_EXACTLY }
        }
        binding.indicator.navigator = navigator
        ViewPagerHelper.bind(binding.indicator, binding.viewPager)

        val first = navigator.getPagerTitleView(0) as TextView
        val second = navigator.getPagerTitleView(1) as TextView
        assertEquals(selected, first.currentTextColor)

        second.performClick()
        assertEquals(1, binding.viewPager.currentItem)
        assertEquals(selected, second.currentTextColor)
        assertEquals(normal, first.currentTextColor)

        binding.viewPager.currentItem = 0
        assertEquals(selected, first.currentTextColor)
        assertEquals(normal, second.currentTextColor)
    }
}
