package com.alteto.library.ext

/** A design size in pt scaled by the screen's pt scale ([com.alteto.library.autosize.autoSizeScale]), in px. */
fun scaledSize(scale: Float, size: Int): Int = (scale * size).toInt()
