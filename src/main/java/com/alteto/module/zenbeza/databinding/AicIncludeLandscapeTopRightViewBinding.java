/*
 * Binds the aic_include_landscape_top_right_view layout, rooted at a LinearLayout, to its single
 * required ImageView, selSectionIv. inflate builds the tree and hands the root to bind. bind
 * checks that child and returns the binding, or throws a NullPointerException whose message ends
 * in selSectionIv.
 */
package com.alteto.module.zenbeza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.alteto.module.zenbeza.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class AicIncludeLandscapeTopRightViewBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView selSectionIv;

  public AicIncludeLandscapeTopRightViewBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView selSectionIv) {
    this.rootView = rootView;
    this.selSectionIv = selSectionIv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AicIncludeLandscapeTopRightViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AicIncludeLandscapeTopRightViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false during inflation, so the parent contributes only layout params; the root
    // joins the parent below only when attachToParent is true.
    View root = inflater.inflate(R.layout.aic_include_landscape_top_right_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AicIncludeLandscapeTopRightViewBinding bind(@NonNull View rootView) {
    // Reports the first missing view by its field name.
    int id;
    String missingId;
    missingId: {
      id = R.id.selSectionIv;
      missingId = "selSectionIv";
      ImageView selSectionIv = rootView.findViewById(id);
      if (selSectionIv == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a LinearLayout; a different root type throws
      // ClassCastException here.
      return new AicIncludeLandscapeTopRightViewBinding((LinearLayout) rootView, selSectionIv);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
