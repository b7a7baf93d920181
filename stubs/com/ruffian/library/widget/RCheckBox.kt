// Stand-in for RWidgetHelper's RCheckBox (com.ruffian.library, not served): a CheckBox whose
// background the helper draws (colour, border, corners). Inflates from XML.
package com.ruffian.library.widget

import android.content.Context
import android.util.AttributeSet
import com.ruffian.library.widget.helper.RBaseHelper

open class RCheckBox @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : android.widget.CheckBox(context, attrs) {
    val helper = RBaseHelper(this)
}
