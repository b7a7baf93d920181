/*
 * Overlay view inflated from gym_lelink_view that shows a device name and one of three link
 * states; updateLinkStatus keeps mLinkStatus and the status text in step, and the four child views
 * are public fields for outside code to reach.
 */
package com.android.gym.player;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

/** The layer over the player while it casts to a TV: device, link status, close and change buttons. */
public class LelinkView extends FrameLayout {
    public static final int STATUS_CONNECTING = 0;
    public static final int STATUS_CONNECTED = 1;
    public static final int STATUS_FAILED = 2;

    public ImageView mCloseConnectIv;
    public ImageView mChangeConnectIv;
    public TextView mConnectStatusTv;
    public TextView mDeviceNameTv;
    public int mLinkStatus = STATUS_CONNECTING;

    public LelinkView(Context context) {
        // Passing null attrs lets both constructors inflate and bind the same views.
        this(context, null);
    }

    public LelinkView(Context context, AttributeSet attrs) {
        super(context, attrs);
        View.inflate(context, R.layout.gym_lelink_view, this);
        mCloseConnectIv = findViewById(R.id.mCloseConnectIv);
        mChangeConnectIv = findViewById(R.id.mChangeConnectIv);
        mConnectStatusTv = findViewById(R.id.mConnectStatusTv);
        mDeviceNameTv = findViewById(R.id.mDeviceNameTv);
    }

    /**
     * Any status besides CONNECTED and FAILED, out-of-range values included, shows the connecting
     * text; the device name is set as given.
     */
    public void updateLinkStatus(int status, String deviceName) {
        mLinkStatus = status;
        mDeviceNameTv.setText(deviceName);
        if (status == STATUS_CONNECTED) {
            mConnectStatusTv.setText(R.string.gym_link_connected);
        } else if (status == STATUS_FAILED) {
            mConnectStatusTv.setText(R.string.gym_link_failed);
        } else {
            mConnectStatusTv.setText(R.string.gym_link_connecting);
        }
    }
}
