/*
 * Polling reply giving the next poll delay in seconds, plus message counts.
 */
package com.alteto.tomato.art.entity.bootstap;

import com.alteto.tomato.art.entity.content.BaseContent;

/**
 * 轮询content
 */
public class LooperContent extends BaseContent {
    public int nextPollInterval;//下次查询时间（单位秒） （当没有禁言等提示时）
    public MsgCount values;

}
