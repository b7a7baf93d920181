/*
 * Hosts a bridged web page inside a given container for either an Activity or a Fragment, and
 * exposes calls that push JavaScript into it. Construction runs init, which builds the AgentWeb
 * around a BridgeWebView, loads the URL with common params appended, and then registers an
 * AppInterface bridge. Later calls such as runJs, runJsWithArgs and injectToken go through a
 * PlayAbcBridge handler that is created on first use. BridgeClient measures the page after it
 * finishes loading and reports the height to an optional HeightListener, and the *2 methods
 * forward host lifecycle events to the web view.
 */
package app.module.webview;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.alteto.android.agentweb.AgentWeb;
import com.alteto.android.agentweb.DefaultWebClient;
import com.alteto.android.webview.agentweb.jsbridge.BridgeWebView;
import com.alteto.library.common.extend.Logger;
import com.alteto.tomato.art.R;
import com.alteto.tomato.art.base.webview.jsInterface.AppInterface;
import com.alteto.tomato.database.entry.User;

import lib.core.common.web.bridge.client.JsBridgeWebViewClient;
import app.session.SessionManager;
import app.webview.CustomSettings;
import app.webview.H5UrlHelper;
import app.webview.bridge.BaseBridge;
import app.webview.bridge.PlayAbcBridge;

public class WebContainer {

    private ViewGroup container;
    private Context context;
    private String url;
    private AgentWeb agentWeb;
    /**
     * Stays null until runJs, runJsWithArgs or runScript first needs it, or until setJsHandler
     * replaces it.
     */
    private PlayAbcBridge jsHandler;
    private Activity activity;
    private Fragment fragment;

    public WebContainer(Activity activity, ViewGroup container, String url) {
        this.activity = activity;
        init(activity, container, url);
    }


    public WebContainer(Fragment fragment, ViewGroup container, String url) {
        this.fragment = fragment;
        init(fragment.getActivity(), container, url);
    }

    /**
     * The fields must be set before initAgentWeb reads context, container and url, and agentWeb
     * must exist before initJsInterface hands it to AppInterface and registerBridge.
     */
    private void init(Context context, ViewGroup container, String url) {
        this.container = container;
        this.context = context;
        this.url = url;
        initAgentWeb();
        initJsInterface();
    }


    //region jshandler

    public void changeHomeHeight(String height) {
        runJsWithArgs("changeHomeHeight", height);
    }

    public void refresh() {
        runJs("refresh");
    }

    public void loadUrl(String url) {
        // The new url is stored first, so buildUrl appends the common params to it rather than to
        // the old one.
        this.url = url;
        agentWeb.j().a(buildUrl());
    }

    public void runJs(String script) {
        // An empty script or a missing AgentWeb makes this a no-op, and the handler is only
        // created lazily once both checks pass.
        if (TextUtils.isEmpty(script)) {
            return;
        }
        if (agentWeb == null) {
            return;
        }
        if (jsHandler == null) {
            initJsHandler();
        }
        jsHandler.callJs(script);
    }

    public void runJsWithArgs(String event, String... args) {
        // Same guards as runJs, but an event name and its arguments are passed to the handler
        // separately; changeHomeHeight goes through here with a single argument.
        if (TextUtils.isEmpty(event)) {
            return;
        }
        if (agentWeb == null) {
            return;
        }
        if (jsHandler == null) {
            initJsHandler();
        }
        jsHandler.callJs(event, args);
    }

    public <T extends PlayAbcBridge> void setJsHandler(@NonNull T jsHandler) {
        // A handler that has no AgentWeb of its own is given this container's one; if neither has
        // one, the call is ignored and the current handler is kept.
        if (jsHandler.getAgentWeb() == null) {
            if (agentWeb == null) {
                return;
            }
            jsHandler.setAgentWeb(agentWeb);
        }
        this.jsHandler = jsHandler;
    }

    //endregion


    //region injectToken
    private void injectToken() {
        // The token is looked up once and cached: a user whose token is empty gets "", so the
        // lookup is not repeated, while no signed-in user leaves it null, so the next call tries
        // again.
        if (token == null) {
            User user = SessionManager.INSTANCE.getCurrentUser();
            if (user != null) {
                token = user.getToken();
                if (TextUtils.isEmpty(token)) {
                    token = "";
                }
            }
        }
        if (!TextUtils.isEmpty(token)) {
            // The token is placed between single quotes in a script that sets window.token, and it
            // is sent only when it is non-empty.
            runScript(String.format("javascript:!function(){ window.token = '%s'; }();", token));
        }
    }

    private void runScript(String script) {
        if (TextUtils.isEmpty(script)) {
            return;
        }
        if (agentWeb == null) {
            return;
        }
        if (jsHandler == null) {
            initJsHandler();
        }
        jsHandler.loadScript(script);
    }
    //endregion

    private String buildUrl() {
        return !TextUtils.isEmpty(url) ? H5UrlHelper.INSTANCE.appendCommonParams(url) : "";
    }

