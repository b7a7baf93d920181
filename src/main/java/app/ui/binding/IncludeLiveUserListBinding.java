/*
 * Gives typed access to the views of the live user list layout: a container, two text views, a
 * list and a status view. Creation goes through bind, whether from an inflate overload or from a
 * caller's existing tree. bind looks up all five children and throws before constructing anything
 * if one is absent, so every field of an instance it builds is non-null.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.alteto.tomato.art.R;
import com.alteto.tomato.art.widget.StatusView;
import com.alteto.tomato.art.widget.recview.CommonRecView;

/**
 * UI: 直播-用户列表
 **/
public final class IncludeLiveUserListBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout containerView;

  @NonNull
  public final TextView fobidUserTv;

  @NonNull
  public final CommonRecView recView;

  @NonNull
  public final StatusView statusView;

  @NonNull
  public final TextView watchNumTv;

  /**
   * Stores the references as given without checking them; bind is the path that verifies each one
   * exists.
   */
  public IncludeLiveUserListBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout containerView, @NonNull TextView fobidUserTv,
      @NonNull CommonRecView recView, @NonNull StatusView statusView,
      @NonNull TextView watchNumTv) {
    this.rootView = rootView;
    this.containerView = containerView;
    this.fobidUserTv = fobidUserTv;
    this.recView = recView;
    this.statusView = statusView;
    this.watchNumTv = watchNumTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeLiveUserListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeLiveUserListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps attaching under this method's control, while parent still shapes the
    // root's layout params.
    View root = inflater.inflate(R.layout.include_live_user_list_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeLiveUserListBinding bind(@NonNull View rootView) {
    // Looks up each required child; the name of the first missing one goes into the exception.
    String missingId;
    missingId: {
      // Lookups run in this fixed order. If both mRecView and mStatusView were absent, only
      // mRecView would be named, since the block is left at the first null.
      missingId = "mContainerView";
      LinearLayout containerView = (LinearLayout) rootView.findViewById(R.id.mContainerView);
      if (containerView == null) {
        break missingId;
      }

      missingId = "mFobidUserTv";
      TextView fobidUserTv = (TextView) rootView.findViewById(R.id.mFobidUserTv);
      if (fobidUserTv == null) {
        break missingId;
      }

      missingId = "mRecView";
      CommonRecView recView = (CommonRecView) rootView.findViewById(R.id.mRecView);
      if (recView == null) {
        break missingId;
      }

      missingId = "mStatusView";
      StatusView statusView = (StatusView) rootView.findViewById(R.id.mStatusView);
      if (statusView == null) {
        break missingId;
      }

      missingId = "mWatchNumTv";
      TextView watchNumTv = (TextView) rootView.findViewById(R.id.mWatchNumTv);
      if (watchNumTv == null) {
        break missingId;
      }

      // The children's casts have already passed; this cast requires the layout's root to be a
      // LinearLayout.
      return new IncludeLiveUserListBinding((LinearLayout) rootView, containerView, fobidUserTv,
          recView, statusView, watchNumTv);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
