/*
 * Shows a colouring part: a line drawing from the part data is placed on the canvas, a column of
 * colour circles on the right picks the colour, and a tap on the drawing flood-fills the tapped
 * region. When the part has a previous picture it is loaded instead; no line art is set then, so
 * taps do not fill and submit only shows the completed dialog. Submitting writes the filled bitmap
 * to a PNG in the cache directory and uploads it through OnAIUploadListener; a returned url is
 * stored as the "pic" report parameter before the completed dialog. Switch buttons stay disabled
 * while the upload runs.
 */
package com.alteto.module.zenbeza.parts.fillcolor

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import com.alteto.module.zenbeza.AIConstants
import com.alteto.module.zenbeza.R
import com.alteto.module.zenbeza.fragments.AbsAIPartSwitchFragment
import com.alteto.module.zenbeza.listeners.OnAIPartListener
import com.alteto.module.zenbeza.listeners.OnAISwitchListener
import com.alteto.module.zenbeza.listeners.OnAIUploadListener
import com.alteto.module.zenbeza.models.BaseAttrs
import com.alteto.module.zenbeza.parts.fillcolor.model.AIPartFillColor
import com.alteto.module.zenbeza.utils.load
import com.alteto.module.zenbeza.utils.parseColor
import com.alteto.module.zenbeza.utils.setTextSizePx
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import java.io.File
import java.io.FileOutputStream
import java.util.ArrayDeque

/**
 * 填色题：选色后点击线稿的封闭区域填色，完成后上传作品；已提交过则显示上次的作品
 */
