/*
 * Owns one video encoder and, when audio transfer is on, an AudioDistributor, and keeps the list
 * of cast devices that receive their output. Construction builds and starts the encoder right
 * away, using the projection-based encoder when a MediaProjection is given. addDevices stops the
 * encoder, registers each device's stream and audio address, then restarts it; removeDevice undoes
 * this for one IP. Run as a thread, it probes each device with checkAlive about every five seconds
 * and drops those that fail. release, disconnectAll and resetForRestart each tear down encoder,
 * distributor and devices, but differ in which fields they clear and which listener callbacks they
 * send.
 */
package com.hpplay.sdk.source.mirror.encoder;

import android.annotation.TargetApi;
import android.content.Context;
import android.media.projection.MediaProjection;
import android.text.TextUtils;

import com.hpplay.sdk.source.api.IConferenceMirrorListener;
import com.hpplay.sdk.source.api.ILelinkPlayerListener;
import com.hpplay.sdk.source.common.utils.HapplayUtils;
import com.hpplay.sdk.source.mirror.CastDevice;
import com.hpplay.sdk.source.protocol.ProtocolConnection;
import com.hpplay.sdk.source.protocol.StreamInfo;
import com.hpplay.sdk.source.util.LogUtils2;

import java.net.DatagramPacket;
import java.net.InetAddress;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

public class MultiMirrorSession extends Thread {
    public static final String TAG = "MultiMirrorCast";
    public final int width = 1280;
    public final int height = 720;
    /**
     * Equal to 7 × 1024 × 1024; passed to whichever encoder startEncoding builds.
     */
    public final int bitrate = 7340032;
    public final int fps = 17;
    public VideoEncoder encoder;
    public MediaProjection projection;
    public Context context;
    public AtomicBoolean stopped = new AtomicBoolean(false);
    public AudioDistributor distributor;
    public List<CastDevice> devices = new LinkedList<>();
    public boolean multicast;
    /**
     * True only while the run loop executes. RtspSessionManager checks it to decide whether to
     * open the connection and start this thread.
     */
    public boolean running;
    public ProtocolConnection connection;
    public ILelinkPlayerListener listener;

    /**
     * Encoding starts inside the constructor, so an encoder exists before any device is added.
     */
    public MultiMirrorSession(ILelinkPlayerListener listener, boolean audioTransfer) {
        setName(TAG);
        running = false;
        this.multicast = audioTransfer;
        this.listener = listener;
        startEncoding();
    }

    public MultiMirrorSession(ILelinkPlayerListener listener, boolean audioTransfer, MediaProjection projection, Context context) {
        this.context = context;
        setName(TAG);
        running = false;
        this.projection = projection;
        this.multicast = audioTransfer;
        this.listener = listener;
        startEncoding();
    }

    /**
     * The distributor is created only when the new encoder reports ready, but encoder.start() runs
     * either way. addDevices calls releaseDistributor before calling this again.
     */
    public void startEncoding() {
        if (projection != null) {
            encoder = new ProjectionEncoder(width, height, bitrate, fps, projection, context);
        } else {
            encoder = new VideoEncoder(width, height, bitrate, fps);
        }
        if (encoder.isReady()) {
            encoder.setActive(true);
            if (multicast) {
                distributor = new AudioDistributor();
                distributor.start();
                encoder.setAudioDistributor(distributor);
            }
        }
        encoder.start();
    }

    public boolean isEncoding() {
        if (encoder != null && encoder.isReady()) {
            return true;
        }
        return false;
    }

    public VideoEncoder getEncoder() {
        return encoder;
    }

    public AudioDistributor getDistributor() {
        return distributor;
    }


    /**
     * Releases encoder and distributor but keeps both fields set and sends no listener callback.
     * It then disconnects each device after a 50 ms pause. A later addDevices rebuilds the encoder
     * only if isReady then reports false.
     */
    public void resetForRestart() {
        LogUtils2.logInfo(TAG, "---- clearAllForRestart  ---");
        if (encoder != null) {
            encoder.release();
        }
        if (distributor != null) {
            distributor.release();
        }
        try {
            for (CastDevice device : devices) {
                try {
                    Thread.sleep(50);
                } catch (InterruptedException e) {
                    LogUtils2.logWarnException(TAG, e);
                }
                device.disconnect();
            }
        } catch (Exception e) {
            LogUtils2.logWarnException(TAG, e);
        }
        devices.clear();
    }

    public List<String> getDeviceIps() {
        List<String> result = new ArrayList<>();
        if (devices.size() > 0)
            for (int i = 0; i < devices.size(); i++) {
                result.add(devices.get(i).getIp());
            }
        return result;
    }

    /**
     * Shares its monitor with addDevices, removeDevice and disconnectAll. onStop fires at most
     * once because listener is nulled afterwards, which also stops the error callbacks those
     * methods send. Setting stopped ends run's loop when it next checks the flag.
     */
    @TargetApi(16)
    public synchronized void release() {
        LogUtils2.logInfo(TAG, "release");
        running = false;
        if (connection != null) {
            connection.close();
        }
        if (listener != null) {
            listener.onStop();
            listener = null;
        }
        stopped.set(true);
        releaseDistributor();
        if (devices != null) {
            for (CastDevice dev : devices) {
                boolean feedback = dev.disconnect();
                LogUtils2.logDebug(TAG, "feedback--->dev ip --> " + dev.getIp() + "   " + feedback);
                try {
                    Thread.sleep(50);
                } catch (InterruptedException e) {
                    LogUtils2.logWarnException(TAG, e);
                }
            }
            devices.clear();
        }
    }

