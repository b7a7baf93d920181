package com.alteto.tomato.art.module.classa.fragment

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
import org.jetbrains.anko.dip
import org.jetbrains.anko.doAsync
import org.jetbrains.anko.indeterminateProgressDialog

/**
 * 给一张照片加相框：按照片比例列出本地相框（LocalPhotoFrameData），点选后预览；“完成”把加框后的图存为照片的编辑图。
 */
class PhotoFrameFragment : AbsUploadClzPdFragment() {

    companion object {
        fun instance(product: AlnoTix, router: OnUploadClzPdRouter, photoPaths: PhotoPaths): PhotoFrameFragment =
            PhotoFrameFragment().also {
                it.alnoTix = product
                it.router = router
                it.photoPaths = photoPaths
            }
    }

    private lateinit var photoPaths: PhotoPaths
    private lateinit var previewIv: ImageView
    private var frame: PhotoFrame? = null
    private var photo: Bitmap? = null

    override fun onCreateContentView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val ctx = requireContext()
        photo = BitmapFactory.decodeFile(photoPaths.sourcePath)
        frame = photoPaths.photoFrame
        val ratio = photo?.let { PhotoFrameAspectRatio.findClosest(it.width.toDouble() / it.height) } ?: PhotoFrameAspectRatio._1x1
        return LinearLayout(ctx).apply {
            orientation = LinearLayout.VERTICAL
            setBackgroundColor(Color.BLACK)
            previewIv = ImageView(ctx).apply { scaleType = ImageView.ScaleType.FIT_CENTER }
            addView(previewIv, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f))
            val frames = LinearLayout(ctx).apply { orientation = LinearLayout.HORIZONTAL }
            LocalPhotoFrameData.loadAll()[ratio]?.forEach { f ->
                frames.addView(LinearLayout(ctx).apply {
                    orientation = LinearLayout.VERTICAL
                    gravity = Gravity.CENTER
                    addView(ImageView(ctx).apply { setImageResource(f.photoFrameAttr.previewResId) }, ctx.dip(64), ctx.dip(64))
                    addView(TextView(ctx).apply { text = f.name; setTextColor(Color.WHITE) })
                    setOnClickListener { choose(f) }
                }, LinearLayout.LayoutParams(ctx.dip(80), LinearLayout.LayoutParams.WRAP_CONTENT))
            }
            addView(HorizontalScrollView(ctx).apply { addView(frames) })
            showPreview()
        }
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
        previewIv.setImageBitmap(frame?.let { compose(p, it) } ?: p)
    }

    /** The photo drawn into the frame's photo area, the frame over it, on the frame's canvas. */
    private fun compose(p: Bitmap, f: PhotoFrame): Bitmap {
        val out = Bitmap.createBitmap(f.canvasAttr.w, f.canvasAttr.h, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(out)
        canvas.drawColor(Color.WHITE)
        val a = f.photoAttr
        canvas.drawBitmap(p, null, Rect(a.x, a.y, a.x + a.w, a.y + a.h), null)
        BitmapFactory.decodeResource(resources, f.photoFrameAttr.resId)?.let {
            canvas.drawBitmap(it, null, Rect(0, 0, f.canvasAttr.w, f.canvasAttr.h), null)
        }
        return out
    }

    override fun onClickBack() = router.showPreViewPage(alnoTix, photoPaths)

    override fun onClickRightView() {
        val p = photo
        val f = frame
        if (p == null || f == null) {
            router.showPreViewPage(alnoTix, photoPaths)
            return
        }
        val activity = requireActivity()
        val dialog = activity.indeterminateProgressDialog("", "", PhotoFrameFragmentHandleSavePhotoFrameDialogClosure)
        doAsync {
            val saved = CacheUtils.saveBitmap(compose(p, f))
            activity.runOnUiThread {
                dialog.dismiss()
                if (saved == null) {
                    Toast.makeText(activity, R.string.crop_cover_fail, Toast.LENGTH_SHORT).show()
                } else {
                    photoPaths.photoFrame = f
                    photoPaths.editPath = saved.absolutePath
                    router.showPreViewPage(alnoTix, photoPaths)
                }
            }
        }
    }
}
