/*
 * Hosts a web page described by a WebAttr that arrives in the launching intent under
 * "extra_web_attr". onCreate reads that WebAttr first, then builds the page URL with common
 * parameters appended by H5UrlHelper. If the URL comes out empty, it toasts and finishes, though
 * super.onCreate still runs afterwards. initJsBridge creates one AppInterface per activity; it
 * sends share requests back through onShare and holds the WebEvent that finish() hands to
 * WebEventHelper to set the activity result. onActivityResult either asks the page to run a JS
 * check or reloads it.
 */
package com.alteto.tomato.art.module.webView;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alteto.tomato.art.base.webview.jsInterface.AppInterface;
import com.alteto.tomato.art.entity.web.WebAttr;
import com.alteto.tomato.art.entity.web.WebEvent;
import com.alteto.tomato.art.share.entity.Share;

import app.webview.H5UrlHelper;
import app.poster.ShareDialog;
import app.module.webview.WebEventHelper;

import java.util.HashMap;

import org.jetbrains.anko.ToastsKt;

/**
 * 通用web
 */
public class WebActivity extends PayWebActivity implements AppInterface.OnAppInterfaceListener {

    /**
     * Created lazily in initJsBridge, so it is null before the bridge is set up, and
     * showPayCourseInfo returns null until then.
     */
    public AppInterface appInterface;

    /**
     * A negative request code is replaced by 100 and written back into webAttr before launching,
     * so a code of -1 launches with request code 100.
     */
    public static void startForResult(@NonNull Activity activity, @NonNull WebAttr webAttr) {
        Intent intent = createIntent(activity, webAttr);
        int code = webAttr.getCode();
        if (code < 0) {
            code = 100;
            webAttr.setCode(code);
        }
        activity.startActivityForResult(intent, code);
    }

    /**
     * Activity contexts go through startForResult so a result can come back; any other context,
     * such as an application context, starts the page without a result.
     */
    public static void start(@NonNull Context context, @NonNull WebAttr webAttr) {
        if (context instanceof Activity) {
            if (webAttr.getCode() < 0) {
                webAttr.setCode(100);
            }
            startForResult((Activity) context, webAttr);
        } else {
            context.startActivity(createIntent(context, webAttr));
        }
    }

    /**
     * Must run before getWebUrl in onCreate, because getWebUrl and getRefer both read the webAttr
     * set here.
     */
    private void showPayResultDialog() {
        if (getIntent() == null) {
            return;
        }
        webAttr = getIntent().getParcelableExtra("extra_web_attr");
    }

    private void trackProductInfo() {
        // Runs on every resume, so the null check keeps already-set track params from being
        // rebuilt; for example "...?productId=42" gives {"product_id": "42"}, while URL parse
        // errors are swallowed.
        if ("product_info".equals(getRefer()) && getTrackParams() == null) {
            try {
                String url = webAttr.getUrl();
                if (!TextUtils.isEmpty(url)) {
                    String productId = Uri.parse(url).getQueryParameter("productId");
                    if (TextUtils.isEmpty(productId)) {
                        return;
                    }
                    HashMap<String, String> map = new HashMap<>();
                    map.put("product_id", productId);
                    setTrackParams(map);
                }
            } catch (Exception ignored) {
            }
        }
    }

    @Override
    public String getRefer() {
        // Falls back to "p_web" when webAttr is missing or carries an empty refer.
        return webAttr != null && !TextUtils.isEmpty(webAttr.getRefer()) ? webAttr.getRefer() : "p_web";
    }

    @Override
    public void finish() {
        // When the helper reports that it handled the WebEvent, nothing more is set; otherwise
        // RESULT_OK is set only when there is no WebEvent at all.
        if (WebEventHelper.setResultEvent(this, showPayCourseInfo())) {
            super.finish();
            return;
        }
        if (showPayCourseInfo() == null) {
            setResult(Activity.RESULT_OK);
        }
        super.finish();
    }

    @Override
    public String getWebUrl() {
        // Computed once and cached in webUrl; with no webAttr it stays empty, which onCreate
        // treats as bad data.
        if (TextUtils.isEmpty(webUrl)) {
            webUrl = (webAttr != null) ? H5UrlHelper.INSTANCE.appendCommonParams(webAttr.getUrl()) : "";
        }

        Log.d("webUrl111", "weburl = " + webUrl);

        return webUrl;
    }

    @Override
    public boolean shouldConfirmExit() {
        // Exit needs confirmation when webAttr is missing or its quit flag is set.
        return webAttr == null || webAttr.isQuitSure();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        try {
            // Request code 223 with RESULT_OK tells the page to run checkAiStatus; for other codes
            // the page reloads whenever WebEventHelper returns a result, and any exception is
            // swallowed.
            if (requestCode == 223) {
                if (resultCode == Activity.RESULT_OK) {
                    callJsMethod("checkAiStatus");
                }
            } else if (WebEventHelper.getEventResult(this, requestCode, resultCode, data) != null) {
                webHelper.getLoader().reload();
            }
        } catch (Exception e) {
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        showPayResultDialog();
        if (TextUtils.isEmpty(getWebUrl())) {
            ToastsKt.toast(this, "数据有误！");
            finish();
        }

        super.onCreate(savedInstanceState);
    }

    @Override
    public void onResume() {
        trackProductInfo();
        super.onResume();
    }

    @Override
    public void initJsBridge() {
        // The same AppInterface is reused on later calls, so the WebEvent it holds survives a
        // bridge reset.
        if (appInterface == null) {
            appInterface = new AppInterface(getWebView(), this);
            appInterface.setOnAppInterfaceListener(this);
        }
        super.setJsBridge(appInterface);
    }

    @Override
    public void setTopBarVisible(boolean visible) {
        if (visible) {
            topBar.setVisibility(View.VISIBLE);
        } else {
            topBar.setVisibility(View.GONE);
        }
    }

    @Override
    public String getJsBridgeName() {
        return "PlayABCBridge";
    }

    @Override
    public void onShare(@NonNull Share share) {
        // Each call replaces the right-button listener, so the button always shares the most
        // recent Share; clicking it reports the share and then opens the dialog.
        setActionVisible(true);
        setRightButtonListener(v -> {
            reportShare(share);
            new ShareDialog(this).setShare(share).show();
        });
    }

    public void gotoShopOrderDetail() {
        callJsMethod("refresh");
    }

    @Nullable
    public WebEvent showPayCourseInfo() {
        // Reads the WebEvent collected by the JS bridge; finish() uses it to choose the result.
        return appInterface != null ? appInterface.getWebEvent() : null;
    }

    /**
     * The WebAttr rides as a parcelable extra under the same key that showPayResultDialog reads
     * back.
     */
    public static Intent createIntent(@NonNull Context context, @NonNull WebAttr webAttr) {
        return new Intent(context, WebActivity.class).putExtra("extra_web_attr", webAttr);
    }
}
