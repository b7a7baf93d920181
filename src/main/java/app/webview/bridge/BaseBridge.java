/*
 * Base for native objects bridged to web pages. It holds the AgentWeb and Context that subclasses
 * read through the getters, and each stays null until its setter runs.
 */
package app.webview.bridge;

import android.content.Context;

import com.alteto.android.agentweb.AgentWeb;

/**
 * 注入网页的原生接口的基类
 */
public class BaseBridge {
    private AgentWeb agentWeb;
    private Context context;

    public AgentWeb getAgentWeb() {
        return agentWeb;
    }

    public void setAgentWeb(AgentWeb agentWeb) {
        this.agentWeb = agentWeb;
    }

    public Context getContext() {
        return context;
    }

    public void setContext(Context context) {
        this.context = context;
    }
}
