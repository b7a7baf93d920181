/*
 * Callbacks for one drag gesture: the down point, each move as an offset, then the up point.
 */
package com.alteto.module.zenbeza.widgets.dragview

import android.view.View

/** 拖动控件的触摸过程：按下/移动(偏移量)/抬起的坐标 */
interface OnDragViewListener {
    fun onActionDown(view: View, downX: Float, downY: Float)

    fun onActionMove(view: View, offsetX: Float, offsetY: Float)

    fun onActionUp(view: View, upX: Float, upY: Float)
}
