package app.image

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition

/**
 * 按地址取图片的位图，结果交给回调
 */
@Suppress("UNCHECKED_CAST")
fun <T> loadBitmapWithCallback(context: Context, url: String, callback: LoadCallback<T>) {
    Glide.with(context).asBitmap().load(url).into(object : CustomTarget<Bitmap>() {
        override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
            callback.onResult(resource as T, url)
        }

        override fun onLoadFailed(errorDrawable: Drawable?) {
            callback.onError(null, url)
        }

        override fun onLoadCleared(placeholder: Drawable?) {}
    })
}
