/*
 * Holds typed references for the user service activity layout: a code image, a container, a copy
 * text, a status view, a title and a second code text. Inflating passes the new tree to bind,
 * which resolves the six children in a fixed order. bind stops with a NullPointerException naming
 * the first absent id and otherwise builds the instance from the RelativeLayout root. The same
 * bind path serves trees inflated by other means.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.alteto.tomato.art.R;
import com.alteto.tomato.art.widget.StatusView;

/**
 * 用户-客服
 **/
public final class UserServiceActivityBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView codeIv;

  /**
   * Found by the id mContainerView and held apart from rootView, which is whatever view bind
   * received.
   */
  @NonNull
  public final RelativeLayout containerView;

  @NonNull
  public final TextView copyTv;

  @NonNull
  public final StatusView statusView;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final TextView wxCodeTv;

  public UserServiceActivityBinding(@NonNull RelativeLayout rootView, @NonNull ImageView codeIv,
      @NonNull RelativeLayout containerView, @NonNull TextView copyTv,
      @NonNull StatusView statusView, @NonNull TextView titleTv, @NonNull TextView wxCodeTv) {
    this.rootView = rootView;
    this.codeIv = codeIv;
    this.containerView = containerView;
    this.copyTv = copyTv;
    this.statusView = statusView;
    this.titleTv = titleTv;
    this.wxCodeTv = wxCodeTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserServiceActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserServiceActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. A true attachToParent then adds the root to parent, which must
    // be non-null.
    View root = inflater.inflate(R.layout.user_service_activity_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserServiceActivityBinding bind(@NonNull View rootView) {
    // Looks up each required child; the name of the first missing one goes into the exception.
    String missingId;
    missingId: {
      // A tree with every child except mTitleTv yields "Missing required view with ID: mTitleTv"
      // after four successful lookups, and mWxCodeTv is not searched.
      missingId = "mCodeIv";
      ImageView codeIv = (ImageView) rootView.findViewById(R.id.mCodeIv);
      if (codeIv == null) {
        break missingId;
      }

      missingId = "mContainerView";
      RelativeLayout containerView = (RelativeLayout) rootView.findViewById(R.id.mContainerView);
      if (containerView == null) {
        break missingId;
      }

      missingId = "mCopyTv";
      TextView copyTv = (TextView) rootView.findViewById(R.id.mCopyTv);
      if (copyTv == null) {
        break missingId;
      }

      missingId = "mStatusView";
      StatusView statusView = (StatusView) rootView.findViewById(R.id.mStatusView);
      if (statusView == null) {
        break missingId;
      }

      missingId = "mTitleTv";
      TextView titleTv = (TextView) rootView.findViewById(R.id.mTitleTv);
      if (titleTv == null) {
        break missingId;
      }

      missingId = "mWxCodeTv";
      TextView wxCodeTv = (TextView) rootView.findViewById(R.id.mWxCodeTv);
      if (wxCodeTv == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed; the root cast throws ClassCastException if the
      // layout's root is not a RelativeLayout.
      return new UserServiceActivityBinding((RelativeLayout) rootView, codeIv, containerView,
          copyTv, statusView, titleTv, wxCodeTv);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
