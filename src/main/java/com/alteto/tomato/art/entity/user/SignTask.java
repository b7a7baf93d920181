package com.alteto.tomato.art.entity.user;

/**
 * 签到页的任务
 */
public class SignTask {
    public String type;
    public String name;
    public int coin;
    public boolean finished;
}
