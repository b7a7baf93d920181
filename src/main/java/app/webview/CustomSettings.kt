/*
 * Extends the library's default WebView settings. After the parent's setup runs, it appends an app
 * tag to the existing user agent, lets media play without a user gesture, and turns off file
 * access and password saving. create() returns a new instance.
 */
package app.webview

import android.os.Build
import android.webkit.WebView
import app.platform.util.AppVersionProvider
import com.alteto.android.agentweb.AbsAgentWebSettings
import com.alteto.android.agentweb.AgentWebSettingsImpl
import com.alteto.android.agentweb.IAgentWebSettings
import com.alteto.tomato.art.App

class CustomSettings : AgentWebSettingsImpl() {

    override fun toSetting(webView: WebView): IAgentWebSettings<*> {
        super.toSetting(webView)
        // The format arguments fill in order: the first %s gets "Android", the second the SDK
        // level and the third the app version. The trailing space is kept in the final agent
        // string.
        var userAgent = String.format(
            "ExampleCo TomatoArt/%s %s/(%s) ",
            "Android",
            Build.VERSION.SDK_INT.toString(),
            AppVersionProvider.getVersion(App.getContext())
        )

        // The WebView's own agent string stays first and the app tag is added at its end.
        userAgent = webSettings.userAgentString + userAgent
        webSettings.userAgentString = userAgent

        webSettings?.mediaPlaybackRequiresUserGesture = false
        try {
            webSettings?.allowFileAccess = false
            webSettings?.savePassword = false
        } catch (e: Exception) {
        }

        return this
    }

    companion object {
        @JvmStatic
        fun create(): AbsAgentWebSettings {
            return CustomSettings()
        }
    }
}
