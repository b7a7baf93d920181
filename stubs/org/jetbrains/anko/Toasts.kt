// Stand-in for Anko (org.jetbrains.anko, not served): toast.
package org.jetbrains.anko

import android.content.Context
import android.widget.Toast
import androidx.fragment.app.Fragment

fun Context.toast(message: Int): Toast = Toast.makeText(this, message, Toast.LENGTH_SHORT).apply { show() }
fun Context.toast(message: CharSequence): Toast = Toast.makeText(this, message, Toast.LENGTH_SHORT).apply { show() }
fun Context.longToast(message: CharSequence): Toast = Toast.makeText(this, message, Toast.LENGTH_LONG).apply { show() }
fun AnkoContext<*>.toast(message: Int): Toast = ctx.toast(message)
fun AnkoContext<*>.toast(message: CharSequence): Toast = ctx.toast(message)
fun Fragment.toast(message: Int): Toast = requireActivity().toast(message)
fun Fragment.toast(message: CharSequence): Toast = requireActivity().toast(message)
