/*
 * Response holder for the discover page that groups three lists, topics, banners and cards; any
 * list left unset is null.
 */
package com.alteto.tomato.art.entity.find;

import com.alteto.tomato.art.entity.Card;
import com.alteto.tomato.art.entity.content.BaseContent;
import com.alteto.tomato.art.entity.home.Banner;
import com.alteto.tomato.art.entity.home.Topic;

import java.util.List;

/**
 * 发现页：栏目、轮播图，及某个栏目的卡片（新闻、热门活动）
 */
public class BrandDyContent extends BaseContent {
    public List<Topic> topics;
    public List<Banner> banners;
    public List<Card> cards;
}
