/*
 * A contest work and its results, which can open its own detail web page.
 */
package com.alteto.tomato.art.entity.user;

import android.content.Context;

import com.alteto.tomato.art.entity.web.WebAttr;
import com.alteto.tomato.art.module.webView.WebActivity;

/**
 * 参赛作品：作品图、标题、所参加的比赛、获奖与入选作品集情况，是否已铸成数字藏品
 */
public class UserMatchWork {
    public String id;
    public String pic;
    public String digitalPic;//作品页显示的图
    public String childName;//作者（孩子）名
    public String title;
    public long createTime;
    public boolean isTreasure;
    public String activityName;
    public String activityH5Url;
    public String awardName;
    public String albumStr;
    public String h5Url;//作品详情（证书）页
    public com.alteto.tomato.art.entity.art.DigitalWorks treasureInfo;//已铸成的数字藏品，未铸为 null

    /** 打开作品详情（证书）页 */
    public void openDetail(Context context) {
        if (h5Url == null || h5Url.isEmpty()) return;
        WebAttr attr = new WebAttr();
        attr.title = title;
        attr.url = h5Url;
        WebActivity.start(context, attr);
    }
}
