package com.android.gym.player;

import cn.jzvd.Jzvd;
import cn.jzvd.JzvdMgr;

/** The fork's names for JiaoZi's floors of players (JzvdMgr). */
public class JzvdManager {

    /** The player that plays now (null once all are released). */
    public static Jzvd getActiveJzvd() {
        return JzvdMgr.getCurrentJzvd();
    }

    /** The full-screen (or tiny) copy of the player, null while the player sits in its page. */
    public static JzvdStd getCurrentJzvd() {
        Jzvd jzvd = JzvdMgr.getSecondFloor();
        return jzvd instanceof JzvdStd ? (JzvdStd) jzvd : null;
    }

    public static JzvdStd getFullscreenJzvd() {
        JzvdStd jzvd = getCurrentJzvd();
        return jzvd != null && jzvd.currentScreen == Jzvd.SCREEN_WINDOW_FULLSCREEN ? jzvd : null;
    }
}
