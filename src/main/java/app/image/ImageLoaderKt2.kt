/*
 * Loads images with Glide from a URL string or a drawable resource id: into an ImageView as a
 * plain, circle-cropped, round-cornered or GIF image, or as a standalone Drawable or Bitmap
 * delivered through a callback or returned by a blocking call. The inline extensions on Activity,
 * Fragment, ImageView and AnkoContext only choose a Context and ImageView, then forward every
 * argument to the top-level function of the same name. The circle and round variants append a
 * CircleCrop or RoundedCorners transformation to the caller's transformations and hand off to
 * loadImage. loadImage turns the placeholder, error, size and transformation arguments into
 * RequestOptions through ImageOptions, then builds the Glide request. No state is kept between
 * calls; each call that reaches a top-level function starts a new request bound to the Context it
 * received.
 */
package app.image

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.widget.ImageView
import androidx.annotation.DrawableRes
import androidx.annotation.IntRange
import androidx.fragment.app.Fragment
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.request.transition.Transition
import org.jetbrains.anko.AnkoContext

/**
 * Last step for resource-id loads: applies the prebuilt options and loads the resource straight
 * into iv with no listener, so resource-id loads never report success or failure to the caller.
 */
private fun loadImage(ctx: Context, iv: ImageView, @DrawableRes redId: Int, options: RequestOptions) {
    Glide.with(ctx).load(redId).apply(options).into(iv)
}

/**
 * An Activity is itself a Context, so it is passed as the Glide context and the request follows
 * this activity's lifecycle.
 */
inline fun Activity.loadImageCircle(iv: ImageView,
                                    url: String,
                                    @DrawableRes loadResId: Int? = null,
                                    @DrawableRes errorResId: Int? = null,
                                    @IntRange(from = 1) width: Int? = null,
                                    @IntRange(from = 1) height: Int? = null,
                                    callback: ImageLoadListener? = null,
                                    vararg tfArray: BitmapTransformation) {
    loadImageCircle(this, iv, url, loadResId, errorResId, width, height, callback, *tfArray)
}

inline fun Fragment.loadImageCircle(iv: ImageView,
                                    url: String,
                                    @DrawableRes loadResId: Int? = null,
                                    @DrawableRes errorResId: Int? = null,
                                    @IntRange(from = 1) width: Int? = null,
                                    @IntRange(from = 1) height: Int? = null,
                                    callback: ImageLoadListener? = null,
                                    vararg tfArray: BitmapTransformation) {
    // When the fragment is not attached, its context is null and the whole call is skipped
    // silently: no placeholder appears and callback is never invoked.
    context?.let { loadImageCircle(it, iv, url, loadResId, errorResId, width, height, callback, *tfArray) }
}

/**
 * Receiver form: the view being extended is the target, so callers write
 * view.loadImageCircle(context, url).
 */
inline fun ImageView.loadImageCircle(ctx: Context,
                                     url: String,
                                     @DrawableRes loadResId: Int? = null,
                                     @DrawableRes errorResId: Int? = null,
                                     @IntRange(from = 1) width: Int? = null,
                                     @IntRange(from = 1) height: Int? = null,
                                     callback: ImageLoadListener? = null,
                                     vararg tfArray: BitmapTransformation) {
    loadImageCircle(ctx, this, url, loadResId, errorResId, width, height, callback, *tfArray)
}

/**
 * AnkoContext supplies its ctx property as the Glide context.
 */
inline fun AnkoContext<*>.loadImageCircle(iv: ImageView,
                                          url: String,
                                          @DrawableRes loadResId: Int? = null,
                                          @DrawableRes errorResId: Int? = null,
                                          @IntRange(from = 1) width: Int? = null,
                                          @IntRange(from = 1) height: Int? = null,
                                          callback: ImageLoadListener? = null,
                                          vararg tfArray: BitmapTransformation) {
    loadImageCircle(ctx, iv, url, loadResId, errorResId, width, height, callback, *tfArray)
}

