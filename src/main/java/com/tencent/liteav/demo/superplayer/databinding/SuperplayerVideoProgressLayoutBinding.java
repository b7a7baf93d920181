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

public final class SuperplayerVideoProgressLayoutBinding implements b {
  @g0
  public final LinearLayout rootView;

  @g0
  public final ImageView superplayerIvProgressThumbnail;

  @g0
  public final LinearLayout superplayerLlProgressHead;

  @g0
  public final ProgressBar superplayerPbProgressBar;

  @g0
  public final TextView superplayerTvProgressTime;

  public SuperplayerVideoProgressLayoutBinding(@g0 LinearLayout rootView,
      @g0 ImageView superplayerIvProgressThumbnail,
      @g0 LinearLayout superplayerLlProgressHead,
      @g0 ProgressBar superplayerPbProgressBar, @g0 TextView superplayerTvProgressTime) {
    this.rootView = rootView;
    this.superplayerIvProgressThumbnail = superplayerIvProgressThumbnail;
    this.superplayerLlProgressHead = superplayerLlProgressHead;
    this.superplayerPbProgressBar = superplayerPbProgressBar;
    this.superplayerTvProgressTime = superplayerTvProgressTime;
  }

  @Override
  @g0
  public LinearLayout getRoot() {
    return rootView;
  }

  @g0
  public static SuperplayerVideoProgressLayoutBinding inflate(@g0 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @g0
  public static SuperplayerVideoProgressLayoutBinding inflate(@g0 LayoutInflater inflater,
      @h0 ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.superplayer_video_progress_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @g0
  public static SuperplayerVideoProgressLayoutBinding bind(@g0 View rootView) {
    int id;
    String missingId;
    missingId: {
      id = R.id.superplayer_iv_progress_thumbnail;
      ImageView superplayerIvProgressThumbnail = rootView.findViewById(id);
      if (superplayerIvProgressThumbnail == null) {
        missingId = "superplayerIvProgressThumbnail";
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

      id = R.id.superplayer_tv_progress_time;
      TextView superplayerTvProgressTime = rootView.findViewById(id);
      if (superplayerTvProgressTime == null) {
        missingId = "superplayerTvProgressTime";
        break missingId;
      }

      return new SuperplayerVideoProgressLayoutBinding((LinearLayout) rootView,
          superplayerIvProgressThumbnail, superplayerLlProgressHead, superplayerPbProgressBar,
          superplayerTvProgressTime);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
