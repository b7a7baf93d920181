/*
 * Home tab screen. onCreate inflates the binding, shows the current student, and loads the student
 * cards from HomeApi into a RecyclerView. It then builds a three-page pager (recommend, follow,
 * find) with a MagicIndicator tab strip bound to it. showStudent and loadCards read the binding,
 * so it is assigned first. EventBus observation starts last, with this activity passed in.
 */
package com.alteto.tomato.art.module.home

import app.common.EventBus
import android.content.Context
import android.os.Bundle
import android.util.TypedValue
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager.widget.ViewPager
import app.image.loadImage
import app.net.NetCallback
import app.net.TomatoNetClient
import app.platform.util.ActivityUtils
import app.session.SessionManager
import app.ui.base.FragmentListPagerAdapter
import app.ui.binding.HomeActivityBinding
import app.ui.dialog.StudentDialog
import app.util.ResourceUtil
import com.alteto.tomato.art.R
import com.alteto.tomato.art.base.BaseTabActivity
import com.alteto.tomato.art.entity.content.HomeCardContent
import com.alteto.tomato.art.module.find.BrandDyFragment
import com.alteto.tomato.art.module.home.fragment.HomeAttentionFragment
import com.alteto.tomato.art.module.home.fragment.HomeRecomFragment
import com.alteto.tomato.art.widget.recview.adapter.HomeCardAdapter
import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView

/**
 * 首页 Tab：当前学员信息与学员卡片（AI 课、课表中的课……），下面是首页的分页（关注的专辑……）
 */
class HomeActivity : BaseTabActivity() {

    lateinit var binding: HomeActivityBinding

    override fun getRefer(): String? = "home"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = HomeActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        showStudent()
        loadCards()
        initPages()
        EventBus.startObserve(this) // 首页随应用常驻：海报分享成功后统计并上报
    }

    /** 学员卡片：AI 课、课表中的课、混排课程 */
    private fun loadCards() {
        // The adapter is attached while empty, so the list is in place before the request returns.
        val adapter = HomeCardAdapter(this)
        binding.mRecView.layoutManager = LinearLayoutManager(this)
        binding.mRecView.adapter = adapter
        (TomatoNetClient.create(HomeApi) as HomeApi.Service).getHomeCards().enqueue(object : NetCallback<HomeCardContent>() {
            override fun onSuccess(content: HomeCardContent?) {
                // The response can arrive after the activity has been destroyed; in that case it
                // is dropped instead of touching dead views.
                if (ActivityUtils.isDestroyed(this@HomeActivity)) return
                // A null content or a null card list is passed on as an empty list, never as null.
                adapter.replaceAll(content?.cards ?: emptyList())
                adapter.notifyDataSetChanged()
            }
        })
    }

    /** 显示当前学员的名字与头像 */
    private fun showStudent() {
        val student = SessionManager.getCurrentStudent()
        // With no current student, the name is empty and no avatar is loaded.
        binding.mStuNameTv.text = student?.name ?: ""
        // The dialog gets the student as read here, possibly null; it is not read again on click.
        binding.mStudentPicIv.setOnClickListener { StudentDialog(this).bindStudent(student, null) }
        student?.avatar?.let {
            loadImage(this, binding.mStudentPicIv, it, R.mipmap.ic_person_sel, R.mipmap.ic_person_sel)
        }
    }

    /** 首页的分页与标签 */
    private fun initPages() {
        // Titles and fragments match by position: index 0 is recommend, 1 is follow, 2 is find.
        // The two lists must stay the same length, because the tab strip counts titles while the
        // pager counts fragments.
        val titles = listOf("推荐", "关注", "发现")
        val fragments = listOf<Fragment>(HomeRecomFragment.newInstance(), HomeAttentionFragment.newInstance(), BrandDyFragment.newInstance())
        // Found by id rather than through the binding, so both ids must exist in the layout set in
        // onCreate.
        val pager = findViewById<ViewPager>(R.id.mHomeViewPager)
        val indicator = findViewById<MagicIndicator>(R.id.mHomeIndicator)
        pager.adapter = FragmentListPagerAdapter(supportFragmentManager, fragments, titles)
        // With three fragments the limit is 2, so from any page the other two stay created.
        pager.offscreenPageLimit = fragments.size - 1 // 三页都留着：状态适配器丢掉的页再加回时，懒加载会在页面挂上之前运行
        indicator.navigator = CommonNavigator(this).apply {
            adapter = object : CommonNavigatorAdapter() {
                override fun getCount() = titles.size

                override fun getTitleView(context: Context, index: Int): IPagerTitleView =
                    ColorTransitionPagerTitleView(context).apply {
                        text = titles[index]
                        setTextSize(TypedValue.COMPLEX_UNIT_SP, 17f)
                        normalColor = ResourceUtil.getColor(context, R.color.color_6a7)
                        selectedColor = ResourceUtil.getColor(context, R.color.orange)
                        // Tapping a tab moves the pager. ViewPagerHelper.bind below carries pager
                        // scrolls back to the indicator, so the two stay in step.
                        setOnClickListener { pager.currentItem = index }
                    }

                override fun getIndicator(context: Context): IPagerIndicator = LinePagerIndicator(context)
            }
        }
        ViewPagerHelper.bind(indicator, pager)
    }
}
