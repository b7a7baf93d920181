// Stand-in for RWidgetHelper's RFrameLayout (com.ruffian.library, not served): a FrameLayout whose
// background the helper draws (colour, border, corners). Inflates from XML.
package com.ruffian.library.widget

import android.content.Context
import android.util.AttributeSet
import com.ruffian.library.widget.helper.RBaseHelper

open class RFrameLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : android.widget.FrameLayout(context, attrs) {
    val helper = RBaseHelper(this)
}
