/*
 * Polls the loop-content endpoint on a handler and passes each successful result to the registered
 * callbacks. start cancels any pending run and schedules request after the given delay. Each
 * response that arrives while not stopped schedules the next poll using the server's
 * nextPollInterval in seconds, or else the last interval. stop sets the stoped flag so late
 * responses are dropped, and destroy also clears the callbacks.
 */
package app.loop

import app.net.NetCallback
import app.net.TomatoNetClient
import app.platform.util.TaskUtil
import com.alteto.tomato.art.entity.bootstap.LooperContent
import com.alteto.tomato.art.module.bootstap.BootStapApi
import app.types.Call

object LoopTask {

    /**
     * Fallback poll interval in milliseconds, 30 seconds.
     */
    const val DEFAULT_INTERVAL = 30_000L

    private var callbacks: MutableList<OnLoopCallback>? = null

    private var stoped: Boolean = false
    private var lastInterval: Long = DEFAULT_INTERVAL

    /**
     * One shared Runnable so removeCallbacks2 cancels exactly what was posted.
     */
    private val runnable: Runnable = Runnable { request() }

    fun start(delay: Long = 0) {
        // Removing the pending run first keeps repeated start calls from queuing duplicate runs.
        stop()
        stoped = false
        TaskUtil.postToHandler(runnable, delay)
    }

    fun stop() {
        stoped = true
        TaskUtil.removeCallbacks2(runnable)
    }

    fun destroy() {
        stop()
        removeAllCallback()
    }

    fun registerCallback(cb: OnLoopCallback) {
        if (callbacks == null) callbacks = mutableListOf()

        // Duplicates are ignored, so a callback gets each result once.
        if (callbacks?.contains(cb) == false) {
            callbacks?.add(cb)
        }
    }

    fun unRegisterCallback(cb: OnLoopCallback) {
        if (!callbacks.isNullOrEmpty() && callbacks?.contains(cb) == true)
            callbacks?.remove(cb)
    }

    fun removeAllCallback() {
        callbacks?.clear()
    }

    private fun callback(content: LooperContent) {
        if (callbacks.isNullOrEmpty()) return

        callbacks?.forEach {
            it.onContent(content)
        }
    }

    private fun request() {
        TomatoNetClient.create(BootStapApi).loopContent().enqueue(object : NetCallback<LooperContent>() {
            override fun onSuccess(result: LooperContent?) {
                if (stoped) return

                if (result?.success == true) {
                    callback(result)
                    // Example: nextPollInterval 10 gives 10000 ms; zero or a negative value falls
                    // back to DEFAULT_INTERVAL.
                    val interval = result.nextPollInterval * 1000L
                    lastInterval = if (interval > 0) interval else DEFAULT_INTERVAL
                    post(lastInterval)
                } else {
                    // An unsuccessful response keeps the previous interval.
                    post(lastInterval)
                }
            }

            override fun onFailure(call: Call<LooperContent>, t: Throwable) {
                // A failed request is not rescheduled; polling resumes only after start() is called again.
            }
        })
    }

    private fun post(delay: Long) {
        TaskUtil.removeCallbacks2(runnable)
        TaskUtil.postToHandler(runnable, delay)
    }

    interface OnLoopCallback {
        fun onContent(content: LooperContent)
    }
}
