/*
 * Adds a JavaScript bridge to the web screen. It reuses a single BridgeWebView, registers a
 * default JsHandler under getJsBridgeName() once the page is built, and then lets subclasses add
 * their own bridges in initJsBridge. Calls from native code into the page go through a
 * CommandHandler that openFileChooser, callJsWithArgs or runJsScriptDirect create on first use.
 * These three helpers return without effect when their input is empty or agentWeb is null.
 */
package com.alteto.tomato.art.module.webView;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alteto.android.agentweb.AgentWeb;
import com.alteto.android.webview.agentweb.jsbridge.BridgeWebView;

import lib.core.app.module.web.agent.handler.CommandHandler;
import lib.core.app.module.web.agent.handler.JsHandler;

public abstract class BridgeWebActivity extends BaseWebActivity {

    public static final String JS_BRIDGE_NAME = "PlayABCBridge";

    public BridgeWebView bridgeWebView;
    public CommandHandler commandHandler;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // super.onCreate must run first because it builds agentWeb, which both steps read. The
        // default handler is registered before initJsBridge, so subclass bridges are added after
        // it.
        super.onCreate(savedInstanceState);
        initDefaultHandler();
        initJsBridge();
    }

    /** 子类注册自己的 JS 桥 */
    public void initJsBridge() {
    }

    public void setJsBridge(Object bridge) {
        if (agentWeb != null)
            agentWeb.h().a(getJsBridgeName(), bridge);
    }

    public void initDefaultHandler() {
        registerJsHandler(new JsHandler(agentWeb, this));
    }

    public void initCommandHandler() {
        setCommandHandler(new CommandHandler(agentWeb));
    }

    public abstract String getJsBridgeName();

    /**
     * 注册原生方法给H5调用
     *
     * @param jsHandler 提供给H5 使用的原生方法
     * @param <T>       接口类型，继承JsHandler
     */
    public <T extends JsHandler> void registerJsHandler(@NonNull T jsHandler) {
        if (agentWeb == null)
            return;
        // Only missing references are filled in; a handler already bound to an AgentWeb or an
        // activity keeps them.
        if (jsHandler.getAgentWeb() == null)
            jsHandler.setAgentWeb(agentWeb);
        if (jsHandler.getActivity() == null)
            jsHandler.setActivity(this);
        agentWeb.h().a(getJsBridgeName(), jsHandler);
    }

    public <T extends CommandHandler> void setCommandHandler(@NonNull T commandHandler) {
        // A handler that already holds an AgentWeb is accepted even while this activity has none.
        // One without an AgentWeb is dropped without notice while agentWeb is null.
        if (commandHandler.getAgentWeb() == null) {
            if (agentWeb == null)
                return;
            commandHandler.setAgentWeb(agentWeb);
        }
        this.commandHandler = commandHandler;
    }

    public void openFileChooser(String acceptType) {
        if (TextUtils.isEmpty(acceptType))
            return;
        if (agentWeb == null)
            return;
        // Creates the default handler on first use. The agentWeb check above ensures that
        // setCommandHandler can store it, so commandHandler is not null on the next line.
        if (commandHandler == null)
            initCommandHandler();
        commandHandler.callJs(acceptType);
    }

    public void callJsWithArgs(String function, String... args) {
        if (TextUtils.isEmpty(function))
            return;
        if (agentWeb == null)
            return;
        if (commandHandler == null)
            initCommandHandler();
        commandHandler.callJsWithArgs(function, args);
    }

    public void runJsScriptDirect(String script) {
        if (TextUtils.isEmpty(script))
            return;
        if (agentWeb == null)
            return;
        if (commandHandler == null)
            initCommandHandler();
        commandHandler.runScript(script);
    }

    @Override
    public BridgeWebView createWebView() {
        // Cached so that repeated calls return the same view that AgentWeb was built with.
        if (bridgeWebView == null) {
            bridgeWebView = new BridgeWebView(this);
        }
        return bridgeWebView;
    }

    @Nullable
    public AgentWeb getAgentWeb() {
        return agentWeb;
    }

    @Nullable
    public CommandHandler getCommandHandler() {
        return commandHandler;
    }
}
