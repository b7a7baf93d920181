// Stand-in for Anko (org.jetbrains.anko, not served): the view factories the DSL builders use, for code that
// calls them directly.
@file:Suppress("ClassName")

package org.jetbrains.anko

import android.content.Context
import android.widget.EditText
import android.widget.TextView

object `$$Anko$Factories$CustomViews` {
    val VERTICAL_LAYOUT_FACTORY: (Context) -> _LinearLayout = { ctx ->
        _LinearLayout(ctx).apply { orientation = android.widget.LinearLayout.VERTICAL }
    }
}

object `$$Anko$Factories$Sdk25View` {
    val EDIT_TEXT: (Context) -> EditText = { ctx -> EditText(ctx) }
    val TEXT_VIEW: (Context) -> TextView = { ctx -> TextView(ctx) }
}
