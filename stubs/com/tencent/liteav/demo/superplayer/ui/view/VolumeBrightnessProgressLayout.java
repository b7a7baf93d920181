// Stand-in for part of Tencent's SuperPlayerKit demo module (com.tencent.liteav.demo.superplayer): vendor
// code the first commit lacks; its binding classes, AudioPlayerManager and SimplePlayerCallback are in the tree.
// Written with only the members the app uses.
package com.tencent.liteav.demo.superplayer.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import com.tencent.liteav.demo.superplayer.databinding.SuperplayerVideoVolumeBrightnessProgressLayoutBinding;

public class VolumeBrightnessProgressLayout extends RelativeLayout {
    public VolumeBrightnessProgressLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        SuperplayerVideoVolumeBrightnessProgressLayoutBinding.inflate(LayoutInflater.from(context), this, true);
    }
}
