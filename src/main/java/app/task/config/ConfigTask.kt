/*
 * Fetches the startup configuration with an asynchronous network call and handles only the success
 * path. When the response carries data, it saves isDisplayArt through the "sp_display_art"
 * preference, which defaults to false, and passes waitSignCnt to the listener, using 0 when it is
 * absent. Failures are ignored. The listener field is read only when the response arrives, so
 * setOnConfigListener, which returns this for chaining, must run before then.
 */
package app.task.config

import com.alteto.library.common.utils.Preference
import com.alteto.tomato.art.entity.bootstap.ConfigContent
import com.alteto.tomato.art.module.bootstap.BootStapApi
import app.net.NetCallback
import app.net.TomatoNetClient
import app.types.Call

class ConfigTask{
    private var listener: OnConfigListener? = null

    /**
     * Replaces any earlier listener, because only one is held.
     */
    fun setOnConfigListener(listener: OnConfigListener): ConfigTask {
        this.listener = listener
        return this
    }

    fun initConfig() {
        TomatoNetClient.createService(BootStapApi).getStartUpConfig()
                .enqueue(object : NetCallback<ConfigContent>() {
                    override fun onSuccess(enity: ConfigContent?) {
                        // A null entity or null data skips both the preference write and the
                        // listener, so the listener is never called in that case.
                        if(enity?.data != null) {
                            if(enity.data?.isDisplayArt != null) {
                                // stored through the shared-preference delegate
                                var isDisplayArt by Preference("sp_display_art", false)
                                isDisplayArt = enity.data?.isDisplayArt!!
                            }
                            // Calls the listener even when isDisplayArt was null. A missing count
                            // arrives as 0.
                            this@ConfigTask.listener?.onWaitSignCount(enity.data?.waitSignCnt ?: 0)
                        }
                    }

                    override fun onFailure(call: Call<ConfigContent>, t: Throwable) {
                    }
                })
    }

    interface OnConfigListener {
        fun onWaitSignCount(count: Int)
    }
}
