// Stand-in for RWidgetHelper's REditText (com.ruffian.library, not served): a EditText whose
// background the helper draws (colour, border, corners). Inflates from XML.
package com.ruffian.library.widget

import android.content.Context
import android.util.AttributeSet
import com.ruffian.library.widget.helper.RBaseHelper

open class REditText @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : android.widget.EditText(context, attrs) {
    val helper = RBaseHelper(this)
}
