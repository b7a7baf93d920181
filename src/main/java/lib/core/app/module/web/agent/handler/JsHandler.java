/*
 * Native methods a page's script may call; only closePage is marked @JavascriptInterface, and it
 * finishes the held Activity.
 */
package lib.core.app.module.web.agent.handler;

import android.app.Activity;
import android.webkit.JavascriptInterface;

import com.alteto.android.agentweb.AgentWeb;

/**
 * 网页可调用的默认原生方法
 */
public class JsHandler {
    private AgentWeb agentWeb;
    private Activity activity;

    public JsHandler(AgentWeb agentWeb, Activity activity) {
        this.agentWeb = agentWeb;
        this.activity = activity;
    }

    public AgentWeb getAgentWeb() {
        return agentWeb;
    }

    public void setAgentWeb(AgentWeb agentWeb) {
        this.agentWeb = agentWeb;
    }

    public Activity getActivity() {
        return activity;
    }

    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    /** 网页要求关闭当前页 */
    @JavascriptInterface
    public void closePage() {
        // Bridge calls arrive off the UI thread, so finish is posted through runOnUiThread; with
        // no activity set, nothing happens.
        if (activity != null) activity.runOnUiThread(activity::finish);
    }
}
