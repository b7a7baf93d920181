// Stand-in for RWidgetHelper's RRelativeLayout (com.ruffian.library, not served): a RelativeLayout whose
// background the helper draws (colour, border, corners). Inflates from XML.
package com.ruffian.library.widget

import android.content.Context
import android.util.AttributeSet
import com.ruffian.library.widget.helper.RBaseHelper

open class RRelativeLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : android.widget.RelativeLayout(context, attrs) {
    val helper = RBaseHelper(this)
}
