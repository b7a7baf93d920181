/*
 * Gives typed access to the video error cover layout, a RelativeLayout root holding an error-info
 * text and a retry text, so callers do not have to repeat view lookups. Both inflate overloads
 * build the view tree and pass it to bind. bind finds both children and fills the constructor, and
 * it can also wrap a tree that already exists.
 */
package com.alteto.module.zenbeza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.alteto.module.zenbeza.R;

public final class AicVideoErrorCoverBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView errorInfoTv;

  @NonNull
  public final TextView retryTv;

  public AicVideoErrorCoverBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView errorInfoTv, @NonNull TextView retryTv) {
    this.rootView = rootView;
    this.errorInfoTv = errorInfoTv;
    this.retryTv = retryTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AicVideoErrorCoverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AicVideoErrorCoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the parent only supplies layout params and addView
    // below does the attaching. If attachToParent is true and parent is null, addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.aic_video_error_cover, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AicVideoErrorCoverBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by name.
    String missingId;
    missingId: {
      missingId = "errorInfoTv";
      TextView errorInfoTv = rootView.findViewById(R.id.errorInfoTv);
      if (errorInfoTv == null) {
        break missingId;
      }

      missingId = "retryTv";
      TextView retryTv = rootView.findViewById(R.id.retryTv);
      if (retryTv == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root is not a RelativeLayout.
      return new AicVideoErrorCoverBinding((RelativeLayout) rootView, errorInfoTv, retryTv);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
