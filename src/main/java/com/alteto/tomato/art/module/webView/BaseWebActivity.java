/*
 * Base screen for web pages. It hides the default title bar, builds an AgentWeb around a
 * BridgeWebView supplied by a subclass, passes it getWebUrl(), and wires its own toolbar with
 * back, close, share and more buttons. Title and progress come in through WebChromeClientImpl,
 * which sets the toolbar text and calls onPageLoadComplete; BridgeWebClient also calls that hook
 * when loading fails. A page's file upload goes from onShowFileChooser to the system content
 * picker and comes back through onActivityResult, with the pending ValueCallback held in a field
 * until it is answered. onPause, onResume and onDestroy forward to agentWeb, so they rely on
 * onCreate having set it.
 */
package com.alteto.tomato.art.module.webView;

import android.annotation.TargetApi;
import android.app.AlertDialog;
import android.content.ClipData;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.HashMap;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import com.alteto.android.agentweb.AgentWeb;
import com.alteto.android.agentweb.DefaultWebClient;
import com.alteto.android.webview.agentweb.jsbridge.BridgeWebView;
import com.alteto.tomato.art.R;
import com.alteto.tomato.art.entity.web.WebAttr;
import com.alteto.tomato.art.module.pay.BasePayActivity;
import com.alteto.tomato.art.share.entity.Share;

import app.ui.dialog.MessageDialog;
import lib.core.common.web.bridge.client.JsBridgeWebViewClient;
import app.util2.ImageUtil;
import app.webview.CustomSettings;

import org.jetbrains.anko.ToastsKt;

public abstract class BaseWebActivity extends BasePayActivity {

    public AgentWeb agentWeb;
    public LinearLayout container;
    public ImageView backView;
    public View lineView;
    public ImageView finishView;
    public ImageView shareView;
    public ImageView moreView;
    public TextView titleView;
    public String currentTitle = "";

    /**
     * Pending single-Uri upload callback. onActivityResult answers it only when
     * uploadMessageAboveL is null, then clears it.
     */
    public ValueCallback<Uri> uploadMessage;
    /**
     * Pending multi-Uri callback set by onShowFileChooser. It is cleared after it is answered so
     * the same callback is never invoked twice.
     */
    public ValueCallback<Uri[]> uploadMessageAboveL;

    /**
     * Request code that lets onActivityResult recognise the picker's result.
     */
    public static final int REQUEST_FILE_CHOOSER = 10000;

    public abstract String getWebUrl();

    public abstract boolean shouldConfirmExit();