class FillColorFragment private constructor(
    listener: OnAIPartListener,
    switchListener: OnAISwitchListener?,
    private val uploadListener: OnAIUploadListener
) : AbsAIPartSwitchFragment<AIPartFillColor>(listener, switchListener) {

    companion object {
        /**
         * Palette used when the part gives no colours or an empty list.
         */
        private val DEFAULT_COLORS = listOf("#F44336", "#FF9800", "#FFEB3B", "#4CAF50", "#2196F3", "#9C27B0", "#795548")

        fun create(
            listener: OnAIPartListener,
            switchListener: OnAISwitchListener?,
            uploadListener: OnAIUploadListener,
            fillColor: AIPartFillColor
        ): FillColorFragment = FillColorFragment(listener, switchListener, uploadListener).apply {
            // The part data travels in the arguments under KEY_DATA; the listeners go only through
            // this factory, since the constructor is private.
            arguments = Bundle().apply { putParcelable(AIConstants.KEY_DATA, fillColor) }
        }
    }

    private lateinit var fillView: FillColorView
    private val colorViews = mutableListOf<View>()
    /**
     * Blocks a second upload while one runs; cleared in the upload callback.
     */
    private var submitting = false

    /**
     * The part is shown only with an image, which makes the !! below hold.
     */
    override fun checkAllowShow(): Boolean = super.checkAllowShow() && aiPartData.image != null

    override fun allowOnCreatePartView() {
        val image = aiPartData.image!!
        fillView = FillColorView(requireContext())
        addChildView(fillView, image)
        // Source order: last submitted picture, then the image url through Glide, then the
        // resource id.
        val lastPic = aiPartData.lastPic
        if (!lastPic.isNullOrEmpty()) {
            fillView.load(lastPic)
        } else {
            val url = image.url
            if (!url.isNullOrEmpty()) {
                Glide.with(this).asBitmap().load(url).into(object : CustomTarget<Bitmap>() {
                    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                        // setLineArt keeps its own mutable copy of the delivered bitmap.
                        fillView.setLineArt(resource)
                    }

                    // Nothing to clear, since the view holds a copy rather than Glide's bitmap.
                    override fun onLoadCleared(placeholder: android.graphics.drawable.Drawable?) {}
                })
            } else {
                image.resid?.let { id ->
                    val lineArt = BitmapFactory.decodeResource(resources, id)
                    // decodeResource gives null when the resource can't be decoded as a bitmap; it
                    // is then only displayed, and taps do nothing because bitmap stays null.
                    if (lineArt != null) fillView.setLineArt(lineArt) else fillView.setImageResource(id)
                }
            }
        }
        addPalette(aiPartData.colors?.takeIf { it.isNotEmpty() } ?: DEFAULT_COLORS)
        addSubmitView()
    }

    private fun addPalette(colors: List<String>) {
        colors.forEachIndexed { index, color ->
            val view = View(requireContext()).apply {
                background = GradientDrawable().apply {
                    shape = GradientDrawable.OVAL
                    setColor(color.parseColor(Color.BLACK))
                    setStroke(getRealCanvasSize(6), Color.WHITE)
                }
                setOnClickListener { selectColor(this, color.parseColor(Color.BLACK)) }
            }
            // Circles 100 design units wide at x 1700, every 120 from y 180, so index 2 sits at y
            // 420.
            addChildView(view, BaseAttrs(1700, 180 + index * 120, 100, 100))
            colorViews.add(view)
        }
        // The first colour is preselected, so a tap fills before any pick; colors is never empty
        // here.
        colorViews.firstOrNull()?.let { selectColor(it, colors[0].parseColor(Color.BLACK)) }
    }

    private fun selectColor(view: View, color: Int) {
        // All circles go back to normal size and only the chosen one is enlarged 1.2 times.
        colorViews.forEach { it.scaleX = 1f; it.scaleY = 1f }
        view.scaleX = 1.2f
        view.scaleY = 1.2f
        fillView.fillColor = color
    }

    private fun addSubmitView() {
        TextView(requireContext()).apply {
            setText(R.string.aic_fill_color_submit)
            gravity = Gravity.CENTER
            setTextColor(Color.WHITE)
            setTextSizePx(getRealCanvasSize(52))
            background = GradientDrawable().apply {
                setColor(Color.parseColor("#F28841"))
                cornerRadius = getRealCanvasSize(55).toFloat()
            }
            setOnClickListener { submit() }
            // Button of 360x110 design units; the 55 corner radius is half its height, giving
            // round ends.
            addChildView(this, BaseAttrs(1391, 930, 360, 110))
        }
    }

    /** 上传填色后的作品；未填过色(显示的是上次作品)则直接完成 */
    private fun submit() {
        if (submitting) return
        val bitmap = fillView.bitmap
        // Nothing filled: with a previous picture the part counts as done, otherwise the tap does
        // nothing.
        if (bitmap == null || !fillView.filled) {
            if (!aiPartData.lastPic.isNullOrEmpty()) showAiPartCompletedDialog()
            return
        }
        submitting = true
        enableSwitchButtons(false)
        // A timestamped name gives each submit its own file.
        val file = File(requireContext().cacheDir, "aic_fill_color_${System.currentTimeMillis()}.png")
        // PNG is lossless, so the quality value of 100 has no effect.
        FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        // Buttons come back on whether the upload worked or not; an empty url leaves the part
        // unfinished so it can be submitted again.
        uploadListener.onUploadImage(file.absolutePath) { url ->
            submitting = false
            enableSwitchButtons(true)
            if (!url.isNullOrEmpty()) {
                putReportParams("pic", url)
                showAiPartCompletedDialog()
            }
        }
    }

    /**
     * 线稿填色控件：点击处按颜色相近的连通区域填充（线条颜色深的像素为边界）
     */
    private class FillColorView(context: Context) : AppCompatImageView(context) {
        var fillColor = Color.RED
        var bitmap: Bitmap? = null
            private set
        var filled = false
            private set

        init {
            // FIT_XY stretches the bitmap to the view, so touches are mapped with separate x and y
            // scales.
            scaleType = ImageView.ScaleType.FIT_XY
        }

        fun setLineArt(source: Bitmap) {
            // A mutable ARGB_8888 copy, as setPixels needs a mutable bitmap; the source is left
            // unchanged.
            bitmap = source.copy(Bitmap.Config.ARGB_8888, true)
            setImageBitmap(bitmap)
        }

        @SuppressLint("ClickableViewAccessibility")
        override fun onTouchEvent(event: MotionEvent): Boolean {
            val bmp = bitmap ?: return false
            // Fills only on ACTION_UP; returning true for every event keeps the view receiving the
            // rest of the gesture after ACTION_DOWN.
            if (event.action == MotionEvent.ACTION_UP && width > 0 && height > 0) {
                // E.g. a 500 px wide view over a 1000 px bitmap maps touch x 250 to 500; coerceIn
                // keeps edge touches inside the bitmap.
                val x = (event.x * bmp.width / width).toInt().coerceIn(0, bmp.width - 1)
                val y = (event.y * bmp.height / height).toInt().coerceIn(0, bmp.height - 1)
                if (floodFill(bmp, x, y, fillColor)) {
                    filled = true
                    invalidate()
                }
            }
            return true
        }

        /**
         * A dark, mostly opaque pixel: (60,60,60) sums to 180 and counts as line, (80,80,80) sums
         * to 240 and does not.
         */
        private fun isLine(color: Int): Boolean =
            Color.alpha(color) > 128 && Color.red(color) + Color.green(color) + Color.blue(color) < 200

        private fun floodFill(bmp: Bitmap, x: Int, y: Int, color: Int): Boolean {
            val w = bmp.width
            val h = bmp.height
            // The whole bitmap is read into an array, filled in memory and written back once.
            val pixels = IntArray(w * h)
            bmp.getPixels(pixels, 0, w, 0, 0, w, h)
            val target = pixels[y * w + x]
            // Refusing a target equal to the fill colour also keeps the loop finite, since
            // recoloured pixels would otherwise still match and be queued again.
            if (target == color || isLine(target)) return false
            val queue = ArrayDeque<Int>()
            queue.add(y * w + x)
            while (queue.isNotEmpty()) {
                // A pixel can be queued more than once; later copies are skipped because it no
                // longer equals target.
                val p = queue.poll()!!
                // Only pixels exactly equal to the tapped colour join the region.
                if (pixels[p] != target) continue
                pixels[p] = color
                val px = p % w
                val py = p / w
                // Four neighbours, each bounds-checked so the fill never wraps to another row.
                if (px > 0) queue.add(p - 1)
                if (px < w - 1) queue.add(p + 1)
                if (py > 0) queue.add(p - w)
                if (py < h - 1) queue.add(p + w)
            }
            bmp.setPixels(pixels, 0, w, 0, 0, w, h)
            return true
        }
    }
}
