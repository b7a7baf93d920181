/*
 * Splash-screen reply: BaseContent status plus one ConfigData payload.
 */
package com.alteto.tomato.art.entity.bootstap;

import com.alteto.tomato.art.entity.content.BaseContent;

/**
 * 开屏页 data
 */
public class ConfigContent extends BaseContent {

    public ConfigData data;

}