/**
 * Shared end point of the URL circle overloads. Example: if tfArray holds one caller
 * transformation T, the array passed on is [T, CircleCrop()], so the crop sits after the caller's
 * own transformations.
 */
fun loadImageCircle(ctx: Context,
                    iv: ImageView,
                    url: String,
                    @DrawableRes loadResId: Int? = null,
                    @DrawableRes errorResId: Int? = null,
                    @IntRange(from = 1) width: Int? = null,
                    @IntRange(from = 1) height: Int? = null,
                    callback: ImageLoadListener? = null,
                    vararg tfArray: BitmapTransformation) {
    // The spread plus the extra element form one new vararg array; because the third argument is a
    // String, this resolves to the public URL loadImage.
    loadImage(
            ctx, iv, url, loadResId, errorResId, width, height, callback, *tfArray, CircleCrop()
    )
}

/**
 * Builds and starts a URL request with ready-made options. The listener is attached only when
 * callback is non-null, and both branches end in into(iv), so the view is the target either way.
 */
private fun loadImage(ctx: Context,
                      iv: ImageView,
                      url: String,
                      options: RequestOptions,
                      callback: ImageLoadListener? = null) {
    // Glide.with(ctx) picks a request manager tied to ctx, so the load is paused or cleared along
    // with that context's lifecycle.
    val builder = Glide.with(ctx).load(url).apply(options)
    // addListener adds this listener alongside any already on the builder instead of replacing
    // them.
    if (callback != null) builder.addListener(object : RequestListener<Drawable> {
        override fun onResourceReady(resource: Drawable?, model: Any?, target: Target<Drawable>?, dataSource: DataSource?, isFirstResource: Boolean): Boolean {
            // Reports only the requested url and the target view, not the decoded drawable.
            callback.onLoadSuccess(url, iv)
            // Returning false lets Glide go on and set the drawable on iv; returning true would
            // leave the view untouched.
            return false
        }

        override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>?, isFirstResource: Boolean): Boolean {
            // e is passed through as received and may be null.
            callback.onLoadFailed(e, url, iv)
            // Returning false lets Glide still show the error drawable from the options, so the
            // callback runs in addition to the error image.
            return false
        }

    }).into(iv) else builder.into(iv)
}

/**
 * Resource-id overloads take no callback because the final resource load attaches no listener.
 */
inline fun ImageView.loadImageCircle(ctx: Context,
                                     @DrawableRes redId: Int,
                                     @DrawableRes loadResId: Int? = null,
                                     @DrawableRes errorResId: Int? = null,
                                     @IntRange(from = 1) width: Int? = null,
                                     @IntRange(from = 1) height: Int? = null,
                                     vararg tfArray: BitmapTransformation) {
    loadImageCircle(ctx, this, redId, loadResId, errorResId, width, height, *tfArray)
}

inline fun AnkoContext<*>.loadImageCircle(iv: ImageView,
                                          @DrawableRes redId: Int,
                                          @DrawableRes loadResId: Int? = null,
                                          @DrawableRes errorResId: Int? = null,
                                          @IntRange(from = 1) width: Int? = null,
                                          @IntRange(from = 1) height: Int? = null,
                                          vararg tfArray: BitmapTransformation) {
    loadImageCircle(ctx, iv, redId, loadResId, errorResId, width, height, *tfArray)
}

inline fun Activity.loadImageCircle(iv: ImageView,
                                    @DrawableRes redId: Int,
                                    @DrawableRes loadResId: Int? = null,
                                    @DrawableRes errorResId: Int? = null,
                                    @IntRange(from = 1) width: Int? = null,
                                    @IntRange(from = 1) height: Int? = null,
                                    vararg tfArray: BitmapTransformation) {
    loadImageCircle(this, iv, redId, loadResId, errorResId, width, height, *tfArray)
}

