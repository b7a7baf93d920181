/*
 * Sends audio frames from one UDP socket to every registered receiver address. A producer calls
 * enqueue, and the run loop takes frames from a two-slot queue, stamps a rolling sequence number
 * into bytes 2 and 3, and sends each frame to every receiver. When nothing has gone out for more
 * than 100 ms, it sends a stored silent frame instead. Excluded IPs are applied only just before a
 * queued frame is sent, and release stops the loop and closes the socket.
 */
package com.hpplay.sdk.source.mirror.encoder;

import com.hpplay.sdk.source.util.LogUtils2;

import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.SocketException;
import java.util.LinkedList;
import java.util.List;
import java.util.Vector;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.atomic.AtomicBoolean;

public class AudioDistributor extends Thread {
    public final String tag = "MultiMirrorAudioDistributor";
    public final int timeout = 3000;
    /**
     * 报文最大的序号
     */
    public final int maxSequence = 65535;
    /**
     * 用于编码器的音频数据queue
     */
    public LinkedBlockingQueue<byte[]> audioQueue = new LinkedBlockingQueue<>(2);
    public AtomicBoolean stopped = new AtomicBoolean(false);
    public List<DatagramPacket> receivers = new LinkedList<>();
    public long lastSendTime;
    public Vector<String> excludedIps = new Vector<>();
    /**
     * 预存一组静音的帧,在没有音频帧的时候用来填充报文
     */
    public byte[] silentPacket = new byte[]{-128, 96, -60, 62, -89, -110, -14, -38, 0, 0, 0, 0, 0, 104, 52, 0};
    /**
     * 音频包的序列号
     */
    public short sequence = 0;
    public DatagramSocket socket;
    /**
     * Set only when the constructor's socket creation succeeds; otherwise it stays false and
     * socket stays null.
     */
    public boolean socketOpen;

    public AudioDistributor() {
        try {
            socket = new DatagramSocket();
            socketOpen = true;
        } catch (SocketException e) {
            LogUtils2.logWarnException(tag, e);
        }
    }

    /**
     * Each packet only holds an address and a port; sendPacket builds new packets from these and
     * ignores the payload.
     */
    public void addReceiver(DatagramPacket... packet) {
        for (int i = 0; i < packet.length; i++) {
            receivers.add(packet[i]);
        }

    }

    @Override
    public void run() {
        super.run();
        while (!stopped.get()) {
            if (audioQueue.size() > 0) {
                removeExcludedReceivers();
                byte[] temp = audioQueue.poll();
                // The caller's array is stamped in place. As a short, sequence wraps from 32767 to
                // -32768, and its magnitude stays below 65535, so the modulo never changes it.
                // Bytes 2 and 3 get its big-endian 16-bit form, e.g. 300 gives 1 and 44.
                sequence++;
                temp[2] = (byte) ((sequence % maxSequence) >> 8);
                temp[3] = (byte) ((sequence % maxSequence));
                sendPacket(temp);
                lastSendTime = System.currentTimeMillis();
            } else {
                try {
                    // lastSendTime starts at 0, so the first idle pass sends a silent frame at
                    // once; after that, one goes out whenever more than 100 ms pass without a
                    // send.
                    if (System.currentTimeMillis() - lastSendTime > 100) {
                        sequence++;
                        silentPacket[2] = (byte) ((sequence % maxSequence) >> 8);
                        silentPacket[3] = (byte) ((sequence % maxSequence));
                        sendPacket(silentPacket);
                        lastSendTime = System.currentTimeMillis();
                    }
                    sleep(2);
                } catch (InterruptedException e) {
                    LogUtils2.logWarnException(tag, e);
                    break;
                }
            }
        }

    }

    /**
     * Matches receivers by host-address string. Each match removes both the receiver and that
     * excluded entry, so one entry drops at most one receiver. Entries with no match stay listed
     * and are tried again before the next queued frame.
     */
    private void removeExcludedReceivers() {
        if (excludedIps.size() > 0) {
            for (int i = 0; i < receivers.size(); i++) {
                for (int j = 0; j < excludedIps.size(); j++) {
                    if (receivers.get(i).getAddress().getHostAddress().equals(excludedIps.get(j))) {
                        excludedIps.remove(j);
                        receivers.remove(i);
                        if (excludedIps.size() == 0) {
                            break;
                        } else {
                            i = 0;
                        }
                    }
                }
            }
        }
    }

    public void enqueue(byte[] sample) {
        if (receivers.size() > 0) {
            // Frames are dropped while no receiver is registered. The queue holds two frames, and
            // offer returns at once without adding when both slots are full.
            audioQueue.offer(sample);
        }
    }

    public void addExcludedIp(String ip) {
        excludedIps.add(ip);
    }

    public void release() {
        try {
            stopped.set(true);
            interrupt();
            receivers.clear();
            audioQueue.clear();
            socket.close();
        } catch (Exception e) {
            LogUtils2.logWarnException(tag, e);
        }
    }

    private void sendPacket(byte[] sample) {
        if (sample.length <= 0 || receivers.size() <= 0) {
            return;
        }
        try {
            for (int i = 0; i < receivers.size(); i++) {
                // The catch sits outside the loop, so a failed send means the receivers after it
                // miss that frame.
                DatagramPacket packet = new DatagramPacket(sample, 0, sample.length, receivers.get(i).getAddress(), receivers.get(i).getPort());
                socket.send(packet);
            }
        } catch (Exception e) {
            LogUtils2.logWarnException(tag, e);
        }
    }


}
