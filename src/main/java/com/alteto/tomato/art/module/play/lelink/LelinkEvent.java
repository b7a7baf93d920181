package com.alteto.tomato.art.module.play.lelink;

import com.hpplay.sdk.source.browse.api.LelinkServiceInfo;

/** 投屏状态变化时随状态码一起给出的设备。 */
public class LelinkEvent {
    /**
     * Cast status code; info is the device the status concerns.
     */
    public final int status;
    public final LelinkServiceInfo info;

    public LelinkEvent(int status, LelinkServiceInfo info) {
        this.status = status;
        this.info = info;
    }
}
