/*
 * Builds a WebView setup from a fluent builder. The static factory on an Activity or Fragment
 * returns the builder, its setters store the parent, settings, clients and error layout, and
 * a(url) constructs the AgentWeb and loads the page. The constructor uses a supplied or new
 * WebView, applies the settings and clients, and wraps the WebView in a FrameLayout added to the
 * parent. The loader, WebView holder, JS-interface and lifecycle helpers all wrap that same
 * WebView.
 */
package com.alteto.android.agentweb;

import android.app.Activity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

/**
 * 应用自己的 WebView 封装：把 WebView 放进父布局，配置设置与客户端，加载网页。
 * 成员名沿用调用方使用的短名（a 建造、b 就绪、h 注入 JS 接口、j 加载器、k WebView、l 生命周期）。
 */
public class AgentWeb {

    public enum SecurityType {DEFAULT_CHECK, STRICT_CHECK}

    private final WebView webView;
    private final UrlLoader urlLoader;
    private final WebCreator webCreator;
    private final JsInterfaceHolder jsInterfaceHolder;
    private final WebLifeCycle webLifeCycle;

    private AgentWeb(b builder) {
        // Without a supplied WebView, a new one is created with the activity as its context.
        webView = builder.webView != null ? builder.webView : new WebView(builder.activity);
        // Settings and clients are applied before the builder loads any URL.
        if (builder.settings != null) builder.settings.toSetting(webView);
        if (builder.chromeClient != null) webView.setWebChromeClient(builder.chromeClient);
        if (builder.webViewClient != null) webView.setWebViewClient(builder.webViewClient);
        // With no parent, the WebView is not placed in any layout and the frame stays null, so no
        // error view is added later.
        if (builder.parent != null) {
            // 网页和错误页同放一层，父布局（可能是只容一个子 View 的 ScrollView）只多一个子 View
            builder.frame = new FrameLayout(builder.activity);
            builder.frame.addView(webView);
            builder.parent.addView(builder.frame, builder.layoutParams);
        }
        // All four helpers wrap the same WebView, so calls through any of them act on one page.
        urlLoader = new UrlLoader(webView);
        webCreator = new WebCreator(webView);
        jsInterfaceHolder = new JsInterfaceHolder(webView);
        webLifeCycle = new WebLifeCycle(webView);
    }

    /** 建造器，Activity 中使用 */
    public static b a(Activity activity) {
        return new b(activity);
    }

    /** 建造器，Fragment 中使用 */
    public static b a(Fragment fragment) {
        // requireActivity throws IllegalStateException if the fragment is not attached.
        return new b(fragment.requireActivity());
    }

    /** 网页能回退时回退一页 */
    public boolean a() {
        // Returns true when a page was popped from history, and false when there was nothing to go
        // back to.
        if (webView.canGoBack()) {
            webView.goBack();
            return true;
        }
        return false;
    }

    /** 返回键交给网页回退 */
    public boolean a(int keyCode, KeyEvent event) {
        // Only the back key is consumed, and only while history allows going back; otherwise the
        // caller handles it.
        return keyCode == KeyEvent.KEYCODE_BACK && a();
    }

    /** 清理网页缓存 */
    public AgentWeb b() {
        // true also clears disk cache files, not only memory.
        webView.clearCache(true);
        return this;
    }

    public JsInterfaceHolder h() {
        return jsInterfaceHolder;
    }

    public UrlLoader j() {
        return urlLoader;
    }

    public UrlLoader getLoader() {
        return urlLoader;
    }

    public WebCreator k() {
        return webCreator;
    }

    public WebLifeCycle l() {
        return webLifeCycle;
    }

    public static class b {
        private final Activity activity;
        private ViewGroup parent;
        /**
         * Set by the AgentWeb constructor when a parent exists; a(url) adds the error view into
         * it.
         */
        private FrameLayout frame;
        private ViewGroup.LayoutParams layoutParams;
        private WebView webView;
        private IAgentWebSettings<?> settings;
        private WebChromeClient chromeClient;
        private WebViewClient webViewClient;
        /**
         * -1 means no error layout was given.
         */
        private int errorLayout = -1;

        b(Activity activity) {
            this.activity = activity;
        }

        /** 父布局 */
        public b a(ViewGroup parent, ViewGroup.LayoutParams lp) {
            this.parent = parent;
            this.layoutParams = lp;
            return this;
        }

        /** 进度条（颜色） */
        public b a(int color) {
            return this;
        }

        /** 默认进度条 */
        public b a() {
            return this;
        }

        public b a(IAgentWebSettings<?> settings) {
            this.settings = settings;
            return this;
        }

        public b a(WebChromeClient client) {
            this.chromeClient = client;
            return this;
        }

        public b a(WebViewClient client) {
            this.webViewClient = client;
            return this;
        }

        public b a(WebView webView) {
            this.webView = webView;
            return this;
        }

        /** 加载出错时显示的布局 */
        public b a(int layoutRes, int reloadViewId) {
            this.errorLayout = layoutRes;
            return this;
        }

        public b a(SecurityType type) {
            return this;
        }

        public b a(DefaultWebClient.OpenOtherPageWays ways) {
            return this;
        }

        /** 拦截未知链接 */
        public b c() {
            return this;
        }

        /** 创建、就绪 */
        public b b() {
            return this;
        }

        /** 创建 AgentWeb 并加载网址 */
        public AgentWeb a(String url) {
            // The constructor runs first because it creates the frame that the error view is
            // inflated into.
            AgentWeb agentWeb = new AgentWeb(this);
            if (errorLayout != -1 && parent != null) {
                // Inflated without attaching, then added after the WebView, so making it VISIBLE
                // later draws it over the page.
                View error = LayoutInflater.from(activity).inflate(errorLayout, frame, false);
                error.setVisibility(View.GONE);
                frame.addView(error);
            }
            // A null or empty url builds the AgentWeb without loading anything.
            if (url != null && !url.isEmpty()) agentWeb.j().a(url);
            return agentWeb;
        }
    }

    public static class UrlLoader {
        private final WebView webView;

        UrlLoader(WebView webView) {
            this.webView = webView;
        }

        /** 重新加载 */
        public void a() {
            webView.reload();
        }

        public void reload() {
            a();
        }

        public void a(String url) {
            webView.loadUrl(url);
        }
    }

    public static class WebCreator {
        private final WebView webView;

        WebCreator(WebView webView) {
            this.webView = webView;
        }

        public WebView a() {
            return webView;
        }
    }

    public static class JsInterfaceHolder {
        private final WebView webView;

        JsInterfaceHolder(WebView webView) {
            this.webView = webView;
        }

        public JsInterfaceHolder a(String name, Object object) {
            // Registers the object under the given name for page scripts. Note that the WebView
            // call takes the object first.
            webView.addJavascriptInterface(object, name);
            return this;
        }
    }

    public static class WebLifeCycle {
        private final WebView webView;

        WebLifeCycle(WebView webView) {
            this.webView = webView;
        }

        public void onResume() {
            webView.onResume();
        }

        public void onPause() {
            webView.onPause();
        }

        /**
         * Stops loading and detaches the WebView from its parent before destroy, since a destroyed
         * WebView should not stay in the view tree.
         */
        public void onDestroy() {
            webView.stopLoading();
            if (webView.getParent() instanceof ViewGroup) {
                ((ViewGroup) webView.getParent()).removeView(webView);
            }
            webView.destroy();
        }
    }
}
