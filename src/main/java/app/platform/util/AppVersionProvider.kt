package app.platform.util

import android.app.Activity
import android.content.Context
import android.content.Intent

/** The app's version as the package manager gives it, and the way back to sign-in. */
object AppVersionProvider {
    fun getVersionName(context: Context): String =
        context.packageManager.getPackageInfo(context.packageName, 0).versionName ?: ""

    fun getVersion(context: Context): String = getVersionName(context)

    /** Opens the sign-in screen. */
    fun showLogin(activity: Activity) {
        activity.startActivity(Intent().setClassName(activity, "com.alteto.tomato.art.module.login.LoginActivity"))
    }
}
