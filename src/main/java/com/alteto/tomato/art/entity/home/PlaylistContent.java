/*
 * Playlist reply holding topic tags, the playlist itself, its cards, an image-text item and a
 * total count.
 */
package com.alteto.tomato.art.entity.home;

import com.alteto.tomato.art.entity.Card;
import com.alteto.tomato.art.entity.content.BaseContent;
import com.alteto.tomato.art.entity.play.ImgTxt;

import java.util.List;

/**
 * 成长节点列表内容
 */
public class PlaylistContent extends BaseContent {

    public List<TopicThemeTag> data;
    public PlayList playlist;

    public List<Card> cards;
    public ImgTxt imgTxt;
    public int total;
}
