package com.alteto.tomato.art.entity.user;

import com.alteto.tomato.art.entity.content.BaseDataContent;

import java.util.List;

/**
 * 我的参赛作品，及可参加的比赛
 */
public class UserMatchWorkContent extends BaseDataContent<UserMatchWork> {
    public List<UserMatch> activityList;
}
