package com.alteto.library.common.extend

import android.view.View

/**
 * 新的视图 id（代码创建的视图在约束布局里需要 id）
 */
fun newViewId(): Int = View.generateViewId()
