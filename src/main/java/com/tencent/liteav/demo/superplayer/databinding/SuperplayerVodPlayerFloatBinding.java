package com.tencent.liteav.demo.superplayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.tencent.liteav.demo.superplayer.R;
import com.tencent.rtmp.ui.TXCloudVideoView;

import d.b.g0;
import d.b.h0;
import d.d0.b;

public final class SuperplayerVodPlayerFloatBinding implements b {
  @g0
  public final RelativeLayout rootView;

  @g0
  public final TXCloudVideoView superplayerFloatCloudVideoView;

  @g0
  public final ImageView superplayerIvClose;

  public SuperplayerVodPlayerFloatBinding(@g0 RelativeLayout rootView,
      @g0 TXCloudVideoView superplayerFloatCloudVideoView, @g0 ImageView superplayerIvClose) {
    this.rootView = rootView;
    this.superplayerFloatCloudVideoView = superplayerFloatCloudVideoView;
    this.superplayerIvClose = superplayerIvClose;
  }

  @Override
  @g0
  public RelativeLayout getRoot() {
    return rootView;
  }

  @g0
  public static SuperplayerVodPlayerFloatBinding inflate(@g0 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @g0
  public static SuperplayerVodPlayerFloatBinding inflate(@g0 LayoutInflater inflater,
      @h0 ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.superplayer_vod_player_float, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @g0
  public static SuperplayerVodPlayerFloatBinding bind(@g0 View rootView) {
    int id;
    String missingId;
    missingId: {
      id = R.id.superplayer_float_cloud_video_view;
      TXCloudVideoView superplayerFloatCloudVideoView = rootView.findViewById(id);
      if (superplayerFloatCloudVideoView == null) {
        missingId = "superplayerFloatCloudVideoView";
        break missingId;
      }

      id = R.id.superplayer_iv_close;
      ImageView superplayerIvClose = rootView.findViewById(id);
      if (superplayerIvClose == null) {
        missingId = "superplayerIvClose";
        break missingId;
      }

      return new SuperplayerVodPlayerFloatBinding((RelativeLayout) rootView,
          superplayerFloatCloudVideoView, superplayerIvClose);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
