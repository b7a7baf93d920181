package com.alteto.tomato.art.entity.home;

/**
 * 首页推荐页的标签入口：type 为 "theme" 时打开专题（ctxId 是专题 id），否则打开该标签的全部成长节点
 */
public class HomeTabTag {
    public String ctxId;
    public String name;
    public String type;
    public String pic;
    public String bannerPic;
}
