package com.tencent.liteav.demo.superplayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.tencent.liteav.demo.superplayer.R;

import d.b.g0;
import d.b.h0;
import d.d0.b;

public final class SuperplayerQualityPopupViewBinding implements b {
  @g0
  public final RelativeLayout rootView;

  @g0
  public final ListView superplayerLvQuality;

  @g0
  public final TextView superplayerTvTitle;

  public SuperplayerQualityPopupViewBinding(@g0 RelativeLayout rootView,
      @g0 ListView superplayerLvQuality, @g0 TextView superplayerTvTitle) {
    this.rootView = rootView;
    this.superplayerLvQuality = superplayerLvQuality;
    this.superplayerTvTitle = superplayerTvTitle;
  }

  @Override
  @g0
  public RelativeLayout getRoot() {
    return rootView;
  }

  @g0
  public static SuperplayerQualityPopupViewBinding inflate(@g0 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @g0
  public static SuperplayerQualityPopupViewBinding inflate(@g0 LayoutInflater inflater,
      @h0 ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.superplayer_quality_popup_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @g0
  public static SuperplayerQualityPopupViewBinding bind(@g0 View rootView) {
    int id;
    String missingId;
    missingId: {
      id = R.id.superplayer_lv_quality;
      ListView superplayerLvQuality = rootView.findViewById(id);
      if (superplayerLvQuality == null) {
        missingId = "superplayerLvQuality";
        break missingId;
      }

      id = R.id.superplayer_tv_title;
      TextView superplayerTvTitle = rootView.findViewById(id);
      if (superplayerTvTitle == null) {
        missingId = "superplayerTvTitle";
        break missingId;
      }

      return new SuperplayerQualityPopupViewBinding((RelativeLayout) rootView, superplayerLvQuality,
          superplayerTvTitle);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
