package com.alteto.tomato.art.entity.user;

/**
 * 累积签到奖励：累积签到 days 天获得番茄币或课程礼包
 */
public class UserSignReward {
    public int days;//需累积签到的天数
    public int signAccuDays;//已累积签到的天数
    public int coin;//奖励的番茄币
    public boolean isCourseReward;//是否奖励课程
    public String pid;//奖励课程的课程包
    public String packName;
}
