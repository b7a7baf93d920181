/*
 * Shows one art theme's works in two pager tabs, hot and new, below a header with the theme's
 * picture, remark and works count. onCreate reads the theme from the intent and finishes if it is
 * missing; otherwise it builds both fragments, wires the pager and tab labels, and registers with
 * SelectionManager until onDestroy. Tab clicks and pager swipes both write mCurrentTab and then
 * recolour the labels through initTab. The share button takes its pictures from the hot fragment
 * only and hands them on inside the theme.
 */
package com.alteto.tomato.art.module.arts

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast

import androidx.viewpager.widget.ViewPager

import app.util.getColorCompat
import com.alteto.library.common.utils.Screen
import app.ui.pager.TabPagerAdapter as FragmentPagerAdapter
import app.image.loadImage as loadImageTransformed
import com.alteto.tomato.art.R
import com.alteto.tomato.art.base.BaseActivity
import com.alteto.tomato.art.base.BaseTitleBar
import com.alteto.tomato.art.entity.art.ArtTheme
import com.alteto.tomato.art.entity.art.ArtWorks
import com.alteto.tomato.art.module.arts.fragment.ArtThemeWorksFragment
import com.alteto.tomato.database.entry.User
import com.ruffian.library.widget.RTextView

import org.jetbrains.anko.dip
import org.jetbrains.anko.internals.AnkoInternals

class ArtThemeWorksActivity: BaseActivity(), View.OnClickListener, ArtActionListener {
    companion object {
        fun launch(context: Context, theme: ArtTheme?) {
            // The theme travels under the key "theme", which initExtra reads back. A null theme
            // makes the new activity finish at once.
            AnkoInternals.internalStartActivity(context, ArtThemeWorksActivity::class.java, arrayOf("theme" to theme))
        }

        /**
         * These values are also pager positions and indices into mFragments, because initView adds
         * the fragments in this order.
         */
        const val TAB_HOT = 0
        const val TAB_NEW = 1
    }

    override fun isSupportSwipeBack() = false

    override fun getRefer(): String? = "art_theme"

    private var mArtTheme: ArtTheme? = null

    private lateinit var mFragments: MutableList<ArtThemeWorksFragment>

    private var mPageAdapter: FragmentPagerAdapter? = null
    private var mCurrentTab = TAB_HOT

    private var titleBar: BaseTitleBar? = null

    private fun gotoShareTheme() {
        val theme = this.mArtTheme ?: return

        // Index 0 is the hot fragment, so the hot list supplies the pictures whichever tab is
        // showing.
        val shareWorks = this.mFragments[0].getSharePics()

        if (shareWorks.isNullOrEmpty()) {
            Toast.makeText(this, "没有可分享的图片", Toast.LENGTH_SHORT).show()
            return
        }

        // This writes into the activity's own mArtTheme, so worksPics stays set on it after
        // sharing.
        theme.worksPics = shareWorks

        ArtThemeShareActivity.launch(this, theme)
    }

    private fun initExtra() {
        this.mArtTheme = intent?.getParcelableExtra("theme")
    }

    private fun initTab() {
        // The selected tab gets orange text and border, and the other tab gets grey.
        if (mCurrentTab == TAB_HOT) {
            findViewById<RTextView>(R.id.mNewTv).apply {
                setTextColor(getColorCompat(this@ArtThemeWorksActivity, R.color.color_99a2b1))
                helper.setBorderColorNormal(getColorCompat(this@ArtThemeWorksActivity, R.color.color_99a2b1))
            }
            findViewById<RTextView>(R.id.mHotTv).apply {
                setTextColor(getColorCompat(this@ArtThemeWorksActivity, R.color.orange))
                helper.setBorderColorNormal(getColorCompat(this@ArtThemeWorksActivity, R.color.orange))
            }
        } else {
            findViewById<RTextView>(R.id.mHotTv).apply {
                setTextColor(getColorCompat(this@ArtThemeWorksActivity, R.color.color_99a2b1))
                helper.setBorderColorNormal(getColorCompat(this@ArtThemeWorksActivity, R.color.color_99a2b1))
            }
            findViewById<RTextView>(R.id.mNewTv).apply {
                setTextColor(getColorCompat(this@ArtThemeWorksActivity, R.color.orange))
                helper.setBorderColorNormal(getColorCompat(this@ArtThemeWorksActivity, R.color.orange))
            }
        }
    }

