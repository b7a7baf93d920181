/*
 * Extends BaseContent with a PlayList, one ImgTxt item and a list of Card entries for the page.
 */
package com.alteto.tomato.art.entity.play;

import com.alteto.tomato.art.entity.Card;
import com.alteto.tomato.art.entity.content.BaseContent;
import com.alteto.tomato.art.entity.home.PlayList;

import java.util.List;

/**
 * 图文专辑pager页返回数据
 */
public class ImgTxtContent extends BaseContent {
    public PlayList data;
    public ImgTxt imgTxt;
    public List<Card> cards;
}
