package app.lelink.dialog;

import com.alteto.tomato.art.module.play.lelink.LelinkEvent;

/** 投屏状态回调：1 搜索到设备，10 连接成功，12 连接失败，22 投屏播放结束。 */
public interface LelinkListener {
    /**
     * status is a STATUS_* code of LelinkHelper, or the SDK's raw browse result code.
     */
    void onStatusChanged(int status, LelinkEvent extra);
}
