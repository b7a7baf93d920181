/*
 * Builds a full-screen drawing canvas from a view binding and lets subclasses place text, image,
 * GIF and Lottie children on it, each positioned by attribute objects. Every add method creates or
 * reuses a view, registers it with the canvas using its attrs, then applies its content; each
 * change method applies content only if the canvas accepts the new layout attrs. Subclasses build
 * their views in the no-argument allowOnCreateView, which runs after the binding exists. Sizes
 * such as text size go through the canvas's own size conversion.
 */
package com.alteto.module.zenbeza.fragments

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ImageView.ScaleType.FIT_XY
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import com.airbnb.lottie.LottieAnimationView
import com.alteto.module.zenbeza.databinding.AicDrawCanvasFragmentBinding
import com.alteto.module.zenbeza.models.AnimViewAttrs
import com.alteto.module.zenbeza.models.Background
import com.alteto.module.zenbeza.models.BaseAttrs
import com.alteto.module.zenbeza.models.ImageViewAttrs
import com.alteto.module.zenbeza.models.Location
import com.alteto.module.zenbeza.models.Size
import com.alteto.module.zenbeza.models.TextViewAttrs
import com.alteto.module.zenbeza.utils.GifLoader
import com.alteto.module.zenbeza.utils.load
import com.alteto.module.zenbeza.utils.parseColor
import com.alteto.module.zenbeza.utils.setTextSizePx
import pl.droidsonroids.gif.GifImageView

abstract class AbsDrawCanvasFragment : AbsShowFragment() {

    protected lateinit var binding: AicDrawCanvasFragmentBinding

    /**
     * 使用此方法替代父类的 onCreateView
     */
    abstract fun allowOnCreateView()

