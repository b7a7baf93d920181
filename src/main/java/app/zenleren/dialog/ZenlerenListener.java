package app.zenleren.dialog;

import com.alteto.tomato.art.module.play.zenleren.ZenlerenEvent;

/** 投屏状态回调：1 搜索到设备，10 连接成功，12 连接失败，22 投屏播放结束。 */
public interface ZenlerenListener {
    void onStatusChanged(int status, ZenlerenEvent extra);
}
