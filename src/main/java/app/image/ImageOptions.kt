package app.image

import d.b.q_2
import d.b.y
import f.h.a.m.m.d.h_2
import f.h.a.q.g_2

/**
 * 图片加载请求参数封装
 */
class ImageOptions() {

    var options: g_2 = g_2()
        private set

    constructor(
        @q_2 placeholder: Int? = null,
        @q_2 error: Int? = null,
        @y(from = 1) width: Int? = null,
        @y(from = 1) height: Int? = null,
        vararg transforms: h_2
    ) : this() {
        if (placeholder != null)
            setPlaceholder(placeholder)
        if (error != null)
            setError(error)
        if (width != null && height != null)
            setOverride(width, height)
        if (transforms.isNotEmpty())
            setTransforms(*transforms)
    }

    fun setPlaceholder(@q_2 placeholder: Int): ImageOptions {
        options = options.e(placeholder)
        return this
    }

    fun setError(@q_2 error: Int): ImageOptions {
        options = options.b(error)
        return this
    }

    fun setTransforms(vararg transforms: h_2): ImageOptions {
        options = options.b(*transforms)
        return this
    }

    fun setOverride(@y(from = 1) width: Int, @y(from = 1) height: Int): ImageOptions {
        options = options.a(width, height)
        return this
    }
}
