/*
 * Shows a share poster for an ArtTheme that arrives under the intent extra "extra_data", which
 * launch sets. The poster holds the title, remark, QR code and up to four work pictures, and it
 * can be shared to WeChat or Moments or saved to storage. onCreate inflates the binding and then
 * runs initView to fill the views, registerListener to wire the three buttons, and scaleShareView
 * to fix the poster at 930x1641 and shrink it to fit. Sharing and saving both snapshot
 * mShareLayout as a bitmap through ImageUtil.loadBitmapFromView, and sharing first logs a SHARE
 * statistics event.
 */
package com.alteto.tomato.art.module.arts

import android.content.Context
import android.os.Bundle
import android.widget.LinearLayout
import android.widget.Toast
import cn.sharesdk.wechat.friends.Wechat
import cn.sharesdk.wechat.moments.WechatMoments
import com.alteto.library.common.utils.Screen
import app.image.loadImage as loadImageTransformed
import com.alteto.statistics.EventType
import app.statistics.Statistics
import com.alteto.tomato.art.base.BaseActivity
import com.alteto.tomato.art.base.BaseTitleBar
import app.ui.binding.ArtThemeShareBinding as ArtThemeShareLayoutBinding
import com.alteto.tomato.art.entity.art.ArtTheme
import app.poster.ShareHelper
import app.util2.DialogUtil
import app.util2.ImageUtil
import org.jetbrains.anko.doAsync
import org.jetbrains.anko.startActivity

class ArtThemeShareActivity : BaseActivity() {

    private lateinit var viewBinding: ArtThemeShareLayoutBinding

    /**
     * Stays null if the extra is missing, in which case the poster views keep their layout
     * defaults.
     */
    private var mArtTeheme: ArtTheme? = null

    override fun initTitleBar(): BaseTitleBar {
        val titleBar = super.initTitleBar()
        titleBar.centerTitle.text = "分享作品集"
        return titleBar
    }

    /**
     * shareImage uses this value with !! as the "refer" statistics field, so it must stay
     * non-null.
     */
    override fun getRefer(): String? = "art_theme_share"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewBinding = ArtThemeShareLayoutBinding.inflate(layoutInflater)

        setContentView(viewBinding.root)

        initView()
        registerListener()
        scaleShareView()
    }

    private fun initView() {
        mArtTeheme = intent?.getParcelableExtra("extra_data")
        if (mArtTeheme != null) {
            val artTheme = mArtTeheme!!

            viewBinding.mThemeTitleTv.text = "作品集: ${artTheme.name ?: ""}"
            viewBinding.mThemeDescTv.text = artTheme.remark ?: ""
            loadImageTransformed(this@ArtThemeShareActivity, viewBinding.mQrCodeIv, artTheme.xcxQr ?: "")
            // Only indices 0–3 have image views. Extra pictures are ignored, missing ones leave
            // their views untouched, and a null entry loads an empty path.
            artTheme.worksPics?.forEachIndexed { index, worksPic ->
                when (index) {
                    0 -> loadImageTransformed(this@ArtThemeShareActivity, viewBinding.mFirstWorksIv, worksPic
                            ?: "")
                    1 -> loadImageTransformed(this@ArtThemeShareActivity, viewBinding.mSecondWorksIv, worksPic
                            ?: "")
                    2 -> loadImageTransformed(this@ArtThemeShareActivity, viewBinding.mThirdWorksIv, worksPic
                            ?: "")
                    3 -> loadImageTransformed(this@ArtThemeShareActivity, viewBinding.mForthWorksIv, worksPic
                            ?: "")
                }
            }
        }
    }

    private fun shareImage(pName: String) {
        // Only Wechat.NAME maps to "1". Any other platform, including WechatMoments, is logged as
        // "2".
        val type = when (pName) {
            Wechat.NAME -> "1"
            else -> "2"
        }
        val refer: String = getRefer()!!
        val parameter = mapOf("refer" to refer, "type" to type)
        Statistics.onEvent(this, EventType.SHARE, parameter)

        val loadingDialog = DialogUtil.showLoading(this, "正在分享专题海报")
        // The bitmap is captured on the UI thread before doAsync. The background block only posts
        // back to dismiss the loading dialog and either share the bitmap or show a failure toast
        // when the capture returned null.
        val shareView = ImageUtil.loadBitmapFromView(viewBinding.mShareLayout)

        doAsync {
            runOnUiThread {
                DialogUtil.dismiss(loadingDialog)
                if (shareView != null) {
                    ShareHelper.share(this@ArtThemeShareActivity, pName, shareView, null)
                } else {
                    Toast.makeText(this@ArtThemeShareActivity, "生成图片失败，请稍后重试", Toast.LENGTH_SHORT).show()
                }
            }
        }
    }

    private fun registerListener() {
        viewBinding.mShareWxTv.setOnClickListener {
            shareImage(Wechat.NAME)
        }

        viewBinding.mShareWxPyqTv.setOnClickListener {
            shareImage(WechatMoments.NAME)
        }

        viewBinding.mSavePhotoTv.setOnClickListener {
            saveShareView()
        }

    }

    private fun saveShareView() {
        // When the write-permission check fails, nothing is saved and no toast is shown.
        if (!ImageUtil.checkSdCardWritePermission(this)) {
            return
        }
        doAsync {
            val bitmap = ImageUtil.loadBitmapFromView(viewBinding.mShareLayout)
            // The current time in milliseconds is used as the image name, so each save gets its
            // own name.
            val succeed = ImageUtil.saveAndSendBroadcast(bitmap, System.currentTimeMillis().toString())
            runOnUiThread {
                if (succeed) {
                    Toast.makeText(this@ArtThemeShareActivity, "保存图片成功", Toast.LENGTH_SHORT).show()
                } else {
                    Toast.makeText(this@ArtThemeShareActivity, "保存图片失败，请稍后重试", Toast.LENGTH_SHORT).show()
                }
            }

        }
    }

    private fun scaleShareView() {
        // The poster is laid out at this fixed pixel size. scaleX and scaleY only change how it is
        // drawn, not its layout size.
        val width = 930
        val height = 1641

        val containerLayoutParams = LinearLayout.LayoutParams(width, height)
        viewBinding.mShareLayout.layoutParams = containerLayoutParams
        // Scale the fixed-size poster to fit the container height, or the screen width if that is narrower
        viewBinding.mContainerRl.post {
            // post runs after the container has been laid out, so its height is known. A height of
            // 0 leaves the poster unscaled.
            val outerHeight = viewBinding.mContainerRl.height
            if (outerHeight > 0) {
                // For example, a container 1200 high gives 1200/1641 ≈ 0.731, which draws the
                // poster about 680 wide.
                var scale = outerHeight * 1.0f / height

                if (width * scale > Screen.widthLazy) {
                    // If that width exceeds the screen, 20 px are kept on each side: a 600 px
                    // screen gives (600−40)/930 ≈ 0.602.
                    val outerWidth = Screen.widthLazy - 2 * 20
                    scale = outerWidth * 1.0f / width

                }
                viewBinding.mShareLayout.scaleX = scale
                viewBinding.mShareLayout.scaleY = scale
            }
        }

    }

    companion object {

        fun launch(ctx: Context, artTheme: ArtTheme) {
            // The theme is passed under the same "extra_data" key that initView reads with
            // getParcelableExtra.
            ctx.startActivity<ArtThemeShareActivity>("extra_data" to artTheme)
        }

    }
}
