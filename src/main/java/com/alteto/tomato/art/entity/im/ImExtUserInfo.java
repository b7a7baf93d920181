/*
 * Describes the custom payload attached to instant messages: sender and receiver users, an
 * operation type taken from the string constants here, and type-specific extras such as a red
 * pack, lottery, product or watch count. The static builders go the other way, turning the current
 * session user into JSON and storing it as UTF-8 bytes inside a TIMCustomElem. getUserBasicData is
 * the shared first step; each builder then adds its type and data keys. Each builder catches and
 * logs its exceptions and still returns the element, which then may hold no data.
 */
package com.alteto.tomato.art.entity.im;

import com.alteto.library.common.extend.Logger;
import com.alteto.tomato.art.entity.live.LiveLotteryPack;
import com.alteto.tomato.art.entity.live.LiveRedPack;
import com.alteto.tomato.art.entity.shop.ShopProduct;
import com.alteto.tomato.art.module.live.BaseLiveActivity;
import com.alteto.tomato.database.entry.User;
import com.tencent.imsdk.TIMCustomElem;

import app.session.SessionManager;
import com.google.gson.annotations.Expose;

import java.io.Serializable;

import org.json.JSONObject;

/**
 * 身份Extra数据结构
 */
public class ImExtUserInfo implements Serializable {
    /**
     * Fixed serialization version; changing it breaks reading instances serialized before.
     */
    public static final long serialVersionUID = -1227939717518142102L;

    /**
     * These strings are the values used for the type field and the "type" JSON key.
     */
    public static final String COMMON = "common";//普通消息
    public static final String KICK = "kickUser";//踢出群组
    public static final String ALL_FORBID = "allForbid";//群组禁言
    public static final String ALL_UN_FORBID = "allUnForbid";//取消群组禁言
    public static final String ADD_ATTEND_FRIEND = "add_attend_friend";
    public static final String LIVE_SHOW_PRODUCT_WINDOW = "setWindowProduct";//显示商品窗
    public static final String LIVE_HIDE_PRODUCT_WINDOW = "cancelWindowProduct";//隐藏商品窗
    public static final String LIVE_PRODUCT_REFRESH = "productFresh";//刷新商品列表
    public static final String LIVE_PIC_CREATE = "picCreate";//发布图文 普通用户不处理 只管展示就行
    public static final String LIVE_RED_PACK = "redpack";//发红包
    public static final String LIVE_LOTTERY_CREATE = "lotteryCreate";//发抽奖
    public static final String LIVE_LOTTERY_RESULT = "lotteryRs";//中奖
    public static final String WATCH_NUM_FRESH = "watchNumFresh";//刷新观看人数
    public static final String LIVE_START = "liveStart";//直播开始
    public static final String LIVE_TEMP_END = "tempEnd";//老师临时结束直播

    public ImUser fromUser;//发送者
    @Expose
    public ImUser toUser;//社交类型接收用户
    public Boolean display;//本条存储历史记录是否要显示
    public int fontType;//字体
    public String targetUid;
    public LiveRedPack redpack;
    public LiveLotteryPack lottery;
    public int watchNum;
    public ShopProduct product;
    public String fakePlayUrl;

    public String pic;//图片地址
    public String type;//具体操作类型 如单聊的申请联系人，劝退,禁言，分享内容
    public String data;//对应type 的数据（目前是分享id）


    public boolean isSameUser(User user) {
        // Returns false when either user or either uid is null, so two unknown users never count
        // as the same.
        if ((user == null) || (user.getUid() == null) || (fromUser == null) || fromUser.uid == null) {
            return false;
        }
        return fromUser.uid.equals(user.getUid());
    }

    /**
     * 获取自定义消息体
     */
    public static TIMCustomElem getCustomExtElem(User toUser) {
        TIMCustomElem customElem = new TIMCustomElem();
        try {
            JSONObject object = getUserBasicData(toUser);
            // The JSON text is stored as UTF-8 bytes; a failure is logged and leaves the element
            // without data.
            customElem.setData(object.toString().getBytes("utf-8"));
        } catch (Exception e) {
            Logger.Companion.error("error", e);
        }
        return customElem;
    }


    /**
     * 获取自定义消息体 type
     */
    public static TIMCustomElem getFriendExtElem(String type, User toUser) {
        TIMCustomElem customElem = new TIMCustomElem();
        try {
            JSONObject object = getUserBasicData(toUser);
            // The type key is always added; the fixed data text is added only for
            // ADD_ATTEND_FRIEND.
            object.put("type", type);
            if (ImExtUserInfo.ADD_ATTEND_FRIEND.equals(type)) {
                object.put("data", "你们已互相关注了");
            }
            customElem.setData(object.toString().getBytes("utf-8"));
        } catch (Exception e) {
            Logger.Companion.error("error", e);
        }
        return customElem;
    }


    /**
     * 获取自定义消息体 type
     */
    public static TIMCustomElem getCustomNoticeElem(String ext) {
        TIMCustomElem customElem = new TIMCustomElem();
        try {
            // No receiver is passed, so the notice holds only fromUser, the COMMON type and the
            // given ext as data.
            JSONObject object = getUserBasicData(null);
            object.put("type", ImExtUserInfo.COMMON);
            object.put("data", ext);
            customElem.setData(object.toString().getBytes("utf-8"));
        } catch (Exception e) {
            Logger.Companion.error("error", e);
        }
        return customElem;
    }


    public static JSONObject getUserBasicData(User toUser) {
        JSONObject object = new JSONObject();
        try {
            // The sender is the session's current user; the name prefers the live nickname over
            // the account name, and isHelper also comes from the live screen.
            User user = SessionManager.INSTANCE.getCurrentUser();
            JSONObject fromObj = new JSONObject();
            fromObj.put("uid", user.getUid());
            fromObj.put("name", BaseLiveActivity.Companion.getNickname() != null ? BaseLiveActivity.Companion.getNickname() : user.getName());
            fromObj.put("picAddress", user.getAvatar());
            fromObj.put("isHelper", BaseLiveActivity.Companion.isHelper());
            object.put("fromUser", fromObj);
            // The toUser object is added only when a receiver is given.
            if (toUser != null) {
                JSONObject toObj = new JSONObject();
                toObj.put("uid", toUser.getUid());
                toObj.put("name", toUser.getName());
                toObj.put("picAddress", toUser.getAvatar());
                object.put("toUser", toObj);
            }
        } catch (Exception e) {
            Logger.Companion.error("error", e);
        }
        return object;
    }

}
