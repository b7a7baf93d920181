/*
 * WebViewClient subclass that also defines the OpenOtherPageWays values accepted by the AgentWeb
 * builder.
 */
package com.alteto.android.agentweb;

import android.webkit.WebViewClient;

/**
 * 默认 WebViewClient；打开其它应用页面的方式
 */
public class DefaultWebClient extends WebViewClient {
    public enum OpenOtherPageWays {DERECT, ASK, DISALLOW}
}
