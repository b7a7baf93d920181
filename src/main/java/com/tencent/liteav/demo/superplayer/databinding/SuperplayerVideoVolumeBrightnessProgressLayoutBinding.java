package com.tencent.liteav.demo.superplayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.tencent.liteav.demo.superplayer.R;

import d.b.g0;
import d.b.h0;
import d.d0.b;

public final class SuperplayerVideoVolumeBrightnessProgressLayoutBinding implements b {
  @g0
  public final LinearLayout rootView;

  @g0
  public final ImageView superplayerIvCenter;

  @g0
  public final LinearLayout superplayerLlProgressHead;

  @g0
  public final ProgressBar superplayerPbProgressBar;

  @g0
  public final TextView superplayerTvTime;

  public SuperplayerVideoVolumeBrightnessProgressLayoutBinding(@g0 LinearLayout rootView,
      @g0 ImageView superplayerIvCenter,
      @g0 LinearLayout superplayerLlProgressHead,
      @g0 ProgressBar superplayerPbProgressBar, @g0 TextView superplayerTvTime) {
    this.rootView = rootView;
    this.superplayerIvCenter = superplayerIvCenter;
    this.superplayerLlProgressHead = superplayerLlProgressHead;
    this.superplayerPbProgressBar = superplayerPbProgressBar;
    this.superplayerTvTime = superplayerTvTime;
  }

  @Override
  @g0
  public LinearLayout getRoot() {
    return rootView;
  }

  @g0
  public static SuperplayerVideoVolumeBrightnessProgressLayoutBinding inflate(
      @g0 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @g0
  public static SuperplayerVideoVolumeBrightnessProgressLayoutBinding inflate(
      @g0 LayoutInflater inflater, @h0 ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.superplayer_video_volume_brightness_progress_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @g0
  public static SuperplayerVideoVolumeBrightnessProgressLayoutBinding bind(@g0 View rootView) {
    int id;
    String missingId;
    missingId: {
      id = R.id.superplayer_iv_center;
      ImageView superplayerIvCenter = rootView.findViewById(id);
      if (superplayerIvCenter == null) {
        missingId = "superplayerIvCenter";
        break missingId;
      }

      id = R.id.superplayer_ll_progress_head;
      LinearLayout superplayerLlProgressHead = rootView.findViewById(id);
      if (superplayerLlProgressHead == null) {
        missingId = "superplayerLlProgressHead";
        break missingId;
      }

      id = R.id.superplayer_pb_progress_bar;
      ProgressBar superplayerPbProgressBar = rootView.findViewById(id);
      if (superplayerPbProgressBar == null) {
        missingId = "superplayerPbProgressBar";
        break missingId;
      }

      id = R.id.superplayer_tv_time;
      TextView superplayerTvTime = rootView.findViewById(id);
      if (superplayerTvTime == null) {
        missingId = "superplayerTvTime";
        break missingId;
      }

      return new SuperplayerVideoVolumeBrightnessProgressLayoutBinding((LinearLayout) rootView,
          superplayerIvCenter, superplayerLlProgressHead, superplayerPbProgressBar,
          superplayerTvTime);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
