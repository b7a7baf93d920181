/*
 * A coin task with its type, name, reward and done flag.
 */
package com.alteto.tomato.art.entity.user;

/**
 * 番茄币任务中心的任务
 */
public class CoinCenterTask {
    public String type;
    public String name;
    public int coin;
    public boolean finished;
}
