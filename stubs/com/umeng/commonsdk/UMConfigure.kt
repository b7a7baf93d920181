// Stand-in for Umeng's com.umeng.commonsdk.UMConfigure (served by no registry): lets the app set up
// analytics; no analytics server is reached.
package com.umeng.commonsdk

import android.content.Context

object UMConfigure {
    const val DEVICE_TYPE_PHONE = 1

    fun setLogEnabled(enabled: Boolean) {}
    fun preInit(context: Context, appKey: String?, channel: String?) {}
    fun submitPolicyGrantResult(context: Context, granted: Boolean) {}
    fun init(context: Context, appKey: String?, channel: String?, deviceType: Int, pushSecret: String?) {}
}
