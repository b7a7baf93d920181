/*
 * Lets native code reach a page: callJs hands a function name and string arguments to
 * BridgeWebView.callHandler on the AgentWeb's WebView.
 */
package app.webview.bridge;

import com.alteto.android.agentweb.AgentWeb;
import com.alteto.android.webview.agentweb.jsbridge.BridgeWebView;

/**
 * 原生调用 PlayABCBridge 网页的函数与脚本
 */
public class PlayAbcBridge extends BaseBridge {

    public PlayAbcBridge(AgentWeb agentWeb) {
        setAgentWeb(agentWeb);
    }

    public void callJs(String function, String... args) {
        BridgeWebView.callHandler(getAgentWeb().k().a(), function, args);
    }

    public void loadScript(String script) {
        // A null callback discards the script's result.
        getAgentWeb().k().a().evaluateJavascript(script, null);
    }
}
