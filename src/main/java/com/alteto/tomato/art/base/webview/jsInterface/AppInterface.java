/*
 * JavaScript bridge for web pages. It returns the signed-in user's uid and token and turns share,
 * top-bar and event calls into work on the main thread. sendEvent calls go through onEvent, which
 * matches the type against known event types to start a payment, copy text or open native pages.
 * Other types go to the tab listener if one is set and are otherwise kept as the last event.
 * Parsing uses one shared Gson, and share, top-bar and payment calls that arrive with no listener
 * set are dropped.
 */
package com.alteto.tomato.art.base.webview.jsInterface;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.alteto.android.agentweb.AgentWeb;
import com.alteto.tomato.art.entity.ai.ZenbeZa;
import com.alteto.tomato.art.entity.course.CourseAudio;
import com.alteto.tomato.art.entity.course.CoursePack;
import com.alteto.tomato.art.entity.course.CourseVideo;
import com.alteto.tomato.art.entity.live.Live;
import com.alteto.tomato.art.entity.pay.ProductDeal;
import com.alteto.tomato.art.entity.user.UserCert;
import com.alteto.tomato.art.entity.web.WebEvent;
import com.alteto.tomato.art.entity.web.WebUserInfo;
import com.alteto.tomato.art.module.ai.ZenbeZaCourseActivity;
import com.alteto.tomato.art.module.course.player.PlayCourseAudioActivity;
import com.alteto.tomato.art.module.course.player.PlayCourseVideoActivity;
import com.alteto.tomato.art.module.course.player.PlayLiveVideoActivity;
import com.alteto.tomato.art.module.exchange.UserExchangeListActivity;
import com.alteto.tomato.art.module.live.tencent.TcAudienceNewLiveActivity;
import com.alteto.tomato.art.module.shop.MyShopCartProductListActivity;
import com.alteto.tomato.art.module.shop.UserServiceActivity;
import com.alteto.tomato.art.module.user.CertBuyActivity;
import com.alteto.tomato.art.share.entity.Share;
import com.alteto.tomato.database.entry.User;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import app.module.webview.WebEventHelper;
import app.session.SessionManager;
import app.webview.bridge.BaseBridge;

/**
 * 网页通过 PlayABCBridge 调用的原生方法：用户信息、分享、标题栏、支付课包与商城订单、页面事件
 * （打开购物车、客服、兑换记录、播放课包里的视频课和音频课、直播间与回放、AI 课、购买纸质证书）。
 * 网页在自己的线程调用，界面操作转到主线程。
 */
public class AppInterface extends BaseBridge {

    public interface OnAppInterfaceListener {
        void onShare(@NonNull Share share);

        void setTopBarVisible(boolean visible);

        void payCourseDeal(@Nullable CoursePack pack);

        void payShopOrderDeal(@Nullable ProductDeal deal);
    }

    private final Gson gson = new Gson();
    /**
     * JavascriptInterface methods run on a background thread, so UI work is posted to this
     * main-looper handler.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private OnAppInterfaceListener listener;
    private WebEventHelper.TabEventListener tabEventListener;
    /**
     * Written only for types that no branch handles while no tab listener is set.
     */
    private WebEvent webEvent;

    public AppInterface(WebView webView, Context context) {
        setContext(context);
    }

    public AppInterface(AgentWeb agentWeb, Context context) {
        setAgentWeb(agentWeb);
        setContext(context);
    }

    public void setOnAppInterfaceListener(OnAppInterfaceListener listener) {
        this.listener = listener;
    }

    public void setTabEventListener(WebEventHelper.TabEventListener tabEventListener) {
        this.tabEventListener = tabEventListener;
    }

    /** 网页发来的最后一个事件，关闭页面时带回上一页 */
    @Nullable
    public WebEvent getWebEvent() {
        return webEvent;
    }

    /** 当前用户，网页请求接口时用 */
    @JavascriptInterface
    public String getUserInfo() {
        // With no current user, the fields stay at their defaults and that object is still
        // serialized.
        WebUserInfo info = new WebUserInfo();
        User user = SessionManager.INSTANCE.getCurrentUser();
        if (user != null) {
            info.uid = user.getUid();
            info.token = user.getToken();
        }
        return gson.toJson(info);
    }

    @JavascriptInterface
    public void share(String json) {
        // Gson yields null for empty input, and the null check below then ignores the call;
        // malformed JSON throws JsonSyntaxException.
        Share share = gson.fromJson(json, Share.class);
        // Runs only when both share and listener exist at call time.
        if (share != null && listener != null) handler.post(() -> listener.onShare(share));
    }

