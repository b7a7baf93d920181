/*
 * Extensions and helpers for Android views that give access to the inflater and context, set
 * elevation only on supported API levels, set layout size, and draw a view into a bitmap. The
 * infix and extension setters at the end pass their work to the top-level set functions.
 */
package com.alteto.module.zenbeza.utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.os.Build
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

val View.layoutInflater: LayoutInflater get() = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

val View.ctx: Context get() = context

fun View.elevation21(elevation: Float) {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP){
        this.elevation =  elevation
    }
}

fun setViewWidth(view: View, width: Int): View {
    // Does nothing when the view has no layout params yet, and reassigning them requests a new
    // layout.
    view.layoutParams?.let {
        it.width = width
        view.layoutParams = it
    }
    return view
}

fun setViewHeight(view: View, height: Int): View {
    view.layoutParams?.let {
        it.height = height
        view.layoutParams = it
    }
    return view
}

fun setViewSize(view: View, width: Int, height: Int): View {
    // Unlike the one-dimension setters, this creates plain ViewGroup.LayoutParams when none exist.
    view.layoutParams = view.layoutParams?.apply {
        this.width = width
        this.height = height
    } ?: ViewGroup.LayoutParams(width,height)
    return view
}

fun View.loadBitmapFromView(): Bitmap {
    // The view must already be laid out, because a zero width or height makes createBitmap throw.
    val bitmap = Bitmap.createBitmap(this.width, this.height, Bitmap.Config.ARGB_8888)
    val canvas = Canvas(bitmap)
    // The white fill makes transparent areas of the view come out white.
    canvas.drawColor(Color.WHITE)
    this.draw(canvas)
    return bitmap
}

infix fun View.setWidth(width: Int) {
    setViewWidth(this, width)
}
infix fun View.setHeight(height: Int) {
    setViewHeight(this, height)
}
fun View.setSize(width: Int, height: Int) {
    setViewSize(this, width, height)
}
