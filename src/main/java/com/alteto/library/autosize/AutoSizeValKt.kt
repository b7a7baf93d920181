/*
 * Adds IN, mm and pt extension properties to Int, Float and Double that turn a physical length
 * into pixels through inToPx, mmToPx and ptToPx, called on one shared Application.
 */
package com.alteto.library.autosize

import android.app.Application
import app.autosize.inToPx
import app.autosize.mmToPx
import app.autosize.ptToPx
import app.autosize.AutoSizeHolder

/**
 * The lazy block reads AutoSizeHolder.application only once, so every later conversion uses that
 * first Application.
 */
val asApplication: Application by lazy { AutoSizeHolder.application }

inline val Int.IN: Int get() = asApplication.inToPx(this)
inline val Int.mm: Int get() = asApplication.mmToPx(this)
inline val Int.pt: Int get() = asApplication.ptToPx(this)

inline val Float.IN: Float get() = asApplication.inToPx(this).toFloat()
inline val Float.mm: Float get() = asApplication.mmToPx(this).toFloat()
inline val Float.pt: Float get() = asApplication.ptToPx(this).toFloat()

inline val Double.IN: Double get() = asApplication.inToPx(this)
inline val Double.mm: Double get() = asApplication.mmToPx(this)
inline val Double.pt: Double get() = asApplication.ptToPx(this)
