package com.alteto.tomato.art.module.classa.lesson

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

/** A part of the homework page (photos, voice, video): editable while the homework can still be handed in. */
open class SubjectWorksInfoLayout : LinearLayout {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    init {
        orientation = VERTICAL
    }

    private var editable = true

    val canEdit: Boolean get() = editable

    fun setCanEdit(canEdit: Boolean) {
        editable = canEdit
    }
}
