/*
 * Response holder pairing the list of gifts with a single fetchTime for the whole list.
 */
package com.alteto.tomato.art.entity.exchange;

import com.alteto.tomato.art.entity.content.BaseContent;

import java.util.List;

public class UserExchangeGiftContent extends BaseContent {
    public List<UserExchangeGift> data;
    public long fetchTime;//兑换时间
}
