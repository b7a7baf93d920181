/*
 * Base for request parameter classes that never require signing and that add device, app and
 * channel fields to every parameter map.
 */
package app.net.params

import android.os.Build
import app.net.BaseRequest
import app.platform.util.AppVersionProvider
import app.platform.util.DeviceIdProvider
import app.common.CommonConfig
import com.alteto.tomato.art.App

/**
 * 基类请求参数封装
 */
abstract class BaseRequestParams : BaseRequest() {
    override fun isSignRequired():Boolean{
        return false
    }

    override fun getParams(): HashMap<String, String>? {
        // Starts from the superclass map when there is one, so the put calls below overwrite any
        // same-named keys it already holds, such as a version set upstream.
        val params = super.getParams() ?: HashMap<String, String>()
        params.put("sid", DeviceIdProvider.getDeviceId(App.context))
        params.put("version", AppVersionProvider.getVersion(App.context))
        params.put("brand", Build.BRAND)
        params.put("model", Build.MODEL)
        params.put("appName", CommonConfig.appName)
        params.put("platform", CommonConfig.platform)
        params.put("partner", CommonConfig.channel)

        return params
    }
}
