/*
 * Binds one item layout: a ConstraintLayout root holding a RoundedImageView background, two
 * ImageViews for lock and play state, and a name text. inflate builds the tree from
 * R.layout.aic_video_switch_course_item_layout and passes it to bind, which resolves the four
 * children. Each call returns a new instance, so each inflated item keeps its own views.
 */
package com.alteto.module.zenbeza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.alteto.module.zenbeza.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class AicVideoSwitchCourseItemLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RoundedImageView background;

  @NonNull
  public final ImageView lockStateIv;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final ImageView playStateIv;

  public AicVideoSwitchCourseItemLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundedImageView background, @NonNull ImageView lockStateIv,
      @NonNull TextView nameTv, @NonNull ImageView playStateIv) {
    this.rootView = rootView;
    this.background = background;
    this.lockStateIv = lockStateIv;
    this.nameTv = nameTv;
    this.playStateIv = playStateIv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AicVideoSwitchCourseItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AicVideoSwitchCourseItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false, so a given parent is used only for layout params. The
    // caller's attachToParent decides whether addView runs; true with a null parent throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.aic_video_switch_course_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AicVideoSwitchCourseItemLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by name.
    String missingId;
    missingId: {
      missingId = "background";
      // If a view with this ID has another type, the assignment throws ClassCastException rather
      // than reporting it as missing.
      RoundedImageView background = rootView.findViewById(R.id.background);
      if (background == null) {
        break missingId;
      }

      missingId = "lockStateIv";
      ImageView lockStateIv = rootView.findViewById(R.id.lockStateIv);
      if (lockStateIv == null) {
        break missingId;
      }

      missingId = "nameTv";
      TextView nameTv = rootView.findViewById(R.id.nameTv);
      if (nameTv == null) {
        break missingId;
      }

      missingId = "playStateIv";
      ImageView playStateIv = rootView.findViewById(R.id.playStateIv);
      if (playStateIv == null) {
        break missingId;
      }

      // Runs only after all four lookups succeed. If nameTv and playStateIv are both missing, the
      // message names nameTv because it is looked up first.
      return new AicVideoSwitchCourseItemLayoutBinding((ConstraintLayout) rootView, background,
          lockStateIv, nameTv, playStateIv);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
