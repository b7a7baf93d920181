/*
 * Creates a WeChat SDK API object for the app context and registers the app ID on it before
 * returning it.
 */
package app.wechat;

import com.alteto.tomato.art.App;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class WeChatApiFactory {
    public static IWXAPI createApi() {
        IWXAPI api = WXAPIFactory.createWXAPI(App.Companion.getContext(), "YOUR_WECHAT_APP_ID", false);
        api.registerApp("YOUR_WECHAT_APP_ID");
        return api;
    }
}
