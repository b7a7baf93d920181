package com.alteto.tomato.art.entity.user;

import com.alteto.tomato.art.entity.content.BaseContent;

/**
 * 邀请入口
 */
public class RecommendLotteryInfo extends BaseContent {
    public String title;
    public String pic;
    public String url;
}
