/*
 * Binds the saved push client id to the current account and asks the user, at most once, to turn
 * on notifications. init triggers the binding; register runs the notification check for an
 * activity. The check keeps a preference flag that is set only when the prompt is actually shown.
 * If notifications are already enabled, the flag stays false and the check repeats on the next
 * call. The prompt's only button opens the system notification settings for this app.
 */
package app.push

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Handler
import android.util.Log
import android.view.View
import androidx.core.app.NotificationManagerCompat
import app.net.NetCallback
import app.net.TomatoNetClient
import app.ui.dialog.MessageDialog
import app.util.ResourceUtil
import com.alteto.library.common.utils.Preference
import com.alteto.tomato.art.R
import com.alteto.tomato.art.entity.content.BaseContent
import com.alteto.tomato.art.push.PushApi
import app.types.Call

class PushUtil {
    companion object {

        /** 启动时把已有的 clientId 与当前用户绑定 */
        fun init() {
            bindPushId()
        }

        /** 主界面打开后检查通知权限 */
        fun register(activity: Activity) {
            checkNotification(activity)
        }

        fun bindPushId() {
            // The client id is read through a Preference delegate that defaults to empty. If no id
            // has been saved, no bind request is made.
            val clientId by Preference("sp_push_clientid", "")

            if (clientId.isNullOrEmpty()) {
                return
            }
            // Every outcome is only logged. A failure is not retried, and nothing else depends on
            // the result.
            TomatoNetClient.createApi(PushApi).bindPushId(clientId).enqueue(object : NetCallback<BaseContent>() {
                override fun onSuccess(t: BaseContent?) {
                    if (t?.success == true) {
                        Log.d("bindPushId", "bindesuccess")
                    }else{
                        Log.d("bindPushId", "fail111")
                    }
                }

                override fun onFailure(call: Call<BaseContent>, t: Throwable) {
                    Log.d("bindPushId", "fail")
                }
            })
        }


        /**
         * 检测是否开启了推送权限，没有的话弹框提醒
         */
        fun checkNotification(activity: Activity) {
            // Reads and assignments of isChecked go through the Preference delegate under the key
            // sp_check_notification.
            var isChecked by Preference("sp_check_notification", false)
            if (isChecked) return

            // Runs after 1000 ms through a Handler bound to the calling thread's looper, so the
            // dialog is built on that thread.
            Handler().postDelayed({
                val notificationManagerCompat = NotificationManagerCompat.from(activity)
                if (!notificationManagerCompat.areNotificationsEnabled()) {
                    // The flag is set before the dialog is shown, so closing it in any way still
                    // counts as checked.
                    isChecked = true
                    val dialog = MessageDialog(activity).setMessage(ResourceUtil.getString(activity, R.string.notification_check_tip))
                    dialog.setPositiveListener("立即开启", View.OnClickListener {
                        dialog.dismissDialog()
                        openNotificationSettings(activity)
                    })
                    // 屏蔽掉取消按钮
                    dialog.hideCancelButton()
                    dialog.showDialog()
                }

            }, 1000)
        }

        /**
         * 开启推送权限
         */
        private fun openNotificationSettings(activity: Activity) {
            val intent = Intent()
            intent.action = "android.settings.APP_NOTIFICATION_SETTINGS"

            // API 26 and up use the android.provider.extra.APP_PACKAGE extra. Versions 21 to 25
            // use the app_package and app_uid extras. Older versions get a package URI instead.
            if (Build.VERSION.SDK_INT >= 26) {
                // android 8.0引导
                intent.putExtra("android.provider.extra.APP_PACKAGE", activity.getPackageName())
            } else if (Build.VERSION.SDK_INT >= 21) {
                // android 5.0-7.1
                intent.putExtra("app_package", activity.getPackageName())
                intent.putExtra("app_uid", activity.applicationInfo.uid)
            } else {
                // 其他
                intent.data = Uri.fromParts("package", activity.getPackageName(), null)
            }
            // FLAG_ACTIVITY_NEW_TASK makes the settings screen start in a separate task from the
            // app's own activities.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            activity.startActivity(intent)
        }
    }
}
