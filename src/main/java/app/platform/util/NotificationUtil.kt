/*
 * Checks whether the app may post notifications and opens a screen where the user can change that.
 * openNotificationSettings launches the first of two vendor permission-manager apps whose launch
 * intent resolves. Otherwise it uses the system per-app notification settings, picking the extras
 * by API level. It falls back to the app details screen through AppDetailsUtil when that launch
 * throws or the API level is below 21. Everything lives in the companion object, and the private
 * constructor throws.
 */
package app.platform.util

import android.content.Context
import android.content.Intent
import android.os.Build
import android.provider.Settings

import androidx.core.app.NotificationManagerCompat

/**
 * 通知权限工具类
 */
class NotificationUtil private constructor(){
    /**
     * Throws even when the private constructor is reached by reflection, so the class never has an
     * instance.
     */
    init {
        throw Error("不能初始化该类！")
    }

    companion object{
        /**
         * 检查通知权限是否开启
         */
        fun isNotificationEnabled(ctx: Context): Boolean {
            return NotificationManagerCompat.from(ctx).areNotificationsEnabled()
        }

        /**获取OPPO的权限管理Intent*/
        fun getOppoSafeIntent(ctx: Context): Intent? {
            // Null when the package is not installed or has no launcher activity, which
            // openNotificationSettings takes as the cue to try the next option.
            return ctx.packageManager
                .getLaunchIntentForPackage("com.oppo.safe")
        }

        /**获取VIVO的权限管理Intent*/
        fun getVivoSecureIntent(ctx: Context): Intent? {
            return ctx.packageManager
                .getLaunchIntentForPackage("com.iqoo.secure")
        }

        /**
         * 跳转到系统通知设置页面，优先打开VIVO、OPPO的权限管理。
         * Android 5.0以下或跳转失败时显示应用详情界面。
         */
        fun openNotificationSettings(ctx: Context) {
            val intent0 = getVivoSecureIntent(ctx)
            if (intent0 != null) {
                ctx.startActivity(intent0)
                return
            }
            val intent1 = getOppoSafeIntent(ctx)
            if (intent1 != null) {
                ctx.startActivity(intent1)
                return
            }
            // From API 26 the package goes under Settings.EXTRA_APP_PACKAGE.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                try {
                    val intent = Intent()
                    intent.action = Settings.ACTION_APP_NOTIFICATION_SETTINGS
                    intent.putExtra(Settings.EXTRA_APP_PACKAGE, ctx.packageName)
                    ctx.startActivity(intent)
                } catch (e: Exception) {
                    e.printStackTrace()
                    AppDetailsUtil.openAppDetails(ctx)
                }
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                try {
                    val intent = Intent()
                    intent.action = Settings.ACTION_APP_NOTIFICATION_SETTINGS
                    // Below API 26 the package and uid are passed under the plain string keys
                    // app_package and app_uid.
                    intent.putExtra("app_package", ctx.packageName)
                    intent.putExtra("app_uid", ctx.applicationInfo.uid)
                    ctx.startActivity(intent)
                } catch (e: Exception) {
                    e.printStackTrace()
                    AppDetailsUtil.openAppDetails(ctx)
                }
            } else {
                AppDetailsUtil.openAppDetails(ctx)
            }
        }
    }
}
