/*
 * Connects cast devices in batches on its own thread and hands the ones that set up successfully
 * to a MultiMirrorSession built in the constructor. Callers queue devices with addDevices, and run
 * handles the queue each time it wakes from lock.wait on the object that getLock returns. Each
 * device goes through setupDevice, and the listener hears of successes and failures once per
 * batch. On the first pass, run also checks the port, opens the session's protocol connection and
 * starts the session's polling thread.
 */
package com.hpplay.sdk.source.mirror.encoder;

import android.content.Context;
import android.media.projection.MediaProjection;

import com.hpplay.sdk.source.api.IConferenceMirrorListener;
import com.hpplay.sdk.source.api.ILelinkPlayerListener;
import com.hpplay.sdk.source.mirror.CastDevice;
import com.hpplay.sdk.source.util.LogUtils2;

import java.io.IOException;
import java.net.InetAddress;
import java.net.Socket;
import java.net.UnknownHostException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedList;
import java.util.List;
import java.util.Random;
import java.util.Vector;
import java.util.concurrent.atomic.AtomicBoolean;

public class RtspSessionManager extends Thread {
    public final String tag = "MultiMirrorRtspManager";
    public MultiMirrorSession castManager;
    /**
     * Filled by addDevices from caller threads and emptied by run after each pass; Vector
     * synchronizes each single add and clear.
     */
    public Vector<CastDevice> pendingDevices;
    public Object lock;
    public boolean audioEnabled;
    /**
     * Holds the result of the latest boolean setup step in setupDevice.
     */
    public boolean lastResult;
    public ILelinkPlayerListener listener;
    public AtomicBoolean stopped = new AtomicBoolean(false);
    /**
     * Starting port for the protocol connection and video setup; run may raise it once by 0 to 9
     * if something already listens there.
     */
    public int port = 52123;
    public boolean running;
    /**
     * Only decides whether successful connections are reported through onConnectedDevs.
     */
    public boolean useProjection;
    /**
     * Set once per manager to the creation time in yyyyMMddHHmmss form and given to every device,
     * so managers created within the same second share an id.
     */
    public String sessionId;
    /**
     * Rebuilt on each connectDevices batch, so it lists only the devices connected in the latest
     * pass.
     */
    public List<String> connectedIps;

    public RtspSessionManager(ILelinkPlayerListener mPlayerListener, boolean audioTransfer) {
        setName(tag);
        pendingDevices = new Vector();
        lock = new Object();
        running = false;
        connectedIps = new ArrayList<>();
        useProjection = false;
        this.audioEnabled = audioTransfer;
        this.listener = mPlayerListener;
        useProjection = false;
        castManager = new MultiMirrorSession(mPlayerListener, audioTransfer);
        initSessionId();
    }

    public RtspSessionManager(ILelinkPlayerListener mPlayerListener, boolean audioTransfer, MediaProjection projection, Context context) {
        setName(tag);
        pendingDevices = new Vector();
        lock = new Object();
        running = false;
        connectedIps = new ArrayList<>();
        useProjection = false;
        this.audioEnabled = audioTransfer;
        useProjection = true;
        this.listener = mPlayerListener;
        castManager = new MultiMirrorSession(mPlayerListener, audioTransfer, projection, context);
        initSessionId();
    }

    private void initSessionId() {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyyMMddHHmmss");
        sessionId = simpleDateFormat.format(new Date());
    }

    public Object getLock() {
        return lock;
    }

    public MultiMirrorSession getCastManager() {
        return castManager;
    }

    /**
     * Skipped while devices are pending; stopCast uses the same guard.
     */
    public void restartCast() {
        LogUtils2.logInfo(tag, " clearAllForRestart ");
        if (pendingDevices.size() == 0) {
            castManager.resetForRestart();
        }
    }

    public void stopCast() {
        if (castManager != null) {
            if (pendingDevices.size() == 0) {
                LogUtils2.logInfo(tag + "stop", ">>>>stopMirrorDistributor");
                castManager.disconnectAll();
            }
        }
    }

    /**
     * interrupt wakes run out of lock.wait so its loop breaks; castManager is nulled after its own
     * release.
     */
    public void release() {
        stopped.set(true);
        interrupt();
        LogUtils2.logInfo(tag, "multiMirror rtspclient manager release");
        if (castManager != null) {
            castManager.release();
            castManager = null;
        }
        running = false;
    }

    @Override
    public void run() {
        super.run();
        // The lock is held for the whole loop, but lock.wait releases it, so other threads can
        // notify it between passes.
        synchronized (lock) {
            while (!stopped.get()) {
                running = true;
                // On the first pass the session is not yet running, so the connection is opened
                // and the session thread started; later wakes only connect new devices. If nothing
                // is pending on the first pass, connectDevices returns null and addDevices ignores
                // it.
                if (!castManager.running) {
                    boolean use = isPortInUse(port);
                    if (use) {
                        // Example: if 52123 answers, nextInt(10) returning 4 moves the port to
                        // 52127. The new port is not probed again, and the shift stays in the
                        // field.
                        port += new Random().nextInt(10);
                        LogUtils2.logDebug(tag, "port is use ,new port is :" + port);
                    }
                    castManager.startConnection(port);
                    List<CastDevice> tempList = connectDevices(pendingDevices);
                    castManager.addDevices(tempList);
                    castManager.start();
                } else {
                    LogUtils2.logInfo(tag + "add", "-----------start exe rtsp---------");
                    List<CastDevice> items = connectDevices(pendingDevices);
                    castManager.addDevices(items);
                }
                try {
                    pendingDevices.clear();
                    lock.wait();
                } catch (InterruptedException e) {
                    LogUtils2.logWarnException(tag, e);
                    break;
                }
            }
        }
    }

