package com.alteto.tomato.art.entity.user;

import com.alteto.tomato.art.entity.content.BaseContent;
import com.alteto.tomato.database.entry.Student;
import com.alteto.tomato.database.entry.User;

import java.util.List;

/**
 * 用户信息
 */
public class UserContent extends BaseContent {
    public User user;
    public List<Student> students;
    public List<User> data;//关注、粉丝列表
}
