/*
 * Binds a layout whose LinearLayout root holds an ImageView, a nested LinearLayout, a ProgressBar
 * and a TextView, and exposes each as a final typed field. The inflate overloads inflate the
 * layout and delegate to bind. bind resolves the four children by ID in declaration order and
 * throws NullPointerException on the first absent one, naming its field. The binding holds
 * references only and sets no state on the views.
 */
package com.tencent.liteav.demo.superplayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.tencent.liteav.demo.superplayer.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class SuperplayerVideoVolumeBrightnessProgressLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView superplayerIvCenter;

  @NonNull
  public final LinearLayout superplayerLlProgressHead;

  @NonNull
  public final ProgressBar superplayerPbProgressBar;

  @NonNull
  public final TextView superplayerTvTime;

  public SuperplayerVideoVolumeBrightnessProgressLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView superplayerIvCenter,
      @NonNull LinearLayout superplayerLlProgressHead,
      @NonNull ProgressBar superplayerPbProgressBar, @NonNull TextView superplayerTvTime) {
    this.rootView = rootView;
    this.superplayerIvCenter = superplayerIvCenter;
    this.superplayerLlProgressHead = superplayerLlProgressHead;
    this.superplayerPbProgressBar = superplayerPbProgressBar;
    this.superplayerTvTime = superplayerTvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SuperplayerVideoVolumeBrightnessProgressLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SuperplayerVideoVolumeBrightnessProgressLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent argument only shapes the root's layout params; attaching is done by the addView
    // below, which requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.superplayer_video_volume_brightness_progress_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SuperplayerVideoVolumeBrightnessProgressLayoutBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    missingId: {
      id = R.id.superplayer_iv_center;
      ImageView superplayerIvCenter = rootView.findViewById(id);
      if (superplayerIvCenter == null) {
        missingId = "superplayerIvCenter";
        break missingId;
      }

      // The IDs superplayer_ll_progress_head and superplayer_pb_progress_bar also appear in
      // SuperplayerVideoProgressLayoutBinding. findViewById searches only this root's subtree, so
      // each binding picks up the views of its own inflated tree.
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

      // The cast requires a LinearLayout root; any other root class throws ClassCastException here
      // instead of the missing-view error.
      return new SuperplayerVideoVolumeBrightnessProgressLayoutBinding((LinearLayout) rootView,
          superplayerIvCenter, superplayerLlProgressHead, superplayerPbProgressBar,
          superplayerTvTime);
    }
    // Only reached via a break with missingId set. For example, a layout without
    // superplayer_iv_center yields "Missing required view with ID: superplayerIvCenter".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
