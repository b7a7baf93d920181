/*
 * Binds the loading cover layout, a RelativeLayout root holding one Lottie animation view. Both
 * inflate overloads build the tree and pass it to bind, which finds the animation view and builds
 * the binding. bind also works on a tree that was inflated elsewhere.
 */
package com.alteto.module.zenbeza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.alteto.module.zenbeza.R;

public final class AicVideoLoadingCoverBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final LottieAnimationView coverPlayerLoadingViewLoading;

  public AicVideoLoadingCoverBinding(@NonNull RelativeLayout rootView,
      @NonNull LottieAnimationView coverPlayerLoadingViewLoading) {
    this.rootView = rootView;
    this.coverPlayerLoadingViewLoading = coverPlayerLoadingViewLoading;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AicVideoLoadingCoverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AicVideoLoadingCoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root itself; a given parent only supplies layout params.
    // addView attaches it on request, and that needs a non-null parent.
    View root = inflater.inflate(R.layout.aic_video_loading_cover, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AicVideoLoadingCoverBinding bind(@NonNull View rootView) {
    // Looks up the required view; if it is missing it is reported by name.
    String missingId;
    missingId: {
      // The reported name is the field name, while the lookup uses the resource ID
      // cover_player_loading_view_loading, so the message does not show the XML ID.
      missingId = "coverPlayerLoadingViewLoading";
      LottieAnimationView coverPlayerLoadingViewLoading = rootView.findViewById(R.id.cover_player_loading_view_loading);
      if (coverPlayerLoadingViewLoading == null) {
        break missingId;
      }

      return new AicVideoLoadingCoverBinding((RelativeLayout) rootView,
          coverPlayerLoadingViewLoading);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
