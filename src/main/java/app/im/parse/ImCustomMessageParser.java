/*
 * Parses the JSON payload of IM elements into ImExtUserInfo and clears IM conversations. One
 * instance is created lazily and shared through getInstance. parseExtInfo takes the bytes of a
 * custom element or the user data of a group system element, decodes them as UTF-8 and maps them
 * with fastjson.
 */
package app.im.parse;

import com.alteto.library.common.extend.Logger;
import com.alteto.tomato.art.entity.im.ImExtUserInfo;
import com.tencent.imsdk.TIMConversation;
import com.tencent.imsdk.TIMCustomElem;
import com.tencent.imsdk.TIMElem;
import com.tencent.imsdk.TIMGroupSystemElem;
import com.tencent.imsdk.TIMManager;

import java.nio.charset.StandardCharsets;
import java.util.List;

/**
 * 自定义消息解析
 *
 */

public class ImCustomMessageParser {

    public static ImCustomMessageParser imCustomMessageParser;

    public long getMinSeq() {
        return 0;
    }

    public long getMaxSeq() {
        return 0;
    }

    public void clearCache() {

    }

    public static ImCustomMessageParser getInstance() {
        // Created on the first call; later calls return the same instance.
        if (imCustomMessageParser == null) {
            imCustomMessageParser = new ImCustomMessageParser();
        }
        return imCustomMessageParser;
    }

    public void deleteAllConversations() {
        // Each non-null conversation is removed by its type and peer, along with its locally
        // stored messages.
        List<TIMConversation> conversations = TIMManager.getInstance().getConversationList();
        for (TIMConversation conversation : conversations) {
            if (conversation != null) {
                TIMManager.getInstance().deleteConversationAndLocalMsgs(conversation.getType(), conversation.getPeer());
            }
        }
    }

    /**
     * 解析custom中扩展的json对象
     */
    public ImExtUserInfo parseExtInfo(TIMElem timElem) {
        try {
            if (timElem != null) {
                String json = "";
                // Other element types are not decoded here.
                if (timElem instanceof TIMCustomElem) {
                    json = new String(((TIMCustomElem) timElem).getData(), StandardCharsets.UTF_8);
                } else if (timElem instanceof TIMGroupSystemElem) {
                    json = new String(((TIMGroupSystemElem) timElem).getUserData(), StandardCharsets.UTF_8);
                }

                ImExtUserInfo userExt = com.alibaba.fastjson.JSON.parseObject(json, ImExtUserInfo.class);
                // The null input, a null parse result and any exception all yield a new
                // ImExtUserInfo, so callers never receive null.
                if (userExt == null) {
                    userExt = new ImExtUserInfo();
                }
                return userExt;
            }
        } catch (Exception e) {
            Logger.Companion.error("error", e);
        }
        return new ImExtUserInfo();
    }

}
