/*
 * Binds the aic_try_end_fragment layout, rooted at a ConstraintLayout, to a back ImageView, a tip
 * ImageView, and next and replay TextViews. inflate creates the tree and routes it through bind,
 * whose ordered lookups throw, naming the first missing child. Otherwise bind returns one binding
 * holding all four views and the root.
 */
package com.alteto.module.zenbeza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.alteto.module.zenbeza.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class AicTryEndFragmentBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the view passed to bind after a cast, not the result of a lookup.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView backIv;

  @NonNull
  public final ImageView imgPlayFinishTip;

  @NonNull
  public final TextView nextBtn;

  @NonNull
  public final TextView rePlayBtn;

  public AicTryEndFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView backIv,
      @NonNull ImageView imgPlayFinishTip, @NonNull TextView nextBtn, @NonNull TextView rePlayBtn) {
    this.rootView = rootView;
    this.backIv = backIv;
    this.imgPlayFinishTip = imgPlayFinishTip;
    this.nextBtn = nextBtn;
    this.rePlayBtn = rePlayBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AicTryEndFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AicTryEndFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; the manual addView step attaches the root when
    // asked and requires a non-null parent.
    View root = inflater.inflate(R.layout.aic_try_end_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AicTryEndFragmentBinding bind(@NonNull View rootView) {
    // Reports the first missing view by its field name.
    int id;
    String missingId;
    missingId: {
      id = R.id.backIv;
      missingId = "backIv";
      ImageView backIv = rootView.findViewById(id);
      if (backIv == null) {
        break missingId;
      }

      // The resource id is snake case while the field and message use camel case, so an error for
      // this view reads imgPlayFinishTip, not img_play_finish_tip.
      id = R.id.img_play_finish_tip;
      missingId = "imgPlayFinishTip";
      ImageView imgPlayFinishTip = rootView.findViewById(id);
      if (imgPlayFinishTip == null) {
        break missingId;
      }

      id = R.id.nextBtn;
      missingId = "nextBtn";
      TextView nextBtn = rootView.findViewById(id);
      if (nextBtn == null) {
        break missingId;
      }

      id = R.id.rePlayBtn;
      missingId = "rePlayBtn";
      TextView rePlayBtn = rootView.findViewById(id);
      if (rePlayBtn == null) {
        break missingId;
      }

      // Getting here means backIv, imgPlayFinishTip, nextBtn and rePlayBtn were all found; the
      // root must be a ConstraintLayout for the cast to succeed.
      return new AicTryEndFragmentBinding((ConstraintLayout) rootView, backIv, imgPlayFinishTip,
          nextBtn, rePlayBtn);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
