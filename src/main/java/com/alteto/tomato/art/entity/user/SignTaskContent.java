/*
 * Gathers the sign-in screen data in one BaseContent: today's entry, the running day count, the
 * coin balance and flags, and lists of sign-in details, rewards and tasks.
 */
package com.alteto.tomato.art.entity.user;

import com.alteto.tomato.art.entity.content.BaseContent;

import java.util.List;

public class SignTaskContent extends BaseContent {
    public UserSignDetail signToday;
    public int signAccuDays;
    public int tomatoCoin;
    public boolean openCoinPay;
    public int totalMyCourse;
    public List<UserSignDetail> signDetails;
    public List<UserSignReward> signAccuRewards;
    public List<CoinCenterTask> taskCenters;
    public List<SignTask> signTasks;
}
