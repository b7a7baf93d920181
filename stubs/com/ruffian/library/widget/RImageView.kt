// Stand-in for RWidgetHelper's RImageView (com.ruffian.library, not served): an ImageView the helper
// can clip to a circle. Inflates from XML.
package com.ruffian.library.widget

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import com.ruffian.library.widget.helper.RImageViewHelper

open class RImageView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : AppCompatImageView(context, attrs) {
    val helper = RImageViewHelper(this)
}
