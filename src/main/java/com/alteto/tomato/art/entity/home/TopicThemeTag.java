/*
 * A named group of selectable PlayListTag children for a topic.
 */
package com.alteto.tomato.art.entity.home;

import java.util.List;

/**
 * 专题的一组标签（如“年龄”），children 是可选的标签
 */
public class TopicThemeTag {
    public String name;
    public List<PlayListTag> children;
}
