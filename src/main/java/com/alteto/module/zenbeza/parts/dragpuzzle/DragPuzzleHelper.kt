package com.alteto.module.zenbeza.parts.dragpuzzle

import android.view.View
import android.view.ViewGroup
import com.alteto.module.zenbeza.models.Location
import com.alteto.module.zenbeza.parts.dragpuzzle.model.DragPuzzleImageViewAttrs
import androidx.core.view.MarginLayoutParamsCompat
import kotlin.math.abs

/**
 * @desc: 1，负责拖拽拼图问题核查
 */
class DragPuzzleHelper private constructor() {

    companion object {

        const val DEFAULT_LOCATION_MAX_OFFSET = 25

        /**
         * 检查位置信息
         * @param view: 拼图子视图
         * @param attrs: 校正信息
         * @param realSize: 用于换算真是数据的lambda表达式
         * @param maxOffset: 允许最大偏离值，必须大于0
         * @return 是否处于正确的位置
         */
        fun checkLocation(view: View, attrs: DragPuzzleImageViewAttrs, realSize: (value: Int) -> Int, maxOffset: Int = DEFAULT_LOCATION_MAX_OFFSET): Boolean {
            // Uses the start margin, so right-to-left layouts still work. Missing or non-margin
            // layout params count as 0.
            val x = view.layoutParams?.let {
                if (it is ViewGroup.MarginLayoutParams){
                    MarginLayoutParamsCompat.getMarginStart(it)
                }else{
                    0
                }
            } ?: 0
            val y = (view.layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin ?: 0
            return checkLocation(x, y, attrs.correctLocation, realSize, maxOffset)
        }

        /**
         * 检查位置信息
         * @param x，用于比较的x坐标信息
         * @param y，用于比较的y坐标信息
         * @param attrs: 校正信息
         * @param realSize: 用于换算真是数据的lambda表达式
         * @param maxOffset: 允许最大偏离值，必须大于0
         * @return 是否处于正确的位置
         */
        fun checkLocation(x: Int, y: Int, attrs: DragPuzzleImageViewAttrs, realSize: (value: Int) -> Int, maxOffset: Int = DEFAULT_LOCATION_MAX_OFFSET): Boolean {
            return checkLocation(x, y, attrs.correctLocation, realSize, maxOffset)
        }

        /**
         * 检查位置信息
         * @param x，用于比较的x坐标信息
         * @param y，用于比较的y坐标信息
         * @param location: 校正信息
         * @param realSize: 用于换算真是数据的lambda表达式
         * @param maxOffset: 允许最大偏离值，必须大于0
         * @return 是否处于正确的位置
         */
        fun checkLocation(x: Int, y: Int, location: Location?, realSize: (value: Int) -> Int, maxOffset: Int = DEFAULT_LOCATION_MAX_OFFSET): Boolean {
            // A zero or negative tolerance falls back to the default of 25.
            val max = if (maxOffset <= 0) DEFAULT_LOCATION_MAX_OFFSET else maxOffset
            // A null location counts as correct. Each axis is checked on its own, limits included.
            // If realSize doubles, a stored x of 100 becomes 200, so x from 175 to 225 passes.
            return location == null || (abs(x - realSize.invoke(location.x)) <= max && abs(y - realSize.invoke(location.y)) <= max)
        }

    }

}
