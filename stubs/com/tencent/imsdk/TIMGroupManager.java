// Stand-in for Tencent IM SDK (com.tencent.imsdk, TIM API): the served AAR loads Android-only native
// libraries and talks to Tencent's cloud, so it cannot run on the JVM. Written from the app's calls only.
// Groups live in this process; the live rooms' groups are made on the server, so any group id can be joined.
package com.tencent.imsdk;

import java.util.HashSet;
import java.util.Set;

public class TIMGroupManager {
    private static final TIMGroupManager INSTANCE = new TIMGroupManager();
    private final Set<String> created = new HashSet<>();
    final Set<String> joined = new HashSet<>();

    public static TIMGroupManager getInstance() {
        return INSTANCE;
    }

    public void createGroup(CreateGroupParam param, TIMValueCallBack<String> callback) {
        if (TIMManager.getInstance().loginUser == null) {
            callback.onError(6014, "not logged in");
        } else if (!created.add(param.groupId)) {
            callback.onError(10025, "group id already used");
        } else {
            joined.add(param.groupId);
            callback.onSuccess(param.groupId);
        }
    }

    public void applyJoinGroup(String groupId, String reason, TIMCallBack callback) {
        if (TIMManager.getInstance().loginUser == null) {
            callback.onError(6014, "not logged in");
        } else {
            joined.add(groupId);
            callback.onSuccess();
        }
    }

    public void quitGroup(String groupId, TIMCallBack callback) {
        if (joined.remove(groupId)) {
            callback.onSuccess();
        } else {
            callback.onError(10007, "not a member of the group");
        }
    }

    public static class CreateGroupParam {
        private String groupId;

        public CreateGroupParam(String type, String name) {
            groupId = "group_" + System.nanoTime();
        }

        public void setGroupId(String groupId) {
            this.groupId = groupId;
        }
    }
}