    public abstract BridgeWebView createWebView();


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Turned off before super.onCreate runs; this screen uses its own toolbar from rl_title
        // instead.
        setTitleBarEnable(false);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.base_activity_base_web);
        initViews();
        // The same web view instance is passed to BridgeWebClient and to the builder itself.
        BridgeWebView webView = createWebView();
        // The builder receives the container with LayoutParams(-1, -1), which is MATCH_PARENT for
        // both sides, the toolbar colour, the custom settings, both clients below, the web view,
        // the agentweb_error_page layout and the start URL from getWebUrl().
        agentWeb = AgentWeb.a(this)
                .a(container
                        , new LinearLayout.LayoutParams(-1, -1))
                .a(getToolbarColor())
                .a(CustomSettings.create())
                .a(new WebChromeClientImpl())
                .a(new BridgeWebClient(webView))
                .a(webView)
                .a(R.layout.agentweb_error_page, -1)
                .a(AgentWeb.SecurityType.STRICT_CHECK)
                .a(DefaultWebClient.OpenOtherPageWays.ASK)
                .c()
                .b()
                .b()
                .a(getWebUrl());
        // The same instance is exposed to subclasses under the name webHelper.
        webHelper = agentWeb;

        // Must come after the builder chain: the method reads the web view through agentWeb and
        // returns early while that is null.
        setImageLongClickListener();
    }

    private void initViews() {
        container = (LinearLayout) findViewById(R.id.container);
        backView = (ImageView) findViewById(R.id.back_view);
        lineView = findViewById(R.id.view_line);
        finishView = (ImageView) findViewById(R.id.iv_finish);
        shareView = (ImageView) findViewById(R.id.iv_share);
        moreView = (ImageView) findViewById(R.id.iv_more);
        titleView = (TextView) findViewById(R.id.toolbar_title);
        topBar = findViewById(R.id.rl_title);

        // The divider and the more button start hidden; setToolbarVisibility and setMoreVisible
        // can show them later.
        lineView.setVisibility(View.GONE);
        setMoreVisible(false);

        // Back leads to confirmExit only when agentWeb.a() returns false; otherwise the click does
        // nothing more here.
        backView.setOnClickListener(view -> {
            if (!agentWeb.a()) {
                confirmExit();
            }
        });
        // The close button skips that check and goes straight to confirmExit.
        finishView.setOnClickListener(view -> confirmExit());
    }

    private void setImageLongClickListener() {
        if (agentWeb == null || agentWeb.k() == null) {
            return;
        }
        WebView webView = agentWeb.k().a();
        if (webView == null) {
            return;
        }
        webView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                // The hit test describes the element that was pressed. Only images and image links
                // offer saving; any other type returns false, so normal long-press handling goes
                // on.
                final WebView.HitTestResult hitTestResult = webView.getHitTestResult();
                //如果是图片类型或者是带有图片链接的类型
                if (hitTestResult.getType() == WebView.HitTestResult.IMAGE_TYPE ||
                        hitTestResult.getType() == WebView.HitTestResult.SRC_IMAGE_ANCHOR_TYPE) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(BaseWebActivity.this);
                    builder.setMessage("保存图片到本地");
                    builder.setPositiveButton("确认", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            //获取图片的路径
                            String url = hitTestResult.getExtra();
                            //保存下载的图片到本地
                            if (TextUtils.isEmpty(url)) {
                                // An image whose getExtra() gives no URL gets a toast instead of a
                                // save attempt.
                                ToastsKt.toast(BaseWebActivity.this, "图片地址有误");
                                return;
                            }
                            ImageUtil.Companion.savePic(BaseWebActivity.this, url);
                        }
                    });
                    builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {

                        }
                    });
                    builder.create().show();
                    // Consumes the long click so no other long-press handling runs.
                    return true;
                }
                return false;
            }
        });
    }

    /**
     * Confirming in the dialog calls onBackPressed; cancelling only closes the dialog and the page
     * stays open.
     */
    private void confirmExit() {
        if (shouldConfirmExit()) {
            new MessageDialog.Builder()
                    .setDimAmount(0.6f)
                    .setTitle(getString(R.string.remind))
                    .setMessage(getString(R.string.base_webview_close_page_title))
                    .setPositiveButton(getString(R.string.sure), view -> onBackPressed())
                    .setNegativeButton(getString(R.string.cancel), (View.OnClickListener) null)
                    .show(getSupportFragmentManager());
        } else {
            onBackPressed();
        }
    }

    public void setToolbarVisibility(int visibility) {
        backView.setVisibility(visibility);
        lineView.setVisibility(visibility);
    }

    /**
     * Titles longer than 15 characters keep their first 15 characters plus "...", so a
     * 20-character title shows 18 characters. A null or empty title leaves the old text in place.
     */
    public void updateTitle(String title) {
        if (titleView != null && !TextUtils.isEmpty(title)) {
            if (title.length() > 15) {
                title = title.substring(0, 15).concat("...");
            }
            titleView.setText(title);
        }
    }

    public int getToolbarColor() {
        return getResources().getColor(R.color.orange);
    }

    public void setMoreVisible(boolean isShow) {
        moreView.setVisibility(isShow ? View.VISIBLE : View.GONE);
    }

    public void setShareVisible(boolean isShow) {
        shareView.setVisibility(isShow ? View.VISIBLE : View.GONE);
    }

    public void setShareClickListener(View.OnClickListener listener) {
        shareView.setOnClickListener(listener);
    }

    public void setMoreClickListener(View.OnClickListener listener) {
        moreView.setOnClickListener(listener);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        agentWeb.k().a().clearHistory();
        agentWeb.l().onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (agentWeb.a(keyCode, event)) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onPause() {
        // The web view is paused before the activity, and in onResume it is also resumed before
        // the activity.
        agentWeb.l().onPause();
        super.onPause();
    }

    @Override
    public void onResume() {
        agentWeb.l().onResume();
        super.onResume();
    }

    /**
     * Hook for subclasses. It is called when progress reaches 100 and also on a load error, so it
     * can run more than once for one load.
     */
    public void onPageLoadComplete() {
    }

    public void reloadPage() {
        if (agentWeb != null) {
            agentWeb.j().a();
        }
    }

    public void clearWebCache() {
        if (agentWeb != null) {
            agentWeb.b();
            ToastsKt.toast(this, "已清理缓存");
        }
    }

    public class WebChromeClientImpl extends WebChromeClient {
        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            // Only the exact value 100 triggers the hook; intermediate progress is ignored.
            if (newProgress == 100) {
                onPageLoadComplete();
            }
        }

        @Override
        public void onReceivedTitle(WebView view, String title) {
            super.onReceivedTitle(view, title);
            updateTitle(title);
        }

        // For Android >= 5.0
        @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
        @Override
        public boolean onShowFileChooser(WebView webView,
                                         ValueCallback<Uri[]> filePathCallback,
                                         FileChooserParams fileChooserParams) {
            // The callback is stored before the picker opens because the answer arrives later in
            // onActivityResult. Returning true tells WebView that the app will answer the
            // callback.
            uploadMessageAboveL = filePathCallback;
            launchFileChooser(getAcceptTypeFor(fileChooserParams));
            return true;
        }
    }


    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    private String getAcceptTypeFor(WebChromeClient.FileChooserParams fileChooserParams) {
        String acceptType = "image/*";
        if (fileChooserParams != null && fileChooserParams.getAcceptTypes() != null
                && fileChooserParams.getAcceptTypes().length > 0) {
            acceptType = fileChooserParams.getAcceptTypes()[0];
        }
        return acceptType;
    }

    private void launchFileChooser(String acceptType) {
        Intent i = new Intent(Intent.ACTION_GET_CONTENT);
        i.addCategory(Intent.CATEGORY_OPENABLE);
        if ("video/*".equals(acceptType)) {
            i.setType("*/*");
            i.putExtra(Intent.EXTRA_MIME_TYPES, new String[]{"video/*", "image/*"});
        } else {
            i.setType("image/*");
        }
        startActivityForResult(Intent.createChooser(i, "Image Chooser"), REQUEST_FILE_CHOOSER);
    }

    public class BridgeWebClient extends JsBridgeWebViewClient {

        public BridgeWebClient(BridgeWebView bridgeWebView) {
            super(bridgeWebView);
        }

        /**
         * The body is empty and super is not called, so the base client does nothing when a page
         * starts.
         */
        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
        }

        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            super.onReceivedError(view, errorCode, description, failingUrl);
            // Errors also call onPageLoadComplete, so subclasses see the end of loading on both
            // success and failure.
            onPageLoadComplete();
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            return super.shouldOverrideUrlLoading(view, url);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        if (requestCode == REQUEST_FILE_CHOOSER) {
            // Returns when no upload is waiting, for example when a result arrives after both
            // callbacks have already been answered.
            if (null == uploadMessage && null == uploadMessageAboveL) return;
            // A cancelled picker or a missing intent gives null, which tells the page that no file
            // was chosen.
            Uri result = intent == null || resultCode != RESULT_OK ? null : intent.getData();

            // The multi-Uri callback takes priority and builds its own result from the intent; the
            // result above is used only on the single-Uri path.
            if (uploadMessageAboveL != null) {
                handleFileChooserResult(requestCode, resultCode, intent);
            } else if (uploadMessage != null) {
                uploadMessage.onReceiveValue(result);
                uploadMessage = null;
            }
        }
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    private void handleFileChooserResult(int requestCode, int resultCode, Intent intent) {
        try {
            if (requestCode == REQUEST_FILE_CHOOSER && null != uploadMessageAboveL) {
                // Example: a pick of three items gives a three-element array from ClipData, but
                // when getDataString() is also non-null a single-Uri array replaces it. A
                // cancelled pick passes null.
                boolean result = resultCode == RESULT_OK && intent != null;
                String dataString = result ? intent.getDataString() : null;
                Uri[] results = null;
                ClipData clipData;
                if ((clipData = result ? intent.getClipData() : null) != null) {
                    results = new Uri[clipData.getItemCount()];
                    for (int i = 0; i < clipData.getItemCount(); ++i) {
                        ClipData.Item item = clipData.getItemAt(i);
                        results[i] = item.getUri();
                    }
                }
                if (dataString != null) {
                    results = new Uri[]{Uri.parse(dataString)};
                }
                uploadMessageAboveL.onReceiveValue(results);
                uploadMessageAboveL = null;
            }
        } catch (Exception e) {
        }
    }

    /**
     * Page attributes whose URL applyShareData reads. While this is null, share data only gets its
     * refer.
     */
    public WebAttr webAttr;

    // 子类（WebActivity、PayWebActivity）使用的网页辅助成员
    public String webUrl;
    public AgentWeb webHelper;
    public View topBar;
    private HashMap<String, String> trackParams;

    public WebView getWebView() {
        // Reaches the WebView through agentWeb, so it must not be called before onCreate has built
        // agentWeb.
        return agentWeb.k().a();
    }

    public HashMap<String, String> getTrackParams() {
        return trackParams;
    }

    public void setTrackParams(HashMap<String, String> trackParams) {
        this.trackParams = trackParams;
    }

    public void callJsMethod(String function, String... args) {
        // Every argument is passed as a string; sendEvent below uses this with the handler name
        // "sendEvent".
        BridgeWebView.callHandler(getWebView(), function, args);
    }

    /** 通知网页一个事件 */
    public void sendEvent(String type, String data) {
        callJsMethod("sendEvent", type, data);
    }

    /**
     * This method and the next two map generic names onto the share button and the share data, so
     * calling either name has the same effect.
     */
    public void setActionVisible(boolean visible) {
        setShareVisible(visible);
    }

    public void setRightButtonListener(View.OnClickListener listener) {
        setShareClickListener(listener);
    }

    public void reportShare(Share share) {
        applyShareData(share);
    }

    public void clearViewCache() {
    }

    public View findCachedView(int resId) {
        return findViewById(resId);
    }

    /**
     * Always sets the refer first. A data type and id are added only when webAttr has a non-empty
     * URL and the refer is one of the listed pages. Example: refer product_info with a URL ending
     * in ?productId=42 gives type product_id and id 42. Refer pack_info with ?pid=7 gives type pid
     * and id 7. Any other refer leaves type and id unset.
     */
    public void applyShareData(Share share) {
        if (share == null)
            return;
        try {
            share.setRefer(getRefer());

            if (webAttr == null)
                return;
            String url = webAttr.getUrl();
            if (TextUtils.isEmpty(url))
                return;

            Uri uri = Uri.parse(url);

            if ("product_info".equals(getRefer())) {
                String productId = uri.getQueryParameter("productId");
                if (!TextUtils.isEmpty(productId)) {
                    share.setDataType("product_id");
                    share.setDataId(productId);
                }
            }
            else if ("audio_pack".equals(getRefer()) || "pack_info".equals(getRefer()) || "ai_info".equals(getRefer())) {
                String pid = uri.getQueryParameter("pid");
                if (!TextUtils.isEmpty(pid)) {
                    share.setDataType("pid");
                    share.setDataId(pid);
                }
            }
        } catch (Exception ee) {
        }
    }
}
