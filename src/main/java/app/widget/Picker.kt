/*
 * Holds shared styling for the picker library's wheel dialogs. Callers pass a WheelPicker to one
 * of the companion functions, which changes it in place and resolves each color through
 * ResourceUtil using the picker's own activity. Both functions set the same behavior flags; they
 * differ in palette and text size.
 */
package app.widget

import app.util.ResourceUtil
import com.alteto.tomato.art.R
import cn.qqtheme.framework.picker.WheelPicker

class Picker private constructor() {
    /**
     * Creating an instance always throws, so the class can only be used through its companion.
     */
    init {
        throw Error("不能初始化该类")
    }
    companion object {


        /**
         * The palette comes from picker-specific color resources. Text size is left as it is, so
         * calling this after applyFlatStyle keeps size 18.
         */
        fun applyPickerColors(picker: WheelPicker) {
            picker.apply {
                this.setCanceledOnTouchOutside(true)
                this.setCycleDisable(true)
                this.setTopLineVisible(true)
                this.setPressedTextColor(ResourceUtil.getColor(this.activity, R.color.picker_pressed_text_color))
                this.setSubmitTextColor(ResourceUtil.getColor(this.activity, R.color.picker_submit_text_color))
                this.setCancelTextColor(ResourceUtil.getColor(this.activity, R.color.picker_cancel_text_color))
                this.setDividerColor(ResourceUtil.getColor(this.activity, R.color.picker_divider_color))
                this.setTextColor(ResourceUtil.getColor(this.activity, R.color.picker_select_text_color), ResourceUtil.getColor(this.activity, R.color.picker_unselect_text_color))
                this.setLabelTextColor(ResourceUtil.getColor(this.activity, R.color.picker_label_text_color))
                this.setTopLineColor(ResourceUtil.getColor(this.activity, R.color.picker_top_line_color))
            }

        }

        /**
         * One color is used for pressed, submit, cancel, selected and label text, a second for
         * unselected items, and divide_edee for both the divider and the top line.
         */
        fun applyFlatStyle(picker: WheelPicker) {
            picker.apply {
                this.setCanceledOnTouchOutside(true)
                this.setCycleDisable(true)
                this.setTopLineVisible(true)
                this.setPressedTextColor(ResourceUtil.getColor(this.activity, R.color.color_2b3))
                this.setSubmitTextColor(ResourceUtil.getColor(this.activity, R.color.color_2b3))
                this.setCancelTextColor(ResourceUtil.getColor(this.activity, R.color.color_2b3))
                this.setDividerColor(ResourceUtil.getColor(this.activity, R.color.divide_edee))
                this.setTextSize(18)
                this.setTextColor(ResourceUtil.getColor(this.activity, R.color.color_2b3), ResourceUtil.getColor(this.activity, R.color.color_99a2b1))
                this.setLabelTextColor(ResourceUtil.getColor(this.activity, R.color.color_2b3))
                this.setTopLineColor(ResourceUtil.getColor(this.activity, R.color.divide_edee))
            }
        }

    }
}
