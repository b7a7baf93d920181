/*
 * Wraps the list of coin recharge products, extending BaseContent.
 */
package com.alteto.tomato.art.entity.user;

import com.alteto.tomato.art.entity.content.BaseContent;

import java.util.List;

public class RechargeCoinContent extends BaseContent {
    public List<RechargeCoin> products;
}
