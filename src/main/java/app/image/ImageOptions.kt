/*
 * Wraps a Glide RequestOptions that each setter derives anew and returns this, so calls can be
 * chained; the secondary constructor applies only the arguments it is given.
 */
package app.image

import androidx.annotation.DrawableRes
import androidx.annotation.IntRange
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import com.bumptech.glide.request.RequestOptions

/**
 * 图片加载请求参数封装
 */
class ImageOptions() {

    var options: RequestOptions = RequestOptions()
        private set

    constructor(
        @DrawableRes placeholder: Int? = null,
        @DrawableRes error: Int? = null,
        @IntRange(from = 1) width: Int? = null,
        @IntRange(from = 1) height: Int? = null,
        vararg transforms: BitmapTransformation
    ) : this() {
        if (placeholder != null)
            setPlaceholder(placeholder)
        if (error != null)
            setError(error)
        // Override needs both sizes, so a width without a height, or the reverse, is ignored.
        if (width != null && height != null)
            setOverride(width, height)
        if (transforms.isNotEmpty())
            setTransforms(*transforms)
    }

    fun setPlaceholder(@DrawableRes placeholder: Int): ImageOptions {
        // The call's result is stored back, so the setting is kept whether or not Glide returns
        // the same instance.
        options = options.placeholder(placeholder)
        return this
    }

    fun setError(@DrawableRes error: Int): ImageOptions {
        options = options.error(error)
        return this
    }

    fun setTransforms(vararg transforms: BitmapTransformation): ImageOptions {
        options = options.transform(*transforms)
        return this
    }

    fun setOverride(@IntRange(from = 1) width: Int, @IntRange(from = 1) height: Int): ImageOptions {
        options = options.override(width, height)
        return this
    }
}
