/*
 * Sends native calls into the page of the held AgentWeb: the callJs methods pass a handler name
 * and string arguments to BridgeWebView.callHandler, and runScript runs raw JavaScript through
 * evaluateJavascript and drops its result.
 */
package lib.core.app.module.web.agent.handler;

import com.alteto.android.agentweb.AgentWeb;
import com.alteto.android.webview.agentweb.jsbridge.BridgeWebView;

/**
 * 原生调用网页：调用网页函数或直接运行脚本
 */
public class CommandHandler {
    private AgentWeb agentWeb;

    public CommandHandler(AgentWeb agentWeb) {
        this.agentWeb = agentWeb;
    }

    public AgentWeb getAgentWeb() {
        return agentWeb;
    }

    public void setAgentWeb(AgentWeb agentWeb) {
        this.agentWeb = agentWeb;
    }

    public void callJs(String function) {
        callJsWithArgs(function);
    }

    public void callJsWithArgs(String function, String... args) {
        BridgeWebView.callHandler(agentWeb.k().a(), function, args);
    }

    public void runScript(String script) {
        agentWeb.k().a().evaluateJavascript(script, null);
    }
}
