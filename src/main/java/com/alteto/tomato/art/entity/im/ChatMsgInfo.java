/*
 * Wraps one instant-messaging message for the chat list: the TIMMessage, a chosen element, parsed
 * extra sender info and per-row voice playback flags. Identity comes from the message id alone, so
 * two wrappers around the same message match in lists and sets. The getters that read message
 * state (time, sender, self, conversation type, status) dereference message directly, so
 * setMessage must run before any of them.
 */
package com.alteto.tomato.art.entity.im;

import com.tencent.imsdk.TIMConversationType;
import com.tencent.imsdk.TIMElem;
import com.tencent.imsdk.TIMMessage;
import com.tencent.imsdk.TIMMessageStatus;

import app.im.parse.ImCustomMessageParser;

/**
 * 每一条消息的数据结构
 */
public class ChatMsgInfo {

    public TIMElem elem;
    public TIMMessage message;
    public ImExtUserInfo mExtUserInfo;
    public boolean showXiuOnly;
    //成员用途是为了语音布局的统一
    public boolean mHasPlayVoice;
    /**
     * Playback flags are plain state set by callers; nothing in this class changes them on its
     * own.
     */
    public boolean mHasPlayFinish;
    public boolean isVoicePlaying;
    public boolean isVoiceXiuShowing;


    public ChatMsgInfo() {
        super();
    }

    public void setElem(TIMElem elem) {
        this.elem = elem;
    }

    public TIMElem getElem() {
        return elem;
    }

    @Override
    public boolean equals(Object obj) {

        if (this == obj) {
            return true;
        }
        // instanceof lets subclasses compare by message id too. When either side has no message,
        // only the same object counts as equal.
        if (obj instanceof ChatMsgInfo) {
            ChatMsgInfo msgInfo = (ChatMsgInfo) obj;
            if (message != null && msgInfo.message != null) {
                return message.getMsgId().equals(msgInfo.message.getMsgId());
            }
        }


        return false;
    }

    @Override
    public int hashCode() {

        int result = 17;
        // Hash is 31 * 17 plus the message id hash. A null message or id gives 527, which equals
        // cannot contradict because such wrappers only equal themselves.
        result = 31 * result + ((message == null || message.getMsgId() == null) ? 0 : message.getMsgId().hashCode());

        return result;
    }

    /**
     * 获取消息时间
     *
     * @return 消息时间戳
     */
    public long getTime() {
        return message.timestamp();
    }

    /**
     * 获取消息发送者
     *
     * @return 消息发送者的用户id
     */
    public String getSenderId() {
        return message.getSender();
    }

    /**
     * 获取消息是否是自己发出
     *
     * @return true:自己发出,false:自己接收
     */
    public boolean getIsSelf() {
        return message.isSelf();
    }

    /**
     * 获取消息会话类型，详见{@link TIMConversationType}
     *
     * @return 消息会话类型
     */
    public TIMConversationType getType() {
        // Reads the type through the message's conversation, not from the message itself.
        return message.getConversation().getType();
    }

    /**
     * 获取消息状态，详见{@link TIMMessageStatus}
     *
     * @return 消息状态
     */
    public TIMMessageStatus getStatus() {
        return message.status();
    }

    public void setMessage(TIMMessage timMessage) {
        this.message = timMessage;
    }

    public TIMMessage getMessage() {
        return this.message;
    }

    public ImExtUserInfo getIMUserInfo() {
        return this.mExtUserInfo;
    }


    public void setExtUserInfo(ImExtUserInfo msgUserInfo) {
        this.mExtUserInfo = msgUserInfo;
    }

    public void setExtElem(TIMElem elem) {
        // Overwrites anything given to setExtUserInfo with what the parser extracts from this
        // element.
        this.mExtUserInfo = ImCustomMessageParser.getInstance().parseExtInfo(elem);
    }

    public void setShowXiuOnly(boolean showXiuOnly) {
        this.showXiuOnly = showXiuOnly;
    }

    public boolean isShowXiuOnly() {
        return this.showXiuOnly;
    }

    public void setHasPlayVoice(boolean hasPlayVoice) {
        this.mHasPlayVoice = hasPlayVoice;
    }

    public boolean hasPlayVoice() {
        return this.mHasPlayVoice;
    }

    public void setHasPlayFinish(boolean hasPlayFinish) {
        this.mHasPlayFinish = hasPlayFinish;
    }

    public boolean hasPlayFinish() {
        return this.mHasPlayFinish;
    }

    public void setVoicePlaying(boolean voicePlaying) {
        this.isVoicePlaying = voicePlaying;
    }

    public boolean isVoicePlaying() {
        return isVoicePlaying;
    }

    public void setVoiceXiuShowing(boolean voiceXiuShowing) {
        this.isVoiceXiuShowing = voiceXiuShowing;
    }

    public boolean isVoiceXiuShowing() {
        return isVoiceXiuShowing;
    }
}
