// Stand-in for RWidgetHelper's RLinearLayout (com.ruffian.library, not served): a LinearLayout whose
// background the helper draws (colour, border, corners). Inflates from XML.
package com.ruffian.library.widget

import android.content.Context
import android.util.AttributeSet
import com.ruffian.library.widget.helper.RBaseHelper

open class RLinearLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : android.widget.LinearLayout(context, attrs) {
    val helper = RBaseHelper(this)
}
