// Stand-in for RWidgetHelper's RTextView (com.ruffian.library, not served): a TextView whose
// background the helper draws (colour, border, corners). Inflates from XML.
package com.ruffian.library.widget

import android.content.Context
import android.util.AttributeSet
import com.ruffian.library.widget.helper.RBaseHelper

open class RTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : android.widget.TextView(context, attrs) {
    val helper = RBaseHelper(this)
}
