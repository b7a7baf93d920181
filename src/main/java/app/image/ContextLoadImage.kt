/*
 * Passes this context to the fuller loadImage, with null for its last three arguments.
 */
package app.image

import android.content.Context
import android.widget.ImageView
import androidx.annotation.DrawableRes

/**
 * ctx.loadImage(iv, url, 占位图, 失败图)：调用处的写法
 */
fun Context.loadImage(iv: ImageView, url: String,
                      @DrawableRes loadResId: Int? = null,
                      @DrawableRes errorResId: Int? = null) {
    loadImage(this, iv, url, loadResId, errorResId, null, null, null)
}
