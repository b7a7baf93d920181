/*
 * Binds the gesture cover layout: a RelativeLayout root and ten named children in three groups,
 * named for brightness, forward and volume, plus a durationImageTip icon. The inflate overloads
 * build the tree from R.layout.aic_video_gesture_cover and hand it to bind. bind resolves all ten
 * children and builds an instance whose public final fields hold them for the life of the binding.
 * Nothing here changes the views; callers set their text, images and visibility through the
 * fields.
 */
package com.alteto.module.zenbeza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.alteto.module.zenbeza.R;

public final class AicVideoGestureCoverBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final LinearLayout brightnessBox;

  @NonNull
  public final ImageView brightnessIv;

  @NonNull
  public final TextView brightnessTv;

  @NonNull
  public final ImageView durationImageTip;

  @NonNull
  public final LinearLayout forwardBox;

  @NonNull
  public final TextView forwardProgressTimeTv;

  @NonNull
  public final TextView forwardStepTimeTv;

  @NonNull
  public final LinearLayout volumeBox;

  @NonNull
  public final ImageView volumeIv;

  @NonNull
  public final TextView volumeTv;

  /**
   * Stores the views as given, in the order bind finds them, without checking them. Only bind
   * guarantees they are non-null and come from one tree.
   */
  public AicVideoGestureCoverBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout brightnessBox, @NonNull ImageView brightnessIv,
      @NonNull TextView brightnessTv, @NonNull ImageView durationImageTip,
      @NonNull LinearLayout forwardBox, @NonNull TextView forwardProgressTimeTv,
      @NonNull TextView forwardStepTimeTv, @NonNull LinearLayout volumeBox,
      @NonNull ImageView volumeIv, @NonNull TextView volumeTv) {
    this.rootView = rootView;
    this.brightnessBox = brightnessBox;
    this.brightnessIv = brightnessIv;
    this.brightnessTv = brightnessTv;
    this.durationImageTip = durationImageTip;
    this.forwardBox = forwardBox;
    this.forwardProgressTimeTv = forwardProgressTimeTv;
    this.forwardStepTimeTv = forwardStepTimeTv;
    this.volumeBox = volumeBox;
    this.volumeIv = volumeIv;
    this.volumeTv = volumeTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AicVideoGestureCoverBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false: the root gets no parent layout params and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AicVideoGestureCoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets the inflater give the root layout params
    // from that parent without adding it. addView then attaches it only on request, and with
    // attachToParent true a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.aic_video_gesture_cover, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AicVideoGestureCoverBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by name.
    String missingId;
    // Each step stores the name before its lookup, so a break always carries the name of the view
    // that was not found. Lookups run in field order: if forwardBox and volumeIv are both missing,
    // the message names forwardBox.
    missingId: {
      missingId = "brightnessBox";
      LinearLayout brightnessBox = rootView.findViewById(R.id.brightnessBox);
      if (brightnessBox == null) {
        break missingId;
      }

      missingId = "brightnessIv";
      ImageView brightnessIv = rootView.findViewById(R.id.brightnessIv);
      if (brightnessIv == null) {
        break missingId;
      }

      missingId = "brightnessTv";
      TextView brightnessTv = rootView.findViewById(R.id.brightnessTv);
      if (brightnessTv == null) {
        break missingId;
      }

      missingId = "durationImageTip";
      ImageView durationImageTip = rootView.findViewById(R.id.durationImageTip);
      if (durationImageTip == null) {
        break missingId;
      }

      missingId = "forwardBox";
      LinearLayout forwardBox = rootView.findViewById(R.id.forwardBox);
      if (forwardBox == null) {
        break missingId;
      }

      missingId = "forwardProgressTimeTv";
      TextView forwardProgressTimeTv = rootView.findViewById(R.id.forwardProgressTimeTv);
      if (forwardProgressTimeTv == null) {
        break missingId;
      }

      missingId = "forwardStepTimeTv";
      TextView forwardStepTimeTv = rootView.findViewById(R.id.forwardStepTimeTv);
      if (forwardStepTimeTv == null) {
        break missingId;
      }

      missingId = "volumeBox";
      LinearLayout volumeBox = rootView.findViewById(R.id.volumeBox);
      if (volumeBox == null) {
        break missingId;
      }

      missingId = "volumeIv";
      ImageView volumeIv = rootView.findViewById(R.id.volumeIv);
      if (volumeIv == null) {
        break missingId;
      }

      missingId = "volumeTv";
      TextView volumeTv = rootView.findViewById(R.id.volumeTv);
      if (volumeTv == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeed. The cast throws ClassCastException if the root
      // passed in is not a RelativeLayout.
      return new AicVideoGestureCoverBinding((RelativeLayout) rootView, brightnessBox,
          brightnessIv, brightnessTv, durationImageTip, forwardBox, forwardProgressTimeTv,
          forwardStepTimeTv, volumeBox, volumeIv, volumeTv);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
