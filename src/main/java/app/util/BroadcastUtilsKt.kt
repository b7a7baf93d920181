/*
 * Gives Context, AnkoContext, View, the platform Fragment and the androidx Fragment one shared set
 * of broadcast helpers for building an IntentFilter, registering and unregistering receivers, and
 * sending by action or by Intent. Each non-Context variant only finds its Context and hands the
 * call to the Context version, so behaviour is defined by the Context helpers. Two channels are
 * mixed here: register, unregister and sendBroadcast use the system broadcast mechanism, while
 * sendBroadcastSync uses the app-local LocalBroadcastManager.
 */
package app.util

import android.app.Fragment
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.view.View
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import org.jetbrains.anko.AnkoContext

/**********************************************************以下为对广播支持的拓展**********************************************************/
/**
 * 生成相应action的IntentFilter
 */
fun createIntentFilter(vararg actions: String): IntentFilter =
    IntentFilter().also {
        for (v in actions) {
            it.addAction(v)
        }
    }

/**
 * LocalBroadcastManager.getInstance hands back one shared instance per process, so any Context
 * reaches the same local receivers.
 */
fun Context.getBroadcastManager(): LocalBroadcastManager = LocalBroadcastManager.getInstance(this)

/**
 * This only renames the system unregisterReceiver, so it undoes registrations made on the same
 * Context, not ones made with LocalBroadcastManager.
 */
inline fun Context.unRegisterReceiver(receiver: BroadcastReceiver) = unregisterReceiver(
    receiver)

inline fun Context.sendBroadcast(action: String) = sendBroadcast(Intent(action))

/**
 * Delivers on the calling thread before returning, and only to receivers registered with
 * LocalBroadcastManager, so a receiver added through the registerReceiver helpers here never sees
 * it.
 */
inline fun Context.sendBroadcastSync(intent: Intent) = getBroadcastManager().sendBroadcastSync(intent)

/**********************************************************以下为AnkoContext方式扩展**********************************************************/
inline fun AnkoContext<*>.registerReceiver(receiver: BroadcastReceiver, filter: IntentFilter) = ctx.registerReceiver(receiver, filter)

/**
 * Delegates through ctx, the Context the AnkoContext was built with.
 */
inline fun AnkoContext<*>.unRegisterReceiver(receiver: BroadcastReceiver) = ctx.unRegisterReceiver(receiver)

inline fun AnkoContext<*>.sendBroadcast(action: String) = ctx.sendBroadcast(action)

inline fun AnkoContext<*>.sendBroadcast(intent: Intent) = ctx.sendBroadcast(intent)

inline fun AnkoContext<*>.sendBroadcastSync(action: String) = ctx.sendBroadcastSync(Intent(action))

inline fun AnkoContext<*>.sendBroadcastSync(intent: Intent) = ctx.sendBroadcastSync(intent)

/**********************************************************以下为view方式扩展**********************************************************/
inline fun View.registerReceiver(receiver: BroadcastReceiver, filter: IntentFilter) = context.registerReceiver(receiver,
    filter)

/**
 * Uses the View's context, which can be an Activity or a wrapper around one.
 */
inline fun View.unRegisterReceiver(receiver: BroadcastReceiver) = context.unRegisterReceiver(receiver)

inline fun View.sendBroadcast(action: String) = context.sendBroadcast(action)

inline fun View.sendBroadcast(intent: Intent) = context.sendBroadcast(intent)

inline fun View.sendBroadcastSync(action: String) = context.sendBroadcastSync(Intent(action))

inline fun View.sendBroadcastSync(intent: Intent) = context.sendBroadcastSync(intent)

/**********************************************************以下为android.app.Fragment方式扩展**********************************************************/
inline fun Fragment.registerReceiver(receiver: BroadcastReceiver, filter: IntentFilter) = activity.registerReceiver(receiver,
    filter)

/**
 * The platform Fragment's activity is null while detached, so these calls need an attached
 * Fragment.
 */
inline fun Fragment.unRegisterReceiver(receiver: BroadcastReceiver) = activity.unRegisterReceiver(receiver)

inline fun Fragment.sendBroadcast(action: String) = activity.sendBroadcast(action)

inline fun Fragment.sendBroadcast(intent: Intent) = activity.sendBroadcast(intent)

inline fun Fragment.sendBroadcastSync(action: String) = activity.sendBroadcastSync(Intent(action))

inline fun Fragment.sendBroadcastSync(intent: Intent) = activity.sendBroadcastSync(intent)

/**********************************************************以下为androidx Fragment方式扩展**********************************************************/
inline fun androidx.fragment.app.Fragment.registerReceiver(receiver: BroadcastReceiver, filter: IntentFilter) = requireActivity().registerReceiver(receiver,
    filter)

/**
 * requireActivity throws IllegalStateException when the Fragment is not attached to an activity.
 */
inline fun androidx.fragment.app.Fragment.unRegisterReceiver(receiver: BroadcastReceiver) = requireActivity().unRegisterReceiver(receiver)

inline fun androidx.fragment.app.Fragment.sendBroadcast(action: String) = requireActivity().sendBroadcast(action)

inline fun androidx.fragment.app.Fragment.sendBroadcast(intent: Intent) = requireActivity().sendBroadcast(intent)

inline fun androidx.fragment.app.Fragment.sendBroadcastSync(action: String) = requireActivity().sendBroadcastSync(Intent(action))

inline fun androidx.fragment.app.Fragment.sendBroadcastSync(intent: Intent) = requireActivity().sendBroadcastSync(intent)
