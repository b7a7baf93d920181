package com.alteto.tomato.art.entity.user;

import com.alteto.tomato.database.entry.User;

/**
 * 我推荐的学员（试听或签约后获得番茄币奖励）
 */
public class RecomStudent {
    public String suid;
    public String childName;//孩子姓名
    public String phone;//家长手机号
    public String schoolName;//校区
    public long created;//推荐时间
    public int num;//奖励番茄币
    public User user;//推荐学员的家长
}
