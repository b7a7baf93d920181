/*
 * Base for live-room screens. It joins the room's IM group, sends text messages and routes IM
 * events to methods that subclasses can override. onCreate registers a LiveImMessageHandler built
 * with this activity. onDestroy removes that handler, quits any joined group and destroys the
 * LiveViewController. Chat lines reach the screen only after initLiveMsgListView has created the
 * list view.
 */
package com.alteto.tomato.art.module.live;

import android.os.Bundle;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.alteto.tomato.art.base.BaseActivity;
import com.alteto.tomato.art.entity.im.ImExtUserInfo;
import com.alteto.tomato.art.entity.live.Live;
import com.alteto.tomato.database.entry.User;
import com.tencent.imsdk.TIMConversationType;
import com.tencent.imsdk.TIMGroupManager;
import com.tencent.imsdk.TIMManager;
import com.tencent.imsdk.TIMMessage;
import com.tencent.imsdk.TIMTextElem;

import app.im.live.LiveImMessageHandler;
import app.live.msglist.LiveMsgListView;
import app.live.push.room.LiveViewController;
import app.session.SessionManager;
import kotlin.Unit;

/**
 * 直播间基类：直播信息、IM 聊天室（加入/退出群组、收发消息、按自定义消息类型分发）和聊天消息列表。
 */
public abstract class BaseLiveActivity extends BaseActivity {

    /** 当前直播间的 IM 群组名 */
    public static String currentLid;
    /** 当前用户是直播间助手（可看观众列表、踢人） */
    public static boolean sUserListEnabled;
    /**
     * A single shared instance, so callers can write BaseLiveActivity.Companion.isHelper(), as
     * with a Kotlin companion object.
     */
    public static final Companion Companion = new Companion();

    public static boolean canKick() {
        return sUserListEnabled;
    }

    public static final class Companion {
        /** 直播间内的昵称（未单独设置时用用户名） */
        public String getNickname() {
            return null;
        }

        public boolean isHelper() {
            return sUserListEnabled;
        }
    }

