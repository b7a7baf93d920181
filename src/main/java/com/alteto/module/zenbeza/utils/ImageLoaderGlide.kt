/*
 * Loads images with Glide. An ImageView gets the image as its content, while any other View gets
 * it as its background through a custom view target. The generic load binds the request to t when
 * t is a Fragment, FragmentActivity or Context, and to the view otherwise.
 */
package com.alteto.module.zenbeza.utils

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import androidx.annotation.DrawableRes
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.RequestManager
import com.bumptech.glide.request.target.CustomViewTarget
import com.bumptech.glide.request.transition.Transition

/**
 * 图片加载（Glide）：ImageView 显示为图片，其它 View 显示为背景；t 为绑定生命周期的 Fragment/Activity/Context
 */
object ImageLoader {

    fun load(view: ImageView, url: String) {
        Glide.with(view).load(url).into(view)
    }

    fun loadGif(view: ImageView, @DrawableRes res: Int) {
        // asGif decodes the resource as an animated GIF instead of a still drawable.
        Glide.with(view).asGif().load(res).into(view)
    }

    fun <T> load(t: T, view: View, url: String) {
        into(requestManager(t, view).load(url), view)
    }

    fun load(view: View, url: String) {
        into(Glide.with(view).load(url), view)
    }

    /**
     * FragmentActivity is also a Context, so its branch must come before the Context branch to
     * bind the request to the activity's lifecycle.
     */
    private fun requestManager(t: Any?, view: View): RequestManager = when (t) {
        is Fragment -> Glide.with(t)
        is FragmentActivity -> Glide.with(t)
        is Context -> Glide.with(t)
        else -> Glide.with(view)
    }

    private fun into(request: RequestBuilder<Drawable>, view: View) {
        if (view is ImageView) {
            request.into(view)
        } else {
            request.into(object : CustomViewTarget<View, Drawable>(view) {
                override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                    view.background = resource
                }

                // A failed load leaves the current background untouched.
                override fun onLoadFailed(errorDrawable: Drawable?) {}

                // When Glide clears the request, the background goes back to the placeholder,
                // which may be null, so the view stops showing a drawable Glide may reuse.
                override fun onResourceCleared(placeholder: Drawable?) {
                    view.background = placeholder
                }
            })
        }
    }
}