inline fun Fragment.loadImageCircle(iv: ImageView,
                                    @DrawableRes redId: Int,
                                    @DrawableRes loadResId: Int? = null,
                                    @DrawableRes errorResId: Int? = null,
                                    @IntRange(from = 1) width: Int? = null,
                                    @IntRange(from = 1) height: Int? = null,
                                    vararg tfArray: BitmapTransformation) {
    // Skipped silently when the fragment has no context.
    context?.let { loadImageCircle(it, iv, redId, loadResId, errorResId, width, height, *tfArray) }
}

/**
 * Shared end point of the resource-id circle overloads. CircleCrop is appended after any caller
 * transformations, and the Int third argument selects the resource-id loadImage.
 */
fun loadImageCircle(ctx: Context,
                    iv: ImageView,
                    @DrawableRes redId: Int,
                    @DrawableRes loadResId: Int? = null,
                    @DrawableRes errorResId: Int? = null,
                    @IntRange(from = 1) width: Int? = null,
                    @IntRange(from = 1) height: Int? = null,
                    vararg tfArray: BitmapTransformation) {

    loadImage(
            ctx, iv, redId, loadResId, errorResId, width, height, *tfArray, CircleCrop()
    )
}

/**
 * The round variants mirror the circle ones; they differ only in the RoundedCorners transformation
 * built from radius.
 */
inline fun ImageView.loadImageRound(ctx: Context, url: String,
                                    radius: Int,
                                    @DrawableRes loadResId: Int? = null,
                                    @DrawableRes errorResId: Int? = null,
                                    @IntRange(from = 1) width: Int? = null,
                                    @IntRange(from = 1) height: Int? = null,
                                    callback: ImageLoadListener? = null,
                                    vararg tfArray: BitmapTransformation) {
    loadImageRound(ctx, this, url, radius, loadResId, errorResId, width, height, callback, *tfArray)
}

inline fun AnkoContext<*>.loadImageRound(iv: ImageView,
                                         url: String,
                                         radius: Int,
                                         @DrawableRes loadResId: Int? = null,
                                         @DrawableRes errorResId: Int? = null,
                                         @IntRange(from = 1) width: Int? = null,
                                         @IntRange(from = 1) height: Int? = null,
                                         callback: ImageLoadListener? = null,
                                         vararg tfArray: BitmapTransformation) {
    loadImageRound(ctx, iv, url, radius, loadResId, errorResId, width, height, callback, *tfArray)
}

inline fun Activity.loadImageRound(iv: ImageView,
                                   url: String,
                                   radius: Int,
                                   @DrawableRes loadResId: Int? = null,
                                   @DrawableRes errorResId: Int? = null,
                                   @IntRange(from = 1) width: Int? = null,
                                   @IntRange(from = 1) height: Int? = null,
                                   callback: ImageLoadListener? = null,
                                   vararg tfArray: BitmapTransformation) {
    loadImageRound(this, iv, url, radius, loadResId, errorResId, width, height, callback, *tfArray)
}

inline fun Fragment.loadImageRound(iv: ImageView,
                                   url: String,
                                   radius: Int,
                                   @DrawableRes loadResId: Int? = null,
                                   @DrawableRes errorResId: Int? = null,
                                   @IntRange(from = 1) width: Int? = null,
                                   @IntRange(from = 1) height: Int? = null,
                                   callback: ImageLoadListener? = null,
                                   vararg tfArray: BitmapTransformation) {
    // Skipped when the fragment has no context, so callback then gets neither success nor failure.
    context?.let { loadImageRound(it, iv, url, radius, loadResId, errorResId, width, height, callback, *tfArray) }
}

/**
 * radius goes to RoundedCorners unchanged, measured in pixels of the bitmap being transformed; for
 * example, 8 rounds each corner with an 8-pixel radius.
 */
