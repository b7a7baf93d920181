/*
 * Binds a layout whose RelativeLayout root holds a TXCloudVideoView and an ImageView, and gives
 * callers both as final fields. Both inflate overloads funnel into bind. bind finds the video view
 * first, then the image, and either returns the binding or throws NullPointerException naming the
 * first one absent.
 */
package com.tencent.liteav.demo.superplayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.tencent.liteav.demo.superplayer.R;
import com.tencent.rtmp.ui.TXCloudVideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class SuperplayerVodPlayerFloatBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Typed as the SDK's TXCloudVideoView, so the view under this ID must be that class or a
   * subclass. Otherwise the assignment in bind throws ClassCastException rather than the
   * missing-view error.
   */
  @NonNull
  public final TXCloudVideoView superplayerFloatCloudVideoView;

  @NonNull
  public final ImageView superplayerIvClose;

  public SuperplayerVodPlayerFloatBinding(@NonNull RelativeLayout rootView,
      @NonNull TXCloudVideoView superplayerFloatCloudVideoView, @NonNull ImageView superplayerIvClose) {
    this.rootView = rootView;
    this.superplayerFloatCloudVideoView = superplayerFloatCloudVideoView;
    this.superplayerIvClose = superplayerIvClose;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SuperplayerVodPlayerFloatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SuperplayerVodPlayerFloatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params for the root; attaching is done by addView below,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.superplayer_vod_player_float, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SuperplayerVodPlayerFloatBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // If both children are missing, only superplayerFloatCloudVideoView is reported, since its
    // lookup runs first and breaks out.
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

      // The cast requires a RelativeLayout root; other root types throw ClassCastException here.
      return new SuperplayerVodPlayerFloatBinding((RelativeLayout) rootView,
          superplayerFloatCloudVideoView, superplayerIvClose);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
