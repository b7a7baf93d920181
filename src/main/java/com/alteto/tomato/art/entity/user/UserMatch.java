/*
 * A contest with its cover, web page, start and end times and status.
 */
package com.alteto.tomato.art.entity.user;

/**
 * 比赛（活动）：封面、名称、起止时间、状态（2=已结束），点开看 H5 页
 */
public class UserMatch {
    public String id;
    public String name;
    public String pic;
    public String h5Url;
    public long startTime;
    public long endTime;
    public int status;
}
