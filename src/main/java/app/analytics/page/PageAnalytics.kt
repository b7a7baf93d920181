/*
 * Extension functions that forward page lifecycle events to UMUtil for Anko contexts, activities
 * and fragments. Each pair brackets a page: when activateManual is set, resume starts the named
 * page and pause ends it.
 */
@file:JvmName("PageAnalytics")

package app.analytics.page

import android.app.Activity
import androidx.fragment.app.Fragment
import com.alteto.app.common.umeng.UMUtil
import org.jetbrains.anko.AnkoContext

fun AnkoContext<*>.reportPause(refer: String, activateManual: Boolean = false) {
    if (activateManual) {
        // 手动触发
        UMUtil.onPageEnd(refer)
    }
    // The AnkoContext and Activity variants also report the session pause or resume with their
    // context, whether or not manual tracking is on; the Fragment variants do not.
    UMUtil.onPause(this.ctx)
}

fun AnkoContext<*>.reportResume(refer: String, activateManual: Boolean = false) {
    if (activateManual) {
        UMUtil.onPageStart(refer)
    }
    UMUtil.onResume(this.ctx)
}

fun Activity.reportPause(refer: String, activateManual: Boolean = false) {
    if (activateManual) {
        // 手动触发
        UMUtil.onPageEnd(refer)
    }
    UMUtil.onPause(this)
}

fun Activity.reportResume(refer: String, activateManual: Boolean = false) {
    if (activateManual) {
        UMUtil.onPageStart(refer)
    }
    UMUtil.onResume(this)
}

fun Fragment.reportPause(refer: String, activateManual: Boolean = false) {
    if (activateManual) {
        // 手动触发
        UMUtil.onPageEnd(refer)
    }

}

fun Fragment.reportResume(refer: String, activateManual: Boolean = false) {
    if (activateManual) {
        UMUtil.onPageStart(refer)
    }

}
