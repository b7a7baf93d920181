/*
 * Hosts a six-page art tab screen whose fragments sit in a pager with a custom title navigator.
 * onCreate builds the fragment list and adapter in initView, then styles and binds the titles in
 * initTab, then may prefetch digital-collection welcome images into preferences and the Glide
 * cache. mCurrentTab is read from the pager on pause and resume so that lifecycle calls reach only
 * the visible fragment. Like results reported through ArtActionListener go to every fragment.
 */
package com.alteto.tomato.art.module.arts

import android.content.Context
import android.os.Bundle
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.TextView
import com.bumptech.glide.Glide
import app.platform.util.ActivityUtils
import app.util.ResourceUtil
import com.alteto.library.common.utils.Preference
import com.alteto.module.zenbeza.utils.dip
import com.alteto.tomato.art.R
import com.alteto.tomato.art.analytics.AnalyticsFragment
import com.alteto.tomato.art.analytics.BaseArtFragment
import com.alteto.tomato.art.base.BaseTabActivity
import app.ui.pager.TabPagerAdapter
import app.ui.binding.ArtActivityBinding as ArtActivityLayoutBinding
import com.alteto.tomato.art.entity.art.ArtWorks
import com.alteto.tomato.art.entity.art.DigitalWelcomPic
import com.alteto.tomato.art.module.MainActivity
import com.alteto.tomato.art.module.arts.fragment.ArtAttentionFragment
import com.alteto.tomato.art.module.arts.fragment.ArtMyWorksFragment
import com.alteto.tomato.art.module.arts.fragment.ArtRecommendFragment
import com.alteto.tomato.art.module.arts.fragment.ArtWorksSameAgeFragment
import com.alteto.tomato.art.module.arts.fragment.ArtWorksSameCityFragment
import com.alteto.tomato.art.module.arts.fragment.ArtWorksSameClassFragment
import com.alteto.tomato.art.module.digital.DigitalCollectionListActivity
import com.alteto.tomato.art.module.digital.DigitalWorksApi
import app.net.NetCallback
import app.net.TomatoNetClient
import com.alteto.tomato.database.entry.User
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView
import app.types.Call

class ArtsActivity : BaseTabActivity(), View.OnClickListener, ArtActionListener {

    // activity 对应的 rootView view
    private lateinit var viewBinding: ArtActivityLayoutBinding

    /**
     * Starts as TAB_RECOMMEND (1), so initTab first opens the recommendation page; after that,
     * onPause and onResume overwrite it with the pager's current item.
     */
    private var mCurrentTab: Int = TAB_RECOMMEND

    /**
     * List index equals pager position, which is why the pager's current item can index it
     * directly in onPause and onResume.
     */
    private lateinit var mFragments: MutableList<AnalyticsFragment>

