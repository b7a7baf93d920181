// Stand-in for Tencent IM SDK (com.tencent.imsdk, TIM API): the served AAR loads Android-only native
// libraries and talks to Tencent's cloud, so it cannot run on the JVM. Written from the app's calls only.
// One signed-in user in this process; group messages are handed to the listeners at once, on the caller's thread.
package com.tencent.imsdk;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Keeps all IM state in this process: init ignores its arguments, login accepts any non-empty
 * identifier and signature without the server check the real SDK makes, and a sent group message
 * goes straight to every listener on the caller's thread.
 */
public class TIMManager {
    private static final TIMManager INSTANCE = new TIMManager();
    private final List<TIMMessageListener> listeners = new CopyOnWriteArrayList<>();
    private final Map<String, TIMConversation> conversations = new LinkedHashMap<>();
    private boolean initialized;
    String loginUser;

    public static TIMManager getInstance() {
        return INSTANCE;
    }

    public boolean init(Context context, TIMSdkConfig config) {
        initialized = true;
        return true;
    }

    /**
     * The user config is ignored here, so none of its listeners is ever called.
     */
    public void setUserConfig(TIMUserConfig config) {
    }

    public void login(String identifier, String userSig, TIMCallBack callback) {
        if (!initialized) {
            callback.onError(6013, "sdk not initialized");
        } else if (identifier == null || identifier.isEmpty() || userSig == null || userSig.isEmpty()) {
            callback.onError(6017, "invalid identifier or user sig");
        } else {
            loginUser = identifier;
            callback.onSuccess();
        }
    }

    public void addMessageListener(TIMMessageListener listener) {
        listeners.add(listener);
    }

    public void removeMessageListener(TIMMessageListener listener) {
        listeners.remove(listener);
    }

    public TIMConversation getConversation(TIMConversationType type, String peer) {
        String key = type + "/" + peer;
        TIMConversation conversation = conversations.get(key);
        if (conversation == null) {
            conversation = new TIMConversation(type, peer);
            conversations.put(key, conversation);
        }
        return conversation;
    }

    public List<TIMConversation> getConversationList() {
        return new ArrayList<>(conversations.values());
    }

    public boolean deleteConversationAndLocalMsgs(TIMConversationType type, String peer) {
        return conversations.remove(type + "/" + peer) != null;
    }

    void send(TIMConversation conversation, TIMMessage msg, TIMValueCallBack<TIMMessage> callback) {
        if (loginUser == null) {
            msg.status = TIMMessageStatus.SendFail;
            callback.onError(6014, "not logged in");
            return;
        }
        boolean group = conversation.getType() == TIMConversationType.Group;
        if (group && !TIMGroupManager.getInstance().joined.contains(conversation.getPeer())) {
            msg.status = TIMMessageStatus.SendFail;
            callback.onError(10007, "not a member of the group");
            return;
        }
        msg.conversation = conversation;
        msg.sender = loginUser;
        msg.timestamp = System.currentTimeMillis() / 1000;
        msg.status = TIMMessageStatus.SendSucc;
        callback.onSuccess(msg);
        if (group) {
            for (TIMMessageListener listener : listeners) {
                listener.onNewMessages(Collections.singletonList(msg));
            }
        }
    }
}