    /**
     * Final, so subclasses cannot skip inflation; the binding is assigned before the abstract
     * allowOnCreateView runs, so subclass code there can use binding and the add methods.
     */
    final override fun allowOnCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = AicDrawCanvasFragmentBinding.inflate(inflater)
        // An empty listener makes the root clickable, so taps on it are consumed by the canvas
        // rather than passed to views behind it.
        binding.root.setOnClickListener { }
        allowOnCreateView()
        return binding.root
    }

    override fun allowOnViewCreated(view: View, savedInstanceState: Bundle?) {
        super.allowOnViewCreated(view, savedInstanceState)
        // The canvas is initialized only after the parent's view-created handling has run.
        binding.drawCanvas.init()
    }

    /**
     * Converts a size given in canvas units to the real size the canvas uses; realCvSize below is
     * the extension form of the same call.
     */
    fun getRealCanvasSize(size: Int): Int {
        return binding.drawCanvas.getRealCanvasSize(size)
    }

    /**
     * 获取真实画布大小
     */
    protected val Int.realCvSize: Int
        get() = getRealCanvasSize(this)

    protected fun addChildView(view: View, attrs: BaseAttrs) {
        binding.drawCanvas.addChild(view, attrs)
    }

    protected fun addChildView(view: View, layoutParams: ViewGroup.LayoutParams) {
        binding.drawCanvas.addView(view, layoutParams)
    }

    protected fun addChildView(view: View, index: Int, layoutParams: ViewGroup.LayoutParams) {
        binding.drawCanvas.addView(view, index, layoutParams)
    }

    /**
     * 移除指定子View
     */
    protected fun removeChildView(view: View) {
        // The parent check makes removing a view that is not on this canvas a no-op.
        if (view.parent == binding.drawCanvas) binding.drawCanvas.removeView(view)
    }

    /**
     * 更改子控件属性
     */
    protected fun changeChildAttrs(view: View, attrs: BaseAttrs): Boolean = binding.drawCanvas.changeChildAttrs(view, attrs)

    /**
     * 设置背景
     */
    protected fun setBackground(background: Background) {
        // Source priority is url, then resid, then color; if all three are empty the current
        // background is left unchanged. Black is passed to parseColor as its fallback.
        if (!background.url.isNullOrEmpty()) setBackground(background.url!!)
        else if (background.resid != null) setBackgroundResource(background.resid!!)
        else if (background.color != null) setBackgroundColor(background.color.parseColor(Color.BLACK))
    }

    protected fun setBackground(url: String) {
        binding.drawCanvas.load(this, url)
    }

    protected fun setBackground(drawable: Drawable) {
        binding.drawCanvas.background = drawable
    }

    protected fun setBackgroundColor(@ColorInt color: Int) {
        binding.drawCanvas.setBackgroundColor(color)
    }

    protected fun setBackgroundResource(@DrawableRes resid: Int) {
        binding.drawCanvas.setBackgroundResource(resid)
    }

    /*================TextView========================*/

    protected fun addTextView(attrs: TextViewAttrs, textView: TextView? = null): TextView {
        // Reuses the caller's TextView when one is given, otherwise creates a new one.
        val text = textView ?: TextView(requireContext())
        addChildView(text, attrs)
        setTextViewAttrs(text, attrs)
        return text
    }

    protected fun setTextViewAttrs(textView: TextView, attrs: TextViewAttrs) {
        val maxLines = attrs.maxLines
        textView.text = attrs.text ?: ""
        // A missing or non-positive maxLines means no limit; for example 0 becomes Int.MAX_VALUE,
        // while 3 stays 3.
        textView.maxLines = if (maxLines == null || maxLines <= 0) Int.MAX_VALUE else maxLines
        // The text size is converted through realCvSize before being set in pixels.
        textView.setTextSizePx(attrs.textSize.realCvSize)
        textView.setTextColor(attrs.textColor.parseColor(Color.BLACK))
    }

    /**
     * 更改TextView属性
     */
    protected fun changeChildAttrs(view: TextView, attrs: TextViewAttrs) {
        // The casts select the View/BaseAttrs overload; without them this call would resolve to
        // this same method and recurse. If the canvas rejects the new attrs, the text content is
        // left untouched.
        if (!changeChildAttrs(view as View, attrs as BaseAttrs)) return
        setTextViewAttrs(view, attrs)
    }

    /*================ImageView========================*/
    fun addImageView(attrs: ImageViewAttrs, imageView: ImageView? = null): ImageView {
        val iv = imageView ?: ImageView(requireContext())
        // FIT_XY stretches the image to fill whatever bounds the canvas gives the view.
        iv.scaleType = FIT_XY
        addChildView(iv, attrs)
        setImageViewAttrs(iv, attrs)
        return iv
    }

    protected fun setImageViewAttrs(view: ImageView, attrs: ImageViewAttrs) {
        // url wins over resid; with neither, the drawable is cleared so an old image is not left
        // showing.
        if (!attrs.url.isNullOrEmpty()) view.load(this, attrs.url!!)
        else if (attrs.resid != null) view.setImageResource(attrs.resid!!)
        else view.setImageDrawable(null)
    }

    /**
     * 更改ImageView属性
     */
    protected fun changeChildAttrs(view: ImageView, attrs: ImageViewAttrs) {
        // Same cast-and-guard pattern as the TextView overload.
        if (!changeChildAttrs(view as View, attrs as BaseAttrs)) return
        setImageViewAttrs(view, attrs)
    }

    /*================GifImageView========================*/
    /**
     * 添加 gif 控件
     */
    fun addGifImageView(
        attrs: AnimViewAttrs, imageView: GifImageView? = null
    ): Pair<GifImageView, GifLoader?> {
        val gifImageView = imageView ?: GifImageView(requireContext())
        gifImageView.scaleType = FIT_XY
        addChildView(gifImageView, attrs)
        val gifLoader = setGifImageViewAttrs(gifImageView, attrs)
        return Pair(gifImageView, gifLoader)
    }

    /**
     * 设置 GifImageView
     */
    protected fun setGifImageViewAttrs(view: GifImageView, attrs: AnimViewAttrs): GifLoader? {
        // The loop count is normalized by GifLoader before either loader path uses it.
        val repeatCount = GifLoader.checkLoopCount(attrs.repeatCount)
        var gifLoader: GifLoader? = null
        // Auto-start is off, so playback starts only when the caller uses the returned loader; the
        // result is null when neither url nor resid is set.
        if (!attrs.url.isNullOrEmpty()) gifLoader = GifLoader
            .with(requireContext())
            .setLoopCount(repeatCount)
            .setAutoStart(false)
            .load(attrs.url!!).into(view)
        else if (attrs.resid != null) {
            gifLoader = GifLoader.with(requireContext())
                .setLoopCount(repeatCount)
                .setAutoStart(false)
                .load(attrs.resid!!).into(view)
        }
        else view.setImageDrawable(null)
        return gifLoader
    }

    /**
     * 更改子控件位置
     */
    protected fun changeChildAttrs(view: View, attrs: Location): Boolean = binding.drawCanvas.changeChildAttrs(view, attrs)

    protected fun changeChildAttrs(view: View, attrs: Size): Boolean = binding.drawCanvas.changeChildAttrs(view, attrs)

    /*================LottieAnimationView========================*/

    protected fun addLottieAnimView(attrs: AnimViewAttrs, animView: LottieAnimationView? = null): LottieAnimationView {
        val lottieAnimView = animView ?: LottieAnimationView(requireContext())
        lottieAnimView.scaleType = FIT_XY
        // Unlike the other add methods, the animation attrs are applied before the view is added
        // to the canvas.
        setLottieAnimViewAttrs(lottieAnimView, attrs)
        addChildView(lottieAnimView, attrs)
        return lottieAnimView
    }

    private fun setLottieAnimViewAttrs(view: LottieAnimationView, attrs: AnimViewAttrs) {
        // Source priority is url, then resid, then assetsPath; with none set, clearAnimation is
        // called.
        if (attrs.url.isNullOrEmpty().not()) view.setAnimationFromUrl(attrs.url)
        else {
            // 处理资源
            val resid = attrs.resid
            if (resid != null) view.setAnimation(resid)
            else {
                val assetName = attrs.assetsPath
                if (assetName != null) view.setAnimation(assetName)
                else view.clearAnimation()
            }
        }

        // 处理 repeat
        view.repeatCount = attrs.repeatCount
    }

    /**
     * 更改LottieAnimationView属性
     */
    protected fun changeChildAttrs(view: LottieAnimationView, attrs: AnimViewAttrs) {
        // Same cast-and-guard pattern: animation attrs are applied only if the canvas accepts the
        // layout change.
        if (!changeChildAttrs(view as View, attrs as BaseAttrs)) return
        setLottieAnimViewAttrs(view, attrs)
    }

}
