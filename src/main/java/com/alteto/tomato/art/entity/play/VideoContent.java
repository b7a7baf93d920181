/*
 * Extends BaseContent with a PlayList, one Video, a firstPos integer and a list of Card entries.
 */
package com.alteto.tomato.art.entity.play;

import com.alteto.tomato.art.entity.Card;
import com.alteto.tomato.art.entity.content.BaseContent;
import com.alteto.tomato.art.entity.home.PlayList;

import java.util.List;

/**
 * 视频专辑pager页返回数据
 */
public class VideoContent extends BaseContent {
    public PlayList data;
    public Video video;
    public int firstPos;
    public List<Card> cards;
}