fun loadImageRound(ctx: Context, iv: ImageView,
                   url: String,
                   radius: Int,
                   @DrawableRes loadResId: Int? = null,
                   @DrawableRes errorResId: Int? = null,
                   @IntRange(from = 1) width: Int? = null,
                   @IntRange(from = 1) height: Int? = null,
                   callback: ImageLoadListener? = null,
                   vararg tfArray: BitmapTransformation) {
    // A new RoundedCorners is created on each call and placed last, after the caller's
    // transformations.
    loadImage(
            ctx, iv, url, loadResId, errorResId, width, height, callback, *tfArray, RoundedCorners(radius)
    )
}

inline fun ImageView.loadImageRound(ctx: Context,
                                    @DrawableRes redId: Int,
                                    radius: Int,
                                    @DrawableRes loadResId: Int? = null,
                                    @DrawableRes errorResId: Int? = null,
                                    @IntRange(from = 1) width: Int? = null,
                                    @IntRange(from = 1) height: Int? = null,
                                    vararg tfArray: BitmapTransformation) {
    loadImageRound(ctx, this, redId, radius, loadResId, errorResId, width, height, *tfArray)
}

inline fun AnkoContext<*>.loadImageRound(iv: ImageView,
                                         @DrawableRes redId: Int,
                                         radius: Int,
                                         @DrawableRes loadResId: Int? = null,
                                         @DrawableRes errorResId: Int? = null,
                                         @IntRange(from = 1) width: Int? = null,
                                         @IntRange(from = 1) height: Int? = null,
                                         vararg tfArray: BitmapTransformation) {

    loadImageRound(ctx, iv, redId, radius, loadResId, errorResId, width, height, *tfArray)
}

inline fun Activity.loadImageRound(iv: ImageView,
                                   @DrawableRes redId: Int,
                                   radius: Int,
                                   @DrawableRes loadResId: Int? = null,
                                   @DrawableRes errorResId: Int? = null,
                                   @IntRange(from = 1) width: Int? = null,
                                   @IntRange(from = 1) height: Int? = null,
                                   vararg tfArray: BitmapTransformation) {

    loadImageRound(this, iv, redId, radius, loadResId, errorResId, width, height, *tfArray)
}

inline fun Fragment.loadImageRound(iv: ImageView,
                                   @DrawableRes redId: Int,
                                   radius: Int,
                                   @DrawableRes loadResId: Int? = null,
                                   @DrawableRes errorResId: Int? = null,
                                   @IntRange(from = 1) width: Int? = null,
                                   @IntRange(from = 1) height: Int? = null,
                                   vararg tfArray: BitmapTransformation) {
    // Skipped silently when the fragment has no context.
    context?.let { loadImageRound(it, iv, redId, radius, loadResId, errorResId, width, height, *tfArray) }
}

/**
 * Resource-id round loader; like the circle one, it ends in the resource-id loadImage without any
 * listener.
 */
fun loadImageRound(ctx: Context, iv: ImageView,
                   @DrawableRes redId: Int,
                   radius: Int,
                   @DrawableRes loadResId: Int? = null,
                   @DrawableRes errorResId: Int? = null,
                   @IntRange(from = 1) width: Int? = null,
                   @IntRange(from = 1) height: Int? = null,
                   vararg tfArray: BitmapTransformation) {

    loadImage(
            ctx, iv, redId, loadResId, errorResId, width, height, *tfArray, RoundedCorners(radius)
    )
}

/**
 * Delivers the Drawable for url to callback instead of an ImageView. Failures arrive through the
 * request listener and successes through the SimpleTarget.
 */
