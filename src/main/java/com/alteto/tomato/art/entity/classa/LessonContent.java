/*
 * startTime and endTime are boxed Longs, so a response without a suspension period can leave them
 * null.
 */
package com.alteto.tomato.art.entity.classa;

import com.alteto.tomato.art.entity.Card;
import com.alteto.tomato.art.entity.content.BaseContent;

import java.util.List;

/**
 * 按状态查询的课表：课卡片；停课时（没有课）返回停课的起止时间
 */
public class LessonContent extends BaseContent {
    public List<Card> cards;
    public Long startTime;
    public Long endTime;
}
