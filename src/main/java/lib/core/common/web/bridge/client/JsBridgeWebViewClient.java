/*
 * WebViewClient for bridge pages; the BridgeWebView is kept protected for subclasses.
 */
package lib.core.common.web.bridge.client;

import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.alteto.android.webview.agentweb.jsbridge.BridgeWebView;

/**
 * JS 桥网页的 WebViewClient：网页内链接在本 WebView 中打开
 */
public class JsBridgeWebViewClient extends WebViewClient {
    protected final BridgeWebView bridgeWebView;

    public JsBridgeWebViewClient(BridgeWebView bridgeWebView) {
        this.bridgeWebView = bridgeWebView;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        // False lets this WebView load the link itself, so no other app is asked to open it.
        return false;
    }
}
