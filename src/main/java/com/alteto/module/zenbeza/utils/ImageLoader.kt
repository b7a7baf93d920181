/*
 * Extension functions that forward to ImageLoader. In the View variants, the smart cast after the
 * is-check selects ImageLoader's ImageView overload; otherwise its View overload is used.
 */
package com.alteto.module.zenbeza.utils

import android.view.View
import android.widget.ImageView
import androidx.annotation.DrawableRes

/**
 * 扩展函数，方便调用
 */
fun ImageView.load(url: String) {
  ImageLoader.load(this, url)
}

fun ImageView.loadGif(@DrawableRes res: Int) {
  ImageLoader.loadGif(this, res)
}

fun <T> View.load(t: T, url: String) {
  if (this is ImageView) {
    ImageLoader.load(t, this, url)
  } else ImageLoader.load(t, this, url)
}

fun View.load(url: String) {
  if (this is ImageView) {
    ImageLoader.load(this, url)
  } else ImageLoader.load(this, url)
}