    private fun initView() {
        mFragments = mutableListOf<ArtThemeWorksFragment>().apply {
            // onCreate returns before initView when mArtTheme is null, and these !! rely on that
            // ordering.
            add(ArtThemeWorksFragment.newInstance(mArtTheme!!, TAB_HOT))
            add(ArtThemeWorksFragment.newInstance(mArtTheme!!, TAB_NEW))
        }

        mPageAdapter = FragmentPagerAdapter(supportFragmentManager)
        mPageAdapter!!.setFragmentList(mFragments.toMutableList<androidx.fragment.app.Fragment>())

        findViewById<ViewPager>(R.id.mViewPager).adapter = mPageAdapter

        findViewById<ViewPager>(R.id.mViewPager).addOnPageChangeListener(TabPageChangeListener())

        // Jumps to the page without animation. On a fresh create mCurrentTab is still TAB_HOT.
        findViewById<ViewPager>(R.id.mViewPager).setCurrentItem(mCurrentTab, false)

        findViewById<ImageView>(R.id.mThemePicIv).apply {
            // The height keeps a 750:320 ratio to the screen width, e.g. width 1080 gives 1080 *
            // 320 / 750 = 460.8, truncated to 460.
            layoutParams = RelativeLayout.LayoutParams(Screen.widthLazy, (Screen.widthLazy * 320.0 / 750).toInt())
        }

        setThemeDetail(mArtTheme)
    }

    private fun registenerListener() {
        findViewById<RTextView>(R.id.mHotTv).setOnClickListener(this)
        findViewById<RTextView>(R.id.mNewTv).setOnClickListener(this)

        // This is paired with SelectionManager.unregister in onDestroy.
        SelectionManager.register(this)
    }

    override fun initTitleBar(): BaseTitleBar {
        this.titleBar = super.initTitleBar()

        this.titleBar?.centerTitle?.apply {
            // If mArtTheme is still null at this point, the default title is used. setThemeDetail
            // sets the title again from the theme.
            this.text = (mArtTheme?.name ?: "主题艺术馆")
        }

        ImageView(this).apply {
            layoutParams = LinearLayout.LayoutParams(dip(25), dip(25)).apply {
                rightMargin = dip(10)
            }
            setImageResource(R.mipmap.ic_detail_share)

            titleBar?.rightLayout?.addView(this)

            setOnClickListener {
                gotoShareTheme()
            }
        }
        return titleBar!!
    }

    override fun onClick(view: View?) {
        when {
            // The clicked view is compared by identity with each tab label.
            view == findViewById<RTextView>(R.id.mHotTv) -> {
                mCurrentTab = TAB_HOT
                initTab()
                // When the page actually changes, the pager also calls onPageSelected, which
                // stores the same tab and recolours again.
                findViewById<ViewPager>(R.id.mViewPager).setCurrentItem(mCurrentTab)
            }

            view == findViewById<RTextView>(R.id.mNewTv) -> {
                mCurrentTab = TAB_NEW
                initTab()
                findViewById<ViewPager>(R.id.mViewPager).setCurrentItem(mCurrentTab)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initExtra()

        // The layout is set before the null check, so finish runs after inflation.
        setContentView(R.layout.art_theme_activity_layout)

        if (mArtTheme == null) {
            finish()
            return
        }

        initView()

        registenerListener()

        // Runs last so the label colours match the tab the pager was set to.
        initTab()
    }

    override fun onDestroy() {
        SelectionManager.unregister(this)
        super.onDestroy()
    }

    /**
     * Replaces mArtTheme and refreshes the title, remark and count. It returns before loading an
     * image when both kvPic and coverPic are null or empty.
     */
    fun setThemeDetail(artTheme: ArtTheme?) {
        artTheme ?: return

        mArtTheme = artTheme

        titleBar?.centerTitle?.apply {
            this.text = (artTheme.name ?: "主题艺术馆")
        }

        findViewById<TextView>(R.id.mThemeTitleTv).apply {
            this.text = (artTheme.remark ?: "")
        }

        findViewById<TextView>(R.id.mWorksCntTv).apply {
            this.text = "作品: ${(artTheme.worksNum)} 件"
        }

        val themePic = if (artTheme.kvPic.isNullOrEmpty() && artTheme.coverPic.isNullOrEmpty()) {
            return
        } else {
            // kvPic wins whenever it is non-null, and coverPic is used only when kvPic is null.
            artTheme.kvPic ?: artTheme.coverPic
        }

        loadImageTransformed(this, findViewById<ImageView>(R.id.mThemePicIv), themePic ?: "", R.drawable.base_icon_loading)
    }

    /**
     * Both fragments receive the liked works so each of their lists can reflect it.
     */
    override fun likeWorksActonSuccess(works: ArtWorks) {
        mFragments.forEach {
            it.likeWorksActonSuccess(works)
        }
    }

    override fun attentionActionSuccess(user: User) {

    }

    inner class TabPageChangeListener: ViewPager.OnPageChangeListener {
        override fun onPageScrollStateChanged(state: Int) {

        }

        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

        }

        override fun onPageSelected(position: Int) {
            // Keeps mCurrentTab and the label colours in step when the user swipes between pages.
            mCurrentTab = position
            initTab()
        }
    }
}
