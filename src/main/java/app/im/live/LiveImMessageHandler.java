/*
 * Receives Tencent IM messages for a live room and hands them to the room's activity. Once
 * addListener registers messageListener, each batch is checked against the activity, which must be
 * alive and have a room id. Every message from a non-C2C conversation is routed by its peer. If
 * the peer equals the room id, the message goes to handleCustomMessage, which switches on the type
 * parsed from its first element. Otherwise it goes to handleGroupSystemMessage, which acts only on
 * group system elements for the same room. removeListener must be called to unregister the
 * listener.
 */
package app.im.live;

import com.alteto.library.common.extend.Logger;
import com.alteto.tomato.art.entity.im.ImExtUserInfo;
import com.alteto.tomato.art.entity.live.Live;
import com.alteto.tomato.art.module.live.BaseLiveActivity;
import com.tencent.imsdk.TIMConversationType;
import com.tencent.imsdk.TIMElem;
import com.tencent.imsdk.TIMElemType;
import com.tencent.imsdk.TIMGroupSystemElem;
import com.tencent.imsdk.TIMGroupSystemElemType;
import com.tencent.imsdk.TIMManager;
import com.tencent.imsdk.TIMMessage;
import com.tencent.imsdk.TIMMessageListener;

import androidx.annotation.Nullable;

import app.im.parse.ImCustomMessageParser;

import java.lang.ref.WeakReference;
import java.util.List;

/**
 * 直播间IM消息接收类
 *
 */

public class LiveImMessageHandler {

    /**
     * Held weakly so the handler does not keep a closed activity from being garbage collected;
     * every use checks for a cleared reference.
     */
    public WeakReference<BaseLiveActivity> activityRef;

    public LiveImMessageHandler(BaseLiveActivity baseLiveActivity) {
        activityRef = new WeakReference<>(baseLiveActivity);
    }

    @Nullable
    private Live getCurrentRoom() {
        // Yields null once the reference is cleared or the activity is finishing, so callers treat
        // a missing room as "stop".
        if (activityRef != null && activityRef.get() != null && !activityRef.get().isFinishing()) {
            return activityRef.get().getLive();
        } else {
            return null;
        }
    }

    public TIMMessageListener messageListener = new TIMMessageListener() {
        @Override
        public boolean onNewMessages(List<TIMMessage> msgs) {
            // Returns false on every path; a null batch, a missing room or a missing room id drops
            // the whole batch.
            final BaseLiveActivity baseLiveActivity = activityRef == null ? null : activityRef.get();
            if (baseLiveActivity != null && !baseLiveActivity.isFinishing()) {
                final Live live = getRoom(LiveImMessageHandler.this);
                if (live == null || live.getRoomId() == null || msgs == null) {
                    return false;
                }

                for (TIMMessage msg : msgs) {
                    int elemCount = msg.getElementCount();
                    if (elemCount < 0) continue;
                    // One-to-one chats are ignored; only group conversations reach the handlers.
                    if (TIMConversationType.C2C.equals(msg.getConversation().getType())) continue;
                    // A message in the room's own group is treated as a custom or text message;
                    // any other peer is checked as a group system notice.
                    if (live.getRoomId().equals(msg.getConversation().getPeer())) {
                        dispatchNewMessage(LiveImMessageHandler.this, msg, baseLiveActivity);
                    } else {
                        dispatchGroupMessage(LiveImMessageHandler.this, msg, baseLiveActivity);
                    }
                }
            }
            return false;
        }
    };

    /**
     * Static bridges used by the anonymous listener through LiveImMessageHandler.this.
     */
    public static void dispatchNewMessage(LiveImMessageHandler liveImMessageHandler, TIMMessage msg, BaseLiveActivity baseLiveActivity) {
        liveImMessageHandler.handleCustomMessage(msg, baseLiveActivity);
    }

    public static void dispatchGroupMessage(LiveImMessageHandler liveImMessageHandler, TIMMessage msg, BaseLiveActivity baseLiveActivity) {
        liveImMessageHandler.handleGroupSystemMessage(msg, baseLiveActivity);
    }

    public void addListener() {
        TIMManager.getInstance().addMessageListener(messageListener);
    }

