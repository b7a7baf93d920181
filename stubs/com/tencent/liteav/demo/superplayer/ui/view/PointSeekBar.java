// Stand-in for part of Tencent's SuperPlayerKit demo module (com.tencent.liteav.demo.superplayer): vendor
// code the first commit lacks; its binding classes, AudioPlayerManager and SimplePlayerCallback are in the tree.
// Written with only the members the app uses.
package com.tencent.liteav.demo.superplayer.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.SeekBar;

/** The progress bar of the window and full-screen controllers. */
public class PointSeekBar extends SeekBar {
    public PointSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
