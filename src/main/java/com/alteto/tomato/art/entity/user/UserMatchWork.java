package com.alteto.tomato.art.entity.user;

/**
 * 参赛作品：作品图、标题、所参加的比赛、获奖与入选作品集情况，是否已铸成数字藏品
 */
public class UserMatchWork {
    public String id;
    public String pic;
    public String title;
    public long createTime;
    public boolean isTreasure;
    public String activityName;
    public String activityH5Url;
    public String awardName;
    public String albumStr;
    public String h5Url;//作品详情（证书）页
}
