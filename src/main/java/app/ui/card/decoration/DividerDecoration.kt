/*
 * Extends `DividerItemDecoration` with constructors and helpers that build the drawable it draws.
 * Every helper calls `setDrawable`, so the last call decides the divider. The default colour comes
 * from `R.color.divide`.
 */
package app.ui.card.decoration

import android.content.Context
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable

import androidx.annotation.DrawableRes
import androidx.recyclerview.widget.DividerItemDecoration

import com.alteto.library.autosize.lineSize
import com.alteto.tomato.art.R

import app.util.getColorCompat
import app.util.getDrawableCompat

class DividerDecoration : DividerItemDecoration {

    val context: Context
    val orientation: Int

    constructor(ctx: Context, orientation: Int) : super(ctx, orientation) {
        this.context = ctx
        this.orientation = orientation
    }

    constructor(ctx: Context, orientation: Int, @DrawableRes id: Int) : this(ctx, orientation) {
        // `!!` throws `NullPointerException` when the resource resolves to null.
        val drawable = ctx.getDrawableCompat(id)!!
        setDrawable(drawable)
    }

    constructor(ctx: Context, orientation: Int, drawable: Drawable) : this(ctx, orientation) {
        setDrawable(drawable)
    }

    /**
     * Only the height is nonzero. That is the size `DividerItemDecoration` reads in VERTICAL
     * orientation.
     */
    fun addDefaultHorizontalDivider() {
        val drawable = GradientDrawable().apply {
            setColor(context.getColorCompat(R.color.divide))
            setSize(0, lineSize())
        }
        setDrawable(drawable)
    }

    /**
     * The `height` value becomes the drawable's width, which is the size read in HORIZONTAL
     * orientation. A null `color` falls back to `R.color.divide`.
     */
    fun addVerticalDivider(height: Int, color: Int? = null) {
        val drawable = GradientDrawable().apply {
            if (color == null) {
                setColor(context.getColorCompat(R.color.divide))
            } else {
                setColor(color)
            }
            setSize(height, 0)
        }
        setDrawable(drawable)
    }

    /**
     * Width stays 0, so this suits VERTICAL orientation.
     */
    fun addHorizontalDivider(height: Int, color: Int? = null) {
        val drawable = GradientDrawable().apply {
            if (color == null) {
                setColor(context.getColorCompat(R.color.divide))
            } else {
                setColor(color)
            }
            setSize(0, height)
        }
        setDrawable(drawable)
    }

    fun addDividerResource(@DrawableRes dividerId: Int) {
        // `!!` throws when the resource resolves to null.
        val drawable = context.getDrawableCompat(dividerId)!!
        setDrawable(drawable)
    }

}
