/*
 * Lets the user put a local frame on one photo and saves the framed image. onCreateContentView
 * decodes the source photo, picks the aspect ratio closest to its width over height, builds tabs
 * for every ratio that has frames, and calls selectRatio to list that ratio's frames. Tapping a
 * frame sets frame and redraws the preview through compose; while no frame is chosen, the preview
 * shows the bare photo. Done composes again on a background thread, saves the bitmap, and writes
 * the frame and saved path into photoPaths before returning to the preview page. Back returns
 * without changing photoPaths.
 */
package com.alteto.tomato.art.module.classa.fragment

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Rect
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.HorizontalScrollView
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import app.ui.scale.CacheUtils
import com.alteto.tomato.art.R
import com.alteto.tomato.art.base.BaseTitleBar
import com.alteto.tomato.art.module.classa.LocalPhotoFrameData
import com.alteto.tomato.art.module.classa.entity.AlnoTix
import com.alteto.tomato.art.module.classa.entity.PhotoFrame
import com.alteto.tomato.art.module.classa.entity.PhotoFrameAspectRatio
import com.alteto.tomato.art.module.classa.entity.PhotoPaths
import com.alteto.tomato.art.module.classa.listener.OnUploadClzPdRouter
import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import org.jetbrains.anko.dip
import org.jetbrains.anko.doAsync
import org.jetbrains.anko.indeterminateProgressDialog

/**
 * 给一张照片加相框：比例标签（先选照片最接近的比例）下列出本地相框（LocalPhotoFrameData），点选后预览；“完成”把加框后的图存为照片的编辑图。
 */
class PhotoFrameFragment : AbsUploadClzPdFragment() {

    companion object {
        /**
         * Product, router and photo paths are assigned directly on the new instance. The fragment
         * needs all three before its view is created.
         */
        fun instance(product: AlnoTix, router: OnUploadClzPdRouter, photoPaths: PhotoPaths): PhotoFrameFragment =
            PhotoFrameFragment().also {
                it.alnoTix = product
                it.router = router
                it.photoPaths = photoPaths
            }
    }

    private lateinit var photoPaths: PhotoPaths
    private var frame: PhotoFrame? = null
    private var photo: Bitmap? = null

    /** 相框页的视图：比例标签（PhotoFrameTabAdapter）、预览、当前比例的相框 */
    class Views(val indicator: MagicIndicator, val previewIv: ImageView, val frames: LinearLayout)

    lateinit var binding: Views

    val contextOf: Context
        get() = requireContext()