fun loadDrawable(ctx: Context,
                 url: String,
                 callback: LoadCallback<Drawable>) {
    // A SimpleTarget built without size arguments asks Glide for the original image size, so the
    // image is not scaled down to any view.
    Glide.with(ctx).asDrawable().load(url).listener(object : RequestListener<Drawable> {
        override fun onLoadFailed(e: GlideException?, model: Any, target: Target<Drawable>, isFirstResource: Boolean): Boolean {
            callback.onError(e, url)
            // Returning false lets Glide also call the target's failure method, which SimpleTarget
            // leaves empty, so onError is the only report.
            return false
        }

        override fun onResourceReady(resource: Drawable, model: Any, target: Target<Drawable>, dataSource: DataSource, isFirstResource: Boolean): Boolean {
            // Success is not reported here; returning false passes the drawable on to the target
            // below, which calls onResult.
            return false
        }
    }).into(object : SimpleTarget<Drawable>() {
        override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
            // transition is ignored; the drawable goes to callback together with the requested
            // url.
            callback.onResult(resource, url)
        }
    })
}

/**
 * Public URL loader used by every URL variant, including circle and round. It folds placeholder,
 * error drawable, size and transformations into RequestOptions and starts the request. Null
 * arguments go to ImageOptions as they are; this function adds no defaults of its own.
 */
fun loadImage(ctx: Context,
              iv: ImageView,
              url: String,
              @DrawableRes loadResId: Int? = null,
              @DrawableRes errorResId: Int? = null,
              @IntRange(from = 1) width: Int? = null,
              @IntRange(from = 1) height: Int? = null,
              callback: ImageLoadListener? = null,
              vararg tfArray: BitmapTransformation) {
    // Only the options property of the ImageOptions instance is used; the instance itself is
    // dropped.
    val options = ImageOptions(loadResId, errorResId, width, height, *tfArray)
            .options

    // Resolves to the private overload because the fourth argument is RequestOptions, which is
    // where the optional callback gets attached.
    loadImage(ctx, iv, url, options, callback)
}

/**
 * Blocking counterpart of loadDrawable: submit() starts the load and get() waits on the calling
 * thread until it ends.
 */
fun syncLoadDrawable(ctx: Context, url: String): Drawable? {
    return try {
        // submit() with no size loads at the original size, as the SimpleTarget in loadDrawable
        // does.
        Glide.with(ctx).asDrawable().load(url).submit().get()
    } catch (e: Exception) {
        // Any exception while waiting, such as a failed load raised as an ExecutionException or an
        // interrupted wait, becomes null, so callers cannot tell failure causes apart.
        null
    }
}

/**
 * Receiver form of the URL loader, with the extended view as the target.
 */
inline fun ImageView.loadImage(ctx: Context, url: String,
                               @DrawableRes loadResId: Int? = null,
                               @DrawableRes errorResId: Int? = null,
                               @IntRange(from = 1) width: Int? = null,
                               @IntRange(from = 1) height: Int? = null,
                               callback: ImageLoadListener? = null,
                               vararg tfArray: BitmapTransformation) {
    loadImage(ctx, this, url, loadResId, errorResId, width, height, callback, *tfArray)
}

/**
 * Activity resource-id loader; it has no callback parameter because resource loads attach no
 * listener.
 */
inline fun Activity.loadImage(iv: ImageView,
                              @DrawableRes redId: Int,
                              @DrawableRes loadResId: Int? = null,
                              @DrawableRes errorResId: Int? = null,
                              @IntRange(from = 1) width: Int? = null,
                              @IntRange(from = 1) height: Int? = null,
                              vararg tfArray: BitmapTransformation) {
    loadImage(this, iv, redId, loadResId, errorResId, width, height, *tfArray)
}

inline fun Fragment.loadImage(iv: ImageView,
                              @DrawableRes redId: Int,
                              @DrawableRes loadResId: Int? = null,
                              @DrawableRes errorResId: Int? = null,
                              @IntRange(from = 1) width: Int? = null,
                              @IntRange(from = 1) height: Int? = null,
                              vararg tfArray: BitmapTransformation) {
    // Skipped silently when the fragment has no context.
    context?.let { loadImage(it, iv, redId, loadResId, errorResId, width, height, *tfArray) }
}

