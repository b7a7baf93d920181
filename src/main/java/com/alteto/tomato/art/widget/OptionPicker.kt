/*
 * Shows a plain list dialog built from a copy of items as an array.
 */
package com.alteto.tomato.art.widget

import android.app.AlertDialog
import android.content.Context

/** 单选列表：弹出 [items]，点选一项回调它的位置和文字 */
object OptionPicker {
    fun show(context: Context, items: MutableList<String>, onPicked: (index: Int, item: String) -> Unit) {
        AlertDialog.Builder(context)
            .setItems(items.toTypedArray()) { dialog, which ->
                dialog.dismiss()
                // which is the 0-based row index into that array. The dialog is dismissed before
                // the callback runs.
                onPicked(which, items[which])
            }
            .show()
    }
}
