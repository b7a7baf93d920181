/*
 * toSetting applies settings to a WebView, and getWebSettings exposes the result as T.
 */
package com.alteto.android.agentweb;

import android.webkit.WebView;

/**
 * WebView 设置
 */
public interface IAgentWebSettings<T> {
    IAgentWebSettings<?> toSetting(WebView webView);

    T getWebSettings();
}
