/*
 * Holds one page of search results, a total count plus card and topic tag lists, on top of
 * BaseContent.
 */
package com.alteto.tomato.art.entity.search;

import com.alteto.tomato.art.entity.Card;
import com.alteto.tomato.art.entity.content.BaseContent;
import com.alteto.tomato.art.entity.home.TopicThemeTag;

import java.util.List;

/**
 * 搜索列表基础数据类
 */
public class SearchContent extends BaseContent {
    public int total;
    public List<Card> cards;
    public List<TopicThemeTag> data;
}