    private void initAgentWeb() {
        BridgeWebView bridgeWebView = new BridgeWebView(context);
        AgentWeb.b builder;
        // Each constructor sets exactly one of activity or fragment before init runs, and the
        // activity is checked first; with neither set, agentWeb stays null and the guarded methods
        // do nothing.
        if (activity != null) {
            builder = AgentWeb.a(activity);
        } else if (fragment != null) {
            builder = AgentWeb.a(fragment);
        } else {
            return;
        }
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // The same BridgeWebView goes to both BridgeClient and the builder, so the bridge client
        // wraps the view that is actually shown; the error page layout and the starting URL from
        // buildUrl are also passed here.
        agentWeb = builder
                .a(container, lp)
                .a()
                .a(CustomSettings.Companion.create())
                .a(new ChromeClient())
                .a(new BridgeClient(bridgeWebView))
                .a(bridgeWebView)
                .a(R.layout.agentweb_error_page, -1) // 错误页
                .a(AgentWeb.SecurityType.STRICT_CHECK)
                .a(DefaultWebClient.OpenOtherPageWays.ASK)
                .c()
                .b()
                .b()
                .a(buildUrl());
        // The WebView returned here is switched to LAYER_TYPE_NONE right after the page load
        // starts.
        agentWeb.k().a().setLayerType(View.LAYER_TYPE_NONE, null);
    }

    /**
     * Height last reported to heightListener; it is 0 until onPageFinished measures the page, and
     * after that observeLayout only lets it grow.
     */
    private int measureHeight;

    private void observeLayout() {
        WebView webView = agentWeb.k().a();
        webView.getViewTreeObserver().addOnGlobalLayoutListener(() -> {
            // measure(0, 0) gives both sides an UNSPECIFIED spec, so the measured height follows
            // the content rather than the container.
            webView.measure(0, 0);
            Logger.Companion.logDebug("height111 = " + webView.getMeasuredHeight() + ",contentHeight = " + webView.getContentHeight() + ",measureHeight = " + measureHeight, null);
            // Growth is reported only after a first measurement exists; e.g. with 800 stored, a
            // layout at 1200 stores and reports 1200, and a later one at 1000 is ignored.
            if (measureHeight > 0) {
                if (webView.getMeasuredHeight() > measureHeight) {
                    Logger.Companion.logDebug("height222 = " + webView.getMeasuredHeight() + ",contentHeight = " + webView.getContentHeight() + ",measureHeight = " + measureHeight, null);
                    measureHeight = webView.getMeasuredHeight();
                    if (heightListener != null) {
                        heightListener.onHeightChanged(measureHeight);
                    }
                }
            }
        });
    }


    private class ChromeClient extends WebChromeClient {

        @Override
        public void onProgressChanged(WebView webView, int i) { }

        @Override
        public void onReceivedTitle(WebView webView, String s) { super.onReceivedTitle(webView, s); }
    }


    private class BridgeClient extends JsBridgeWebViewClient {

        public BridgeClient(BridgeWebView bridgeWebView) { super(bridgeWebView); }

        @Override
        public boolean shouldOverrideUrlLoading(WebView webView, WebResourceRequest webResourceRequest) {
            return super.shouldOverrideUrlLoading(webView, webResourceRequest);
        }

        @Override
        public void onPageStarted(WebView webView, String s, Bitmap bitmap) { }

        @Override
        public void onPageFinished(WebView webView, String s) {
            super.onPageFinished(webView, s);
            if (heightListener != null) {
                // Measuring is delayed 400 ms after the page finishes, and it is scheduled only if
                // a listener was set when the page finished.
                webView.postDelayed(() -> {


                    webView.measure(0, 0);
                    measureHeight = webView.getMeasuredHeight();
                    heightListener.onHeightChanged(measureHeight);
                }, 400);
            }
        }
    }


    private AppInterface jsInterface;

    private void initJsInterface() {
        jsInterface = new AppInterface(agentWeb, context);
        // During construction setTabListener cannot have been called yet, so setTabListener also
        // forwards the listener once jsInterface exists.
        if (tabListener != null) {
            jsInterface.setTabEventListener(tabListener);
        }
        registerBridge(jsInterface);
    }

    private WebEventHelper.TabEventListener tabListener;

    public void setTabListener(WebEventHelper.TabEventListener tabListener) {
        this.tabListener = tabListener;
        if (jsInterface != null) {
            jsInterface.setTabEventListener(tabListener);
        }
    }

    private String token = null;

    private <T extends BaseBridge> void registerBridge(@NonNull T baseJsHandler) {
        if (agentWeb == null) {
            return;
        }
        // Only missing values are filled in, so a bridge that already has its own AgentWeb or
        // context keeps it; it is then passed on under the name PlayABCBridge.
        if (baseJsHandler.getAgentWeb() == null) {
            baseJsHandler.setAgentWeb(agentWeb);
        }
        if (baseJsHandler.getContext() == null) {
            baseJsHandler.setContext(context);
        }
        agentWeb.h().a("PlayABCBridge", baseJsHandler);

    }


    public interface HeightListener {
        void onHeightChanged(int height);
    }

    private HeightListener heightListener;

    public void setHeightListener(HeightListener heightListener) {
        this.heightListener = heightListener;
    }

    /**
     * The lifecycle methods do nothing if agentWeb was never built.
     */
    public void onResume2() {
        if (agentWeb != null) {
            agentWeb.l().onResume();
        }
    }


    public void onPause2() {
        if (agentWeb != null) {
            agentWeb.k().a().onPause();
        }
    }

    public void onDestroy2() {
        if (agentWeb != null) {
            // The WebView's back history is cleared before the destroy call is passed on.
            agentWeb.k().a().clearHistory();
            agentWeb.l().onDestroy();
        }
    }

    public void reload() {
        // Unlike the lifecycle methods, this has no null check, so agentWeb must have been built.
        agentWeb.j().a();
    }


    public void initJsHandler() {
        // Builds a fresh bridge on the current agentWeb and installs it through setJsHandler,
        // which replaces any handler that was set before.
        PlayAbcBridge jsHandler = new PlayAbcBridge(agentWeb);
        setJsHandler(jsHandler);
    }
}
