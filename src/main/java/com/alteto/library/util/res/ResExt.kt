package com.alteto.library.util.res

import android.content.Context
import androidx.core.content.ContextCompat

/** A colour resource of the app's theme. */
fun Context.getCompatColor(id: Int): Int = ContextCompat.getColor(this, id)

/** A string resource. */
fun Context.getCompatString(id: Int): String = getString(id)