inline fun AnkoContext<*>.loadImage(iv: ImageView,
                                    @DrawableRes redId: Int,
                                    @DrawableRes loadResId: Int? = null,
                                    @DrawableRes errorResId: Int? = null,
                                    @IntRange(from = 1) width: Int? = null,
                                    @IntRange(from = 1) height: Int? = null,
                                    vararg tfArray: BitmapTransformation) {
    loadImage(ctx, iv, redId, loadResId, errorResId, width, height, *tfArray)
}

/**
 * Public resource-id loader: builds options the same way as the URL version, then loads redId into
 * iv.
 */
fun loadImage(ctx: Context,
              iv: ImageView,
              @DrawableRes redId: Int,
              @DrawableRes loadResId: Int? = null,
              @DrawableRes errorResId: Int? = null,
              @IntRange(from = 1) width: Int? = null,
              @IntRange(from = 1) height: Int? = null,
              vararg tfArray: BitmapTransformation) {
    val options = ImageOptions(loadResId, errorResId, width, height, *tfArray)
            .options

    // Int redId plus RequestOptions selects the private resource-id overload, which applies the
    // options and loads without a listener.
    loadImage(ctx, iv, redId, options)
}

inline fun ImageView.loadImage(ctx: Context, @DrawableRes redId: Int,
                               @DrawableRes loadResId: Int? = null,
                               @DrawableRes errorResId: Int? = null,
                               @IntRange(from = 1) width: Int? = null,
                               @IntRange(from = 1) height: Int? = null,
                               vararg tfArray: BitmapTransformation) {
    loadImage(ctx, this, redId, loadResId, errorResId, width, height, *tfArray)
}

inline fun Activity.loadBitmap(url: String,
                               callback: LoadCallback<Bitmap>) {
    // Passes the activity as the Context, tying the Bitmap request to the activity's lifecycle.
    return loadBitmap(this, url, callback)
}

inline fun Fragment.loadBitmap(url: String,
                               callback: LoadCallback<Bitmap>) {
    // When the fragment has no context nothing is requested, so callback receives neither onResult
    // nor onError.
    context?.let {
        loadBitmap(it, url, callback)
    }
}

inline fun AnkoContext<*>.loadBitmap(url: String,
                                     callback: LoadCallback<Bitmap>) {
    return loadBitmap(ctx, url, callback)
}

/**
 * Bitmap version of loadDrawable: asBitmap() makes Glide decode to a Bitmap, the listener reports
 * only failures, and the SimpleTarget reports successes at the original size.
 */
fun loadBitmap(ctx: Context,
               url: String,
               callback: LoadCallback<Bitmap>) {
    Glide.with(ctx).asBitmap().load(url).listener(object : RequestListener<Bitmap> {
        // Returns false so the Bitmap continues to the target, which delivers it to callback.
        override fun onResourceReady(resource: Bitmap, model: Any, target: Target<Bitmap>, dataSource: DataSource, isFirstResource: Boolean): Boolean = false

        override fun onLoadFailed(e: GlideException?, model: Any, target: Target<Bitmap>, isFirstResource: Boolean): Boolean {
            // Passes on the GlideException, possibly null, with the requested url; returning false
            // keeps Glide's own failure handling going.
            callback.onError(e, url)
            return false
        }
    }).into(object : SimpleTarget<Bitmap>() {
        override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
            // The Bitmap is handed over with the url; transition is ignored.
            callback.onResult(resource, url)
        }
    })
}

inline fun AnkoContext<*>.loadDrawable(url: String,
                                       callback: LoadCallback<Drawable>) {
    loadDrawable(ctx, url, callback)
}

inline fun Fragment.loadDrawable(url: String,
                                 callback: LoadCallback<Drawable>) {
    // Skipped silently when the fragment has no context.
    context?.let {
        loadDrawable(it, url, callback)
    }
}

/**
 * The GIF loaders take no options or callback; they only bind an Activity, Fragment, view or
 * AnkoContext to the top-level loadGif.
 */
