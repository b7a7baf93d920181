/*
 * Binds the aic_include_section_item_view layout, rooted at a ConstraintLayout, to three required
 * children: the lock ImageView, a RoundedImageView for the section image and a plain View named
 * vLockCover. bind checks the three ids in field order and throws on the first lookup that finds
 * nothing. A binding therefore exists only when all three views are present, and inflate is a thin
 * path into bind.
 */
package com.alteto.module.zenbeza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.alteto.module.zenbeza.R;
import com.makeramen.roundedimageview.RoundedImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class AicIncludeSectionItemViewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgLock;

  @NonNull
  public final RoundedImageView rivSectionImg;

  /**
   * Typed only as View, so callers get no widget-specific methods from this field.
   */
  @NonNull
  public final View vLockCover;

  public AicIncludeSectionItemViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgLock, @NonNull RoundedImageView rivSectionImg,
      @NonNull View vLockCover) {
    this.rootView = rootView;
    this.imgLock = imgLock;
    this.rivSectionImg = rivSectionImg;
    this.vLockCover = vLockCover;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AicIncludeSectionItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AicIncludeSectionItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and then adds the root to the parent only on request; attachToParent
    // true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.aic_include_section_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AicIncludeSectionItemViewBinding bind(@NonNull View rootView) {
    // Reports the first missing view by its field name.
    int id;
    String missingId;
    // Example: if rivSectionImg is absent, imgLock is found, the second check breaks out with
    // missingId set to rivSectionImg, and vLockCover is never looked up.
    missingId: {
      id = R.id.imgLock;
      missingId = "imgLock";
      ImageView imgLock = rootView.findViewById(id);
      if (imgLock == null) {
        break missingId;
      }

      id = R.id.rivSectionImg;
      missingId = "rivSectionImg";
      RoundedImageView rivSectionImg = rootView.findViewById(id);
      if (rivSectionImg == null) {
        break missingId;
      }

      id = R.id.vLockCover;
      missingId = "vLockCover";
      View vLockCover = rootView.findViewById(id);
      if (vLockCover == null) {
        break missingId;
      }

      return new AicIncludeSectionItemViewBinding((ConstraintLayout) rootView, imgLock,
          rivSectionImg, vLockCover);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
