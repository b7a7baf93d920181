/*
 * Both fields are boxed, so either can be null when unset.
 */
package com.alteto.tomato.art.entity.bootstap;

/**
 * 开屏配置
 */
public class ConfigData {
    public Boolean isDisplayArt;//是否展示作品
    public Integer waitSignCnt;//待签到数
}
