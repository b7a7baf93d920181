/*
 * Shows a full-screen, swipeable list of banner images passed in through the intent, starting at a
 * given index, with buttons to save the current image, open a share poster, or go back. start
 * packs the extras, then onCreate inflates the layout and calls initExtra before initView. That
 * order is required because initView dereferences mPosition and reads mBanners, which initExtra
 * fills. Rolling is paused in onPause and restarted in onResume, each only once the banner view
 * reports it has been shown.
 */
package com.alteto.tomato.art.module.arts

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.View
import app.statusbar.ImmerseStatusBar
import app.util2.ImageUtil
import com.alteto.library.statusbar.StatusBarColorMode
import com.alteto.tomato.art.R
import com.alteto.tomato.art.base.BaseActivity
import com.alteto.tomato.art.entity.home.Banner
import com.alteto.tomato.art.quadanex.PosterActivity
import com.alteto.tomato.art.quadanex.entity.PosterBuildData
import com.alteto.tomato.art.quadanex.entity.SharePosterData
import kotlinx.android.synthetic.main.art_works_pic_list_layout.*
import org.jetbrains.anko.startActivity

/**
 * 名称：ArtWorksPicListActivity
 * 描述：美术作品图片列表
 *
 */
@Suppress("DEPRECATION")
class ArtWorksPicListActivity : BaseActivity() {

    private lateinit var mBanners: MutableList<Banner>
    /**
     * Nullable only because it is read through intent?, and initView unwraps it with !!, so it
     * must hold a value before initView runs.
     */
    private var mPosition: Int? = 0
    private var mPosterData: PosterBuildData? = null
    private var mSharePosterData: SharePosterData? = null

    companion object {
        /**
         * 打开图片列表
         * @param context Context
         * @param banners List 轮播图列表
         * @param position Int 位置
         * @param posterData PosterBuildData? 海报数据
         * @param sharePosterData SharePosterData? 分享平台数据
         */
        fun start(context: Context, banners: List<Banner>, position: Int, posterData: PosterBuildData? = null, sharePosterData: SharePosterData? = null) {
            // These four keys must match the ones read back in initExtra, and the banners list has
            // to travel as a serializable extra to be read by getSerializableExtra.
            context.startActivity<ArtWorksPicListActivity>(
                    "banners" to banners,
                    "position" to position,
                    "posterData" to posterData,
                    "sharePosterData" to sharePosterData
            )
        }
    }

    override var needTitleBar = false

    /**
     * 获取数据
     */
    private fun initExtra() {
        // Callers must pass banners, because the unchecked cast to a non-null list fails if the
        // extra is absent.
        mBanners = intent?.getSerializableExtra("banners") as MutableList<Banner>
        mPosition = intent?.getIntExtra("position", 0)
        mPosterData = intent?.getParcelableExtra("posterData")
        mSharePosterData = intent?.getParcelableExtra("sharePosterData")
    }

    /**
     * 初始化视图
     */
    private fun initView() {
        mBannerView.isScreen(true)
        mBannerView.initPosition(mPosition!!)
        mBannerView.setBannerList(mBanners)
        // The share button is hidden when no poster data was passed, so the poster screen can only
        // be opened when there is data to build it from.
        mShareIv.visibility = if (mPosterData != null) View.VISIBLE else View.GONE
        mSavePicIv.setOnClickListener {
            val currentBannerPicUrl = mBannerView.getCurrentBannerPicUrl()
            ImageUtil.savePic(this, currentBannerPicUrl)
        }
        mShareIv.setOnClickListener {
            onShowPoster()
        }

        mBackView.setOnClickListener {
            finish()
        }
    }

    /**
     * 打开分享海报
     */
    private fun onShowPoster() {

        // The current image URL is written into the shared poster data before each launch, so the
        // poster always uses the image on screen at the moment of the tap.
        mPosterData?.let { posterData ->
            posterData.cover = mBannerView?.getCurrentBannerPicUrl()

            PosterActivity.start(this, posterData, mSharePosterData, false)
        }
    }

    /**
     * Paints the status bar area black to match the full-screen image background.
     */
    override fun generateImmerseView(): View {
        return super.generateImmerseView().apply {
            // 状态栏区域使用黑色背景
            setBackgroundColor(Color.BLACK)
        }
    }

    override fun immersive() {
        ImmerseStatusBar.applyStatusBar(this@ArtWorksPicListActivity)
    }

    override fun isSupportSwipeBack(): Boolean {
        return false
    }

    override fun statusBarColorMode() {
        StatusBarColorMode.setStatusBarMode(this, StatusBarColorMode.Mode.LIGHT)
    }

    override fun getRefer(): String? {
        return "art_pic_list"
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.art_works_pic_list_layout)
        initExtra()
        initView()
    }

    override fun onPause() {
        super.onPause()
        // The rolling calls are guarded by hasShown, so a banner that has not yet been displayed
        // is not touched when the activity pauses.
        if (mBannerView.hasShown()) {
            mBannerView.stopRoll()
        }
    }

    override fun onResume() {
        super.onResume()
        if (mBannerView.hasShown()) {
            mBannerView.startRoll()
        }
    }

}