    public Live mLive;
    public boolean needPause = true;
    private LiveImMessageHandler mImHandler;
    private LiveMsgListView mLiveMsgListView;
    /**
     * Stays null until a join succeeds, so onDestroy quits only a group that was actually joined.
     */
    private String mJoinedGroup;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mImHandler = new LiveImMessageHandler(this);
        mImHandler.addListener();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mImHandler.removeListener();
        // Quits only a joined group, then clears the id so a repeated call does nothing.
        if (mJoinedGroup != null) {
            TIMGroupManager.getInstance().quitGroup(mJoinedGroup, new QuitGroupCallback());
            mJoinedGroup = null;
        }
        LiveViewController.Companion.getInstance(this).onDestroy();
    }

    public Live getLive() {
        return mLive;
    }

    public void setNeedPause(boolean needPause) {
        this.needPause = needPause;
    }

    public void setSwipeBackEnable(boolean enable) {
    }

    /** 返回键可继续处理（关闭页面）时为 true */
    public boolean handleBackPressed() {
        return true;
    }

    /** 加入直播间的 IM 聊天室 */
    public void joinChatRoom() {
        final Live live = getLive();
        // With no live or no room id there is nothing to join, and no message is shown.
        if (live == null || live.roomId == null) {
            return;
        }
        final String groupId = live.roomId;
        // On failure only a toast appears and mJoinedGroup stays null, so no quit happens on
        // destroy.
        TIMGroupManager.getInstance().applyJoinGroup(groupId, "", new com.tencent.imsdk.TIMCallBack() {
            @Override
            public void onError(int code, String desc) {
                Toast.makeText(BaseLiveActivity.this, "加入聊天室失败", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onSuccess() {
                mJoinedGroup = groupId;
            }
        });
    }

    /** 发送聊天消息到直播间群组 */
    public void sendTextMessage(String text) {
        Live live = getLive();
        User user = SessionManager.INSTANCE.getCurrentUser();
        // A missing live, room id or user each ends here with the login prompt.
        if (live == null || live.roomId == null || user == null) {
            Toast.makeText(this, "请先登录", Toast.LENGTH_SHORT).show();
            return;
        }
        // While the whole room is muted, only helpers (sUserListEnabled) can still send.
        if (live.allForbid && !sUserListEnabled) {
            Toast.makeText(this, "全员禁言中", Toast.LENGTH_SHORT).show();
            return;
        }
        // The message carries two elements: the text, then the custom extension element from
        // ImExtUserInfo.
        TIMMessage msg = new TIMMessage();
        TIMTextElem textElem = new TIMTextElem();
        textElem.setText(text);
        msg.addElement(textElem);
        msg.addElement(ImExtUserInfo.getCustomExtElem(null));
        TIMManager.getInstance().getConversation(TIMConversationType.Group, live.roomId)
                .sendMessage(msg, new SendMessageCallback());
    }

    /** 聊天消息列表 */
    public void initLiveMsgListView(RecyclerView recyclerView) {
        // The callback maps the list's open-tab requests to openKejianTab or openShopTab and
        // ignores other types. It returns Unit.INSTANCE because the callback is a Kotlin function
        // type.
        mLiveMsgListView = new LiveMsgListView(this, recyclerView, getRefer(), type -> {
            if (LiveMsgListView.OPEN_KEJIAN_TAB.equals(type)) {
                openKejianTab();
            } else if (LiveMsgListView.OPEN_SHOPS_TAB.equals(type)) {
                openShopTab();
            }
            return Unit.INSTANCE;
        });
    }

    public void dispatchMessage(TIMMessage msg) {
        // Null messages, and messages that arrive before initLiveMsgListView, are dropped.
        if (mLiveMsgListView != null && msg != null) {
            mLiveMsgListView.addChatRoomMsg(msg);
        }
    }

    /** 全员禁言 */
    public void showChatMsg(TIMMessage msg) {
        dispatchMessage(msg);
    }

    /** 解除全员禁言 */
    public void receiveNewPic(TIMMessage msg) {
        dispatchMessage(msg);
    }

    /** 红包 */
    public void onUserStatusChanged(ImExtUserInfo im) {
        receiveLivePack(im);
    }

    public void receiveLivePack(ImExtUserInfo im) {
        // Only an event that carries a redpack opens the grab dialog.
        if (im != null && im.redpack != null) {
            LiveViewController.Companion.getInstance(this).showGrabPackDialog(im.redpack);
        }
    }

    /** 开奖结果 */
    public void receiveLivePack(TIMMessage msg, ImExtUserInfo im) {
        if (im != null && im.lottery != null) {
            LiveViewController.Companion.getInstance(this).showLotteryResDialog(im.lottery);
        }
    }

    public void anchorLiveStart(ImExtUserInfo im) {
        // Sets status to 1 on the current live. fakePlayUrl is replaced only when the event
        // carries one, so a null url keeps the old value.
        if (im != null && getLive() != null) {
            getLive().status = 1;
            if (im.fakePlayUrl != null) {
                getLive().fakePlayUrl = im.fakePlayUrl;
            }
        }
    }

    public void quitLive() {
    }

    public void tempCloseLive() {
        finish();
    }

    public void onMessageReceived(TIMMessage msg, ImExtUserInfo im) {
        dispatchMessage(msg);
    }

    public void onMessageSent(TIMMessage msg, ImExtUserInfo im) {
        dispatchMessage(msg);
    }

    public void receiveProductInfo(TIMMessage msg, ImExtUserInfo im) {
    }

    public void receiveLotteryResult(boolean isWinner, TIMMessage msg, ImExtUserInfo im) {
    }

    public void updateWatchNum(ImExtUserInfo im) {
    }

    /** 被助手踢出直播间 */
    public void kickUser(ImExtUserInfo im) {
        // Finishes only when targetUid is the current user; an event about any other user changes
        // nothing.
        if (im != null && SessionManager.INSTANCE.isCurrentUserId(im.targetUid)) {
            Toast.makeText(this, "您已被移出直播间", Toast.LENGTH_SHORT).show();
            finish();
        }
    }

    /** 助手切换了全员禁言 */
    public void updateAllForbid(boolean forbid) {
        if (mLive != null) {
            // Updates the flag that sendTextMessage checks, so the next send is blocked or allowed
            // to match.
            mLive.allForbid = forbid;
        }
    }

    public void openKejianTab() {
    }

    public void openShopTab() {
    }
}
