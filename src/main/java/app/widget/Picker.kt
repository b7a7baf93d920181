package app.widget

import app.util.ResourceUtil
import com.alteto.tomato.art.R
import e.b.a.c.j_2

class Picker private constructor() {
    init {
        throw Error("不能初始化该类")
    }
    companion object {


        fun applyPickerColors(picker: j_2) {
            picker.apply {
                this.a(true)
                this.b(true)
                this.n(true)
                this.i(ResourceUtil.getColor(this.d(), R.color.picker_pressed_text_color))
                this.k(ResourceUtil.getColor(this.d(), R.color.picker_submit_text_color))
                this.g(ResourceUtil.getColor(this.d(), R.color.picker_cancel_text_color))
                this.u(ResourceUtil.getColor(this.d(), R.color.picker_divider_color))
                this.d(ResourceUtil.getColor(this.d(), R.color.picker_select_text_color), ResourceUtil.getColor(this.d(), R.color.picker_unselect_text_color))
                this.v(ResourceUtil.getColor(this.d(), R.color.picker_label_text_color))
                this.r(ResourceUtil.getColor(this.d(), R.color.picker_top_line_color))
            }

        }

        fun applyFlatStyle(picker: j_2) {
            picker.apply {
                this.a(true)
                this.b(true)
                this.n(true)
                this.i(ResourceUtil.getColor(this.d(), R.color.color_2b3))
                this.k(ResourceUtil.getColor(this.d(), R.color.color_2b3))
                this.g(ResourceUtil.getColor(this.d(), R.color.color_2b3))
                this.u(ResourceUtil.getColor(this.d(), R.color.divide_edee))
                this.C(18)
                this.d(ResourceUtil.getColor(this.d(), R.color.color_2b3), ResourceUtil.getColor(this.d(), R.color.color_99a2b1))
                this.v(ResourceUtil.getColor(this.d(), R.color.color_2b3))
                this.r(ResourceUtil.getColor(this.d(), R.color.divide_edee))
            }
        }

    }
}
