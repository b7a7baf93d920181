/*
 * A WebView whose static callHandler calls a page function by name, running
 * javascript:function('a','b') without waiting for a result. Each argument is put in single quotes
 * after escaping backslashes, single quotes, CR, LF and the two JavaScript line separators; a null
 * argument becomes an empty string.
 */
package com.alteto.android.webview.agentweb.jsbridge;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

/**
 * 承载 JS 桥的 WebView：原生调用网页函数
 */
public class BridgeWebView extends WebView {

    public BridgeWebView(Context context) {
        super(context);
    }

    public BridgeWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** 在 webView 中调用网页函数 function(args...)，参数按字符串传 */
    public static void callHandler(WebView webView, String function, String... args) {
        StringBuilder sb = new StringBuilder("javascript:").append(function).append('(');
        for (int i = 0; args != null && i < args.length; i++) {
            if (i > 0) sb.append(',');
            // E.g. arguments "it's" and null give f('it\'s','').
            String arg = args[i] == null ? "" : args[i].replace("\\", "\\\\").replace("'", "\\'")
                    .replace("\n", "\\n").replace("\r", "\\r")
                    .replace("\u2028", "\\u2028").replace("\u2029", "\\u2029");
            sb.append('\'').append(arg).append('\'');
        }
        webView.evaluateJavascript(sb.append(')').toString(), null);
    }
}
