package com.alteto.tomato.art.entity.shop;

import com.alteto.tomato.art.entity.content.BaseContent;

/**
 * 商城客服信息
 */
public class UserService extends BaseContent {
    public String title;
    public String pic;//客服微信二维码
    public String wechatCode;
}
