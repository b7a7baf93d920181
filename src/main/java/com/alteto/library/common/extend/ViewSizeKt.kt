package com.alteto.library.common.extend

import android.view.View
import base.core.app.common.util.ViewUtils

/** Sets this view's layout width and height (px or match/wrap). */
fun View.size(width: Int, height: Int) = ViewUtils.setSize(this, width, height)
