package com.tencent.liteav.demo.superplayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.tencent.liteav.demo.superplayer.R;

import d.b.g0;
import d.b.h0;
import d.d0.b;

public final class SuperplayerQualityItemViewBinding implements b {
  @g0
  public final RelativeLayout rootView;

  @g0
  public final TextView superplayerTvQuality;

  public SuperplayerQualityItemViewBinding(@g0 RelativeLayout rootView,
      @g0 TextView superplayerTvQuality) {
    this.rootView = rootView;
    this.superplayerTvQuality = superplayerTvQuality;
  }

  @Override
  @g0
  public RelativeLayout getRoot() {
    return rootView;
  }

  @g0
  public static SuperplayerQualityItemViewBinding inflate(@g0 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @g0
  public static SuperplayerQualityItemViewBinding inflate(@g0 LayoutInflater inflater,
      @h0 ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.superplayer_quality_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @g0
  public static SuperplayerQualityItemViewBinding bind(@g0 View rootView) {
    int id;
    String missingId;
    missingId: {
      id = R.id.superplayer_tv_quality;
      TextView superplayerTvQuality = rootView.findViewById(id);
      if (superplayerTvQuality == null) {
        missingId = "superplayerTvQuality";
        break missingId;
      }

      return new SuperplayerQualityItemViewBinding((RelativeLayout) rootView, superplayerTvQuality);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
