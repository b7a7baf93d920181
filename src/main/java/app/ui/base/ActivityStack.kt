/*
 * Process-wide singleton that keeps activities in a last-in-first-out stack, so callers can read
 * or pop the top one, remove a given one, or finish them all at once.
 */
package app.ui.base

import android.app.Activity
import android.os.Build
import java.util.Stack

/**
 * Activity管理类
 */
object ActivityStack {

    private val activities = Stack<Activity>()

    fun push(aty: Activity): Activity {
        return activities.push(aty)
    }

    fun isEmpty(): Boolean {
        return activities.empty()
    }

    fun finishAll() {
        for (activity in activities) {
            // The whole condition holds exactly when the activity is not already finishing, so
            // only those get finish().
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1 && !activity.isDestroyed && !activity.isFinishing ||
                !activity.isFinishing
            ) {
                activity.finish()
            }
        }
        // The stack is emptied after the loop rather than inside it, so the iteration never sees
        // the collection change.
        clear()
    }

    fun top(): Activity? {
        // Returns null rather than letting Stack throw on an empty stack.
        return if (!isEmpty()) activities.peek() else null
    }

    fun pop(): Activity? {
        return if (!isEmpty()) activities.pop() else null
    }

    fun size(): Int {
        return activities.size
    }

    fun clear() {
        return activities.clear()
    }

    fun remove(aty: Activity): Boolean {
        return activities.remove(aty)
    }

}
