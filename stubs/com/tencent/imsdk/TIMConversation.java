// Stand-in for Tencent IM SDK (com.tencent.imsdk, TIM API): the served AAR loads Android-only native
// libraries and talks to Tencent's cloud, so it cannot run on the JVM. Written from the app's calls only.
package com.tencent.imsdk;

public class TIMConversation {
    private final TIMConversationType type;
    private final String peer;

    TIMConversation(TIMConversationType type, String peer) {
        this.type = type;
        this.peer = peer;
    }

    public TIMConversationType getType() {
        return type;
    }

    public String getPeer() {
        return peer;
    }

    /** A message sent to a group that the signed-in user joined reaches the message listeners. */
    public void sendMessage(TIMMessage msg, TIMValueCallBack<TIMMessage> callback) {
        TIMManager.getInstance().send(this, msg, callback);
    }
}
