/*
 * Binds the aic_part_end_dialog layout, rooted at a RelativeLayout, to five required children:
 * button, countDownTv and messageTv TextViews, the buttonLayout FrameLayout and an SVGAImageView
 * from the SVGA player library. inflate feeds the new tree into bind. bind checks the five ids in
 * field order and throws a NullPointerException naming the first one it cannot find, so only a
 * complete set yields a binding.
 */
package com.alteto.module.zenbeza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alteto.module.zenbeza.R;
import com.opensource.svgaplayer.SVGAImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class AicPartEndDialogBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Typed as TextView despite its name, so the view under the button id must be a TextView or a
   * subclass of it.
   */
  @NonNull
  public final TextView button;

  @NonNull
  public final FrameLayout buttonLayout;

  @NonNull
  public final TextView countDownTv;

  @NonNull
  public final SVGAImageView mSvgaView;

  @NonNull
  public final TextView messageTv;

  public AicPartEndDialogBinding(@NonNull RelativeLayout rootView, @NonNull TextView button,
      @NonNull FrameLayout buttonLayout, @NonNull TextView countDownTv,
      @NonNull SVGAImageView mSvgaView, @NonNull TextView messageTv) {
    this.rootView = rootView;
    this.button = button;
    this.buttonLayout = buttonLayout;
    this.countDownTv = countDownTv;
    this.mSvgaView = mSvgaView;
    this.messageTv = messageTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AicPartEndDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AicPartEndDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached; addView below attaches it only on request and throws
    // NullPointerException if the parent is null.
    View root = inflater.inflate(R.layout.aic_part_end_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AicPartEndDialogBinding bind(@NonNull View rootView) {
    // Reports the first missing view by its field name.
    int id;
    String missingId;
    // All five lookups share one exit: each miss breaks here with missingId holding that field's
    // name. For example, a missing mSvgaView yields a message ending in mSvgaView after button,
    // buttonLayout and countDownTv were found.
    missingId: {
      id = R.id.button;
      missingId = "button";
      TextView button = rootView.findViewById(id);
      if (button == null) {
        break missingId;
      }

      id = R.id.buttonLayout;
      missingId = "buttonLayout";
      FrameLayout buttonLayout = rootView.findViewById(id);
      if (buttonLayout == null) {
        break missingId;
      }

      id = R.id.countDownTv;
      missingId = "countDownTv";
      TextView countDownTv = rootView.findViewById(id);
      if (countDownTv == null) {
        break missingId;
      }

      id = R.id.mSvgaView;
      missingId = "mSvgaView";
      SVGAImageView mSvgaView = rootView.findViewById(id);
      if (mSvgaView == null) {
        break missingId;
      }

      id = R.id.messageTv;
      missingId = "messageTv";
      TextView messageTv = rootView.findViewById(id);
      if (messageTv == null) {
        break missingId;
      }

      return new AicPartEndDialogBinding((RelativeLayout) rootView, button, buttonLayout,
          countDownTv, mSvgaView, messageTv);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
