/*
 * Runs the poster flow. It reads the poster build data, optional share data and a close flag from
 * the intent, loads the cover bitmap off the main thread, then shows either a crop fragment or the
 * completion fragment in the UI's frame. Fragments report back through OnPosterListener:
 * onNextPage moves from cover to crop to completion, onFinishPage acts like back, and onPageBack
 * closes. Every page goes onto the back stack, so back pops pages until one is left and then
 * finishes.
 */
package com.alteto.tomato.art.quadanex

import android.content.Context
import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import android.widget.Toast
import app.image.syncLoadBitmap
import app.ui.scale.hideDialog
import app.ui.scale.showProgressDialog
import app.ui.scale.showSureDialog
import app.util.ResourceUtil
import com.alteto.tomato.art.base.BaseActivity
import com.alteto.tomato.art.R
import com.alteto.tomato.art.quadanex.entity.PosterBuildData
import com.alteto.tomato.art.quadanex.entity.SharePosterData
import app.quadanex.fragments.AbsPosterFragment
import com.alteto.tomato.art.quadanex.fragments.PosterCompleteFragment
import com.alteto.tomato.art.quadanex.fragments.PosterCropFragment
import com.alteto.tomato.art.quadanex.listener.OnPosterListener
import app.quadanex.ImmersiveUi as PosterActivityUI
import org.jetbrains.anko.doAsync
import org.jetbrains.anko.setContentView
import org.jetbrains.anko.startActivity

class PosterActivity : BaseActivity(), OnPosterListener {

    companion object {
        const val POSTER_DATA_KEY = "params_poster_data"
        const val SHARE_DATA_KEY = "params_share_data"
        const val SHOW_CLOSE_KEY = "params_show_close"
        /**
         * Puts the poster, the share data (may be null) and showClose into extras under the keys
         * above; onCreate reads them back with the same keys.
         */
        fun start(ctx: Context, poster: PosterBuildData, data: SharePosterData? = null, showClose: Boolean = true) = ctx.startActivity<PosterActivity>(
                POSTER_DATA_KEY to poster, SHARE_DATA_KEY to data, SHOW_CLOSE_KEY to showClose)
    }

    /** 海报构建数据 */
    private lateinit var mBuildData: PosterBuildData
    private lateinit var mShareData: SharePosterData
    /** UI */
    private lateinit var pageUI: PosterActivityUI

    /**
     * Stays true when the extra is absent, and is handed to the completion fragment.
     */
    private var mShowCloseView = true

    override fun onBackPressed() {
        // The first page is on the back stack too, so a count of 1 means only it is showing;
        // popping it would leave an empty frame, so the activity finishes instead.
        if (supportFragmentManager.backStackEntryCount > 1) {
            supportFragmentManager.popBackStack()
        } else {
            finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // 剪裁、完成页面碎片的图片、数据和回调只在内存里：重建时不恢复它们，从加载封面重新开始
        super.onCreate(null)
        mBuildData = intent?.getParcelableExtra(POSTER_DATA_KEY) ?: throw NullPointerException("海报构建数据不能为空！")
        // Cover and student are required. Without them a toast is shown and the activity returns
        // before the UI or share data are set, so none of the later steps run.
        if (mBuildData.cover.isNullOrBlank() || mBuildData.student == null) {
            Toast.makeText(this, R.string.data_error_cannot_create_poster, Toast.LENGTH_SHORT).show()
            finish()
            return
        }
        mShowCloseView = intent?.getBooleanExtra(SHOW_CLOSE_KEY, true) ?: true
        // Missing share data becomes an empty SharePosterData, so the fragments always get an
        // instance.
        mShareData = intent?.getParcelableExtra(SHARE_DATA_KEY) ?: SharePosterData()
        pageUI = PosterActivityUI().apply { setContentView(this@PosterActivity) }
        loadCover()
    }

    private fun loadCover() {
        val loadingDialog = showProgressDialog(supportFragmentManager, ResourceUtil.getString(this, R.string.cover_loading))
        doAsync {
            // Runs on a background thread. The cover was checked as not blank in onCreate, and a
            // null result means the load failed.
            val cover = syncLoadBitmap(this@PosterActivity, mBuildData.cover!!)
            runOnUiThread {
                // 加载期间页面已关闭或重建：新页面自己加载封面
                if (isDestroyed) return@runOnUiThread
                hideDialog(loadingDialog)
                if (cover != null) {
                    onNextPage(null, cover)
                } else {
                    showLoadCoverFail()
                }
            }
        }
    }

    private fun showLoadCoverFail() {
        // The first listener retries the whole load with a new progress dialog; the second closes
        // the activity.
        showSureDialog(supportFragmentManager, ResourceUtil.getString(this, R.string.create_poster_failed), View.OnClickListener {
            loadCover()
        }, View.OnClickListener {
            onPageBack()
        })
    }

    override fun onPageBack() {
        finish()
    }

    private fun showBackStackFragment(fragment: AbsPosterFragment) {
        // commitAllowingStateLoss lets a page still be shown when the load finishes after state
        // was saved; that state is never restored anyway, because onCreate passes null.
        supportFragmentManager.beginTransaction().addToBackStack(null).replace(pageUI.frameId, fragment).commitAllowingStateLoss()
    }

    /** Crop is needed when either side exceeds the other by more than 10%. */
    private fun checkNeedCrop(bitmap: Bitmap?): Boolean {
        // For example, 1200x1000 gives 1.2, which needs a crop, while 1050x1000 gives 1.05, which
        // does not.
        return if (bitmap == null) false
        else bitmap.width.toDouble() / bitmap.height > 1.1.toFloat() || bitmap.height.toDouble() / bitmap.width > 1.1.toFloat()
    }

    override fun onNextPage(current: AbsPosterFragment?, data: Any?) {
        val fragment = when {
            // A null current marks the first page after the cover load.
            current == null && data is Bitmap -> {
                if (checkNeedCrop(data)) {
                    PosterCropFragment.newInstance(this, data)
                } else {
                    PosterCompleteFragment.newInstance(this, mBuildData, mShareData, mShowCloseView)
                }
            }
            current is PosterCropFragment && data is Bitmap -> {
                // Stores the cropped bitmap on the build data before the completion fragment
                // receives it.
                mBuildData.coverBitmap = data
                PosterCompleteFragment.newInstance(this, mBuildData, mShareData, mShowCloseView)
            }
            else -> null
        }
        // Any other pairing of fragment and data is ignored.
        if (fragment != null) {
            showBackStackFragment(fragment)
        }
    }

    override fun onFinishPage(current: AbsPosterFragment?) {
        // Finishing a page works like back: it pops one page, or closes the activity on the last
        // one.
        onBackPressed()
    }
}