    private fun initTab() {
        // The navigator's title count follows the length of this resource array.
        val titles = resources.getStringArray(R.array.art_tab)
        mPageAdapter?.setTitles(titles)

        val commonNavigator = CommonNavigator(this)
        commonNavigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int = titles.size

            // Each title is a plain TextView inside CommonPagerTitleView, starting at 16sp and not
            // bold; the change listener below is what restyles it.
            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val pagerTitleView = CommonPagerTitleView(context)
                val titleTextView = TextView(context)
                titleTextView.text = titles[index]
                titleTextView.gravity = Gravity.CENTER
                with(titleTextView) {
                    this.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
                }

                titleTextView.setPadding(this@ArtsActivity.dip(15), 0, this@ArtsActivity.dip(15), 0)
                // Tapping a title moves the pager with animation; the bind in initTab reports the
                // page change back so onSelected and onDeselected fire.
                pagerTitleView.setOnClickListener {
                    viewBinding.pager.setCurrentItem(index)
                }

                pagerTitleView.setContentView(titleTextView)
                pagerTitleView.setOnPagerTitleChangeListener(object : CommonPagerTitleView.OnPagerTitleChangeListener {

                    // Selected title becomes 18sp, fake bold and dark; onDeselected restores 16sp,
                    // normal weight and grey. The change is a 2sp jump with no gradient, since
                    // onLeave and onEnter do nothing.
                    override fun onSelected(index: Int, totalCount: Int) {
                        titleTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18f)
                        titleTextView.paint.isFakeBoldText = true

                        titleTextView.setTextColor(ResourceUtil.getColor(this@ArtsActivity, R.color.color_2b3))
                    }

                    override fun onDeselected(index: Int, totalCount: Int) {
                        titleTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
                        titleTextView.paint.isFakeBoldText = false
                        titleTextView.setTextColor(ResourceUtil.getColor(this@ArtsActivity, R.color.color_99a2b1))
                    }

                    override fun onLeave(index: Int, totalCount: Int, leavePercent: Float, leftToRight: Boolean) {

                    }

                    override fun onEnter(index: Int, totalCount: Int, enterPercent: Float, leftToRight: Boolean) {

                    }
                })
                return pagerTitleView
            }

            // No indicator is drawn, so selection is shown only by the text styling.
            override fun getIndicator(context: Context): IPagerIndicator? = null

        }

        // bind relays pager scroll and selection events to the navigator; passing false makes the
        // pager jump straight to mCurrentTab without animation.
        viewBinding.indicator.navigator = commonNavigator
        ViewPagerHelper.bind(viewBinding.indicator, viewBinding.pager)
        viewBinding.pager.setCurrentItem(mCurrentTab, false)

    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // initView must run before initTab: mPageAdapter is still null until initView sets it, and
        // the ?. call in initTab would then skip setTitles.
        viewBinding = ArtActivityLayoutBinding.inflate(layoutInflater)
        setContentView(viewBinding.root)
        initView()
        initTab()
        loadDigitalWelcomeBg()

    }

    private fun initView() {
        // Paired with unregister in onDestroy, so registration lasts for the activity's lifetime.
        SelectionManager.register(this)

        mFragments = ArrayList()
        mFragments.add(ArtAttentionFragment.newInstance())
        mFragments.add(ArtRecommendFragment.create())
        mFragments.add(ArtWorksSameClassFragment.newInstance())
        mFragments.add(ArtWorksSameCityFragment.newInstance())
        mFragments.add(ArtWorksSameAgeFragment.newInstance())
        mFragments.add(ArtMyWorksFragment.newInstance()) // 5: my works, opened by the user picture

        mPageAdapter = TabPagerAdapter(supportFragmentManager)
        mPageAdapter?.setAnalyticsFragments(mFragments)
        viewBinding.pager.adapter = mPageAdapter

        // Both views share onClick, which tells them apart by view identity.
        viewBinding.userPicView.setOnClickListener(this)
        viewBinding.digitalCollectionIv.setOnClickListener(this)

    }

    private fun loadDigitalWelcomeBg() {
        // Default true means the fetch runs unless the flag has been stored as false.
        val showWelcome by Preference("sp_display_digital_collection_welcome", true)
        if (!showWelcome) {
            return
        }
        TomatoNetClient.create(DigitalWorksApi).getWelcomeMeta().enqueue(object : NetCallback<DigitalWelcomPic>() {

            override fun onSuccess(pic: DigitalWelcomPic?) {
                // The response can arrive after the activity is destroyed; returning here avoids
                // writing preferences and handing a destroyed activity to Glide.with.
                if (ActivityUtils.isDestroyed(this@ArtsActivity)) {
                    return
                }
                if (pic != null && pic.success == true) {
                    // Assigning these delegated vars writes the preferences; null URLs are stored
                    // as "" instead.
                    var bgPic by Preference("sp_welcome_digital_bg", "")
                    var textPic by Preference("sp_welcome_digital_text", "")
                    var btnPic by Preference("sp_welcome_digital_btn", "")

                    bgPic = pic.welcomeBg ?: ""
                    textPic = pic.welcomeText ?: ""
                    btnPic = pic.welcomeBtn ?: ""

                    // preload fetches each image into Glide's cache without a target, so a later
                    // screen can show it without waiting.
                    Glide.with(this@ArtsActivity).load(pic.welcomeBg).preload()
                    Glide.with(this@ArtsActivity).load(pic.welcomeText).preload()
                    Glide.with(this@ArtsActivity).load(pic.welcomeBtn).preload()
                }
            }

            // On failure nothing is written, so values from an earlier successful fetch remain.
            override fun onFailure(call: Call<DigitalWelcomPic>, t: Throwable) {
            }
        })
    }



    /**
     * selected true gives the orange rounded outline; false gives a transparent background.
     */
    private fun changeMyUserPic(selected: Boolean) {
        if (selected) {
            viewBinding.userPicView.setBackgroundResource(R.drawable.bg_corner_stoken_orange_15)
        } else {
            viewBinding.userPicView.setBackgroundResource(R.drawable.transparent)
        }
    }

    override var needTitleBar = true

    override var pushStackTopOnResume = false

    private var mPageAdapter: TabPagerAdapter? = null

    override fun onBackPressed() {
        // When embedded in MainActivity, back is delegated to it; otherwise the press is consumed
        // with no action.
        if (parent != null && parent is MainActivity) {
            (parent as MainActivity).onBackPressed()
        }
    }

    companion object {
        /**
         * These values are pager positions and follow the add order in initView.
         */
        const val TAB_ATTENTION = 0

        const val TAB_RECOMMEND = 1

        const val TAB_SAME_CLASS = 2

        const val TAB_SAME_CITY = 3

        const val TAB_SAME_AGE = 4
    }


    override fun isSupportSwipeBack(): Boolean {
        return false
    }

    override fun onClick(v: View?) {
        when (v) {
            viewBinding.userPicView -> {
                // Already on the my-works page, so nothing to do; otherwise jump there without
                // animation.
                if(viewBinding.pager.currentItem == 5) return
                viewBinding.pager.setCurrentItem(5, false)
            }

            viewBinding.digitalCollectionIv -> {
                //启动数字藏品列表activity
                DigitalCollectionListActivity.start(this)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()

        SelectionManager.unregister(this)
    }

    override fun onPause() {
        super.onPause()
        // Reading the pager here means the page actually shown gets the pause call, even if the
        // user swiped since the last resume.
        mCurrentTab = viewBinding.pager.currentItem
        mFragments[mCurrentTab].onFragmentPause()
    }

    override fun onResume() {
        super.onResume()
        initUserIcon()
        mCurrentTab = viewBinding.pager.currentItem
        // initUserIcon runs before the visible fragment gets its resume call.
        mFragments[mCurrentTab].onFragmentResume()
    }

    /**
     * The same referrer is returned whichever tab is showing.
     */
    override fun getRefer(): String? = "pworks_recom"

    override fun likeWorksActonSuccess(works: ArtWorks) {
        // Every page gets the liked work, not only the visible one, so off-screen lists also
        // reflect the like when shown.
        mFragments.forEach { fragment ->
            (fragment as BaseArtFragment).likeWorksActonSuccess(works)
        }
    }

    override fun attentionActionSuccess(user: User) {

    }

    private fun initUserIcon() {
    }

}
