/*
 * Extends BaseContent with a list of ImUser entries and a totalJoinNum count.
 */
package com.alteto.tomato.art.entity.live;

import com.alteto.tomato.art.entity.content.BaseContent;
import com.alteto.tomato.art.entity.im.ImUser;

import java.util.List;

public class LiveLotteryContent extends BaseContent{

    public List<ImUser> data;
    public int totalJoinNum;
}
