/*
 * Lets a part screen read the course and section now playing and ask the host to switch. Each
 * switch call passes the fragment that asks.
 */
package com.alteto.module.zenbeza.listeners;

import androidx.fragment.app.Fragment;

import com.alteto.module.zenbeza.course.model.AISection;
import com.alteto.module.zenbeza.course.model.ZenbeZa;

/**
 * 切换课程/章节（由宿主实现）
 */
public interface OnAISwitchListener {
    /** 当前播放的课程 */
    ZenbeZa getCurPlayCourse();

    /** 当前播放的章节 */
    AISection getCurPlaySection();

    void onSelectCourse(Fragment fragment, ZenbeZa course);

    void onSelectSection(Fragment fragment, AISection section);
}
