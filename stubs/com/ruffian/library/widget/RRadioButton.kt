// Stand-in for RWidgetHelper's RRadioButton (com.ruffian.library, not served): a RadioButton whose
// background the helper draws (colour, border, corners). Inflates from XML.
package com.ruffian.library.widget

import android.content.Context
import android.util.AttributeSet
import com.ruffian.library.widget.helper.RBaseHelper

open class RRadioButton @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : android.widget.RadioButton(context, attrs) {
    val helper = RBaseHelper(this)
}