    public void removeListener() {
        TIMManager.getInstance().removeMessageListener(messageListener);
    }

    //处理自定义消息
    private void handleCustomMessage(TIMMessage msg, BaseLiveActivity context) {
        if (msg == null) return;
        if (context == null || context.isFinishing()) {
            return;
        }

        // Only the first element is examined; any later elements are ignored.
        TIMElem elem = msg.getElement(0);
        if (TIMElemType.Custom.equals(elem.getType())) {
            ImExtUserInfo im = ImCustomMessageParser.getInstance().parseExtInfo(elem);
            // Each recognized type string calls one activity method, and types without a case are
            // ignored.
            switch (im.type) {
                case "allForbid":
                    context.showChatMsg(msg);
                    break;

                case "redpack":
                    context.onUserStatusChanged(im);
                    break;
                case "allUnForbid":
                    context.receiveNewPic(msg);
                    break;

                case "common":
                    context.dispatchMessage(msg);
                    break;

                case "liveStart":
                    context.anchorLiveStart(im);
                    break;

                case "tempEnd":
                    context.quitLive();
                    break;

                case "picCreate":
                    context.onMessageReceived(msg, im);
                    break;

                case "productFresh":
                    context.onMessageSent(msg, im);
                    break;

                case "lotteryCreate":
                    context.receiveProductInfo(msg, im);
                    break;

                case "lotteryRs":
                    context.receiveLivePack(msg, im);
                    break;

                case "setWindowProduct":
                    context.receiveLotteryResult(true, msg, im);
                    break;

                case "cancelWindowProduct":
                    context.receiveLotteryResult(false, msg, im);
                    break;

                case "watchNumFresh":
                    context.updateWatchNum(im);
                    break;
            }

        } else if (TIMElemType.Text.equals(elem.getType())) {
            // Plain text goes through the same dispatchMessage path as the "common" custom type.
            context.dispatchMessage(msg);
        }
    }

    private void handleGroupSystemMessage(TIMMessage msg, BaseLiveActivity baseLiveActivity) {
        TIMElem elem = msg.getElement(0);
        // The instanceof test also rejects null, so non-system elements exit here.
        if (elem == null || !(elem instanceof TIMGroupSystemElem)) {
            return;
        }
        try {
            TIMGroupSystemElem groupSystemElem = (TIMGroupSystemElem) elem;
            Live room = getCurrentRoom();

            // The notice must name the current room's group; a finishing activity or cleared
            // reference gives a null room and stops here.
            if (baseLiveActivity == null || room == null || !room.getRoomId().equals(groupSystemElem.getGroupId())) {
                return;
            }

            // Deleting the group closes the live view; the administrator check below is still
            // evaluated afterwards.
            if (groupSystemElem.getSubtype() == TIMGroupSystemElemType.TIM_GROUP_SYSTEM_DELETE_GROUP_TYPE) {
                baseLiveActivity.tempCloseLive();
            }

            // The operator name is compared case-insensitively, and only custom-info notices carry
            // the user data parsed next.
            if ("administrator".equalsIgnoreCase(groupSystemElem.getOpUser()) &&
                    groupSystemElem.getSubtype() == TIMGroupSystemElemType.TIM_GROUP_SYSTEM_CUSTOM_INFO) {
                //直播间发送的用户信息自定义消息类型
                ImExtUserInfo im = ImCustomMessageParser.getInstance().parseExtInfo(groupSystemElem);
                switch (im.type) {
                    case "kickUser":
                        // 踢出用户
                        baseLiveActivity.kickUser(im);
                        break;
                }
            }
        } catch (Exception e) {
            // Any failure during handling is logged and swallowed, so one bad notice does not stop
            // the rest of the batch.
            Logger.Companion.error("error", e);
        }

    }

    public static Live getRoom(LiveImMessageHandler liveImMessageHandler) {
        return liveImMessageHandler.getCurrentRoom();
    }

    /**
     * Returns the weak reference field itself, not the activity.
     */
    public static WeakReference getActivityRef(LiveImMessageHandler liveImMessageHandler) {
        return liveImMessageHandler.activityRef;
    }
}
