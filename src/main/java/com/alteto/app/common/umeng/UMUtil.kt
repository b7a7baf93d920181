/*
 * Static-only wrapper around the Umeng analytics SDK. preInitAnalytics sets logging and
 * pre-initializes the SDK unconditionally. initAnalytics and the page and lifecycle reports all
 * check a cached enable flag first, while onActivityDestroy always calls onKillProcess.
 */
package com.alteto.app.common.umeng

import android.content.Context
import app.common.CommonConfig
import app.common2.LibraryConfig
import com.umeng.analytics.MobclickAgent
import com.umeng.commonsdk.UMConfigure

class UMUtil private constructor() {

    init {
        // The constructor is private and throws, so only the companion's functions can be used.
        throw Error("Do not need instantiate!")
    }

    companion object {

        /**
         * Read from CommonConfig on first access and then cached, so later changes to
         * analyticsEnabled are not picked up.
         */
        private val enable_analytic: Lazy<Boolean> = lazy {
            CommonConfig.analyticsEnabled
        }

        fun onPageStart(refer: String) {
            if (isAnalyticsEnabled()) {
                MobclickAgent.onPageStart(refer)
            }
        }

        fun onPageEnd(refer: String) {
            if (isAnalyticsEnabled()) {
                MobclickAgent.onPageEnd(refer)
            }
        }

        fun preInitAnalytics(ctx: Context) {
            UMConfigure.setLogEnabled(LibraryConfig.debugMode)
            UMConfigure.preInit(ctx, "YOUR_UMENG_APP_KEY", CommonConfig.channel)
        }

        fun initAnalytics(ctx: Context) {
            if (!isAnalyticsEnabled()) return
            UMConfigure.submitPolicyGrantResult(ctx, true)
            UMConfigure.init(
                    ctx,
                    "YOUR_UMENG_APP_KEY",
                    CommonConfig.channel,
                    UMConfigure.DEVICE_TYPE_PHONE,
                    ""
            )
            // Manual page mode leaves page tracking to explicit onPageStart and onPageEnd calls.
            MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.MANUAL)
            MobclickAgent.setCatchUncaughtExceptions(true)
        }

        fun onActivityDestroy(ctx: Context) {
            MobclickAgent.onKillProcess(ctx)
        }

        fun onPause(ctx: Context) {
            if (isAnalyticsEnabled()) {
                MobclickAgent.onPause(ctx)
            }
        }

        fun onResume(ctx: Context) {
            if (isAnalyticsEnabled()) {
                MobclickAgent.onResume(ctx)
            }
        }

        private fun isAnalyticsEnabled(): Boolean {
            return enable_analytic.value
        }
    }
}