    /**
     * Unlike release, keeps the connection and listener, and reports 211005/211033 with each
     * device's IP. The finally block empties the list even if a disconnect throws partway.
     */
    public synchronized void disconnectAll() {
        releaseDistributor();
        if (devices != null) {
            try {
                for (CastDevice dev : devices) {
                    boolean feedback = dev.disconnect();
                    if (listener instanceof IConferenceMirrorListener) {
                        IConferenceMirrorListener conferenceListener = (IConferenceMirrorListener) listener;
                        conferenceListener.onError(211005, 211033, dev.getIp());
                    }
                    LogUtils2.logDebug(TAG, "feedback--->dev ip --> " + dev.getIp() + "   " + feedback);
                    try {
                        Thread.sleep(50);
                    } catch (InterruptedException e) {
                        LogUtils2.logWarnException(TAG, e);
                    }
                }
            } catch (Exception e) {
                LogUtils2.logWarnException(TAG, e);
            } finally {
                devices.clear();
            }
        }
    }

    /**
     * Nulling both fields makes isEncoding return false and makes addDevices build a fresh encoder
     * and distributor.
     */
    public void releaseDistributor() {
        LogUtils2.logInfo(TAG, "----------------- > releaseDistributor");
        if (distributor != null) {
            distributor.release();
            distributor = null;
        }
        if (encoder != null) {
            encoder.release();
            encoder = null;
        }

    }

    @Override
    public void run() {
        running = true;
        LogUtils2.logInfo(TAG, "start audio recorder");
        // Poll every device and drop those that no longer answer
        while (!stopped.get()) {
            try {
                // After a removal, i is reset to 0 and the scan restarts. An exception from
                // checkAlive only leaves the scan, and the 5 s sleep still follows.
                for (int i = 0; i < devices.size(); i++) {
                    boolean pushResult = true;
                    try {
                        pushResult = devices.get(i).checkAlive();
                    } catch (Exception e) {
                        break;
                    }
                    if (!pushResult) {
                        LogUtils2.logDebug(TAG, " sever disconnect dev ip --> " + devices.get(i).getIp());
                        devices.remove(i);
                        i = 0;
                    }
                    // Spaces the probes 100 ms apart, so a pass over three healthy devices takes
                    // about 300 ms before the 5 s pause.
                    Thread.sleep(100);
                }
                Thread.sleep(5000);
            } catch (Exception e) {
                LogUtils2.logWarnException(TAG, e);
            }
        }
        running = false;
    }

    /**
     * Binds to the local IP and to the port RtspSessionManager chose; the manager calls it before
     * starting this thread.
     */
    public void startConnection(int port) {
        connection = new ProtocolConnection(listener, HapplayUtils.getLoaclIp(), port);
        connection.open();
    }

    /**
     * Returns early on a null or empty list, which is what connectDevices returns when nothing was
     * pending.
     */
    public synchronized void addDevices(List<CastDevice> deviceList) {
        if (deviceList == null || deviceList.size() <= 0) {
            return;
        }
        if (encoder == null || !encoder.isReady()) {
            LogUtils2.logInfo(TAG, "start create a new Distributor");
            releaseDistributor();
            startEncoding();
        }
        LogUtils2.logInfo(TAG, "release---> restartEncoder ");
        // Stopping the encoder while streams are added and restarting it afterwards puts every new
        // device's StreamInfo in place before frames flow again.
        encoder.stopEncoder();
        for (int i = 0; i < deviceList.size(); i++) {
            devices.add(deviceList.get(i));
            encoder.addStreams(new StreamInfo[]{deviceList.get(i).getStreamInfo()});
            if (multicast) {
                try {
                    // The one-byte packet only carries the device's IP and audio port;
                    // AudioDistributor sends its own frames to that address.
                    byte[] b = new byte[1];
                    DatagramPacket packet = new DatagramPacket(b, 0);
                    packet.setAddress(InetAddress.getByName(deviceList.get(i).getIp()));
                    packet.setPort(deviceList.get(i).getAudioPort());
                    distributor.addReceiver(packet);
                } catch (Exception e) {
                    LogUtils2.logWarnException(TAG, e);
                }
            }
        }
        LogUtils2.logInfo(TAG, "mcast---> restartEncoder ");
        encoder.restartEncoder();
    }

    /**
     * The IP is queued for exclusion, so the distributor drops that receiver before its next
     * queued frame. Only the first device with a matching IP is disconnected, and the listener
     * gets 211034 if one was found or 211035 if not.
     */
    public synchronized void removeDevice(String devAddress) {
        LogUtils2.logInfo(TAG, "deleteDevice");
        if (encoder == null || TextUtils.isEmpty(devAddress)) {
            return;
        }
        if (multicast) {
            if (distributor != null) {
                distributor.addExcludedIp(devAddress);
            }
        }
        encoder.removeDevice(devAddress);
        boolean find = false;
        for (int i = 0; i < devices.size(); i++) {
            if (devices.get(i).getIp().equals(devAddress)) {
                find = true;
                devices.remove(i).disconnect();
                break;
            }
        }
        if (find && listener instanceof IConferenceMirrorListener) {
            IConferenceMirrorListener conferenceListener = (IConferenceMirrorListener) listener;
            conferenceListener.onError(211005, 211034, devAddress);
        } else if (listener instanceof IConferenceMirrorListener) {
            ((IConferenceMirrorListener) listener).onError(211005, 211035, devAddress);
        }
    }
}
