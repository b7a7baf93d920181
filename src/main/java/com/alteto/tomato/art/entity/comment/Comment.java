/*
 * Plain holder with no logic and no Parcel support, unlike the Parcelable entities beside it.
 */
package com.alteto.tomato.art.entity.comment;

import com.alteto.tomato.database.entry.User;

/**
 * 评论：内容、发表人、被回复的人与发表时间（毫秒）
 */
public class Comment {
    public String cid;
    public String content;
    public long createTime;
    public User user;
    public User replyUser;
}
