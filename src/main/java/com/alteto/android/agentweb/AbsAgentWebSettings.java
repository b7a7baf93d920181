/*
 * Base settings for a WebView. toSetting keeps its WebSettings and turns on JavaScript, DOM
 * storage and wide-viewport overview layout. getWebSettings returns null until toSetting has run.
 */
package com.alteto.android.agentweb;

import android.webkit.WebSettings;
import android.webkit.WebView;

/**
 * 设置的基类：保存 WebView 的 WebSettings 并打开网页需要的开关
 */
public abstract class AbsAgentWebSettings implements IAgentWebSettings<WebSettings> {
    private WebSettings mWebSettings;

    @Override
    public IAgentWebSettings<?> toSetting(WebView webView) {
        mWebSettings = webView.getSettings();
        mWebSettings.setJavaScriptEnabled(true);
        mWebSettings.setDomStorageEnabled(true);
        // Together with the wide viewport, this zooms pages out to fit the screen width.
        mWebSettings.setLoadWithOverviewMode(true);
        mWebSettings.setUseWideViewPort(true);
        return this;
    }

    @Override
    public WebSettings getWebSettings() {
        return mWebSettings;
    }
}
