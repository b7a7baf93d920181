/*
 * Exposes ActivityUtils.isFinished as a property on Activity and on any Context.
 */
package app.util

import android.app.Activity
import android.content.Context
import app.platform.util.ActivityUtils

/**
 * 判断是否已经finish
 */
val Activity.atyFinished: Boolean inline get() = ActivityUtils.isFinished(this)
val Context.ctxFinished: Boolean inline get() = ActivityUtils.isFinished(this)
