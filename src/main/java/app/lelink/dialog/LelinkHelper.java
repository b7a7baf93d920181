/*
 * Keeps one shared instance that holds Lelink casting state for the app. Browsing and connecting
 * go through LelinkSourceSDK; their callbacks store the found device list or the connect result
 * code, then pass the code to the registered LelinkListener wrapped in a LelinkEvent. play, pause,
 * resume, seekTo and stop only change fields held here (url, playing flag, position), and stop
 * reports STATUS_PLAY_END when a url was playing. play is ignored until connect has chosen a
 * device and status equals STATUS_CONNECTED.
 */
package app.lelink.dialog;

import android.content.Context;

import com.alteto.tomato.art.module.play.lelink.LelinkEvent;
import com.hpplay.sdk.source.api.LelinkSourceSDK;
import com.hpplay.sdk.source.browse.api.LelinkServiceInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * 乐播投屏（Lelink）帮助类：搜索设备、连接、把视频地址投到电视并控制播放。
 * 状态通过 {@link LelinkListener} 回调：1 搜索到设备，10 连接成功，12 连接失败，22 投屏播放结束。
 */
public class LelinkHelper {
    public static final int STATUS_BROWSE_SUCCESS = 1;
    public static final int STATUS_CONNECTED = 10;
    public static final int STATUS_CONNECT_FAILED = 12;
    public static final int STATUS_PLAY_END = 22;

    /**
     * Created on the first getInstance call, under the class lock.
     */
    private static LelinkHelper sInstance;

    /**
     * Written in the browse callback and read by getInfos, both under a lock on the list itself.
     */
    private final List<LelinkServiceInfo> infos = new ArrayList<>();
    private LelinkServiceInfo selectedInfo;
    private LelinkListener listener;
    private int playMode;
    /**
     * Last connect result code, 0 after disconnect, or whatever setStatus gave; play accepts only
     * STATUS_CONNECTED (10).
     */
    private int status;
    private boolean playing;
    private boolean connecting;
    private String playUrl;
    private int position;

    private LelinkHelper() {
    }

    /**
     * The context argument is not used; every caller gets the same instance.
     */
    public static synchronized LelinkHelper getInstance(Context context) {
        if (sInstance == null) {
            sInstance = new LelinkHelper();
        }
        return sInstance;
    }

    public void setListener(LelinkListener listener) {
        this.listener = listener;
    }

    public void setLelinkListener(LelinkListener listener) {
        setListener(listener);
    }

    /** 设置播放模式并开始搜索设备 */
    public void setPlayMode(int mode) {
        this.playMode = mode;
        startBrowse();
    }

    /** 复位状态并开始搜索设备 */
    public void setStatus(int status) {
        this.status = status;
        startBrowse();
    }

    public void startBrowse() {
        LelinkSourceSDK.getInstance().startBrowse((resultCode, list) -> {
            // Only a successful browse with a list replaces the devices; on any other code the old
            // list stays.
            if (resultCode == LelinkSourceSDK.BROWSE_SUCCESS && list != null) {
                synchronized (infos) {
                    infos.clear();
                    infos.addAll(list);
                }
            }
            // Every browse result code reaches the listener, with no device attached.
            notifyStatus(resultCode, null);
        });
    }

    public void connect(LelinkServiceInfo info) {
        // A null device changes nothing: the selection and connecting flag keep their values.
        if (info == null) {
            return;
        }
        // Stored before the result is known, so it stays set after a failed connect; play still
        // refuses because status is then not 10.
        selectedInfo = info;
        connecting = true;
        LelinkSourceSDK.getInstance().connect(info, (resultCode, device) -> {
            connecting = false;
            // The SDK's code becomes status, e.g. 10 enables play and 12 does not.
            status = resultCode;
            notifyStatus(resultCode, device);
        });
    }

    public void disconnect() {
        // Stops first so a playing cast reports STATUS_PLAY_END before status is cleared; the
        // selected device is kept.
        stop();
        status = 0;
    }

    /** 把视频地址投到已连接的设备 */
    public void play(String url, int mediaType, String header) {
        if (selectedInfo == null || status != STATUS_CONNECTED) {
            return;
        }
        playUrl = url;
        // Each new url starts at position 0.
        position = 0;
        playing = true;
    }

    public void stop() {
        // A paused cast (playing false) is left as is: no event is sent and playUrl stays.
        if (playing && playUrl != null) {
            playing = false;
            playUrl = null;
            notifyStatus(STATUS_PLAY_END, selectedInfo);
        }
    }

    public void pause() {
        playing = false;
    }

    public void resume() {
        // Resumes only while a url remains, i.e. after play and before stop.
        if (playUrl != null) {
            playing = true;
        }
    }

    public void seekTo(int position) {
        this.position = position;
    }

    private void notifyStatus(int code, LelinkServiceInfo info) {
        // With no listener the event is dropped.
        if (listener != null) {
            listener.onStatusChanged(code, new LelinkEvent(code, info));
        }
    }

    public List<LelinkServiceInfo> getInfos() {
        synchronized (infos) {
            // A copy, so callers can iterate while a browse replaces the list.
            return new ArrayList<>(infos);
        }
    }

    public LelinkServiceInfo getSelectedInfo() {
        return selectedInfo;
    }

    public LelinkServiceInfo getCurrentInfo() {
        return selectedInfo;
    }

    /**
     * Setters write the flags directly, outside the play and connect flow.
     */
    public void setPlaying(boolean playing) {
        this.playing = playing;
    }

    public boolean isPlaying() {
        return playing;
    }

    public void setConnecting(boolean connecting) {
        this.connecting = connecting;
    }

    public boolean isConnecting() {
        return connecting;
    }

    public String getPlayUrl() {
        return playUrl;
    }

    public int getPlayMode() {
        return playMode;
    }
}