    public List<String> getConnectedIps() {
        return connectedIps;
    }

    /**
     * Runs setupDevice on each device in order. Successes go into a new list and their IPs into
     * connectedIps, failed IPs go into a local list, and the callbacks fire once after the loop.
     * Returns null when the input is null or empty.
     */
    private List<CastDevice> connectDevices(List<CastDevice> list) {
        if (list != null && list.size() > 0) {
            connectedIps.clear();
            List<CastDevice> result = new LinkedList();
            List<String> errorsIps = new ArrayList<>();
            for (int i = 0; i < list.size(); i++) {
                if (setupDevice(list.get(i))) {
                    result.add(list.get(i));
                    connectedIps.add(list.get(i).getIp());
                } else {
                    LogUtils2.logWarn("MultiMirrorRtspManager", "rtsp init error");
                    errorsIps.add(list.get(i).getIp());
                }
                LogUtils2.logWarn("MultiMirrorRtspManager", " valid list size is :  " + result.size());
            }
            if (useProjection && connectedIps.size() > 0) {
                notifyConnected(connectedIps);
            }
            if (errorsIps.size() > 0) {
                notifyConnectFailed(errorsIps);
            }
            return result;
        }
        return null;
    }

    private void notifyError(int intValue, int errorCode, String ip) {
        if (listener != null && listener instanceof IConferenceMirrorListener) {
            IConferenceMirrorListener conferenceListener = (IConferenceMirrorListener) listener;
            conferenceListener.onError(intValue, errorCode, ip);
        }
    }

    private void notifyConnected(List<String> connectList) {
        LogUtils2.logInfo(tag, "start callback connect success devs");
        if (listener != null && listener instanceof IConferenceMirrorListener) {
            IConferenceMirrorListener lelinkPlayListener = (IConferenceMirrorListener) listener;
            lelinkPlayListener.onConnectedDevs(connectList);
        }
    }

    private void notifyConnectFailed(List<String> connectList) {
        LogUtils2.logInfo(tag, "start callback connect failed devs");
        if (listener != null && listener instanceof IConferenceMirrorListener) {
            IConferenceMirrorListener lelinkPlayListener = (IConferenceMirrorListener) listener;
            lelinkPlayListener.onConnectFailedDevs(connectList);
        }

    }

    /**
     * Runs the setup steps for one device and reports each failure to the listener.
     */
    private boolean setupDevice(CastDevice castDevice) {
        // Steps run in order: connect, video setup, optional audio setup, record. The first
        // failure reports a code pair and stops. connect fails on 0, 10 or 12 and any other value
        // continues; setupVideo fails on 12 or 0. An exception returns false with no listener
        // callback.
        try {
            LogUtils2.logDebug(tag, "start runing");
            castDevice.setSessionId(sessionId);
            int bleed = castDevice.connect();
            if (bleed == 0) {
                notifyError(211010, 211011, castDevice.getIp());
                return false;
            } else if (bleed == 10) {
                notifyError(211010, 211026, castDevice.getIp());
                return false;
            } else if (bleed == 12) {
                notifyError(211010, 211027, castDevice.getIp());
                return false;
            }

            LogUtils2.logDebug(tag, "start get mirror info");
            // Passes this manager's port, the one run opened the protocol connection on.
            int vedioResult = castDevice.setupVideo(port);
            LogUtils2.logInfo(tag, "VedioSetup" + lastResult);
            if (vedioResult == 12) {
                notifyError(211000, 211015, castDevice.getIp());
                return false;
            } else if (vedioResult == 0) {
                notifyError(211000, 211022, castDevice.getIp());
                return false;
            }

            if (audioEnabled) {
                lastResult = castDevice.setupAudio();
                LogUtils2.logInfo(tag, "AudioSetup" + lastResult);
                if (!lastResult) {
                    notifyError(211020, 211022, castDevice.getIp());
                    return false;
                }
                LogUtils2.logInfo(tag, "start audio recoder");
            }
            lastResult = castDevice.record();
            LogUtils2.logInfo(tag, "tRecord" + lastResult);
            if (!lastResult) {
                notifyError(211020, 211023, castDevice.getIp());
                return false;
            }
        } catch (Exception e) {
            LogUtils2.logWarnException(tag, e);
            return false;
        }
        return true;
    }

    /**
     * Treats any lookup failure as in use, which makes run shift the port.
     */
    public boolean isPortInUse(int port) {
        boolean flag;
        try {
            flag = isPortOpen("127.0.0.1", port);
        } catch (Exception e) {
            LogUtils2.logWarnException(tag, e);
            flag = true;
        }
        return flag;
    }

    /**
     * 检测网络端口是否开放
     *
     * @param ip   主机IP地址
     * @param port 主机端口
     */
    public boolean isPortOpen(final String ip, int port)
            throws UnknownHostException {
        boolean result = false;
        InetAddress Address = InetAddress.getByName(ip);
        Socket socket;
        try {
            // A completed TCP connect to the loopback port means some process is listening there,
            // so the port counts as in use.
            socket = new Socket(Address, port);
            result = true;
        } catch (IOException e) {
            LogUtils2.logWarnException(tag, e);
            return result;
        }
        try {
            socket.close();
        } catch (IOException e) {
            LogUtils2.logWarnException(tag, e);
        }
        return result;
    }

    /**
     * 增加设备到镜像的队列
     */
    public void addDevices(List<CastDevice> devs) {
        LogUtils2.logInfo(tag, " start add rtsp client ");
        // Only queues devices; run processes them after a notify on getLock(), which this method
        // does not send.
        for (int i = 0; i < devs.size(); i++) {
            pendingDevices.add(devs.get(i));
        }
    }

}