    @JavascriptInterface
    public void setTopBarVisible(boolean visible) {
        if (listener != null) handler.post(() -> listener.setTopBarVisible(visible));
    }

    /**
     * 网页事件：type 为 {@link WebEvent.EventType} 的值，data 为 json
     */
    @JavascriptInterface
    public void sendEvent(String type, String data) {
        // The event is built on the bridge thread, while all handling, including parsing the data,
        // happens on the main thread.
        WebEvent event = new WebEvent(type, null);
        event.setData(data);
        handler.post(() -> onEvent(event));
    }

    private void onEvent(WebEvent event) {
        String type = event.getType();
        // Each constant's type string calls equals on the incoming type, so a null type matches no
        // branch and falls through to the last two cases.
        if (WebEvent.EventType.PAY_COURSE.getType().equals(type)) {
            // The pack may be null when the data is null or empty, and payCourseDeal accepts null.
            if (listener != null) listener.payCourseDeal(gson.fromJson(event.getData(), CoursePack.class));
        } else if (WebEvent.EventType.GO_TO_PAY_SHOP_ORDER.getType().equals(type)) {
            JsonObject order = gson.fromJson(event.getData(), JsonObject.class);
            // orderNo is required, and without it or without a listener the order is ignored. A
            // missing name becomes an empty string and missing money becomes 0.00.
            if (listener != null && order != null && order.has("orderNo")) {
                ProductDeal deal = new ProductDeal();
                deal.id = order.get("orderNo").getAsString();
                deal.name = order.has("name") ? order.get("name").getAsString() : "";
                deal.money = order.has("money") ? order.get("money").getAsString() : "0.00";
                listener.payShopOrderDeal(deal);
            }
        } else if (WebEvent.EventType.COPY_TEXT.getType().equals(type)) {
            Context context = getContext();
            // Copies the data string as plain text and confirms with a short toast.
            ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
            cm.setPrimaryClip(ClipData.newPlainText("text", event.getData()));
            Toast.makeText(context, "已复制", Toast.LENGTH_SHORT).show();
        } else if (WebEvent.EventType.OPEN_SHOPPING_CART.getType().equals(type)) {
            MyShopCartProductListActivity.Companion.start(getContext());
        } else if (WebEvent.EventType.OPEN_STAFF.getType().equals(type)) {
            UserServiceActivity.Companion.start(getContext());
        } else if (WebEvent.EventType.PLAY_COURSE_VIDEO.getType().equals(type)) {
            PlayCourseVideoActivity.Companion.start(getContext(), gson.fromJson(event.getData(), CourseVideo.class), false);
        } else if (WebEvent.EventType.PLAY_COURSE_AUDIO.getType().equals(type)) {
            PlayCourseAudioActivity.Companion.start(getContext(), gson.fromJson(event.getData(), CourseAudio.class));
        } else if (WebEvent.EventType.EXCHANGEDE_TAIL_LIST.getType().equals(type)) {
            UserExchangeListActivity.Companion.start(getContext());
        } else if (WebEvent.EventType.PLAY_LIVE_ROOM.getType().equals(type)) {
            // Live rooms and replays parse the same Live data but open different pages.
            TcAudienceNewLiveActivity.LAUNCHER.INSTANCE.start(getContext(), gson.fromJson(event.getData(), Live.class));
        } else if (WebEvent.EventType.PLAY_LIVE_VIDEO.getType().equals(type)) {
            PlayLiveVideoActivity.LAUNCHER.INSTANCE.start(getContext(), gson.fromJson(event.getData(), Live.class));
        } else if (WebEvent.EventType.AI_COURSE.getType().equals(type)) {
            ZenbeZa zenbeZa = gson.fromJson(event.getData(), ZenbeZa.class);
            // The context must be a FragmentActivity for this launch, and only pid and aid are
            // passed on.
            ZenbeZaCourseActivity.Companion.start((FragmentActivity) getContext(), zenbeZa.getPid(), zenbeZa.getAid());
        } else if (WebEvent.EventType.OPEN_CERT_BUY.getType().equals(type)) {
            CertBuyActivity.Companion.start(getContext(), gson.fromJson(event.getData(), UserCert.class));
        } else if (tabEventListener != null) {
            WebEventHelper.dispatchEventTo(event, tabEventListener);
        } else {
            webEvent = event;
        }
    }
}
