package com.alteto.tomato.art.entity.user;

import com.alteto.tomato.art.entity.content.BaseContent;
import com.alteto.tomato.database.entry.User;

/**
 * 用户信息
 */
public class UserContent extends BaseContent {
    public User user;
}