inline fun Activity.loadGif(iv: ImageView, url: String) {
    loadGif(this, iv, url)
}

inline fun Fragment.loadGif(iv: ImageView, url: String) {
    // Skipped silently when the fragment has no context.
    context?.let { loadGif(it, iv, url) }
}

inline fun ImageView.loadGif(ctx: Context, url: String) {
    loadGif(ctx, this, url)
}

inline fun AnkoContext<*>.loadGif(iv: ImageView, url: String) {
    loadGif(ctx, iv, url)
}

/**
 * asGif() makes Glide decode the URL as an animated GIF. No placeholder, error drawable or
 * listener is set, so a failed decode is not reported to the caller.
 */
fun loadGif(ctx: Context,
            iv: ImageView, url: String) {
    Glide.with(ctx).asGif().load(url).into(iv)
}

inline fun Activity.loadGif(iv: ImageView, @DrawableRes redId: Int) {
    loadGif(this, iv, redId)
}

inline fun Fragment.loadGif(iv: ImageView, @DrawableRes redId: Int) {
    context?.let { loadGif(it, iv, redId) }
}

inline fun ImageView.loadGif(ctx: Context, @DrawableRes redId: Int) {
    loadGif(ctx, this, redId)
}

inline fun AnkoContext<*>.loadGif(iv: ImageView, @DrawableRes redId: Int) {
    loadGif(ctx, iv, redId)
}

/**
 * Resource-id form of loadGif: decodes redId as a GIF through asGif() with no options or listener.
 */
fun loadGif(ctx: Context,
            iv: ImageView, @DrawableRes redId: Int) {
    Glide.with(ctx).asGif().load(redId).into(iv)
}

/**
 * AnkoContext URL loader; a non-null callback is attached by the private URL overload.
 */
inline fun AnkoContext<*>.loadImage(iv: ImageView, url: String,
                                    @DrawableRes loadResId: Int? = null,
                                    @DrawableRes errorResId: Int? = null,
                                    @IntRange(from = 1) width: Int? = null,
                                    @IntRange(from = 1) height: Int? = null,
                                    callback: ImageLoadListener? = null,
                                    vararg tfArray: BitmapTransformation) {
    loadImage(ctx, iv, url, loadResId, errorResId, width, height, callback, *tfArray)
}

inline fun Activity.loadImage(iv: ImageView, url: String,
                              @DrawableRes loadResId: Int? = null,
                              @DrawableRes errorResId: Int? = null,
                              @IntRange(from = 1) width: Int? = null,
                              @IntRange(from = 1) height: Int? = null,
                              callback: ImageLoadListener? = null,
                              vararg tfArray: BitmapTransformation) {
    loadImage(this, iv, url, loadResId, errorResId, width, height, callback, *tfArray)
}

inline fun Fragment.loadImage(iv: ImageView, url: String,
                              @DrawableRes loadResId: Int? = null,
                              @DrawableRes errorResId: Int? = null,
                              @IntRange(from = 1) width: Int? = null,
                              @IntRange(from = 1) height: Int? = null,
                              callback: ImageLoadListener? = null,
                              vararg tfArray: BitmapTransformation) {
    // Skipped silently when the fragment has no context, so callback is never invoked.
    context?.let { loadImage(it, iv, url, loadResId, errorResId, width, height, callback, *tfArray) }
}

/**
 * Activity form of loadDrawable. If the activity is destroyed first, Glide clears the request
 * along with it and callback may never be called.
 */
inline fun Activity.loadDrawable(url: String, callback: LoadCallback<Drawable>) {
    loadDrawable(this, url, callback)
}

/**
 * Blocking Bitmap counterpart of syncLoadDrawable: it waits on the calling thread and maps any
 * exception to null, so a null result covers every kind of failure.
 */
fun syncLoadBitmap(ctx: Context, url: String): Bitmap? = try {
    Glide.with(ctx).asBitmap().load(url).submit().get()
} catch (e: Exception) {
    null
}
