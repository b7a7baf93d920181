/*
 * Configures the statistics bridge. It names PushLogTask as the upload task, builds per-push
 * parameters from device, app and session data, and holds a fixed parameter set that carries the
 * device id. When the object is first used, it registers a session callback. Any later change of
 * user or student then calls Statistics.refresh(), so later pushes can report the current uid and
 * suid.
 */
package com.alteto.tomato.art.statistics

import android.os.Build
import app.common.CommonConfig
import app.common2.PriorityCb
import app.platform.util.AppVersionProvider
import app.platform.util.DeviceIdProvider
import com.alteto.statistics.AbsPushTask
import com.alteto.statistics.IBridge
import app.statistics.Statistics
import com.alteto.statistics.entry.PushFixedParams
import com.alteto.tomato.art.App
import statistics.PushLogTask
import com.alteto.tomato.database.entry.Student
import com.alteto.tomato.database.entry.User
import com.alteto.tomato.session.CallbackHelper
import com.alteto.tomato.session.callback.OnSessionCallback
import app.session.SessionManager

object StatisticsBridge :
    IBridge(StatisticsBridge::class.java.simpleName) {
    class SessionCallback : OnSessionCallback {
        override fun onUserChanged() {
            Statistics.refresh()
        }

        override fun onStudentChanged() {
            Statistics.refresh()
        }
    }

    private fun registerSessionCallback() {
        CallbackHelper.addCallback(PriorityCb(SessionCallback()))
    }

    override fun isDebugMode(): Boolean {
        return false
    }

    override fun getPushChangeParams(): Map<String, String> {
        // The cast assumes the superclass returns a HashMap; any other map type throws
        // ClassCastException. The keys below go into that same map.
        val map: MutableMap<String, String> = super.getPushChangeParams() as HashMap<String, String>
        map["pt"] = Build.BRAND ?: ""
        map["version"] = AppVersionProvider.getVersionName(App.instance)
        map["app"] = CommonConfig.appName
        val user: User? = SessionManager.getCurrentUser()
        val uid: String? = user?.uid
        val student: Student? = SessionManager.getCurrentStudent()
        val suid: String? = student?.suid
        // Missing or blank ids are left out instead of being sent empty, so with no user or
        // student the map has no uid or suid key.
        if (!uid.isNullOrBlank()) {
            map["uid"] = uid
        }
        if (!suid.isNullOrBlank()) {
            map["suid"] = suid
        }
        return map
    }

    override var pushTaskClazz: Class<out AbsPushTask> = PushLogTask::class.java
    override var countPush = 1
    override var countPushFailed = 1
    /**
     * Built once, on first access. clear() empties the instance returned by getInstance before sid
     * is put, so at that point it holds only the device id.
     */
    override val pushFixedParams: PushFixedParams by lazy {
        val params: PushFixedParams = PushFixedParams.getInstance(Statistics.bridge)
        params.clear()
        params.put("sid", DeviceIdProvider.getDeviceId(App.instance))
        params
    }

    /**
     * Runs once, when the object is first initialised, so the callback is added a single time.
     */
    init {
        registerSessionCallback()
    }
}
