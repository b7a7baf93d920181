package com.alteto.tomato.art.entity.user;

import com.alteto.tomato.art.R;

/**
 * 孩子的学阶报告
 */
public class StudentStudyReport {
    public String id;
    public String reportName;
    public int level;//学阶
    public long publishTime;

    /** 卡片背景 */
    public int getLevelPic() {
        return R.drawable.user_study_report_bg;
    }
}
