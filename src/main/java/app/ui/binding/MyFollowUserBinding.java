/*
 * Holds the views of my_follow_user_layout: a RelativeLayout root, a CommonRecView under mRecView
 * and a StatusView under mStatusView. Each inflate overload ends in bind. bind can also wrap a
 * tree inflated elsewhere, as long as it has both IDs and a RelativeLayout root.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.alteto.tomato.art.R;
import com.alteto.tomato.art.widget.StatusView;
import com.alteto.tomato.art.widget.recview.CommonRecView;

public final class MyFollowUserBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final CommonRecView recView;

  @NonNull
  public final StatusView statusView;

  public MyFollowUserBinding(@NonNull RelativeLayout rootView, @NonNull CommonRecView recView,
      @NonNull StatusView statusView) {
    this.rootView = rootView;
    this.recView = recView;
    this.statusView = statusView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyFollowUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyFollowUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.my_follow_user_layout, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyFollowUserBinding bind(@NonNull View rootView) {
    // Each lookup records its view's name first, so a missing view is reported by that name.
    String missingId;
    missingId: {
      missingId = "mRecView";
      CommonRecView recView = rootView.findViewById(R.id.mRecView);
      if (recView == null) {
        break missingId;
      }

      missingId = "mStatusView";
      StatusView statusView = rootView.findViewById(R.id.mStatusView);
      if (statusView == null) {
        break missingId;
      }

      // The root passed in becomes the value that getRoot returns; the cast only changes its
      // static type and does not copy it.
      return new MyFollowUserBinding((RelativeLayout) rootView, recView, statusView);
    }
    // Example: a tree lacking mRecView stops at the first check, so the message names mRecView
    // even if mStatusView is also absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
