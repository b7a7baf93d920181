package com.alteto.library.autosize

import android.app.Application
import app.core.library.autosize.inToPx
import app.core.library.autosize.mmToPx
import app.core.library.autosize.ptToPx
import app.autosize.AutoSizeHolder

val asApplication: Application by lazy { AutoSizeHolder.application }

inline val Int.IN: Int get() = inToPx(asApplication, this)
inline val Int.mm: Int get() = mmToPx(asApplication, this)
inline val Int.pt: Int get() = ptToPx(asApplication, this)

inline val Float.IN: Float get() = inToPx(asApplication, this)
inline val Float.mm: Float get() = mmToPx(asApplication, this)
inline val Float.pt: Float get() = ptToPx(asApplication, this)

inline val Double.IN: Double get() = inToPx(asApplication, this)
inline val Double.mm: Double get() = mmToPx(asApplication, this)
inline val Double.pt: Double get() = ptToPx(asApplication, this)
