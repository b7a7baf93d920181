/*
 * Binds the aic_video_controller_cover layout, rooted at a RelativeLayout, to eleven required
 * children. These are four ImageViews (back, play state, centre play state, screen switch), two
 * SeekBars, three TextViews (title, current time, total time), and top and bottom LinearLayout
 * containers. inflate hands the new tree to bind, which looks the ids up one by one in field
 * order. bind either returns a binding with every view plus the root, or throws a
 * NullPointerException naming the first child it could not find. The binding stores references
 * only and adds no behaviour of its own.
 */
package com.alteto.module.zenbeza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.alteto.module.zenbeza.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class AicVideoControllerCoverBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView backIv;

  @NonNull
  public final LinearLayout bottomContainerLayout;

  /**
   * One of two SeekBars; bind resolves bottomSeekBar and seekBar from separate ids, so each must
   * exist in the layout on its own.
   */
  @NonNull
  public final SeekBar bottomSeekBar;

  @NonNull
  public final ImageView centerPlayStateIv;

  @NonNull
  public final TextView currTimeTv;

  @NonNull
  public final ImageView playStateIv;

  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final ImageView switchScreenIv;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final LinearLayout topContainerLayout;

  @NonNull
  public final TextView totalTimeTv;

  /**
   * Stores all twelve views without checking them; bind is the path that ensures each one is
   * non-null before calling this constructor.
   */
  public AicVideoControllerCoverBinding(@NonNull RelativeLayout rootView, @NonNull ImageView backIv,
      @NonNull LinearLayout bottomContainerLayout, @NonNull SeekBar bottomSeekBar,
      @NonNull ImageView centerPlayStateIv, @NonNull TextView currTimeTv,
      @NonNull ImageView playStateIv, @NonNull SeekBar seekBar, @NonNull ImageView switchScreenIv,
      @NonNull TextView titleTv, @NonNull LinearLayout topContainerLayout,
      @NonNull TextView totalTimeTv) {
    this.rootView = rootView;
    this.backIv = backIv;
    this.bottomContainerLayout = bottomContainerLayout;
    this.bottomSeekBar = bottomSeekBar;
    this.centerPlayStateIv = centerPlayStateIv;
    this.currTimeTv = currTimeTv;
    this.playStateIv = playStateIv;
    this.seekBar = seekBar;
    this.switchScreenIv = switchScreenIv;
    this.titleTv = titleTv;
    this.topContainerLayout = topContainerLayout;
    this.totalTimeTv = totalTimeTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AicVideoControllerCoverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AicVideoControllerCoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, so layout params still come from the parent. The root is added to the
    // parent only if attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.aic_video_controller_cover, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AicVideoControllerCoverBinding bind(@NonNull View rootView) {
    // Reports the first missing view by its field name.
    int id;
    String missingId;
    // Eleven checks share this labeled block, and each assigns id and missingId before its lookup,
    // so a break always leaves the name of the view that failed. For example, with seekBar absent,
    // the six earlier lookups succeed and the message ends in seekBar.
    missingId: {
      id = R.id.backIv;
      missingId = "backIv";
      ImageView backIv = rootView.findViewById(id);
      if (backIv == null) {
        break missingId;
      }

      id = R.id.bottomContainerLayout;
      missingId = "bottomContainerLayout";
      LinearLayout bottomContainerLayout = rootView.findViewById(id);
      if (bottomContainerLayout == null) {
        break missingId;
      }

      id = R.id.bottomSeekBar;
      missingId = "bottomSeekBar";
      SeekBar bottomSeekBar = rootView.findViewById(id);
      if (bottomSeekBar == null) {
        break missingId;
      }

      id = R.id.centerPlayStateIv;
      missingId = "centerPlayStateIv";
      ImageView centerPlayStateIv = rootView.findViewById(id);
      if (centerPlayStateIv == null) {
        break missingId;
      }

      id = R.id.currTimeTv;
      missingId = "currTimeTv";
      TextView currTimeTv = rootView.findViewById(id);
      if (currTimeTv == null) {
        break missingId;
      }

      id = R.id.playStateIv;
      missingId = "playStateIv";
      ImageView playStateIv = rootView.findViewById(id);
      if (playStateIv == null) {
        break missingId;
      }

      id = R.id.seekBar;
      missingId = "seekBar";
      SeekBar seekBar = rootView.findViewById(id);
      if (seekBar == null) {
        break missingId;
      }

      id = R.id.switchScreenIv;
      missingId = "switchScreenIv";
      ImageView switchScreenIv = rootView.findViewById(id);
      if (switchScreenIv == null) {
        break missingId;
      }

      id = R.id.titleTv;
      missingId = "titleTv";
      TextView titleTv = rootView.findViewById(id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.topContainerLayout;
      missingId = "topContainerLayout";
      LinearLayout topContainerLayout = rootView.findViewById(id);
      if (topContainerLayout == null) {
        break missingId;
      }

      id = R.id.totalTimeTv;
      missingId = "totalTimeTv";
      TextView totalTimeTv = rootView.findViewById(id);
      if (totalTimeTv == null) {
        break missingId;
      }

      // The cast holds only if the layout's root element is a RelativeLayout; the arguments follow
      // the constructor's order, which is alphabetical by field name.
      return new AicVideoControllerCoverBinding((RelativeLayout) rootView, backIv,
          bottomContainerLayout, bottomSeekBar, centerPlayStateIv, currTimeTv, playStateIv, seekBar,
          switchScreenIv, titleTv, topContainerLayout, totalTimeTv);
    }
    // Reached only through a break, so missingId is always set when the message is built.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
