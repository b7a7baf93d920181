/*
 * Response holder wrapping a plain list of UserExchange records in data.
 */
package com.alteto.tomato.art.entity.exchange;

import com.alteto.tomato.art.entity.content.BaseContent;

import java.util.List;

public class UserExchangeContent extends BaseContent {
    public List<UserExchange> data;
}
