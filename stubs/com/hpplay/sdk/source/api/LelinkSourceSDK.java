// Stand-in for the hpplay/Lebo cast SDK (com.hpplay.sdk.source): the TV receivers it finds on the local network
// are a device this machine does not have. The stand-in is that device: browsing finds one receiver, and
// connecting to a found receiver succeeds. No first-commit file calls the SDK's entry directly (the app's
// missing LelinkHelper would); its status codes follow the app's: 1 found devices, 10 connected, 12 failed.
package com.hpplay.sdk.source.api;

import com.hpplay.sdk.source.browse.api.LelinkServiceInfo;

import java.util.Collections;
import java.util.List;

public class LelinkSourceSDK {
    public static final int BROWSE_SUCCESS = 1;
    public static final int CONNECT_SUCCESS = 10;
    public static final int CONNECT_FAILED = 12;
    private static final LelinkSourceSDK INSTANCE = new LelinkSourceSDK();
    private final LelinkServiceInfo device = new LelinkServiceInfo("lelink-standin-tv", "客厅的电视");

    public interface IBrowseListener {
        void onBrowse(int resultCode, List<LelinkServiceInfo> list);
    }

    public interface IConnectListener {
        void onConnect(int resultCode, LelinkServiceInfo info);
    }

    public static LelinkSourceSDK getInstance() {
        return INSTANCE;
    }

    /**
     * Answers at once with one fixed receiver; the real SDK searches the network.
     */
    public void startBrowse(IBrowseListener listener) {
        listener.onBrowse(BROWSE_SUCCESS, Collections.singletonList(device));
    }

    public void connect(LelinkServiceInfo info, IConnectListener listener) {
        boolean found = info != null && device.getUid().equals(info.getUid());
        listener.onConnect(found ? CONNECT_SUCCESS : CONNECT_FAILED, info);
    }
}
