/*
 * Loads a GIF from a drawable resource or a downloaded file and shows it in a GifImageView, using
 * chained calls. The source and the target view can be given in either order. checkSetDrawable
 * binds the drawable to the view only once both exist, then starts or stops playback depending on
 * autoStart. Each finished loop is counted against loopCount, and when the count is reached
 * playback stops and the listener is notified.
 */
package com.alteto.module.zenbeza.utils

import android.content.Context
import androidx.annotation.DrawableRes
import androidx.annotation.IntRange
import com.alteto.module.zenbeza.features.WeakHandler
import java.io.File
import java.io.IOException
import pl.droidsonroids.gif.GifDrawable
import pl.droidsonroids.gif.GifImageView

/**
 * 轻量级Gif加载框架
 * 提供易于使用的链式API，方便Java/Kotlin一直调用
 */
class GifLoader private constructor(private val ctx: Context) : DownLoader.DownloadCallback,
    pl.droidsonroids.gif.AnimationListener {

  companion object {
    fun with(ctx: Context): GifLoader = GifLoader(ctx)

    fun with(view: GifImageView): GifLoader = GifLoader(view.context)

    /**
     * Values outside 0..65535 are clamped to 65535, so -1 becomes 65535 and 70000 becomes 65535.
     */
    fun checkLoopCount(count: Int): Int {
      return if (count < 0 || count > 65535) 65535 else count
    }
  }

  private var gifDrawable: GifDrawable? = null
  private var gifImageView: GifImageView? = null

  private var autoStart = true

  private val handler by lazy { WeakHandler() }
  private val downLoader by lazy { DownLoader(ctx) }

  private var listener: AnimationListener? = null

  private var loopCount: Int = 0
  /**
   * Counts finished loops and is never reset, so replaying the same loader continues from the old
   * count.
   */
  private var animLoopCount: Int = 0


  fun into(view: GifImageView): GifLoader {
    this.gifImageView = view
    checkSetDrawable()
    return this
  }

  fun load(url: String): GifLoader {
    download(url)
    return this
  }

  fun load(@DrawableRes res: Int): GifLoader {
    setDrawable(GifDrawable(ctx.resources, res))
    checkSetDrawable()
    return this
  }

  fun isRunning() = gifDrawable != null && gifDrawable!!.isRunning

  /**
   * Both into and load end here, so whichever of them runs second performs the binding.
   */
  private fun checkSetDrawable() {
    if (gifDrawable != null && gifImageView != null) {
      gifImageView?.setImageDrawable(gifDrawable)
      // stop runs before start so playback restarts from a stopped state; stop also cancels any
      // pending download.
      if (autoStart) stop().start() else stop()
    }
  }

  private fun setDrawable(gifDrawable: GifDrawable) {
    gifDrawable.addAnimationListener(this)
    this.gifDrawable = gifDrawable
  }

  private fun download(url: String) {
    downLoader.set(url).callback(this).start()
  }

  override fun onSuccess(file: File) {
    // The drawable is created and bound inside the posted block; on an IOException the error is
    // only printed and nothing is bound.
    handler.post {
      try {
        setDrawable(GifDrawable(file))
        checkSetDrawable()
      } catch (e: IOException) {
        e.printStackTrace()
      }
    }
  }

  override fun onFailure() {
  }

  override fun onAnimationCompleted(loopNumber: Int) {
    // This is a post-increment compare, so with loopCount 0 playback stops on the first
    // completion, and with loopCount 2 it stops on the third (the count reads 0, 1, then 2).
    if (animLoopCount++ >= loopCount) {
      stop()
      listener?.onAnimationCompleted()
    }
  }

  fun setLoopCount(@IntRange(from = 0, to = 65535) loopCount: Int): GifLoader {
    this.loopCount = loopCount
    return this
  }

  fun setAutoStart(autoStart: Boolean): GifLoader {
    this.autoStart = autoStart
    return this
  }

  fun setListener(listener: AnimationListener?): GifLoader {
    this.listener = listener
    return this
  }

  fun start(): GifLoader {
    gifDrawable?.start()
    return this
  }

  fun stop(): GifLoader {
    gifDrawable?.stop()
    downLoader.cancel()
    return this
  }

  fun recycle(): GifLoader {
    gifDrawable?.recycle()
    downLoader.cancel()
    return this
  }

  interface AnimationListener {
    /**
     * Fires when animation completed
     */
    fun onAnimationCompleted()
  }
}
