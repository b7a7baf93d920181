/*
 * Shows a full-width introduction picture from a URL in an overlay that can be dismissed. show
 * stores the URL and calls showView only when the URL is non-empty, and showView runs the base
 * class's show step and then loadImage. loadImage asks Glide for a bitmap. On success it sizes the
 * ImageView to the bitmap's height; on failure it hides the overlay and shows a toast. The
 * loadSuccess flag is shared by these steps, so a picture that has already loaded is not fetched
 * again when the overlay is shown later.
 */
package com.alteto.tomato.art.module.live.tencent.extendView

import android.content.Context
import android.graphics.Bitmap
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.Toast

import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.alteto.library.common.utils.Screen
import com.alteto.tomato.art.R

class LiveIntroduceDialogView(context: Context) : AbsBaseLiveView(context) {

    private var picUrl: String? = null
    /**
     * Set to true only in the Glide success callback and cleared on failure; while it is true,
     * loadImage returns at once.
     */
    private var loadSuccess = false

    init {
        LayoutInflater.from(context).inflate(R.layout.include_live_introduce_dialog_layout, this)

        // Tapping the empty area around the content dismisses the overlay.
        findViewById<View>(R.id.mEmptyView).setOnClickListener {
            hideView()
        }
    }

    fun show(picUrl: String?) {
        this.picUrl = picUrl
        // A null or empty URL is still stored, but the overlay is not shown.
        if (picUrl.isNullOrEmpty()) {
            return
        }
        showView()
    }

    override fun showView() {
        super.showView()
        loadImage()
    }

    private fun loadImage() {

        if (loadSuccess) return
        findViewById<ProgressBar>(R.id.mLoadingPb).visibility = View.VISIBLE
        // A null picUrl becomes an empty model here. Returning false from both listener callbacks
        // lets Glide carry on with its normal handling of the target.
        Glide.with(this).asBitmap().load(picUrl ?: "").listener(object : RequestListener<Bitmap> {


            override fun onResourceReady(resource: Bitmap?, model: Any?, target: Target<Bitmap>?, dataSource: DataSource?, isFirstResource: Boolean): Boolean {

                loadSuccess = true

                findViewById<ProgressBar>(R.id.mLoadingPb).visibility = View.GONE

                // Without a bitmap, fall back to a 4:3 height based on the screen size
                val params = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, resource?.height ?: (Screen.helper.heightLazy * 3 / 4.0).toInt())
                // The height is in bitmap pixels, so a 900-pixel-tall bitmap gets a 900-pixel-tall
                // view. The fallback is used only when the resource is null: with a screen height
                // of 1600 it gives 1600 * 3 / 4.0 = 1200.
                findViewById<ImageView>(R.id.mIntroduceIv).layoutParams = params
                // FIT_XY stretches the bitmap across the full width, while the height already
                // matches it.
                findViewById<ImageView>(R.id.mIntroduceIv).scaleType = ImageView.ScaleType.FIT_XY

                return false
            }

            override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Bitmap>?, isFirstResource: Boolean): Boolean {
                findViewById<ProgressBar>(R.id.mLoadingPb).visibility = View.GONE

                // On failure the overlay closes itself, and clearing loadSuccess means the next
                // showView tries the load again.
                hideView()
                loadSuccess = false
                Toast.makeText(context, "图片加载失败,请稍后重试", Toast.LENGTH_SHORT).show()
                return false
            }


        }).into(findViewById<ImageView>(R.id.mIntroduceIv))
    }

    override fun getAnimationView(): View? {
        return findViewById<RelativeLayout>(R.id.mContainerLayout)
    }

    override fun hideView() {
        super.hideView()
    }
}
