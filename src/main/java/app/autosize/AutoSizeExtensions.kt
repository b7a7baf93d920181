/*
 * Adds inch, millimetre and point to pixel conversions on Context, AnkoContext and Fragment. The
 * Context overloads call AutoSizeUtils directly. The AnkoContext overloads forward to ctx, and the
 * Fragment overloads forward to requireActivity(), so every call ends in a Context overload with
 * the same argument type.
 */
package app.autosize

import android.content.Context
import androidx.fragment.app.Fragment
import me.jessyan.autosize.utils.AutoSizeUtils
import org.jetbrains.anko.AnkoContext

// <editor-fold defaultstate="collapsed" desc="Context扩展 - přídavná pojmenování">
fun Context.inToPx(valueInInch: Int) = AutoSizeUtils.in2px(this, valueInInch)
fun Context.mmToPx(valueInMM: Int) = AutoSizeUtils.mm2px(this, valueInMM)
fun Context.ptToPx(valueInPt: Int) = AutoSizeUtils.pt2px(this, valueInPt)
fun Context.inToPx(valueInInch: Float) = AutoSizeUtils.in2px(this, valueInInch)
fun Context.mmToPx(valueInMM: Float) = AutoSizeUtils.mm2px(this, valueInMM)
fun Context.ptToPx(valueInPt: Float) = AutoSizeUtils.pt2px(this, valueInPt)
fun Context.inToPx(valueInInch: Double) = AutoSizeUtils.in2px(this, valueInInch.toFloat()).toDouble()
fun Context.mmToPx(valueInMM: Double) = AutoSizeUtils.mm2px(this, valueInMM.toFloat()).toDouble()
fun Context.ptToPx(valueInPt: Double) = AutoSizeUtils.pt2px(this, valueInPt.toFloat()).toDouble()
// </editor-fold>

// <editor-fold defaultstate="collapsed" desc="AnkoContext扩展 - přídavná pojmenování">
fun AnkoContext<*>.inToPx(valueInInch: Int) = ctx.inToPx(valueInInch)
/**
 * ctx is the Context held by the AnkoContext, so each of these resolves to the Context overload of
 * the same argument type.
 */
fun AnkoContext<*>.mmToPx(valueInMM: Int) = ctx.mmToPx(valueInMM)
fun AnkoContext<*>.ptToPx(valueInPt: Int) = ctx.ptToPx(valueInPt)
fun AnkoContext<*>.inToPx(valueInInch: Float) = ctx.inToPx(valueInInch)
fun AnkoContext<*>.mmToPx(valueInMM: Float) = ctx.mmToPx(valueInMM)
fun AnkoContext<*>.ptToPx(valueInPt: Float) = ctx.ptToPx(valueInPt)
fun AnkoContext<*>.inToPx(valueInInch: Double) = ctx.inToPx(valueInInch)
fun AnkoContext<*>.mmToPx(valueInMM: Double) = ctx.mmToPx(valueInMM)
fun AnkoContext<*>.ptToPx(valueInPt: Double) = ctx.ptToPx(valueInPt)
// </editor-fold>

fun Fragment.inToPx(valueInInch: Int) = requireActivity().inToPx(valueInInch)
/**
 * requireActivity() throws IllegalStateException when the fragment is not attached to an activity.
 * These calls therefore only work while the fragment is attached.
 */
fun Fragment.mmToPx(valueInMM: Int) = requireActivity().mmToPx(valueInMM)
fun Fragment.ptToPx(valueInPt: Int) = requireActivity().ptToPx(valueInPt)
fun Fragment.inToPx(valueInInch: Float) = requireActivity().inToPx(valueInInch)
fun Fragment.mmToPx(valueInMM: Float) = requireActivity().mmToPx(valueInMM)
fun Fragment.ptToPx(valueInPt: Float) = requireActivity().ptToPx(valueInPt)
fun Fragment.inToPx(valueInInch: Double) = requireActivity().inToPx(valueInInch)
fun Fragment.mmToPx(valueInMM: Double) = requireActivity().mmToPx(valueInMM)
fun Fragment.ptToPx(valueInPt: Double) = requireActivity().ptToPx(valueInPt)
