// Stand-in for the hpplay/Lebo cast SDK (com.hpplay.sdk.source): a TV receiver on the local network, which
// this machine does not have. LelinkServiceInfo is a found cast device. Written from the app's calls only.
package com.hpplay.sdk.source.browse.api;

public class LelinkServiceInfo {
    private final String uid;
    private final String name;

    public LelinkServiceInfo(String uid, String name) {
        this.uid = uid;
        this.name = name;
    }

    public String getUid() {
        return uid;
    }

    public String getName() {
        return name;
    }
}
