package com.alteto.tomato.art.entity.bootstap;

/**
 * 未读消息数
 */
public class MsgCount {
    public int noticeCnt;//通知
    public int sysNotifyCnt;//系统消息
}
