// Stand-in for AndroidPicker's wheel picker (cn.qqtheme.framework.picker.WheelPicker, not served; the app names it
// by its shrunk name e.b.a.c.j_2): the style setters app/widget/Picker.kt calls, kept for the picker to draw with.
package cn.qqtheme.framework.picker

import android.app.Activity

open class WheelPicker(val activity: Activity) {
    private var canceledOnTouchOutside = false
    private var cycleDisable = false
    private var topLineVisible = false
    private var pressedTextColor = 0
    private var submitTextColor = 0
    private var cancelTextColor = 0
    private var dividerColor = 0
    private var selectedTextColor = 0
    private var unselectedTextColor = 0
    private var labelTextColor = 0
    private var topLineColor = 0
    private var textSize = 0

    fun setCanceledOnTouchOutside(value: Boolean) { canceledOnTouchOutside = value }
    fun setCycleDisable(value: Boolean) { cycleDisable = value }
    fun setTopLineVisible(value: Boolean) { topLineVisible = value }
    fun setPressedTextColor(color: Int) { pressedTextColor = color }
    fun setSubmitTextColor(color: Int) { submitTextColor = color }
    fun setCancelTextColor(color: Int) { cancelTextColor = color }
    fun setDividerColor(color: Int) { dividerColor = color }
    fun setTextColor(selected: Int, unselected: Int) { selectedTextColor = selected; unselectedTextColor = unselected }
    fun setLabelTextColor(color: Int) { labelTextColor = color }
    fun setTopLineColor(color: Int) { topLineColor = color }
    fun setTextSize(size: Int) { textSize = size }
}