    override fun onCreateContentView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val ctx = requireContext()
        // Decoded at full size. If the file can't be decoded, photo stays null: the preview stays
        // empty and Done returns without saving.
        photo = BitmapFactory.decodeFile(photoPaths.sourcePath)
        // A 4000x3000 photo gives 1.333, and findClosest picks the ratio nearest that value. An
        // undecodable photo falls back to 1:1.
        val ratio = photo?.let { PhotoFrameAspectRatio.findClosest(it.width.toDouble() / it.height) } ?: PhotoFrameAspectRatio._1x1
        // Ratios whose frame list is empty get no tab.
        val ratios = LocalPhotoFrameData.loadAll().filterValues { it.isNotEmpty() }.keys.toList()
        binding = Views(MagicIndicator(ctx), ImageView(ctx).apply { scaleType = ImageView.ScaleType.FIT_CENTER },
            LinearLayout(ctx).apply { orientation = LinearLayout.HORIZONTAL })
        binding.indicator.navigator = CommonNavigator(ctx).apply { adapter = PhotoFrameTabAdapter(this@PhotoFrameFragment, ratios) }
        val root = LinearLayout(ctx).apply {
            orientation = LinearLayout.VERTICAL
            setBackgroundColor(Color.BLACK)
            addView(binding.previewIv, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f))
            addView(binding.indicator, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, ctx.dip(44)))
            addView(HorizontalScrollView(ctx).apply { addView(binding.frames) })
        }
        // Highlights the starting ratio's tab, using its index in the same filtered list the tab
        // adapter was given.
        binding.indicator.onPageSelected(ratios.indexOf(ratio))
        // Starts with the frame already stored in photoPaths, so reopening the page shows the
        // frame chosen before.
        selectRatio(ratio, photoPaths.photoFrame, needPreview = true, isInit = true)
        return root
    }

    /** 列出 [ratio] 的相框；[frame] 为选中的相框（换比例时为 null，先不加框） */
    fun selectRatio(ratio: PhotoFrameAspectRatio, frame: PhotoFrame?, needPreview: Boolean, isInit: Boolean) {
        val ctx = contextOf
        // Replaces any current choice. Passing null keeps the preview on the bare photo until a
        // frame is tapped.
        this.frame = frame
        // Clears the previous ratio's thumbnails before adding this ratio's.
        binding.frames.removeAllViews()
        LocalPhotoFrameData.loadAll()[ratio]?.forEach { f ->
            binding.frames.addView(LinearLayout(ctx).apply {
                orientation = LinearLayout.VERTICAL
                gravity = Gravity.CENTER
                addView(ImageView(ctx).apply { setImageResource(f.photoFrameAttr.previewResId) }, ctx.dip(64), ctx.dip(64))
                addView(TextView(ctx).apply { text = f.name; setTextColor(Color.WHITE) })
                // Each cell's listener captures its own frame f.
                setOnClickListener { choose(f) }
            }, LinearLayout.LayoutParams(ctx.dip(80), LinearLayout.LayoutParams.WRAP_CONTENT))
        }
        // With needPreview false the list and the chosen frame change, but the preview keeps its
        // last image.
        if (needPreview) showPreview()
    }

    override fun createTitleBar(): BaseTitleBar = super.createTitleBar().apply {
        centerTitle.text = getString(R.string.product_add_photo_frame)
        rightLayout.addView(createRightView(getString(R.string.complete)), createRightViewLayoutParams())
    }

    private fun choose(f: PhotoFrame) {
        frame = f
        showPreview()
    }

    private fun showPreview() {
        val p = photo ?: return
        // Builds a new composed bitmap on every call, on the main thread.
        binding.previewIv.setImageBitmap(frame?.let { compose(p, it) } ?: p)
    }

    /** The photo drawn into the frame's photo area, the frame over it, on the frame's canvas. */
    private fun compose(p: Bitmap, f: PhotoFrame): Bitmap {
        // The output takes the canvas size, not the photo size. With photoAttr 100,100,800,600, a
        // 4000x3000 photo is scaled into that 800x600 box, and its own aspect is not kept.
        val out = Bitmap.createBitmap(f.canvasAttr.w, f.canvasAttr.h, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(out)
        // White shows wherever neither the photo nor the frame image covers the canvas.
        canvas.drawColor(Color.WHITE)
        val a = f.photoAttr
        canvas.drawBitmap(p, null, Rect(a.x, a.y, a.x + a.w, a.y + a.h), null)
        // Drawn after the photo so the frame sits on top, stretched to the full canvas. A resource
        // that fails to decode leaves the photo unframed.
        BitmapFactory.decodeResource(resources, f.photoFrameAttr.resId)?.let {
            canvas.drawBitmap(it, null, Rect(0, 0, f.canvasAttr.w, f.canvasAttr.h), null)
        }
        return out
    }

    override fun onClickBack() = router.showPreViewPage(alnoTix, photoPaths)

    override fun onClickRightView() {
        val p = photo
        val f = frame
        // Without a photo or a chosen frame, nothing is saved and photoPaths stays as it was.
        if (p == null || f == null) {
            router.showPreViewPage(alnoTix, photoPaths)
            return
        }
        val activity = requireActivity()
        val dialog = activity.indeterminateProgressDialog("", "", PhotoFrameFragmentHandleSavePhotoFrameDialogClosure)
        doAsync {
            // Composing and saving run off the UI thread; a null result from saveBitmap is treated
            // as failure.
            val saved = CacheUtils.saveBitmap(compose(p, f))
            activity.runOnUiThread {
                dialog.dismiss()
                if (saved == null) {
                    Toast.makeText(activity, R.string.crop_cover_fail, Toast.LENGTH_SHORT).show()
                } else {
                    // photoPaths changes only after a successful save, and before navigation, so
                    // the preview page sees the new edit path.
                    photoPaths.photoFrame = f
                    photoPaths.editPath = saved.absolutePath
                    router.showPreViewPage(alnoTix, photoPaths)
                }
            }
        }
    }
}
