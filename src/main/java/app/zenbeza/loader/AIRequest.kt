/*
 * Wraps three ZenbeZaApi calls made through TomatoNetClient for a FragmentActivity: loading a
 * course's AI info, loading its AI lessons, and reporting material progress. The two loading calls
 * show a loading dialog (optional for lessons) and enqueue asynchronously. Each callback first
 * checks that the activity is still alive, and returns without touching the dialog or the UI if it
 * is not. On success the payload goes to the caller's lambda. Otherwise the failure becomes a
 * message, taken from the server when it sends one or from the service-error or network-error
 * resource, and is handed to an error lambda or shown as a toast. Progress reports are
 * fire-and-forget.
 */
package app.zenbeza.loader

import android.widget.Toast
import androidx.fragment.app.FragmentActivity
import app.net.NetCallback
import app.net.TomatoNetClient
import app.platform.util.ActivityUtils
import app.platform.util.NetworkUtils
import app.util.ResourceUtil
import app.util2.DialogUtil
import com.alteto.module.zenbeza.course.model.ZenbeZa
import com.alteto.module.zenbeza.course.model.AIInfoContent
import com.alteto.module.zenbeza.course.model.AISeriesContent
import com.alteto.tomato.art.R
import com.alteto.tomato.art.entity.content.BaseContent
import com.alteto.tomato.art.module.ai.ZenbeZaApi
import app.types.Call

class AIRequest(private val activity: FragmentActivity) {
    /**
     * Responses arrive after the request completes, when the activity may already be finished, so
     * dismissing the dialog, toasting and invoking lambdas all wait on ActivityUtils reporting it
     * alive.
     */
    private fun checkEnv(): Boolean {
        return ActivityUtils.isAlive(activity)
    }

    /**
     * A null pid or aid becomes an empty string, so a course with pid "p1" and no aid requests
     * ("p1", "").
     */
    fun getAIInfo(
        course: ZenbeZa,
        callback: ((ZenbeZa) -> Unit),
        errorCallback: ((String?) -> Unit)? = null
    ) {
        val pid = course.pid ?: ""
        val aid = course.aid ?: ""
        getAIInfo(pid, aid, callback, errorCallback)
    }

    fun getAIInfo(
        pid: String,
        aid: String,
        callback: ((ZenbeZa) -> Unit),
        errorCallback: ((String?) -> Unit)? = null
    ) {
        // The dialog is created before enqueueing and is dismissed only inside the callbacks,
        // after the alive check.
        val loadingDialog = DialogUtil.showLoading(
            activity, null
        )
        TomatoNetClient.create(ZenbeZaApi).getAiInfo(pid, aid)
            .enqueue(object : NetCallback<AIInfoContent?>() {
                override fun onSuccess(content: AIInfoContent?) {
                    if (!checkEnv()) return

                    DialogUtil.dismissLoading(loadingDialog)
                    // All three conditions must hold; a response with success set but null data
                    // falls into the error branch.
                    if ((content != null) && content.success && content.data != null) {
                        callback(content.data!!)
                    } else {
                        // The server's message is preferred, and a null or empty one is replaced
                        // by the service_error string.
                        var msg: String? = content?.msg
                        if (msg.isNullOrEmpty()) {
                            msg = ResourceUtil.getString(
                                activity,
                                R.string.service_error
                            )
                        }
                        // Without an errorCallback the message is toasted, so a failure is always
                        // surfaced one way or the other.
                        if (errorCallback != null) {
                            errorCallback(msg)
                        } else {
                            Toast.makeText(
                                activity,
                                msg,
                                Toast.LENGTH_SHORT
                            ).show()
                        }
                    }
                }

                override fun onFailure(call: Call<AIInfoContent?>, throwable: Throwable) {
                    if (!checkEnv()) return

                    DialogUtil.dismissLoading(loadingDialog)

                    val error: String
                    // The throwable is not inspected: connectivity alone picks the message,
                    // service_error when connected and network_error when offline.
                    if (NetworkUtils.isConnected(activity)) {
                        error = ResourceUtil.getString(
                            activity,
                            R.string.service_error
                        )
                    } else {
                        error = ResourceUtil.getString(
                            activity,
                            R.string.network_error
                        )
                    }
                    if (errorCallback != null) {
                        errorCallback(error)
                    } else {
                        Toast.makeText(
                            activity,
                            error,
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                }
            })
    }

    /**
     * The callback receives the whole AISeriesContent and is gated only on success, not on any
     * data field. There is no error lambda, so every failure is toasted.
     */
    fun getAILessons(pid: String, showLoading: Boolean = true, callback: ((AISeriesContent) -> Unit)) {
        // With showLoading false no dialog exists, which is why both callbacks null-check before
        // dismissing.
        val loadingDialog = if (showLoading) DialogUtil.showLoading(activity, null) else null
        TomatoNetClient.create(ZenbeZaApi).getAiLessons(pid)
            .enqueue(object : NetCallback<AISeriesContent?>() {
                override fun onSuccess(content: AISeriesContent?) {
                    if (!checkEnv()) return

                    if (loadingDialog != null) DialogUtil.dismissLoading(loadingDialog)
                    if ((content != null) && content.success) {
                        callback(content)
                    } else {
                        val msg: CharSequence? = content?.msg
                        if (msg.isNullOrEmpty()) {
                            // This uses Toast's resource-id overload, so the string resource is
                            // passed directly without resolving it.
                            Toast.makeText(
                                activity, R.string.service_error,
                                Toast.LENGTH_SHORT
                            ).show()
                        } else {
                            Toast.makeText(
                                activity,
                                msg,
                                Toast.LENGTH_SHORT
                            ).show()
                        }
                    }
                }

                override fun onFailure(call: Call<AISeriesContent?>, throwable: Throwable) {
                    if (!checkEnv()) return

                    if (loadingDialog != null) DialogUtil.dismissLoading(loadingDialog)
                    if (NetworkUtils.isConnected(activity)) {
                        Toast.makeText(
                            activity, R.string.service_error,
                            Toast.LENGTH_SHORT
                        ).show()
                    } else {
                        Toast.makeText(
                            activity, R.string.network_error,
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                }
            })
    }

    /**
     * The map is forwarded unchanged to reportMaterial with no dialog and no alive check, since
     * its callback touches no UI.
     */
    fun progress(map: Map<String, String>) {
        TomatoNetClient.create(ZenbeZaApi).reportMaterial(map)
            .enqueue(SilentCallback())
    }

    // Progress reports ignore both the result and any failure.
    private class SilentCallback : NetCallback<BaseContent?>() {
        override fun onSuccess(content: BaseContent?) {
        }

        override fun onFailure(call: Call<BaseContent?>, t: Throwable) {
        }
    }
}
