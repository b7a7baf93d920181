package com.alteto.tomato.art.entity.user;

import com.alteto.tomato.art.entity.content.BaseContent;

/**
 * 邀请入口
 */
public class RecommendLotteryInfo extends BaseContent {
    public String title;
    public String pic;
    public String url;
    // 邀请海报（DynamicSizePicAdapter）上的学员名、三行文案和小程序码
    public String studentName;
    public String tip1;
    public String tip2;
    public String tip3;
    public String xcxQr;
}
