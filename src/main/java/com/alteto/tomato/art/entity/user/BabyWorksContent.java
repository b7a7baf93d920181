/*
 * Holds a page of work cards with a total, plus three separate counters, extending BaseContent.
 */
package com.alteto.tomato.art.entity.user;

import com.alteto.tomato.art.entity.Card;
import com.alteto.tomato.art.entity.content.BaseContent;

import java.util.List;

public class BabyWorksContent extends BaseContent {
    public int num;
    public int worksNum;
    public int matchArtNum;

    public int total;
    public List<Card> cards;
}
