package com.alteto.library.autosize

import android.content.res.Resources

/**
 * 分割线粗细：0.5dp，至少 1px
 */
fun lineSize(): Int = maxOf(1, (Resources.getSystem().displayMetrics.density * 0.5f).toInt())
