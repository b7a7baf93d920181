/*
 * Refreshes the signed-in user's profile from the network and folds the result into the session.
 * postUpdate schedules the shared runnable through TaskUtil after a delay, after first removing
 * any pending run. runUpdate runs it right away on the calling thread, and cancel removes a
 * pending run and cancels the current request. Each run cancels the previous request, so
 * updateCall refers to the latest one. On success the fetched counts are clamped and copied onto
 * the stored current user, user and student events are dispatched, and the student list is cached
 * as JSON in preferences.
 */
package app.enummap

import app.net.NetCallback
import app.net.TomatoNetClient
import app.platform.util.TaskUtil
import app.session.SessionManager
import com.alteto.library.common.utils.Preference
import com.alteto.tomato.art.entity.user.UserContent
import com.alteto.tomato.art.module.user.UserApi
import com.alteto.tomato.database.entry.User
import com.alteto.tomato.session.CallbackHelper
import app.types.Call

object UserTask {
    /**
     * Latest user-info request, replaced on each run so that cancel can reach it.
     */
    private var updateCall : Call<UserContent>? = null

    fun postUpdate(delay : Long) {
        // Removing first means repeated calls leave one pending run. For example, postUpdate(1000)
        // followed by postUpdate(500) gives a single run about 500 ms after the second call.
        TaskUtil.removeCallbacks(updateRunnable)
        TaskUtil.postDelayed(updateRunnable, delay)
    }

    fun cancel() {
        TaskUtil.removeCallbacks(updateRunnable)
        updateCall?.cancel()
    }

    fun runUpdate() {
        updateRunnable.run()
    }

    private val updateRunnable = FetchRunnable

    private object FetchRunnable : Runnable {
        override fun run() {
            // With no signed-in user, no request is made.
            if (!SessionManager.hasCurrentUser()) {
                return
            }

            updateCall?.cancel()
            updateCall = TomatoNetClient.create<UserApi.Interface>(UserApi).userInfo()
            updateCall!!.enqueue(FetchCallback())
        }

        class FetchCallback : NetCallback<UserContent>() {
            /**
             * Failures are ignored, so the stored user stays as it was.
             */
            override fun onFailure(call: Call<UserContent>, t: Throwable) {
            }

            override fun onSuccess(UserContent: UserContent?) {
                UserContent?.run {
                    // The response must report success and include a user before anything is
                    // stored.
                    if (!success || user == null) {
                        return
                    }
                    user?.run {
                        // mergeUser returns null when the fetched user is not the current one or
                        // none is stored, and then nothing is saved.
                        mergeUser(this)?.run {
                            storeUser(this)
                            user?.students?.run {
                                if (isNotEmpty()) {
                                    // Cache the students as JSON, rewriting only when it changed
                                    val studentStr = com.alibaba.fastjson.JSON.toJSONString(this)
                                    var oldStr : String by Preference("sp_save_students", "")
                                    if (studentStr != oldStr) {
                                        oldStr = studentStr
                                    }
                                }
                            }
                        }
                    }
                }
            }

        }
    }

    /**
     * Saves the merged user and notifies listeners. The student order is saved and its event sent
     * only for a non-empty list.
     */
    private fun storeUser(user: User) {
        SessionManager.updateCurrentUser(user)
        CallbackHelper.dispatchEvent("event_user")
        user.students?.run {
            if (isNotEmpty()) {
                SessionManager.saveStudentOrder(this)
                CallbackHelper.dispatchEvent("event_student")
            }
        }
    }

    // Copies the fetched data into the stored current user, if the fetched user is that one
    private fun mergeUser(by: User) : User? {
        if (!SessionManager.isCurrentUser(by)) {
            return null
        }
        // Mutates the stored user object in place and returns that same object, so callers get the
        // session's instance back.
        return SessionManager.getCurrentUser()?.let {
            it.apply {
                by.clampCounts()
                copyUser(to = this, from = by)
            }
        }
    }

    /**
     * Copies only these seven fields, so other fields on the stored user keep their values.
     */
    private fun copyUser(to : User, from : User) {
        to.avatar = from.avatar
        to.name = from.name
        to.fansCnt = from.fansCnt
        to.followCnt = from.followCnt
        to.tomatoCoin = from.tomatoCoin
        to.sig = from.sig
        // Assigns the list reference, so both users share the same students list.
        to.students = from.students
    }

    /**
     * Clamps the fetched counts before the copy, so negative numbers never reach the stored user.
     * For example, fansCnt -3 becomes 0, while 12 stays 12.
     */
    private fun User.clampCounts() {
        fansCnt = fansCnt.noNegative()
        followCnt = followCnt.noNegative()
        tomatoCoin = tomatoCoin.noNegative()
    }

    /**
     * Maps any negative number to 0 and returns zero or positive numbers unchanged.
     */
    private fun Int.noNegative() : Int {
        return if (this < 0) 0 else this
    }
}
