/*
 * Reports success or failure of loading a URL into an ImageView.
 */
package app.image

import android.widget.ImageView

/**
 * 图片加载回调类
 */
interface ImageLoadListener {

    fun onLoadSuccess(url: String, imageView: ImageView)

    fun onLoadFailed(exception: Exception?, url: String, imageView: ImageView)
}
